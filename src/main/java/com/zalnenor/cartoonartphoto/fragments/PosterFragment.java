/*
 * Shows a three-column grid of poster themes read from the app's assets, with a banner ad.
 * onCreateView calls findControls, which requests the banner and then calls AppData. AppData lists
 * the assets folder theme and passes one DataModel per file to PosterAdapter. The adapter also
 * lists the prev folder. For each grid position it shows the prev image at that index, and a tap
 * stores the theme path at the same index and calls MainActivity.pickFromGallery. The static
 * mContext is set to the activity on each onCreateView.
 */
package com.zalnenor.cartoonartphoto.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zalnenor.cartoonartphoto.R;
import com.zalnenor.cartoonartphoto.Utils.AddOptimization;
import com.zalnenor.cartoonartphoto.Utils.AppPrefs;
import com.zalnenor.cartoonartphoto.Utils.CommonUtilities;
import com.zalnenor.cartoonartphoto.activities.MainActivity;
import com.zalnenor.cartoonartphoto.bean.DataModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PosterFragment extends Fragment {
    GridLayoutManager gridLayoutManager;
    RecyclerView AppAddRecyclerView;
    /**
     * Static and set to the activity in onCreateView; inside PosterAdapter the name refers to the
     * adapter's own mContext field instead.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    RelativeLayout RL_BannerAd;
    AdView adView;

    /**
     * Each file name becomes a path relative to the assets root, so a.png becomes "theme/a.png".
     * If listing throws or returns null, no adapter is set and the grid stays empty.
     */
    private void AppData() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        AppAddRecyclerView.setLayoutManager(layoutManager);
        ArrayList<DataModel> arrayList = new ArrayList<>();
        try {
            String[] frameslist = getActivity().getResources().getAssets().list("theme");
            if (frameslist != null) {
                for (String anImages : frameslist) {
                    DataModel obj_itemList = new DataModel("theme/" + anImages);
                    arrayList.add(obj_itemList);
                }
                AppAddRecyclerView.setAdapter(new PosterAdapter(arrayList, getActivity()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void findControls(View rootView) {
        RL_BannerAd = rootView.findViewById(R.id.adViewContainer);
        AppAddRecyclerView = rootView.findViewById(R.id.AppAddRecyclerView);
        final TextView txtHeaderName = rootView.findViewById(R.id.txtHeaderName);

            // As on the home screen, the banner is added to RL_BannerAd only once it loads,
            // replacing the container's contents.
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
                        RL_BannerAd.removeAllViews();
                        RL_BannerAd.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        // AppData runs after the banner request; it catches IOException itself, and any other
        // exception reaches the catch in onCreateView.
        AppData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frame, container, false);
        mContext = getActivity();
        try {
            findControls(view);
            // The AddOptimization instance is not kept; it is built with the activity just before
            // the static loadAdAudience call.
            new AddOptimization(getActivity());
            AddOptimization.loadAdAudience();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * A non-static inner class, so its constructor can call the enclosing fragment's
     * getActivity().
     */
    public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.MyViewHolder> {
        ArrayList<DataModel> arrayList;
        Context mContext;
        /**
         * Preview paths such as "prev/a.png", filled in the constructor and read by the same
         * position as arrayList.
         */
        ArrayList<DataModel> arrayListprev;
        AppPrefs appPrefs;

        public PosterAdapter(ArrayList<DataModel> arrayList, Context context) {
            this.arrayList = arrayList;
            mContext = context;
            appPrefs = new AppPrefs(context);
            try {
                arrayListprev = new ArrayList<>();
                // The previews are listed through the fragment's activity, not the context
                // argument; a listing failure leaves arrayListprev empty.
                String[] frameslist = getActivity().getResources().getAssets().list("prev");
                if (frameslist != null) {
                    for (String anImages : frameslist) {
                        DataModel obj_itemList = new DataModel("prev/" + anImages);
                        arrayListprev.add(obj_itemList);
                    }

                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // The count comes only from the theme list, so onBindViewHolder expects arrayListprev
            // to have an entry at every such position.
            return arrayList.size();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_list_item, parent, false);
            return new MyViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            try {
                // An index past the end of arrayListprev throws here, and the catch below leaves
                // the holder with no new image or click listener; with 5 themes and 4 previews,
                // position 4 is left unbound.
                Bitmap bitmap = getBitmapFromAsset(arrayListprev.get(position).getDirName());
                holder.imageViewIcon.setImageBitmap(bitmap);
                holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            int value = position + 1;
                            // The theme path, not the preview path, is saved, for example
                            // "theme/a.png" for position 0. MainActivity's static Cat and counter
                            // are then set to 1 before the gallery pick starts.
                            appPrefs.setPipName(arrayList.get(position).getDirName());
                            MainActivity.Cat = 1;
                            MainActivity.counter = 1;
                            MainActivity.pickFromGallery();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageViewIcon;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageViewIcon = itemView.findViewById(R.id.AddIcon);
            }
        }

        /**
         * strName is relative to the assets root, e.g. "prev/a.png". A failed open is only logged,
         * and null is returned.
         */
        private Bitmap getBitmapFromAsset(String strName) {
            // Besides a failed open, decodeStream returns null for data it cannot decode, so the
            // caller gets null in both cases and setImageBitmap(null) clears the icon.
            AssetManager assetManager = mContext.getAssets();
            InputStream istr = null;
            Bitmap bitmap = null;
            try {
                istr = assetManager.open(strName);
                bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }
    }
}
