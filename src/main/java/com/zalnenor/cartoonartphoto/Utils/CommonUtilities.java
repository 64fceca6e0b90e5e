/*
 * Holds the ad keys and test device ids as public static strings that are not final, so any class
 * can read or replace them at run time; moreApps opens a market developer page with a VIEW intent.
 */
package com.zalnenor.cartoonartphoto.Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Ad keys and test device ids: placeholders, as no ad account is part of this project. */
public class CommonUtilities {
    public static String TestDeviceFB = "test-device";
    public static String TestDeviceID = "test-device";
    public static String BG_Native_KEY = "fb-native-home";
    public static String FB_INTERSTITIAL = "fb-interstitial";
    public static String AM_NATIVE_BIG_HOME = "admob-native-home";
    public static String AM_BANNER_ON_HOME = "admob-banner";

    public static void moreApps(Activity activity) {
        // startActivity throws ActivityNotFoundException when no installed app handles the market
        // scheme, and nothing here catches it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=developer")));
    }
}
