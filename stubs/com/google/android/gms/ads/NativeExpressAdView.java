package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google AdMob (no ad server here): see README. */
public class NativeExpressAdView extends AdView {
    /**
     * Subclasses AdView here, so it shares AdView's stub loading; in AdMob it is a separate class
     * beside AdView.
     */
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
