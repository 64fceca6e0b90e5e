/*
 * Wraps the private preferences file named AppPrefs. setPipName writes the PipName key through
 * apply, and the test reads that key back after a theme tap.
 */
package com.zalnenor.cartoonartphoto.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    SharedPreferences prefs;

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public void setPipName(String pipName) {
        prefs.edit().putString("PipName", pipName).apply();
    }
}
