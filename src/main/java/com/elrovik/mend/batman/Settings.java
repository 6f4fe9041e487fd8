/*
 * Holds the player's options and progress in statics, loaded from and saved to the racing
 * preferences, with defaults when no value is stored. headlightEnabled is neither loaded nor
 * saved, so it starts off on each launch.
 */
package com.elrovik.mend.batman;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
    static final String PREFERENCES = "racing";
    public static boolean soundEnabled = true;
    public static boolean headlightEnabled = false;
    public static int bestScore = 0;
    /**
     * Starts at 1, so at first only car slot 0 can be picked in the store.
     */
    public static int unlockedCars = 1;

    public static void load(){
        Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
        soundEnabled = prefs.getBoolean("sound", true);
        bestScore = prefs.getInteger("bestScore", 0);
        unlockedCars = prefs.getInteger("unlockedCars", 1);
    }

    public static void save(){
        Preferences prefs = Gdx.app.getPreferences(PREFERENCES);
        prefs.putBoolean("sound", soundEnabled);
        prefs.putInteger("bestScore", bestScore);
        prefs.putInteger("unlockedCars", unlockedCars);
        // Values put into Preferences reach storage only on flush.
        prefs.flush();
    }

    /**
     * Keeps the best score only, so calling it again with the same score changes nothing.
     */
    public static void addScore(int score){
        if(score > bestScore) bestScore = score;
    }
}
