// Stand-in for the Facebook Audience Network SDK: what a banner reports to.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
}
