// Stand-in for the Android phone: a fixed 480x800 desktop window whose application reports
// itself as Android, so the game screen's phone branch runs. The mouse is the touch screen and
// the accelerometer reads 0.
package com.elrovik.mend.batman;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {
    public static void main(String[] args){
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Racing");
        config.setWindowedMode(480, 800);
        config.setResizable(false);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new Racing(new DesktopAdHandler()), config){
            @Override
            public ApplicationType getType(){
                return ApplicationType.Android;
            }
        };
    }
}
