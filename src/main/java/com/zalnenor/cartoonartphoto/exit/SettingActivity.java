/*
 * Merges the four lists into a LinkedHashSet, which drops repeated names but keeps the order in
 * which each name is first seen. It then shows the result in a plain ListView built in code.
 */
package com.zalnenor.cartoonartphoto.exit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalnenor.cartoonartphoto.exit.services.Common;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/** Lists the promoted apps of the four Common lists, each name once. */
public class SettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // allApps goes in first. With "A" in allApps and "A","B" in withBanners, the rows are A
        // and then B.
        LinkedHashSet<String> apps = new LinkedHashSet<>(Common.allAppsArrayList);
        apps.addAll(Common.withBannersArrayList);
        apps.addAll(Common.commonAllAppsArrayList);
        apps.addAll(Common.withoutBannersArrayList);
        ListView listView = new ListView(this);
        // The adapter gets a copy, so later changes to the Common lists show only when the
        // activity is created again.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(apps)));
        setContentView(listView);
    }
}
