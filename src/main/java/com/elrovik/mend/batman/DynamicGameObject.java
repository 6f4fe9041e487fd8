/*
 * Gives a GameObject a velocity vector, zero at start, for the things that move.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.math.Vector2;

public class DynamicGameObject extends GameObject {
    public final Vector2 velocity;

    public DynamicGameObject(float x, float y, float width, float height){
        super(x, y, width, height);
        velocity = new Vector2();
    }
}
