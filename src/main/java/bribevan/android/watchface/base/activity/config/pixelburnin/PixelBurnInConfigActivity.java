/*
 * Shows one switch that turns burn-in protection on or off and keeps it in step with the boolean
 * stored under KEY_CONFIG_BURN_IN_PROTECTION_ENABLED. The switch is read from Prefs when data is
 * set, and each later toggle goes to propagateConfigChange under the same key.
 */
package bribevan.android.watchface.base.activity.config.pixelburnin;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;

public class PixelBurnInConfigActivity extends BaseWearConfigActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.enableBurninSwitch)
    Switch mEnableBurninSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_pixel_burn);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView == mEnableBurninSwitch){
            // Uses the same key that onSetDataFromPrefs reads, so the stored value and the switch
            // share one name.
            propagateConfigChange("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED", buttonView.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // A missing key reads as false, so protection starts off until the user turns it on.
        mEnableBurninSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED", false));
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mEnableBurninSwitch.setOnCheckedChangeListener(this);
    }
}
