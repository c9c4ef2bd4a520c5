// Stand-in for the Google Mobile Ads SDK: what a banner reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
