package com.google.android.gms.ads;

/** Stand-in for Google AdMob (no ad server here): see README. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
