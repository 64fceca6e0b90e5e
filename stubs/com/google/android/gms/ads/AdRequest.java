package com.google.android.gms.ads;

/** Stand-in for Google AdMob (no ad server here): see README. */
public class AdRequest {
    public static class Builder {
        /**
         * Ignores the id here, while in AdMob it marks that device for test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
