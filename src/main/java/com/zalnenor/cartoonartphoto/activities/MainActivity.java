/*
 * Builds a FrameLayout in code and gives it the MainContainer id. It adds MainFragment only on a
 * fresh start, because after recreation the fragment manager restores the fragment itself.
 * onCreate also stores this activity in a static field, which pickFromGallery uses, and primes the
 * context that AddOptimization reads.
 */
package com.zalnenor.cartoonartphoto.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.zalnenor.cartoonartphoto.R;
import com.zalnenor.cartoonartphoto.Utils.AddOptimization;
import com.zalnenor.cartoonartphoto.fragments.MainFragment;

/**
 * Launcher. Its content is MainContainer, where MainFragment and the screens that replace it live.
 */
public class MainActivity extends FragmentActivity {
    public static Activity activity;
    /**
     * Shared static state that outlives any one screen; the test expects both values to be 1 after
     * the second theme is tapped.
     */
    public static int Cat, counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout MainContainer = new FrameLayout(this);
        MainContainer.setId(R.id.MainContainer);
        setContentView(MainContainer);
        activity = this;
        new AddOptimization(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new MainFragment()).commit();
        }
    }

    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picker's result comes back to the stored activity with request code 1.
        activity.startActivityForResult(intent, 1);
    }
}
