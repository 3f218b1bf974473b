package com.ustwo.clockwise.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the clockwise library's AssetItem (not served by any registry): an app or
 * shortcut that a watch face can open, with its key and icon.
 */
public class AssetItem {

    public String identifier;
    public Bitmap bitmap;
}
