package com.xxx.electrodrum;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listens to the Facebook banner: when it fails, DrumStart falls back to the Unity banner.
 */
final class DrumStartAdListener implements AdListener {
    private final DrumStart drumStart;

    DrumStartAdListener(DrumStart drumStart) {
        this.drumStart = drumStart;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.drumStart.loadUnityBanner();
    }
}
