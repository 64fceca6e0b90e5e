/*
 * Four shared static lists that start empty. The test adds to allAppsArrayList and clears it after
 * each test, because static state outlives a single activity.
 */
package com.zalnenor.cartoonartphoto.exit.services;

import java.util.ArrayList;

/** Names of the maker's promoted apps; nothing in this app fills them. */
public class Common {
    public static ArrayList<String> allAppsArrayList = new ArrayList<>();
    public static ArrayList<String> withBannersArrayList = new ArrayList<>();
    public static ArrayList<String> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<String> withoutBannersArrayList = new ArrayList<>();
}
