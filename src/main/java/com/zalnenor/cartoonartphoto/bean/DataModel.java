/*
 * Stores the path passed to the constructor without checking it, and getDirName returns it
 * unchanged.
 */
package com.zalnenor.cartoonartphoto.bean;

/** An image by its path: an asset path such as "theme/a.png", or a file path. */
public class DataModel {
    String dirName;

    public DataModel(String dirName) {
        this.dirName = dirName;
    }

    public String getDirName() {
        return dirName;
    }
}
