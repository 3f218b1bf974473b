/*
 * Stores and reads preference values through the Prefs library by their runtime type. putObject
 * picks the matching typed Prefs setter, and getObject finds a value by scanning every stored
 * entry. Null values are logged and not stored.
 */
package bribevan.android.watchface.base.util;

import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Map;

public class SharedPreferencesUtil {
    public static void putObject(String key, Object value) {
        if (value == null) {
            Log.w("H_WF","SharedPreferencesUtil putObject value is null on key: "+key);
            return;
        }

        Class<?> clazz = value.getClass();

        // Exact class comparison means only boxed Integer, String, Boolean, Long and Double are
        // accepted; a Float or Short throws.
        if (clazz == Integer.class) {
            Prefs.putInt(key, (Integer) value);
        } else if (clazz == String.class) {
            Prefs.putString(key, value.toString());
        }
        else if (clazz == Boolean.class) {
            Prefs.putBoolean(key, (Boolean) value);
        }
        else if (clazz == Long.class) {
            Prefs.putLong(key, (Long) value);
        }
        else if (clazz == Double.class) {
            Prefs.putDouble(key, (Double) value);
        }
        else {
            throw new IllegalArgumentException("Preference " +
                    value + " of type " + value.getClass() + " is not supported");
        }
    }

    /**
     * Matching ignores case, so "Theme" finds "theme". If keys differ only by case, the first
     * entry met in iteration wins. A missing key gives null.
     */
    public static Object getObject(String key) {

        Object ob = null;
        Map<String, ?> prefs = Prefs.getAll();

        for (Map.Entry<String, ?> entry : prefs.entrySet()) {
            if(entry.getKey().equalsIgnoreCase(key)){
                ob = entry.getValue();
                break;
            }
        }
        return ob;
    }
}
