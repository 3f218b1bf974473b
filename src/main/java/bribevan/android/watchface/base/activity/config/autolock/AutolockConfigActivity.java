/*
 * Shows two switches for the auto-lock settings and fills them from Prefs when onSetDataFromPrefs
 * runs. Each user toggle is passed to propagateConfigChange under its own key. The enable switch
 * also shows or hides mAutolockLayout, both on load and on every change.
 */
package bribevan.android.watchface.base.activity.config.autolock;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;

public class AutolockConfigActivity extends BaseWearConfigActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.enableAutolockSwitch)
    Switch mEnableAutolockSwitch;
    @BindView(R.id.autolockLayout)
    LinearLayout mAutolockLayout;
    @BindView(R.id.enableAutolockIconSwitch)
    Switch mEnableAutolockIconSwitch;

    //region LIFECYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_autolock);
    }
    //endregion

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both switches share one listener and are told apart by identity. The flag b goes unused;
        // isChecked() is read instead, which gives the same state.
        if (compoundButton == mEnableAutolockSwitch) {
            handleLayoutVisibility(compoundButton.isChecked(), mAutolockLayout);
            propagateConfigChange("KEY_CONFIG_AUTO_LOCK_ENABLED", compoundButton.isChecked());
        } else if (compoundButton == mEnableAutolockIconSwitch) {
            propagateConfigChange("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", compoundButton.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Defaults when the key is absent: auto-lock off, icon shown. Visibility is applied right
        // after the enable switch is set, so the layout matches the stored state.
        mEnableAutolockSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ENABLED", false));
        handleLayoutVisibility(mEnableAutolockSwitch.isChecked(), mAutolockLayout);
        mEnableAutolockIconSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", true));
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mEnableAutolockSwitch.setOnCheckedChangeListener(this);
        mEnableAutolockIconSwitch.setOnCheckedChangeListener(this);
    }
}
