/*
 * Guides the user through location setup on the watch. The three buttons either close the wizard,
 * open manual location entry or ask for location permission. The permission answer and the results
 * of the follow-up screens decide whether the wizard finishes or falls back to manual entry.
 * Request code 880 marks the manual screen and 882 the automatic one, and a successful result from
 * either ends the wizard.
 */
package bribevan.android.watchface.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.weather.LocationConfigActivity;
import bribevan.android.watchface.base.activity.config.weather.LocationWeatherDataAutomaticActivity;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;

public class WearWizardActivity extends BaseWearWizardActivity implements View.OnClickListener {

    private String TAG = "H_WF_WearWizardAct";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear_wizard);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.grantBtn, R.id.notNowBtn, R.id.setLocationManuallyBtn})
    public void onClick(View v) {
        // Disabled config-item rows still receive clicks, so they are filtered out here before any
        // action.
        if ((v instanceof BaseConfigItemLayout)) {
            BaseConfigItemLayout item = (BaseConfigItemLayout) v;
            if (item.isDisabled())
                return;
        }

        switch (v.getId()) {
            case R.id.notNowBtn:
                // Each action is deferred until after the click animation, so the finish or the
                // launch does not cut the animation short.
                postDelayedAnimation(() -> {
                    finish();
                });
                break;
            case R.id.setLocationManuallyBtn:
                postDelayedAnimation(() -> {
                    runPostDelayedActivity(LocationConfigActivity.class, 2, true, 880);
                });
                break;
            case R.id.grantBtn:
                postDelayedAnimation(() -> {
                    requestLocationPermissions();
                });
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 125 is handled here; other codes go to the superclass alone.
        if (requestCode == 125) {
            // An empty grantResults array counts as a denial and leads to manual entry, the same
            // as a refused permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showMessage(getString(R.string.config_location_granted), false);
                Log.d(TAG, "onRequestPermissionsResult: perm granted start LocationWeatherDataAutomaticActivity");
                // as the location switch does: the automatic path looks up where the watch is
                propagateConfigChange("KEY_CONFIG_LOCATION_TYPE", 1);
                // Launched with request code 882, so its outcome comes back through
                // onActivityResult below.
                runPostDelayedActivity(LocationWeatherDataAutomaticActivity.class, null, true, 882);
            } else {
                showMessage(getString(R.string.config_location_not_granted), false);
                Log.d(TAG, "onRequestPermissionsResult: perm not granted start LocationConfigActivity");
                // A denial routes to manual entry with request code 880, the same screen the
                // setLocationManuallyBtn button opens.
                runPostDelayedActivity(LocationConfigActivity.class, 2, true, 880);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from either location screen closes the wizard; OK results with other request
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 880
                    || requestCode == 882) {
                finish();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the automatic screen (882) falls back to manual entry, while cancelling
            // the manual screen (880) leaves the wizard open on its buttons.
            switch (requestCode) {
                case 882:
                    Log.d(TAG, "onActivityResult canceled: start LocationConfigActivity");
                    runPostDelayedActivity(LocationConfigActivity.class, 2, true, 880);
                    break;
            }
        }
    }
}
