/*
 * Holds one app-wide locale and applies it in two steps. setLocale stores the locale and makes it
 * the JVM default. updateConfig then pushes it into the application's base resources so localized
 * resources resolve in that language. The shared instance from getInstance carries the stored
 * locale between the two calls, so setLocale must run first for updateConfig to change anything.
 */
package bribevan.android.watchface.base.util;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.Locale;

public class LocaleManager {
    private Locale mLocale;

    private static final String MAPS_CACHE = "MAPS_CACHE";
    private static final String MAPS_IMAGE = "MAPS_IMAGE";
    private static LocaleManager instance;

    public void setLocale(Locale locale) {
        mLocale = locale;
        // A null locale clears the stored value but leaves the earlier JVM default in place.
        if (mLocale != null) {
            Locale.setDefault(mLocale);
        }
    }

    public void updateConfig(Application application) {
        Log.d("H_WF","LocaleManager>updateConfig");
        // Does nothing below API 17, where Configuration.setLocale is not available.
        if (mLocale != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration config = new Configuration();
            config.setLocale(mLocale);
            Resources res = application.getBaseContext().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            res.updateConfiguration(config, dm);
            Log.d("H_WF","LocaleManager>updateConfig set locale to "+mLocale.toString());
        }
    }

    public static LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }
}
