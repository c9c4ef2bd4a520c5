// Stand-in for the Unity Ads SDK: there is no ad network here, so each load reports an error
// naming its placement to the listener, and no banner is shown.
package com.unity3d.services.banners;

import android.app.Activity;

public final class UnityBanners {
    private static IUnityBannerListener bannerListener;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        if (bannerListener != null) {
            bannerListener.onUnityBannerError("No ad network here for placement " + placementId);
        }
    }
}
