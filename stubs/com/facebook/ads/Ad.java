package com.facebook.ads;

/** Stand-in for Facebook Audience Network (no ad server here): see README. */
public interface Ad {
    /**
     * Only getPlacementId is declared in this stub, while the Audience Network Ad interface also
     * has loadAd and destroy.
     */
    String getPlacementId();
}
