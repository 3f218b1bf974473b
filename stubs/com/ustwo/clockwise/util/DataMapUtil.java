package com.ustwo.clockwise.util;

import com.google.android.gms.wearable.DataMap;

/**
 * Stand-in for the clockwise library's DataMapUtil (not served by any registry): puts a
 * preference value into a DataMap under the type it has.
 */
public final class DataMapUtil {

    private DataMapUtil() {
    }

    public static void putObject(DataMap dataMap, String key, Object value) {
        if (value instanceof Integer) {
            dataMap.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            dataMap.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            dataMap.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            dataMap.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            dataMap.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            dataMap.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("Value of type " + (value == null ? "null" : value.getClass()) + " is not supported");
        }
    }
}
