// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so the banner
// shows no ad, and each load reports an error naming its placement to the listener.
package com.facebook.ads;

import android.content.Context;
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
        if (this.adListener != null) {
            this.adListener.onError(this, new AdError("No ad network here for placement " + this.placementId));
        }
    }
}
