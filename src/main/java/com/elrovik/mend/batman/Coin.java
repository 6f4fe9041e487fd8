/*
 * Fixed-size pickup centred at its spawn point; update only advances its elapsed-time counter.
 */
package com.elrovik.mend.batman;

import java.util.Random;

public class Coin extends GameObject {

    public static final float COIN_WIDTH = 1.2f;
    public static final float COIN_HEIGHT = 1.34375f;
    public static final int COIN_SCORE = 10;


    float stateTime = 0;
    public int coinRows = 1;
    Random random = new Random();


    public Coin(float x, float y){
        super(x, y, COIN_WIDTH, COIN_HEIGHT);
    }

    public void update(float deltaTime){
        stateTime += deltaTime;
    }

    /**
     * nextInt(3) gives 0, 1 or 2, so with coinRows at 1 this returns 0 to 2, zero included.
     */
    public int getCoinRows(){return coinRows * random.nextInt(3);}

}
