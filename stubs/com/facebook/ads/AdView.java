// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so the banner
// shows no ad, and each load logs its placement and reports no fill to the listener.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.w("AdView", "No ad network here for placement " + this.placementId);
        if (this.adListener != null) {
            this.adListener.onError(this, AdError.NO_FILL);
        }
    }
}
