/*
 * Base for game objects: a position plus a rectangle offset by half its size, so it is centred on
 * that position.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {
    public final Vector2 position;
    public Rectangle bounds;

    public GameObject(float x, float y, float width, float height){
        position = new Vector2(x, y);
        bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
    }
}
