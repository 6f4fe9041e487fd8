/*
 * Main menu with play, store and sound buttons and the best score, drawn in the same 480x800
 * camera space as the store. One touch per frame is tested against the buttons in order and at
 * most one acts; each path that leaves pauses the menu music before switching screens.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MainMenuScreen extends Screen {
    private final OrthographicCamera guiCam;
    private final SpriteBatch spriteBatch;
    private final Vector3 touchPoint = new Vector3();
    private final Rectangle playBounds = new Rectangle(150, 450, 180, 70);
    private final Rectangle storeBounds = new Rectangle(150, 350, 180, 70);
    private final Rectangle soundBounds = new Rectangle(10, 10, 64, 64);

    public MainMenuScreen(Game game){
        super(game);
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(240, 400, 0);
        spriteBatch = new SpriteBatch();
    }

    @Override
    public void update(float deltaTime){
        if(!Gdx.input.justTouched()) return;
        guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // The hit boxes match the rectangles the buttons are drawn at in present.
        if(OverlapTester.pointInRectangle(playBounds, touchPoint.x, touchPoint.y)){
            Assets.playSound(Assets.click_sound);
            Assets.menu_music.pause();
            game.setScreen(new GamePlayScreen(game));
        }else if(OverlapTester.pointInRectangle(storeBounds, touchPoint.x, touchPoint.y)){
            Assets.playSound(Assets.click_sound);
            // Cleared so the store's back button returns here rather than to a race.
            Assets.isGamePlayStore = false;
            Assets.menu_music.pause();
            if(Settings.soundEnabled) Assets.shop_menu_music.play();
            game.setScreen(new GameObjectStore(game));
        }else if(OverlapTester.pointInRectangle(soundBounds, touchPoint.x, touchPoint.y)){
            // Played before the toggle, so the click is heard only when turning sound off.
            Assets.playSound(Assets.click_sound);
            Settings.soundEnabled = !Settings.soundEnabled;
            // Saved at once, so the choice survives a restart.
            Settings.save();
            // The music follows the new setting right away, not only from the next screen.
            if(Settings.soundEnabled) Assets.menu_music.play();
            else Assets.menu_music.pause();
        }
    }

    @Override
    public void present(float deltaTime){
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        spriteBatch.setProjectionMatrix(guiCam.combined);
        spriteBatch.begin();
        spriteBatch.draw(Assets.menuBgRegion, 0, 0, 480, 800);
        spriteBatch.draw(Assets.playButtonRegion, 150, 450, 180, 70);
        spriteBatch.draw(Assets.storeButtonRegion, 150, 350, 180, 70);
        spriteBatch.draw(Settings.soundEnabled ? Assets.soundOnRegion : Assets.soundOffRegion, 10, 10, 64, 64);
        // The best score comes from Settings, loaded at start and raised by addScore.
        Assets.font2.draw(spriteBatch, "best: " + Settings.bestScore, 150, 650);
        spriteBatch.end();
    }

    @Override
    public void pause(){
    }

    @Override
    public void resume(){
    }

    @Override
    public void dispose(){
        spriteBatch.dispose();
    }
}
