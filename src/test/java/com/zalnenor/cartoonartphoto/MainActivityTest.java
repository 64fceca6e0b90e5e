/*
 * Robolectric tests that start MainActivity, run the main looper, then drive the home screen by
 * clicking views by id. They check what appears, which intents start and what gets stored. The
 * Audience Network stubs always answer onError and the AdMob stubs always answer onAdLoaded, both
 * posted to the main looper, so these callbacks run only when a test idles it. Static fields are
 * shared between tests, so any list a test fills must be emptied afterwards.
 */
package com.zalnenor.cartoonartphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zalnenor.cartoonartphoto.activities.GalleryView;
import com.zalnenor.cartoonartphoto.activities.MainActivity;
import com.zalnenor.cartoonartphoto.exit.SettingActivity;
import com.zalnenor.cartoonartphoto.exit.services.Common;
import com.zalnenor.cartoonartphoto.fragments.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Each feature of the app, run from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void launch() {
        // setupActivity takes the activity through create, start, resume and visible; idle then
        // runs what was posted during that, such as the ad stubs' callbacks.
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    @After
    public void clearLists() {
        // Only this list is cleared because it is the only one a test fills; without this,
        // "Promoted App" would carry into moreAppsOpensStoreWhenListsEmpty and send its click to
        // SettingActivity.
        Common.allAppsArrayList.clear();
    }

    static void idle() {
        // Advances the paused main looper's clock by one second and runs every task due by then,
        // including posted ad callbacks and committed fragment transactions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void click(int id) {
        // performClick calls the view's click listener directly, with no touch events; idle
        // afterwards lets any fragment transaction it commits take effect.
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void homeShowsButtonsAndFallsBackToAdMob() {
        View home = ((ViewGroup) activity.findViewById(R.id.MainContainer)).getChildAt(0);
        // Searching from home rather than from the activity finds the container of the same id
        // inside the fragment's layout, which is where the native ad goes.
        ViewGroup homeContainer = home.findViewById(R.id.MainContainer);
        assertEquals(View.GONE, activity.findViewById(R.id.imgButtonImage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_start).getVisibility());
        assertEquals(1, homeContainer.getChildCount());
        // The Audience Network stub always fails, so this slot holds the AdMob NativeExpressAdView
        // as its only child.
        assertTrue(homeContainer.getChildAt(0) instanceof NativeExpressAdView);
        // getClass is compared instead of using instanceof, because NativeExpressAdView subclasses
        // AdView in the stubs and would also pass an instanceof check.
        assertEquals(AdView.class, ((ViewGroup) activity.findViewById(R.id.adViewContainer)).getChildAt(0).getClass());
        // An ad error that reaches a home screen no longer attached is dropped without a crash.
        new MainFragment().onError(MainFragment.nativeAd, new AdError());
    }

    @Test
    public void startShowsThemeGridAndBackReturnsHome() throws Exception {
        click(R.id.img_start);
        RecyclerView grid = activity.findViewById(R.id.AppAddRecyclerView);
        // One grid item for each entry of the theme assets folder; list returns bare names,
        // without the folder prefix.
        assertEquals(activity.getAssets().list("theme").length, grid.getAdapter().getItemCount());
        // Index 2 needs at least three cells laid out, and the cast shows that each cell is itself
        // an ImageView.
        assertTrue(((ImageView) grid.getChildAt(2)).getDrawable() != null);
        // Back returns home only if the theme screen was added to the back stack; with an empty
        // stack, FragmentActivity would finish instead.
        activity.onBackPressed();
        idle();
        assertTrue(activity.findViewById(R.id.AppAddRecyclerView) == null && activity.findViewById(R.id.img_start) != null);
    }

    @Test
    public void tappingThemeStoresItAndOpensPicker() throws Exception {
        click(R.id.img_start);
        RecyclerView grid = activity.findViewById(R.id.AppAddRecyclerView);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out. The
        // checks below run with no idle, so they rely on the click doing all its work at once.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        String second = activity.getAssets().list("theme")[1];
        // Mode 0 is MODE_PRIVATE. The stored value is the folder plus the asset name: if the
        // second asset is b.png, it is "theme/b.png". apply updates memory at once, so this read
        // sees the value.
        assertEquals("theme/" + second, activity.getSharedPreferences("AppPrefs", 0).getString("PipName", null));
        assertEquals(1, MainActivity.Cat);
        assertEquals(1, MainActivity.counter);
        // Consumes the recorded start; ACTION_PICK shows that pickFromGallery ran with the
        // activity stored by onCreate.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void privacyShowsPolicyAndBackReturnsHome() {
        click(R.id.img_privacy);
        // The cast requires the policy layout's root to be a TextView, placed in the activity
        // container in place of home.
        TextView policy = (TextView) ((ViewGroup) activity.findViewById(R.id.MainContainer)).getChildAt(0);
        assertEquals(activity.getString(R.string.privacy_policy), policy.getText().toString());
        activity.onBackPressed();
        idle();
        assertTrue(activity.findViewById(R.id.img_privacy) != null);
    }

    @Test
    public void myWorkOpensGalleryOfSavedWorks() throws Exception {
        click(R.id.img_mywork);
        // true because the click both starts GalleryView and finishes the home activity.
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryView.class.getName(), intent.getComponent().getClassName());
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Files are written after the intent is taken but before the gallery is built, because
        // GalleryView lists the folder only in onCreate; empty files decode to nothing, so only
        // the count is checked.
        new FileOutputStream(new File(pictures, "a.png")).close();
        new FileOutputStream(new File(pictures, "b.png")).close();
        GalleryView gallery = Robolectric.buildActivity(GalleryView.class, intent).setup().get();
        // GalleryView sets the grid itself as content, so the grid is the only child of
        // android.R.id.content.
        RecyclerView grid = (RecyclerView) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void moreAppsOpensStoreWhenListsEmpty() {
        click(R.id.img_ad1);
        // With the lists empty, the click starts a VIEW intent, the kind CommonUtilities.moreApps
        // sends, and home stays open.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void moreAppsListsPromotedApps() {
        // A name in this list sends the click to SettingActivity instead of the store; clearLists
        // empties it again afterwards.
        Common.allAppsArrayList.add("Promoted App");
        click(R.id.img_ad1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("onClick", intent.getStringExtra("Exit Dialog"));
        assertTrue(activity.isFinishing());
        // Built from the captured intent after the list was filled, so onCreate merges "Promoted
        // App" into the rows, and it is the only entry.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        ListView list = (ListView) ((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Promoted App", list.getAdapter().getItem(0));
    }
}
