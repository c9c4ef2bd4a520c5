package com.xxx.electrodrum;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to the AdMob banner, the last in the chain: DrumStart names no reaction to it, so the
 * defaults of AdListener stand.
 */
final class DrumStartAdMobListener extends AdListener {
    DrumStartAdMobListener(DrumStart drumStart) {
    }
}
