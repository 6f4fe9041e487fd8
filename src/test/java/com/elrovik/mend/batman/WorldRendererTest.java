/*
 * Renders a world into a Mockito mock SpriteBatch and verifies that the headlight region is drawn
 * only after Settings.headlightEnabled is set.
 */
package com.elrovik.mend.batman;

import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import org.junit.Test;

public class WorldRendererTest extends HeadlessTest {
    @Test
    public void headlightBeamIsDrawnOnlyWhenSwitchedOn(){
        SpriteBatch batch = mock(SpriteBatch.class);
        World world = new World(mock(World.WorldListener.class));
        WorldRenderer renderer = new WorldRenderer(batch, world);
        renderer.render(world, 0.01f);
        // Relies on the headlight flag being off at the start; never() rejects any four-float draw
        // of that region.
        verify(batch, never()).draw(eq(Assets.headlightRegion), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        Settings.headlightEnabled = true;
        renderer.render(world, 0.01f);
        // verify without a count means exactly one such draw over both renders, all from the
        // second.
        verify(batch).draw(eq(Assets.headlightRegion), anyFloat(), anyFloat(), anyFloat(), anyFloat());
    }
}
