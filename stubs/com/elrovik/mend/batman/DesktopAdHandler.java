// Stand-in for the phone's ad network: each call writes one debug log line and shows nothing.
package com.elrovik.mend.batman;

import com.badlogic.gdx.Gdx;

public class DesktopAdHandler implements AdHandler {
    @Override
    public void showAd(){
        Gdx.app.debug("DesktopAdHandler", "showAd");
    }

    @Override
    public void showFullAd(){
        Gdx.app.debug("DesktopAdHandler", "showFullAd");
    }
}
