package android.support.wearable.activity;

import android.app.Activity;

/**
 * Stand-in for the wearable support library's WearableActivity (not served by any registry):
 * a plain Activity; there is no ambient mode here.
 */
public class WearableActivity extends Activity {

    /** The watch would keep this activity shown in ambient mode; here there is none to keep. */
    public void setAmbientEnabled() {
    }
}
