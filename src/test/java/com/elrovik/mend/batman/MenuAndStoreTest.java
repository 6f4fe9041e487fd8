/*
 * Drives the menu, store and pause screens by tapping fixed screen points, then checks which
 * screen is current and which settings or store choices the taps changed. The tests begin at the
 * main menu, as the first one asserts before its tap. Points are {x, y} pairs passed to the
 * inherited two-argument tap.
 */
package com.elrovik.mend.batman;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuAndStoreTest extends HeadlessTest {
    // Screen pixels of the buttons (y grows downwards).
    static final int[] PLAY = {240, 315}, STORE = {240, 415}, SOUND = {40, 760}, BACK = {240, 705},
            FIRST_CAR = {95, 230}, SECOND_CAR = {240, 230}, PAUSE = {440, 30}, PAUSE_STORE = {240, 365};

    /**
     * Unpacks an {x, y} pair; the array needs at least two entries.
     */
    void tap(int[] point){
        tap(point[0], point[1]);
    }

    @Test
    public void playOpensTheGameScreen(){
        assertTrue(game.screen instanceof MainMenuScreen);
        tap(PLAY);
        assertTrue(game.screen instanceof GamePlayScreen);
    }

    @Test
    public void soundButtonTurnsSoundOffAndSavesIt(){
        tap(SOUND);
        assertFalse(Settings.soundEnabled);
        // Resetting the field before load makes the next assertion pass only if the tap's false
        // value reached storage.
        Settings.soundEnabled = true;
        Settings.load();
        assertFalse(Settings.soundEnabled);
    }

    @Test
    public void storePicksOnlyUnlockedCarsAndGoesBackToTheMenu(){
        tap(STORE);
        assertTrue(game.screen instanceof GameObjectStore);
        // With the starting unlock count, picking the second car leaves the choice at index 0.
        tap(SECOND_CAR);
        assertEquals(0, GameObjectStore.heroCarType);
        Settings.unlockedCars = 2;
        tap(SECOND_CAR);
        assertEquals(1, GameObjectStore.heroCarType);
        tap(FIRST_CAR);
        assertEquals(0, GameObjectStore.heroCarType);
        tap(BACK);
        assertTrue(game.screen instanceof MainMenuScreen);
    }

    @Test
    public void storeOpenedFromThePauseScreenGoesBackToANewGame(){
        tap(PLAY);
        tap(PLAY);
        tap(PAUSE);
        // A nonzero count lets the check below show that returning through the store starts a new
        // game.
        World.coinCount = 7;
        tap(PAUSE_STORE);
        assertTrue(game.screen instanceof GameObjectStore);
        tap(BACK);
        assertTrue(game.screen instanceof GamePlayScreen);
        assertEquals(0, World.coinCount);
        assertFalse(Assets.isGamePlayStore);
    }
}
