/*
 * Static helpers for colors, a bounded random int, and a runtime permission check that adapts to
 * API level and target SDK. Others build StyleItem entries and turn paired color and name resource
 * arrays into ColorItem lists, optionally with extra entries placed first. The methods keep no
 * state. Only the overloads call one another, each forwarding to its fuller version.
 */
package bribevan.android.watchface.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.model.ColorItem;
import bribevan.android.watchface.base.model.StyleItem;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Util {

    /**
     * Strips one leading '#' and parses the rest as base 16, e.g. "#FF8800" gives 16746496. The
     * input must be non-null. Eight-digit values above 7FFFFFFF exceed int and make parseInt throw
     * NumberFormatException.
     */
    public static int getColorFromString(String hex) {
        hex = hex.replaceFirst("^#", "");
        return Integer.parseInt(hex, 16);
    }

    /**
     * Both ends are inclusive: for min 3 and max 5, nextInt(3) yields 0 to 2, which shifts to 3 to
     * 5. max must be at least min, or Random rejects the non-positive bound.
     */
    public static int nextInt(final int min, final int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Scales only the alpha channel and keeps red, green and blue, e.g. alpha 255 with ratio 0.5
     * rounds 127.5 up to 128.
     */
    public static int getColorWithAlpha(int color, float ratio) {
        int newColor = 0;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    /**
     * Below API 23, permissions are granted at install time, so the result is true. On newer
     * systems, apps targeting 23 or higher ask the Context directly. Older targets go through
     * PermissionChecker, which also consults app-op state.
     */
    public static boolean selfPermissionGranted(Context ctx, String permName) {
        boolean isGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (App.getInstance().isTargeting23Plus()) {
                isGranted = ctx.checkSelfPermission(permName) == PackageManager.PERMISSION_GRANTED;
            } else {
                isGranted = PermissionChecker.checkSelfPermission(ctx, permName) == PermissionChecker.PERMISSION_GRANTED;
            }
        } else {
            isGranted = true;
        }
        return isGranted;
    }
    /**
     * Builds limit items numbered start to start+limit-1, e.g. start 5 and limit 3 give 5, 6 and 7
     * with labels "prefix 5" and so on; a limit of 0 or less gives an empty list.
     */
    public static List<StyleItem> generateStyleItemList(String prefix, int start,
                                                               int limit) {
        List<StyleItem> list = new ArrayList();
        for (int i = 0; i < limit; i++) {
            int index = start + i;
            list.add(new StyleItem(index, "style_" + index, prefix + " "
                    + index));
        }
        return list;
    }

    /**
     * Builds the item as the two-argument overload does, then sets its offset.
     */
    public static StyleItem createStyleItem(String name, int color, int offset){
        StyleItem item = createStyleItem(name, color);
        if(item != null){
            item.setOffset(offset);
        }
        return item;
    }

    /**
     * The color value is used both as the item's number and in its "style_" key, so two items with
     * the same color get the same key.
     */
    public static StyleItem createStyleItem(String name, int color){
        StyleItem item = new StyleItem(color, "style_" + color,
                name);
        return item;
    }

    /**
     * Forwards with no second injected color and with ignoreInjects false, so an injected color
     * may also appear again from the resource array.
     */
    public static List<ColorItem> getColorsWithInject(Context ctx, int idArray, int idStringArray, String injectedColorValue, String injectedColorName){
        return getColorsWithInject(ctx, idArray, idStringArray, injectedColorValue, injectedColorName, null, null, false);
    }

    /**
     * Injected entries with a non-empty value come first, in order, followed by one entry per name
     * in the string array. Names and colors are paired by position, and the TypedArray is recycled
     * once the loop ends.
     */
    public static List<ColorItem> getColorsWithInject(Context ctx, int idArray, int idStringArray, String injectedColorValue, String injectedColorName, String injectedColorValue2, String injectedColorName2, boolean ignoreInjects) {
        List<ColorItem> items = new ArrayList<ColorItem>();
        if (ctx != null) {
            TypedArray colors = ctx.getResources().obtainTypedArray(idArray);
            String[] colorNames = ctx.getResources().getStringArray(idStringArray);
            ColorItem currColorItem;

            if(!TextUtils.isEmpty(injectedColorValue)){
                currColorItem = new ColorItem(injectedColorName, injectedColorValue);
                items.add(currColorItem);
            }

            if(!TextUtils.isEmpty(injectedColorValue2)){
                currColorItem = new ColorItem(injectedColorName2, injectedColorValue2);
                items.add(currColorItem);
            }

            for (int i = 0; i < colorNames.length; i++) {
                String currColorVal = null;
                try {
                    // Turns the resource color into hex without '#'; for an opaque color,
                    // "ff3366cc" loses its leading "ff" and becomes "3366cc". If reading fails,
                    // the value stays null and the entry is still added.
                    currColorVal = Integer.toHexString(colors.getColor(i,0));

                    if(!TextUtils.isEmpty(currColorVal)){
                        if(currColorVal.length() > 6){ // "ffffffff"
                            currColorVal = currColorVal.replaceFirst("ff", "");
                        }
                    }

                } catch (Exception e) {
                    Log.e("H_WF", "getColors e:" + e.getMessage());
                }

                boolean addToList = true;
                // With ignoreInjects set, a resource color equal to either injected value,
                // ignoring case, is skipped, so it is not listed twice.
                if(ignoreInjects && !TextUtils.isEmpty(currColorVal)) {
                    if(!TextUtils.isEmpty(injectedColorValue)) {
                        if (currColorVal.equalsIgnoreCase(injectedColorValue)) {
                            addToList = false;
                        }
                    }
                    if(addToList && !TextUtils.isEmpty(injectedColorValue2)){
                        if (currColorVal.equalsIgnoreCase(injectedColorValue2)) {
                            addToList = false;
                        }
                    }
                }

                if(addToList) {
                    currColorItem = new ColorItem(colorNames[i], currColorVal);
                    items.add(currColorItem);
                }
            }
            colors.recycle();
        }
        return items;
    }

    /**
     * Same conversion as getColorsWithInject, but without injected entries or filtering.
     */
    public static List<ColorItem> getColors(Context ctx, int idArray, int idStringArray) {
        List<ColorItem> items = new ArrayList<ColorItem>();
        if (ctx != null) {
            TypedArray colors = ctx.getResources().obtainTypedArray(idArray);
            String[] colorNames = ctx.getResources().getStringArray(idStringArray);
            ColorItem currColorItem;
            for (int i = 0; i < colorNames.length; i++) {
                String currColorVal = null;
                try {
                    currColorVal = Integer.toHexString(colors.getColor(i,0));

                    if(!TextUtils.isEmpty(currColorVal)){
                        if(currColorVal.length() > 6){ // "ffffffff"
                            currColorVal = currColorVal.replaceFirst("ff", "");
                        }
                    }

                } catch (Exception e) {
                    Log.e("H_WF", "getColors e:" + e.getMessage());
                }
                currColorItem = new ColorItem(colorNames[i], currColorVal);
                items.add(currColorItem);
            }
            colors.recycle();
        }
        return items;
    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark; e.g. "é" becomes "e"
     * followed by U+0301, which lies in the Combining Diacritical Marks block. (?s) lets '.' span
     * newlines, so multi-line text is searched fully. The input must be non-null.
     */
    public static boolean hasDiacritics(String str) {
        String decomposition = Normalizer.normalize(str, Normalizer.Form.NFD);
        if (decomposition.matches("(?s).*\\p{InCombiningDiacriticalMarks}.*")) {
            return true;
        }
        return false;
    }
}
