/*
 * Loads all art, fonts and audio once into static fields that every screen reads, so load must run
 * before any screen draws or plays a sound. Each region is a 4x4-pixel cell cut from one atlas by
 * index, eight cells to a row. Sounds and music are WAV files under data/ named after their
 * fields. Effects go through playSound, which honours the sound setting, while each caller gates
 * its own music calls.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The art is a blank placeholder: one atlas of plain 4x4 cells, eight to a row, a colour per kind
 * of thing. The sounds are silent.
 */
public class Assets {
    public static Texture atlas;
    public static TextureRegion tap_to_start, transparentStripRegion, coinIcon, leftDrive, rightDrive,
            BulbOnRegion, BulbOffRegion, pauseButton, yellowbasemissileiconRegion, greenbasemissileiconRegion,
            blackbasemissileiconRegion, blueBaseMissileIconRegion, pause_screen_bgRegion, resumeButtonRegion,
            storeButtonRegion, menuButtonRegion, gameover_screen_bgRegion, retryButtonRegion, roadRegion,
            houseRegion, finishRegion, explosionRegion, floatingScoreRegion, healthRegion, headlightRegion,
            menuBgRegion, playButtonRegion, soundOnRegion, soundOffRegion, backButtonRegion, lockRegion,
            selectedRegion;
    /**
     * heroCarRegions is indexed by GameObjectStore.heroCarType, 0 to 5; enemyCarRegions is indexed
     * through getCarType and holds three cells, matching the three types World picks from.
     */
    public static final TextureRegion[] heroCarRegions = new TextureRegion[6], enemyCarRegions = new TextureRegion[3];
    public static BitmapFont font1, font2, font4;
    public static Sound coin_collect_sound, collision_sound, crash_sound, game_over_sound, health_collect_sound,
            missile_launch_sound, laser_missile_launch_sound, unlock_car_sound, click_sound, break_sound;
    public static Music gameplayready_music, normal_gameplay_music, game_play_music, game_play_music_truck,
            menu_music, shop_menu_music, nitro_boost_music;
    public static String totalCoinCount = "0";
    /**
     * Set when the store is opened from a race; the store's back button then clears it and starts
     * a new race instead of returning to the menu.
     */
    public static boolean isGamePlayStore;

    static TextureRegion cell(int index){
        // Column is index % 8 and row index / 8, each 4 pixels: cell 19 gives column 3, row 2, so
        // the region starts at (12, 8). It reads atlas, so load must assign atlas before any cell
        // call.
        return new TextureRegion(atlas, index % 8 * 4, index / 8 * 4, 4, 4);
    }

    static Sound sound(String name){
        // A Sound is loaded whole into memory for short effects, while the Music below is
        // streamed.
        return Gdx.audio.newSound(Gdx.files.internal("data/" + name + ".wav"));
    }

    static Music music(String name){
        return Gdx.audio.newMusic(Gdx.files.internal("data/" + name + ".wav"));
    }

    static BitmapFont font(float scale){
        BitmapFont font = new BitmapFont();
        font.getData().setScale(scale);
        return font;
    }

    public static void load(){
        // Must come before any cell call; cells 0 to 40 are used, so the atlas needs at least six
        // rows of eight cells, 32 by 24 pixels.
        atlas = new Texture(Gdx.files.internal("data/atlas.png"));
        tap_to_start = cell(0);
        transparentStripRegion = cell(1);
        coinIcon = cell(2);
        leftDrive = cell(3);
        rightDrive = cell(4);
        BulbOnRegion = cell(5);
        BulbOffRegion = cell(6);
        pauseButton = cell(7);
        yellowbasemissileiconRegion = cell(8);
        greenbasemissileiconRegion = cell(9);
        blackbasemissileiconRegion = cell(10);
        blueBaseMissileIconRegion = cell(11);
        pause_screen_bgRegion = cell(12);
        resumeButtonRegion = cell(13);
        storeButtonRegion = cell(14);
        menuButtonRegion = cell(15);
        gameover_screen_bgRegion = cell(16);
        retryButtonRegion = cell(17);
        roadRegion = cell(18);
        // Hero cars take cells 19 to 24 and enemy cars 25 to 27, in slot and type order.
        for(int i = 0; i < 6; i++) heroCarRegions[i] = cell(19 + i);
        for(int i = 0; i < 3; i++) enemyCarRegions[i] = cell(25 + i);
        houseRegion = cell(28);
        finishRegion = cell(29);
        explosionRegion = cell(30);
        floatingScoreRegion = cell(31);
        healthRegion = cell(32);
        headlightRegion = cell(33);
        menuBgRegion = cell(34);
        playButtonRegion = cell(35);
        soundOnRegion = cell(36);
        soundOffRegion = cell(37);
        backButtonRegion = cell(38);
        lockRegion = cell(39);
        selectedRegion = cell(40);

        // The default libGDX font scaled up; font2 shows the best score on the main menu.
        font1 = font(1.2f);
        font2 = font(2f);
        font4 = font(2.5f);

        coin_collect_sound = sound("coin_collect_sound");
        collision_sound = sound("collision_sound");
        crash_sound = sound("crash_sound");
        game_over_sound = sound("game_over_sound");
        health_collect_sound = sound("health_collect_sound");
        missile_launch_sound = sound("missile_launch_sound");
        laser_missile_launch_sound = sound("laser_missile_launch_sound");
        unlock_car_sound = sound("unlock_car_sound");
        click_sound = sound("click_sound");
        break_sound = sound("break_sound");
        gameplayready_music = music("gameplayready_music");
        normal_gameplay_music = music("normal_gameplay_music");
        game_play_music = music("game_play_music");
        game_play_music_truck = music("game_play_music_truck");
        menu_music = music("menu_music");
        shop_menu_music = music("shop_menu_music");
        nitro_boost_music = music("nitro_boost_music");
        // Only the two menu tracks loop; every other track plays once per play call.
        menu_music.setLooping(true);
        shop_menu_music.setLooping(true);
    }

    public static void playSound(Sound sound){
        // Full volume, and nothing at all while sound is off.
        if(Settings.soundEnabled) sound.play(1);
    }
}
