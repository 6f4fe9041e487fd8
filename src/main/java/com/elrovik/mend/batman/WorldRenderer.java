/*
 * Draws a World each frame through a camera 10 units wide and 10 * 800 / 480, about 16.67, tall,
 * the 480x800 shape, that follows the hero upward. Draw order sets the layering: road, houses,
 * coins, health, finish, enemy cars, shots, then the hero and its headlight on top.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WorldRenderer {
    static final float FRUSTUM_WIDTH = 10;
    static final float FRUSTUM_HEIGHT = FRUSTUM_WIDTH * 800 / 480;
    // The hero car sits this far above the bottom of the view.
    static final float HERO_OFFSET = 4;
    final SpriteBatch batch;
    final OrthographicCamera cam;

    public WorldRenderer(SpriteBatch batch, World world){
        this.batch = batch;
        cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        // render places the camera's y on the hero every frame.
        cam.position.x = FRUSTUM_WIDTH / 2;
    }

    public void render(World world, float deltaTime){
        HeroCar hero = world.heroCar;
        // The view's bottom is cam y - 8.33 = hero y - 4: with the hero at y 100 the view spans
        // about 96 to 112.67.
        cam.position.y = hero.position.y + FRUSTUM_HEIGHT / 2 - HERO_OFFSET;
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        batch.begin();
        // The road is redrawn from the view's bottom at full height each frame, x 2.1 to 7.3, so
        // it always fills the view.
        batch.draw(Assets.roadRegion, 2.1f, cam.position.y - FRUSTUM_HEIGHT / 2, 5.2f, FRUSTUM_HEIGHT);
        for(DesertHouse house : world.houses) draw(Assets.houseRegion, house);
        for(Coin coin : world.coins) draw(Assets.coinIcon, coin);
        for(Health health : world.healths) draw(Assets.healthRegion, health);
        draw(Assets.finishRegion, world.finishText);
        for(EnemyCars car : world.enemyCars){
            if(car.enemyCarState != EnemyCars.ENEMYCAR_STATE_DEAD){
                draw(Assets.enemyCarRegions[car.getCarType()], car);
                continue;
            }
            // Dead cars show an explosion, and a floating score that rises one unit per second of
            // stateTime above the car's top, each until its own time limit.
            if(car.stateTime < EnemyCars.ENEMYCAR_EXPLOSION_TIME) draw(Assets.explosionRegion, car);
            if(car.stateTime < EnemyCars.FLOATINGSCORE_STAY_TIME)
                batch.draw(Assets.floatingScoreRegion, car.position.x - 0.5f, car.bounds.y + car.bounds.height + car.stateTime, 1, 0.5f);
        }
        // The order matches the Shot type constants 0 to 3.
        TextureRegion[] missiles = {Assets.yellowbasemissileiconRegion, Assets.greenbasemissileiconRegion,
                Assets.blackbasemissileiconRegion, Assets.blueBaseMissileIconRegion};
        for(Shot shot : world.shots) draw(missiles[shot.type], shot);
        draw(Assets.heroCarRegions[GameObjectStore.heroCarType], hero);
        if(Settings.headlightEnabled)
            batch.draw(Assets.headlightRegion, hero.bounds.x, hero.bounds.y + hero.bounds.height, hero.bounds.width, 4);
        batch.end();
    }

    private void draw(TextureRegion region, GameObject object){
        batch.draw(region, object.bounds.x, object.bounds.y, object.bounds.width, object.bounds.height);
    }
}
