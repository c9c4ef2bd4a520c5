// Stand-in for the Google Mobile Ads SDK: the banner size, which the stand-in ignores.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
