/*
 * The player's car, sized like an enemy car: update moves it by its velocity, keeps x on the road
 * and recentres its bounds, while hit starts a hit period and costs one health point.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.math.MathUtils;

public class HeroCar extends DynamicGameObject {

    public static final float HEROCAR_MOVE_VELOCITY = 20f;
    public static final int HEROCAR_STATE_RUN = 0;
    public static final int HEROCAR_STATE_HIT = 1;
    public static final int HEROCAR_STATE_NITRO = 2;
    public static final float HEROCAR_HIT_TIME = 1f;
    public static final int HEROCAR_MAX_HEALTH = 3;

    float stateTime = 0;
    public int state = HEROCAR_STATE_RUN;
    public int health = HEROCAR_MAX_HEALTH;
    public int heroCarScore;
    /**
     * Missile stocks per type; World.shot spends one per launch.
     */
    public int yellowfireCount = 20, greenfireCount = 15, blackfireCount = 10, bluefireCount = 5;

    public HeroCar(float x, float y){
        super(x, y, EnemyCars.ENEMYCAR_WIDTH, EnemyCars.ENEMYCAR_HEIGHT);
    }

    /**
     * Nitro holds only while the screen sets it again after each update; the hit state lasts
     * HEROCAR_HIT_TIME.
     */
    public void update(float deltaTime){
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        // 2.8 to 6.6 is the same span World.roadX picks from, so the hero can reach every x where
        // cars, coins and health packs spawn.
        position.x = MathUtils.clamp(position.x, 2.8f, 6.6f);
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
        stateTime += deltaTime;
        if(state == HEROCAR_STATE_NITRO || (state == HEROCAR_STATE_HIT && stateTime > HEROCAR_HIT_TIME))
            state = HEROCAR_STATE_RUN;
    }

    public void hit(){
        state = HEROCAR_STATE_HIT;
        // Resetting stateTime restarts the one-second hit period, during which World ignores
        // further crashes.
        stateTime = 0;
        health--;
    }
}
