/*
 * Ad hooks handed to Racing; the tests expect pausing a race to call showAd.
 */
package com.elrovik.mend.batman;

public interface AdHandler {
    void showAd();

    void showFullAd();
}
