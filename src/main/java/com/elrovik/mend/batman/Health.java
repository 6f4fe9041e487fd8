/*
 * A 1x1 pickup that only counts its age; touching it gives the hero one health point, up to the
 * maximum.
 */
package com.elrovik.mend.batman;

public class Health extends GameObject {

    public static final float HEALTH_WIDTH = 1.0f;
    public static final float HEALTH_HEIGHT = 1.0f;

    float stateTime = 0;

    public Health(float x, float y){
        super(x, y, HEALTH_WIDTH, HEALTH_HEIGHT);
    }

    public void update(float deltaTime){
        stateTime += deltaTime;
    }
}
