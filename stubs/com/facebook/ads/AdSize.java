// Stand-in for the Facebook Audience Network SDK: the banner size, which the stand-in ignores.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
