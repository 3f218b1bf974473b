/*
 * Asks for runtime permissions named in its launching intent. setData reads two extras: a flag
 * saying whether to prompt, and the array of permissions to request. A new intent delivered to the
 * running activity refreshes those values and, if the flag is set, opens the system permission
 * dialog. The outcome is only logged.
 */
package bribevan.android.watchface.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.Arrays;

public class PermActivity extends WearableActivity {

    private static final int PERMISSION_REQUEST = 1;

    /**
     * Stays false unless an intent carries EXTRA_PROMPT_PERMISSION_WEAR set to true.
     */
    private boolean mWearPermissionRequested;
    private boolean mWearPermissionApproved;

    /**
     * Null until an intent supplies EXTRA_PERMISSIONS_TO_GRANT_ARRAY; later intents without that
     * extra keep the earlier array.
     */
    private String[] permissions;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setData(getIntent());
    }

    protected void setData(Intent intent) {
        if (intent != null) {
            // The hasExtra checks keep earlier values when an intent omits a key, instead of
            // resetting them to defaults.
            if (intent.hasExtra("EXTRA_PROMPT_PERMISSION_WEAR")) {
                mWearPermissionRequested = intent.getBooleanExtra("EXTRA_PROMPT_PERMISSION_WEAR", false);
            }
            if (intent.hasExtra("EXTRA_PERMISSIONS_TO_GRANT_ARRAY")) {
                permissions = intent.getStringArrayExtra("EXTRA_PERMISSIONS_TO_GRANT_ARRAY");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d("H_WF", "PermActivity onNewIntent()");
        super.onNewIntent(intent);
        setData(intent);
        if (mWearPermissionRequested) {
            launchPermissionDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String logMsg = "Request code: " + requestCode + ", Permissions: "
                + Arrays.toString(permissions) + ", Results: " + Arrays.toString(grantResults);
        Log.d("H_WF", "PermActivity onRequestPermissionsResult(): " + logMsg);
    }

    private void launchPermissionDialog() {
        Log.d("H_WF", "PermActivity launchPermissionDialog()");
        // A null or empty array sends no request, so no permission result follows.
        if (permissions != null && permissions.length > 0) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
        }
    }
}
