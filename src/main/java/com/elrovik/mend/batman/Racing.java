/*
 * Stores the ad handler statically; create loads settings first, so the saved sound choice decides
 * whether menu music starts, then opens the menu.
 */
package com.elrovik.mend.batman;

public class Racing extends Game {
    public static AdHandler ExternalHandler;

    public Racing(AdHandler handler){
        ExternalHandler = handler;
    }

    @Override
    public void create(){
        Settings.load();
        Assets.load();
        if(Settings.soundEnabled){
            Assets.menu_music.play();
        }
        setScreen(new MainMenuScreen(this));
    }
}
