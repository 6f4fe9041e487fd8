/*
 * Wide, flat 10 by 1 object centred on its position; it never moves, and update only accumulates
 * elapsed time in stateTime.
 */
package com.elrovik.mend.batman;

public class FinishText extends GameObject {

    public static final float FINISHTEXT_WIDTH = 10.0f;
    public static final float FINISHTEXT_HEIGHT = 1.0f;



    float stateTime = 0;

    public FinishText(float x, float y){
        super(x, y, FINISHTEXT_WIDTH, FINISHTEXT_HEIGHT);

    }

    public void update(float deltaTime){
        stateTime += deltaTime;
    }

    

}
