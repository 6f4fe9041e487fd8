/*
 * A missile that flies straight up at 25 units a second from where it was fired; type, one of the
 * four constants, picks its icon and its launch sound.
 */
package com.elrovik.mend.batman;

public class Shot extends DynamicGameObject {

    public static final float SHOT_WIDTH = 0.4f;
    public static final float SHOT_HEIGHT = 0.9f;
    public static final float SHOT_VELOCITY = 25f;
    public static final int YELLOW = 0, GREEN = 1, BLACK = 2, BLUE = 3;

    public final int type;

    public Shot(float x, float y, int type){
        super(x, y, SHOT_WIDTH, SHOT_HEIGHT);
        velocity.set(0, SHOT_VELOCITY);
        this.type = type;
    }

    public void update(float deltaTime){
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        // Bounds are recentred on the new position so overlap tests use it.
        bounds.x = position.x - bounds.width / 2;
        bounds.y = position.y - bounds.height / 2;
    }
}
