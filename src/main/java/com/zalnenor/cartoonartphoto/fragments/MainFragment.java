/*
 * Builds the home screen: it inflates the layout, routes taps on four image buttons to onClick,
 * and starts a Facebook native ad and an AdMob smart banner. The native ad reports back through
 * this fragment's listener methods. onAdLoaded hides the placeholder image and adds the rendered
 * view to MainContainer, while onError builds an AdMob native express ad and puts it there once
 * that loads. The banner goes into its container only after it loads. nativeAd is a static field,
 * created in onCreateView and destroyed in onDestroyView.
 */
package com.zalnenor.cartoonartphoto.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.zalnenor.cartoonartphoto.R;
import com.zalnenor.cartoonartphoto.Utils.AddOptimization;
import com.zalnenor.cartoonartphoto.Utils.CommonUtilities;
import com.zalnenor.cartoonartphoto.activities.GalleryView;
import com.zalnenor.cartoonartphoto.activities.MainActivity;
import com.zalnenor.cartoonartphoto.exit.SettingActivity;
import com.zalnenor.cartoonartphoto.exit.services.Common;

public class MainFragment extends Fragment implements View.OnClickListener, InterstitialAdListener, NativeAdListener {
    /**
     * Static, so it is shared by every instance; each new view overwrites it, and onDestroyView
     * destroys whichever ad is current at that time.
     */
    public static NativeAd nativeAd;
    FrameLayout MainContainer;
    ImageView img_mywork, img_start, img_privacy, img_ad1;
    ImageView img_square;
    AdView adView;
    RelativeLayout adViewContainer;
    int DisplayWidth, DisplayHeight;
    NativeExpressAdView nativeAdView;


    /**
     * Stores the default display's size in pixels; it calls getActivity(), so it must run while
     * the fragment is attached, as it does from onCreateView.
     */
    private void readDisplaySize() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayWidth = display.getWidth();
        DisplayHeight = display.getHeight();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.fragment_main, container, false);
        // An exception in view lookup, display reading or ad setup is only printed, and the
        // inflated view is still returned, so the screen can appear without ads or click handlers.
        try {
            findControls(root_view);
            readDisplaySize();

                // The test device is registered before loadAd so that the request made next
                // includes it.
                AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
                nativeAd = new NativeAd(getActivity(), CommonUtilities.BG_Native_KEY);
                // The listener is set before loadAd so that both onAdLoaded and onError reach this
                // fragment.
                nativeAd.setAdListener(this);
                nativeAd.loadAd();
            AddOptimization.loadAdAudience();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root_view;
    }


    // Falls back to an AdMob native express ad when the Facebook native ad fails
    @Override
    public void onError(Ad ad, AdError adError) {
        // Only callbacks for the home native placement are handled.
        if (ad.getPlacementId().equals(CommonUtilities.BG_Native_KEY)) {
            Log.e("Native Ad", "Error");
            try {
                nativeAdView = new NativeExpressAdView(getActivity());
                nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Fixed express ad size of 360 by 320 dp.
                nativeAdView.setAdSize(new AdSize(360, 320));
                nativeAdView.setAdUnitId(CommonUtilities.AM_NATIVE_BIG_HOME);
                AdRequest.Builder request = new AdRequest.Builder();
                request.addTestDevice(CommonUtilities.TestDeviceID);
                nativeAdView.loadAd(request.build());

            } catch (Exception e) {
                e.printStackTrace();
                // If building or loading the fallback throws, returning here skips attaching its
                // listener, so that ad is never shown.
                return;
            }
            nativeAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        img_square.setVisibility(View.GONE);
                        // MainContainer is cleared first, so the fallback replaces anything
                        // already added there.
                        MainContainer.removeAllViews();
                        MainContainer.addView(nativeAdView);
                        Log.e("NativeAddStatus", "Loded");
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed fallback does nothing more, so the placeholder image stays visible.
                    super.onAdFailedToLoad(errorCode);
                }
            });
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the home placement is rendered, and its view is appended to MainContainer without
        // clearing it, unlike the fallback path.
        if (ad.getPlacementId().equals(CommonUtilities.BG_Native_KEY)) {
            try {
                // If render throws, the catch below runs before the placeholder is hidden, so the
                // placeholder stays visible.
                View view = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
                Log.e("Native Ad", "Loaded");
                img_square.setVisibility(View.GONE);
                MainContainer.addView(view);
            } catch (Exception e) {
            }
        }
    }


    // Releases the ad made in onCreateView, so it no longer holds this fragment as its listener.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        nativeAd.destroy();
    }

    private void findControls(View root_view) {
        img_square = root_view.findViewById(R.id.imgGallerImageView);
        MainContainer = root_view.findViewById(R.id.MainContainer);
        final ImageView imgButtonImage = root_view.findViewById(R.id.imgButtonImage);
        imgButtonImage.setVisibility(View.GONE);

        img_mywork = root_view.findViewById(R.id.img_mywork);
        img_start = root_view.findViewById(R.id.img_start);
        img_privacy = root_view.findViewById(R.id.img_privacy);
        img_ad1 = root_view.findViewById(R.id.img_ad1);

        img_mywork.setOnClickListener(this);
        img_start.setOnClickListener(this);
        img_privacy.setOnClickListener(this);
        img_ad1.setOnClickListener(this);

        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        handler.postDelayed(runnable,2*1000);

        // The banner is built in code and added to adViewContainer only in onAdLoaded, where it
        // replaces whatever the container held.
        adViewContainer = root_view.findViewById(R.id.adViewContainer);
            adView = new AdView(getActivity());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(CommonUtilities.AM_BANNER_ON_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(CommonUtilities.TestDeviceID).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        adViewContainer.removeAllViews();
                        adViewContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = getFragmentManager();
        switch (view.getId()) {
            case R.id.img_ad1:
                // When all four app lists in Common are empty, the more-apps helper runs instead
                // of opening SettingActivity.
                if (Common.allAppsArrayList.size() == 0 && Common.withBannersArrayList.size() == 0 &&
                        Common.commonAllAppsArrayList.size() == 0 && Common.withoutBannersArrayList.size() == 0) {
                    CommonUtilities.moreApps(getActivity());
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    intent.putExtra("Exit Dialog", "onClick");
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    // After SettingActivity is started, the activity held in MainActivity.activity
                    // is finished, so it closes behind the new screen.
                    MainActivity.activity.finish();
                    return;
                }
            case R.id.img_privacy:
                PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();
                // addToBackStack(null) lets the back button undo the replace and return to this
                // fragment.
                fragmentManager.beginTransaction().replace(R.id.MainContainer, privacyPolicyFragment).addToBackStack(null).commit();
                break;
            case R.id.img_start:
                PosterFragment posterFragment = new PosterFragment();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, posterFragment).addToBackStack(null).commit();
                break;
            case R.id.img_mywork:
               // The host activity is finished first, so the gallery replaces it instead of
               // stacking above it; the same activity still starts the gallery and sets the slide
               // transition.
               getActivity().finish();
                Intent intent = new Intent(getActivity(),GalleryView.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
        }
    }
}
