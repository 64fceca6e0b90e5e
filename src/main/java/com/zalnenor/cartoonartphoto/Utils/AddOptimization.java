/*
 * The constructor only fills the static context that loadAdAudience reads, so an instance must
 * exist first; the loaded ad is neither kept nor shown here.
 */
package com.zalnenor.cartoonartphoto.Utils;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/** Loads the Audience Network interstitial with the context of the last instance built. */
public class AddOptimization {
    static Context mContext;

    public AddOptimization(Context context) {
        mContext = context;
    }

    public static void loadAdAudience() {
        new InterstitialAd(mContext, CommonUtilities.FB_INTERSTITIAL).loadAd();
    }
}
