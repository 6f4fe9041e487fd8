/*
 * Enemy car that starts moving along y at ENEMYCAR_RUN_VELOCITY and is held between two x limits.
 * Each update moves it, recentres its bounds and clamps x; hit stops it, and cross only changes
 * its state.
 */
package com.elrovik.mend.batman;

public class EnemyCars extends DynamicGameObject{

    public static final float ENEMYCAR_MOVE_VELOCITY = 0.8f;
    public static final float ENEMYCAR_RUN_VELOCITY = 8f;
    public static final int ENEMYCAR_STATE_RUN = 0;
    public static final int ENEMYCAR_STATE_DEAD = 1;
    public static final int ENEMYCAR_STATE_CROSSES = 2;
    static final float ENEMYCAR_EXPLOSION_TIME = 1.9f;
    public static final float FLOATINGSCORE_STAY_TIME = 1.55f;

    public static float ENEMYCAR_WIDTH = 1.4f, ENEMYCAR_HEIGHT = 2.5f;
    float stateTime = 0;
    public int enemyCarState = ENEMYCAR_STATE_RUN;
    public int carType;



    public EnemyCars(float x, float y, int type){
        super(x, y, ENEMYCAR_WIDTH, ENEMYCAR_HEIGHT);
        velocity.set(0, ENEMYCAR_RUN_VELOCITY);
        carType = type;

    }

    public void update(float deltaTime){
        // A dead car skips movement, but its bounds are still recentred and its x still clamped.
        if(enemyCarState!= ENEMYCAR_STATE_DEAD)
            position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - bounds.width/2;
        bounds.y = position.y - bounds.height /2;

        // Keeps x within 2.8 to 6.6 and turns it inward: an x of 7.0 becomes 6.6 with velocity.x
        // at -0.8.
        if(position.x< 2.8f){
            position.x = 2.8f;
            velocity.x = ENEMYCAR_MOVE_VELOCITY;
        }
        if(position.x > 6.6f){
            position.x = 6.6f;
            velocity.x = -ENEMYCAR_MOVE_VELOCITY;
        }
        

        stateTime += deltaTime;


        }


    public int getCarType(){
        return carType;
    }
    public void hit(){
        enemyCarState = ENEMYCAR_STATE_DEAD;
        // Restarting stateTime makes elapsed time count from the moment of the hit.
        stateTime = 0;
        velocity.y = 0;

    }
    public void cross(){
        enemyCarState = ENEMYCAR_STATE_CROSSES;
    }

}
