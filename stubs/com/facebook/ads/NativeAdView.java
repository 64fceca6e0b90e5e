package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Facebook Audience Network (no ad server here): see README. */
public class NativeAdView {
    public enum Type { HEIGHT_300 }

    /**
     * Returns an empty View, ignoring the ad and type, while Audience Network builds a template
     * view that shows the ad.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
