/*
 * Drives a real GamePlayScreen frame by frame with fake touches and checks starting, steering,
 * firing, missile choice, nitro, the headlight, pausing, game over, finishing and the back key.
 * Each test opens a fresh race after the base class has reset the game and settings.
 */
package com.elrovik.mend.batman;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Input;
import org.junit.Before;
import org.junit.Test;

public class GamePlayScreenTest extends HeadlessTest {
    GamePlayScreen screen;
    World world;

    @Before
    public void openRace(){
        game.setScreen(screen = new GamePlayScreen(game));
        world = screen.world;
    }

    void start(){
        tap(240, 400);
        // Enemy cars are cleared so no crash disturbs what a test measures.
        world.enemyCars.clear();
    }

    @Test
    public void tapStartsTheRunAndTheHeroDrivesUp(){
        float y = world.heroCar.position.y;
        frames(10);
        assertEquals(GamePlayScreen.GAME_READY, screen.state);
        // Before the tap the race waits: ten frames leave the hero where it was.
        assertEquals(y, world.heroCar.position.y, 0);
        start();
        assertEquals(GamePlayScreen.GAME_RUNNING, screen.state);
        frames(30);
        assertTrue(world.heroCar.position.y > y + 4);
    }

    @Test
    public void speedFollowsTheDistance(){
        start();
        frames(1);
        // The test expects forward velocity 11.5 one frame after the start, and 19.7 one frame
        // after y is set to 1000.
        assertEquals(11.5f, world.heroCar.velocity.y, 0);
        world.heroCar.position.y = 1000;
        frames(1);
        assertEquals(19.7f, world.heroCar.velocity.y, 0);
    }

    @Test
    public void driveButtonsSteer(){
        start();
        float x = world.heroCar.position.x;
        tap(60, 250);
        assertTrue(world.heroCar.position.x < x);
        x = world.heroCar.position.x;
        tap(430, 250);
        assertTrue(world.heroCar.position.x > x);
    }

    @Test
    public void holdingTheFireZoneLaunchesMissiles(){
        start();
        touch(60, 400, true);
        // Only one frame runs after the touch, so exactly one missile leaves, taken from the
        // yellow stock of 20.
        assertEquals(1, world.shots.size());
        assertEquals(19, world.heroCar.yellowfireCount);
    }

    @Test
    public void missileIconCyclesTheMissiles(){
        start();
        tap(50, 750);
        assertTrue(world.greenMissile && !world.yellowMissile);
        tap(50, 750);
        assertTrue(world.blackMissile && !world.greenMissile);
        tap(50, 750);
        assertTrue(world.blueMissile && !world.blackMissile);
        tap(50, 750);
        assertTrue(world.yellowMissile && !world.blueMissile);
    }

    @Test
    public void nitroBoostsUnlessHit(){
        start();
        // The held touch keeps renewing nitro, which HeroCar drops on every update otherwise.
        touch(400, 600, true);
        assertEquals(HeroCar.HEROCAR_STATE_NITRO, world.heroCar.state);
        assertEquals(21f, world.heroCar.velocity.y, 0);
        world.heroCar.hit();
        // One frame after hit, the test expects the hit state to win over the still-held nitro
        // touch and speed to fall back to 11.5.
        frames(1);
        assertEquals(HeroCar.HEROCAR_STATE_HIT, world.heroCar.state);
        assertEquals(11.5f, world.heroCar.velocity.y, 0);
    }

    @Test
    public void bulbTogglesTheHeadlight(){
        start();
        tap(305, 20);
        assertTrue(Settings.headlightEnabled);
        tap(305, 20);
        assertFalse(Settings.headlightEnabled);
    }

    @Test
    public void pauseResumeMenuAndStore(){
        start();
        tap(440, 30);
        assertEquals(GamePlayScreen.GAME_PAUSED, screen.state);
        // Pausing is expected to request an ad from the mocked handler.
        verify(ads).showAd();
        float y = world.heroCar.position.y;
        tap(240, 295);
        assertEquals(GamePlayScreen.GAME_RUNNING, screen.state);
        frames(1);
        assertTrue(world.heroCar.position.y > y);
        tap(440, 30);
        World.coinCount = 3;
        tap(235, 435);
        assertTrue(game.screen instanceof MainMenuScreen);
        assertEquals(0, World.coinCount);

        // Leaving to the menu replaced the screen, so a new race is opened to test the store path.
        openRace();
        start();
        tap(440, 30);
        tap(240, 365);
        assertTrue(game.screen instanceof GameObjectStore);
        assertTrue(Assets.isGamePlayStore);
    }

    @Test
    public void gameOverKeepsTheBestScoreAndRetryStartsAgain(){
        start();
        frames(30);
        world.state = World.WORLD_STATE_GAME_OVER;
        // At 1/60 second a frame this is STAY_TIME seconds; the screen must still be running then
        // and show game over within two more frames.
        frames((int) (GamePlayScreen.STAY_TIME * 60));
        assertEquals(GamePlayScreen.GAME_RUNNING, screen.state);
        frames(2);
        assertEquals(GamePlayScreen.GAME_OVER, screen.state);
        assertTrue(world.score > 0);
        assertEquals(world.score, Settings.bestScore);
        GameObjectStore.heroCarType = 4;
        tap(240, 620);
        assertTrue(game.screen instanceof GamePlayScreen && game.screen != screen);
        // The test expects retry to reset the car choice to slot 0.
        assertEquals(0, GameObjectStore.heroCarType);
    }

    @Test
    public void finishShowsTheLevelEndAndATapOpensTheMenu(){
        start();
        world.state = World.WORLD_STATE_NEXT_LEVEL;
        frames(1);
        assertEquals(GamePlayScreen.GAME_LEVEL_END, screen.state);
        tap(240, 400);
        assertTrue(game.screen instanceof MainMenuScreen);
    }

    @Test
    public void backKeyOpensTheMenu(){
        // The stub stays on this mock, which the base class replaces before the next test.
        when(input.isKeyPressed(Input.Keys.BACK)).thenReturn(true);
        frames(1);
        assertTrue(game.screen instanceof MainMenuScreen);
    }
}
