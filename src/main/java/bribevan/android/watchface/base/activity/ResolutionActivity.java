/*
 * Hosts the resolution flow carried by a PendingIntent extra. onCreate launches its IntentSender
 * for a result, and onActivityResult closes the activity whatever the outcome. With no
 * PendingIntent it only logs that case.
 */
package bribevan.android.watchface.base.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

public class ResolutionActivity extends BaseWearActivity {

    /**
     * Request code passed with the launch; onActivityResult does not check it.
     */
    private static final int REQUEST = 1289665;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("ResolutionActivity:onCreate()");
        try {
            PendingIntent pendingIntent = getIntent().getParcelableExtra("INTENT_EXTRA_PENDING_INTENT");
            if (pendingIntent != null) {
                logMessage("ResolutionActivity:onCreate() pendingIntent != null");
                // No fill-in intent is given and the flag mask and values are zero, so the
                // sender's own intent is used unchanged.
                startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST, null, 0, 0, 0);
            } else {
                logMessage("ResolutionActivity:onCreate() pendingIntent == null");
            }
        } catch (IntentSender.SendIntentException e) {
            // A sender that can no longer be launched is only logged.
            Log.e("H_WF", "ResolutionActivity exception e:" + e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logMessage("ResolutionActivity:onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        finish();
    }
}
