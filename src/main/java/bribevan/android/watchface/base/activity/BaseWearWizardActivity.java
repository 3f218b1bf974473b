/*
 * Config activity that always answers false to needToOpenWhatsNewDialog and exposes a
 * NO_DATA_DELAY constant of 30000.
 */
package bribevan.android.watchface.base.activity;

import android.util.Log;

public class BaseWearWizardActivity extends BaseWearConfigActivity {

    public static final int NO_DATA_DELAY = 30000;

    @Override
    protected boolean needToOpenWhatsNewDialog() {
        Log.d("H_WF","BaseWearWizardActivity - needToOpenWhatsNewDialog: " + false);
        return false;
    }

}
