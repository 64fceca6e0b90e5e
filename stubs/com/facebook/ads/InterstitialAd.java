package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network (no ad server here): see README. */
public class InterstitialAd extends NativeAd {
    /**
     * Extends NativeAd in this stub, so it takes a NativeAdListener and has no show; the Audience
     * Network InterstitialAd is its own class, with an InterstitialAdListener and show.
     */
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }
}
