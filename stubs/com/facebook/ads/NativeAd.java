package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Facebook Audience Network (no ad server here): see README. */
public class NativeAd implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    /**
     * The context is ignored in this stub, while the Audience Network NativeAd uses it to load and
     * render ads.
     */
    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Drops the listener, so no answer reaches it. */
    public void destroy() {
        listener = null;
    }

    /** No ad server answers, so a load always ends in onError, posted later on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError());
        });
    }
}
