/*
 * Car picker reached from the menu or from a paused race. It lays out one slot per hero car, three
 * to a row, highlights the chosen one and covers locked ones, and keeps the choice in the static
 * heroCarType that WorldRenderer uses to draw the hero. The back button stops the shop music and
 * returns to a new race or to the menu, depending on Assets.isGamePlayStore.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GameObjectStore extends Screen {
    // 0 to 2 are cars, 3 to 5 trucks.
    public static int heroCarType = 0;
    private final OrthographicCamera guiCam;
    private final SpriteBatch spriteBatch;
    private final Vector3 touchPoint = new Vector3();
    private final Rectangle[] carBounds = new Rectangle[World.HERO_CARS];
    private final Rectangle backBounds = new Rectangle(150, 60, 180, 70);

    public GameObjectStore(Game game){
        super(game);
        guiCam = new OrthographicCamera(480, 800);
        guiCam.position.set(240, 400, 0);
        spriteBatch = new SpriteBatch();
        // Slot i sits in column i % 3 and row i / 3, rows going down: slot 4 gets x 40 + 145 = 185
        // and y 480 - 220 = 260, 110 by 180.
        for(int i = 0; i < carBounds.length; i++)
            carBounds[i] = new Rectangle(40 + i % 3 * 145, 480 - i / 3 * 220, 110, 180);
    }

    @Override
    public void update(float deltaTime){
        if(!Gdx.input.justTouched()) return;
        // unproject turns the touch's top-down screen pixel into this 480x800 camera space, with y
        // growing upward.
        guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // A locked car, at an index not below the unlocked count, cannot be picked.
        for(int i = 0; i < Settings.unlockedCars && i < carBounds.length; i++){
            if(OverlapTester.pointInRectangle(carBounds[i], touchPoint.x, touchPoint.y)) heroCarType = i;
        }
        if(OverlapTester.pointInRectangle(backBounds, touchPoint.x, touchPoint.y)){
            Assets.playSound(Assets.click_sound);
            Assets.shop_menu_music.pause();
            if(Assets.isGamePlayStore){
                Assets.isGamePlayStore = false;
                // The coin tally is cleared before the new race starts.
                World.coinCount = 0;
                game.setScreen(new GamePlayScreen(game));
            }else{
                if(Settings.soundEnabled) Assets.menu_music.play();
                game.setScreen(new MainMenuScreen(game));
            }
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
        for(int i = 0; i < carBounds.length; i++){
            Rectangle r = carBounds[i];
            // The highlight extends 8 units past each edge of the slot and is drawn first, so the
            // car covers its middle.
            if(i == heroCarType) spriteBatch.draw(Assets.selectedRegion, r.x - 8, r.y - 8, r.width + 16, r.height + 16);
            spriteBatch.draw(Assets.heroCarRegions[i], r.x, r.y, r.width, r.height);
            if(i >= Settings.unlockedCars) spriteBatch.draw(Assets.lockRegion, r.x, r.y, r.width, r.height);
        }
        spriteBatch.draw(Assets.backButtonRegion, 150, 60, 180, 70);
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
