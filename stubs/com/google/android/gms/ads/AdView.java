package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for Google AdMob (no ad server here): see README. */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Size and unit id are ignored in this stub, while AdMob requires both to be set before loadAd
     * is called.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Empty, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /** Answers onAdLoaded later on the main looper; the view itself stays empty. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }
}
