/*
 * Checks that Settings keeps only the highest score, and that save followed by load restores the
 * sound, best-score and unlocked-car values.
 */
package com.elrovik.mend.batman;

import static org.junit.Assert.*;

import org.junit.Test;

public class SettingsTest extends HeadlessTest {
    @Test
    public void addScoreKeepsTheBestOnly(){
        Settings.addScore(300);
        Settings.addScore(120);
        // An equal score leaves the best at 300.
        Settings.addScore(300);
        assertEquals(300, Settings.bestScore);
    }

    @Test
    public void saveThenLoadBringsTheSettingsBack(){
        Settings.soundEnabled = false;
        Settings.bestScore = 640;
        Settings.unlockedCars = 4;
        Settings.save();
        // Overwriting with other values before load makes the assertions read what was stored.
        Settings.soundEnabled = true;
        Settings.bestScore = 0;
        Settings.unlockedCars = 1;
        Settings.load();
        assertFalse(Settings.soundEnabled);
        assertEquals(640, Settings.bestScore);
        assertEquals(4, Settings.unlockedCars);
    }
}
