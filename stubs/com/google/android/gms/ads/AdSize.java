package com.google.android.gms.ads;

/** Stand-in for Google AdMob (no ad server here): see README. */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    /**
     * Width and height are dropped in this stub; AdMob's AdSize keeps them for getWidth and
     * getHeight.
     */
    public AdSize(int width, int height) {
    }
}
