package com.facebook.ads;

/** Stand-in for Facebook Audience Network (no ad server here): see README. */
public class AdSettings {
    /**
     * Empty in this stub, while Audience Network registers the given device so that device gets
     * test ads.
     */
    public static void addTestDevice(String deviceId) {
    }
}
