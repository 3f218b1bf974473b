/*
 * Lets the user set how the watch marks each full hour, with sound, vibration, or both.
 * onSetDataFromPrefs copies stored booleans into the switches and shows or hides the three panels.
 * onInitListeners attaches this activity to every switch. From then on, each toggle goes through
 * onCheckedChanged, which writes the same key back with propagateConfigChange. If listeners were
 * attached before the preferences were loaded, each setChecked that changes a state would fire
 * onCheckedChanged and push the stored value straight back out.
 */
package bribevan.android.watchface.base.activity.config.hourlysound;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;

/**
 * A single listener serves all nine switches. It tells them apart by object identity, so a new
 * switch needs its own branch in onCheckedChanged as well as a setOnCheckedChangeListener call.
 */
public class HourlySoundConfigActivity extends BaseWearConfigActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Master switch: mPanelLayout is visible only while it is checked, and that panel holds the
     * sound and vibration controls below.
     */
    @BindView(R.id.enableHourlySoundSwitch) Switch mEnableHourlySoundSwitch;
    @BindView(R.id.panelLayout) LinearLayout mPanelLayout;

    /**
     * Gates mPanelSoundLayout, which holds the three sound sub-switches.
     */
    @BindView(R.id.playSoundHourlySwitch) Switch mPlaySoundHourlySwitch;
    @BindView(R.id.panelSoundLayout) LinearLayout mPanelSoundLayout;
    @BindView(R.id.allowSoundDndSwitch) Switch mAllowSoundDndSwitch;
    @BindView(R.id.allowSoundNmSwitch) Switch mAllowSoundNmSwitch;
    @BindView(R.id.allowSoundChargerSwitch) Switch mAllowSoundChargerSwitch;

    /**
     * Gates mPanelVibrationLayout, which holds the three vibration sub-switches. It mirrors the
     * sound group key for key.
     */
    @BindView(R.id.vibrateHourlySwitch) Switch mVibrateHourlySwitch;
    @BindView(R.id.panelVibrationLayout) LinearLayout mPanelVibrationLayout;
    @BindView(R.id.allowVibrationDndSwitch) Switch mAllowVibrationDndSwitch;
    @BindView(R.id.allowVibrationNmSwitch) Switch mAllowVibrationNmSwitch;
    @BindView(R.id.allowVibrationChargerSwitch) Switch mAllowVibrationChargerSwitch;

    @BindView(R.id.testButton) Button mTestButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id the binding class looks up, or binding fails for the
        // missing view.
        setContentView(R.layout.activity_config_hourly_sound);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // buttonView.isChecked() equals isChecked here, because the listener reports the new
        // state.
        if (buttonView == mEnableHourlySoundSwitch) {
            handleLayoutVisibility(buttonView.isChecked(), mPanelLayout);
            // Each key string here must match the key read in onSetDataFromPrefs, or the switch
            // will not show what was saved.
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_ENABLED", buttonView.isChecked());

        } else if (buttonView == mPlaySoundHourlySwitch) {
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", buttonView.isChecked());
            handleLayoutVisibility(buttonView.isChecked(), mPanelSoundLayout);

        } else if (buttonView == mVibrateHourlySwitch) {
            handleLayoutVisibility(buttonView.isChecked(), mPanelVibrationLayout);
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", buttonView.isChecked());

        } else if (buttonView == mAllowSoundChargerSwitch) {
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", buttonView.isChecked());
        } else if (buttonView == mAllowSoundDndSwitch) {
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", buttonView.isChecked());
        } else if (buttonView == mAllowSoundNmSwitch) {
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", buttonView.isChecked());

        } else if (buttonView == mAllowVibrationChargerSwitch) {
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", buttonView.isChecked());
        } else if (buttonView == mAllowVibrationDndSwitch) {
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", buttonView.isChecked());
        } else if (buttonView == mAllowVibrationNmSwitch) {
            propagateConfigChange("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", buttonView.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        mEnableHourlySoundSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED", false));
        // Visibility is read back from the switch after setChecked, so each panel matches the
        // stored value, or the default when nothing is stored.
        handleLayoutVisibility(mEnableHourlySoundSwitch.isChecked(), mPanelLayout);

        mPlaySoundHourlySwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", true));
        handleLayoutVisibility(mPlaySoundHourlySwitch.isChecked(), mPanelSoundLayout);

        mVibrateHourlySwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", true));
        handleLayoutVisibility(mVibrateHourlySwitch.isChecked(), mPanelVibrationLayout);

        // Sub-switches have no panel of their own, so they only need their checked state restored.
        mAllowSoundChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", true));
        mAllowSoundDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", true));
        mAllowSoundNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", true));

        mAllowVibrationChargerSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", true));
        mAllowVibrationDndSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", true));
        mAllowVibrationNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", true));
    }


    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        mEnableHourlySoundSwitch.setOnCheckedChangeListener(this);

        mPlaySoundHourlySwitch.setOnCheckedChangeListener(this);
        mVibrateHourlySwitch.setOnCheckedChangeListener(this);

        mAllowSoundChargerSwitch.setOnCheckedChangeListener(this);
        mAllowSoundDndSwitch.setOnCheckedChangeListener(this);
        mAllowSoundNmSwitch.setOnCheckedChangeListener(this);

        mAllowVibrationChargerSwitch.setOnCheckedChangeListener(this);
        mAllowVibrationDndSwitch.setOnCheckedChangeListener(this);
        mAllowVibrationNmSwitch.setOnCheckedChangeListener(this);

        // The test button has no stored state, so it is not restored in onSetDataFromPrefs.
        mTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the switches, this uses propagateConfigChangeOnWatchOnly with an ACTION
                // name rather than a KEY_CONFIG key, and it always passes true.
                propagateConfigChangeOnWatchOnly("ACTION_WEAR_HOURLY_SOUND_VIBRATION_TEST_LOCAL", true);
            }
        });
    }

}
