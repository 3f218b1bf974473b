package android.support.wearable.activity;

import android.app.Activity;

/**
 * Stand-in for the wearable support library's WearableActivity (not served by any registry):
 * a plain Activity that records whether ambient mode was asked for.
 */
public class WearableActivity extends Activity {

    private boolean mAmbientEnabled;

    /** The watch would keep this activity shown in ambient mode; here the request is recorded. */
    public void setAmbientEnabled() {
        mAmbientEnabled = true;
    }
}
