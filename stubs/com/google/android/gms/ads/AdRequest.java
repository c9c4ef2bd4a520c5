// Stand-in for the Google Mobile Ads SDK: a request for a banner; with no ad network here it
// carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The SDK's no-fill error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
