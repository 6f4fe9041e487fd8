/*
 * Base class for tests that run the game without a window. The libGDX application and GL mocks are
 * built once per JVM, while input, the game and the static settings are renewed before each test;
 * touch, tap and frames then advance the game one render call at a time.
 */
package com.elrovik.mend.batman;

import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import java.nio.IntBuffer;
import org.junit.Before;
import org.mockito.stubbing.Answer;

/**
 * Runs the game headless: the application reports Android; GL (answering that shaders build), graphics (480x800 at 60 frames a
 * second) and input are mocks, and a real Racing is created with a mocked ad handler.
 */
public abstract class HeadlessTest {
    static Input input;
    static AdHandler ads;
    static Racing game;

    @Before
    public void startGame(){
        // Gdx globals persist across tests, so the application is built only once.
        if(Gdx.app == null){
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1;
            config.preferencesDirectory = ".prefs/test";
            // The application's own listener is empty, so only the tests' render calls advance the
            // Racing game.
            new HeadlessApplication(new ApplicationAdapter(){}, config){
                @Override
                public ApplicationType getType(){
                    return ApplicationType.Android;
                }
            };
            Gdx.gl = Gdx.gl20 = mock(GL20.class);
            Answer<Void> statusOk = call -> {
                // Writes 1 into the status buffer, so every shader compile and program link
                // reports success and SpriteBatch can build its shader.
                call.<IntBuffer>getArgument(2).put(0, 1);
                return null;
            };
            when(Gdx.gl.glCreateShader(anyInt())).thenReturn(1);
            when(Gdx.gl.glCreateProgram()).thenReturn(1);
            doAnswer(statusOk).when(Gdx.gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
            doAnswer(statusOk).when(Gdx.gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
            Gdx.graphics = mock(Graphics.class);
            when(Gdx.graphics.getWidth()).thenReturn(480);
            when(Gdx.graphics.getHeight()).thenReturn(800);
            // Every frame reports 1/60 second, so frame counts convert to seconds exactly: 60
            // frames is one second of game time.
            when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
        }
        Gdx.input = input = mock(Input.class);
        // A fresh mock per test, so ads verifications only see this test's calls.
        game = new Racing(ads = mock(AdHandler.class));
        game.create();
        // create loads preferences that earlier tests may have saved, so the settings and statics
        // are forced back to their defaults afterwards.
        Settings.soundEnabled = true;
        Settings.headlightEnabled = false;
        Settings.bestScore = 0;
        Settings.unlockedCars = 1;
        World.coinCount = 0;
        GameObjectStore.heroCarType = 0;
        Assets.isGamePlayStore = false;
    }

    /**
     * After a frame that shows the screen, a finger goes down at screen pixel (x, y) for one frame;
     * held, it stays down after it.
     */
    void touch(int x, int y, boolean held){
        game.render();
        when(input.getX()).thenReturn(x);
        when(input.getY()).thenReturn(y);
        when(input.getX(0)).thenReturn(x);
        when(input.getY(0)).thenReturn(y);
        when(input.isTouched(0)).thenReturn(true);
        // The mocked input dispatches no events, so touchDown is called on the screen directly.
        game.screen.touchDown(x, y, 0, 0);
        when(input.justTouched()).thenReturn(true);
        game.render();
        when(input.justTouched()).thenReturn(false);
        // The position stubs stay in place, so later frames still read this point.
        when(input.isTouched(0)).thenReturn(held);
    }

    void tap(int x, int y){
        touch(x, y, false);
    }

    void frames(int count){
        for(int i = 0; i < count; i++) game.render();
    }
}
