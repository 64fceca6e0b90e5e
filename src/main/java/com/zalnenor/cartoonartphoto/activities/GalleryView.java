/*
 * Builds its screen in code. onCreate makes one DataModel per entry of the app-specific external
 * pictures folder, then shows them in a three-column RecyclerView. The grid's anonymous adapter
 * reads that same final list. Each cell inflates preview_list_item and decodes its file into the
 * AddIcon image when it is bound.
 */
package com.zalnenor.cartoonartphoto.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnenor.cartoonartphoto.R;
import com.zalnenor.cartoonartphoto.bean.DataModel;

import java.io.File;
import java.util.ArrayList;

/** The saved works: every file of the app's own pictures folder, in three columns. */
public class GalleryView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<DataModel> arrayList = new ArrayList<>();
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null rather than an empty array when the folder cannot be read, which
        // leaves the grid with no items; entries keep the unsorted order listFiles gives.
        if (files != null) {
            for (File file : files) {
                arrayList.add(new DataModel(file.getPath()));
            }
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return arrayList.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated cell;
                // attachToRoot is false because the RecyclerView adds the cell itself.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView imageViewIcon = holder.itemView.findViewById(R.id.AddIcon);
                // decodeFile returns null for a file it cannot decode, such as the empty files the
                // test writes, and that leaves the cell without an image.
                imageViewIcon.setImageBitmap(BitmapFactory.decodeFile(arrayList.get(position).getDirName()));
            }
        });
        setContentView(recyclerView);
    }
}
