/*
 * Lets the user configure night mode: two switches turn automatic night mode and brightness
 * reduction on or off, each showing or hiding its own panel, two rows open brightness level
 * screens and two rows open time pickers for the start and end times. onSetDataFromPrefs loads
 * saved values into the switches, the time rows and the four hour and minute fields, and onResume
 * re-reads the level rows from Prefs. Each user change goes to propagateConfigChange under the
 * same key it is read from, with times stored as milliseconds since midnight.
 */
package bribevan.android.watchface.base.activity.config.nm;

import android.app.FragmentManager;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.BrightnessConfigActivity;
import bribevan.android.watchface.base.fragment.TimePickerFragment;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

import java.util.concurrent.TimeUnit;

public class NmConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Only used to tell the start and end pickers apart in showTimePicker; any other value makes
     * it return without showing a dialog.
     */
    private static final int TIME_PICKER_DIALOG_FROM = 12345;
    private static final int TIME_PICKER_DIALOG_TO = 55545;

    @BindView(R.id.automaticNmSwitch)
    Switch mAutomaticNmSwitch;
    @BindView(R.id.brightnessNmSwitch)
    Switch mBrightnessNmSwitch;

    @BindView(R.id.interactiveNmLevelConfig)
    TwoLineConfigItemLayout mInteractiveNmLevelConfig;
    @BindView(R.id.ambientNmLevelConfig)
    TwoLineConfigItemLayout mAmbientNmLevelConfig;
    @BindView(R.id.endNmConfig)
    TwoLineConfigItemLayout mEndNmConfig;
    @BindView(R.id.startNmConfig)
    TwoLineConfigItemLayout mStartNmConfig;

    @BindView(R.id.panelLayout)
    LinearLayout mPanelLayout;
    @BindView(R.id.panel2Layout)
    LinearLayout mPanel2Layout;

    /**
     * Hour and minute of the start and end times, filled from Prefs in onSetDataFromPrefs and
     * updated by the picker listeners, so each picker opens at the time currently shown.
     */
    private int mTimeFromHour;
    private int mTimeFromMinute;
    private int mTimeToHour;
    private int mTimeToMinute;

    /**
     * Subtracted from stored brightness levels before display, so a stored level of 1 is shown as
     * 0.
     */
    private int mOffsetLevel = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_nm);
    }

    @Override
    @OnClick({R.id.interactiveNmLevelConfig, R.id.ambientNmLevelConfig, R.id.endNmConfig, R.id.startNmConfig})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // Both level rows open the same activity; the second argument, 1 or 2, is the only
            // thing that tells interactive from ambient.
            case R.id.interactiveNmLevelConfig:
                //open levels
                runPostDelayedActivity(BrightnessConfigActivity.class, 1, true, 2521);
                break;
            case R.id.ambientNmLevelConfig:
                runPostDelayedActivity(BrightnessConfigActivity.class, 2, true, 2521);
                break;
            case R.id.endNmConfig:
                //open picker
                showTimePicker(TIME_PICKER_DIALOG_TO);
                break;
            case R.id.startNmConfig:
                //open picker
                showTimePicker(TIME_PICKER_DIALOG_FROM);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each switch shows or hides its own panel and saves its state under the key
        // onSetDataFromPrefs later reads it back from.
        if (compoundButton == mAutomaticNmSwitch) {
            handleLayoutVisibility(compoundButton.isChecked(), mPanelLayout);
            propagateConfigChange("KEY_CONFIG_NIGHT_MODE_AUTOMATIC", compoundButton.isChecked());
        } else if (compoundButton == mBrightnessNmSwitch) {
            handleLayoutVisibility(mBrightnessNmSwitch.isChecked(), mPanel2Layout);
            propagateConfigChange("KEY_CONFIG_NIGHT_MODE_DECREASE_BRIGHTNESS", compoundButton.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        mAutomaticNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_AUTOMATIC", false));
        handleLayoutVisibility(mAutomaticNmSwitch.isChecked(), mPanelLayout);

        // Brightness reduction defaults to on, while the automatic switch defaults to off.
        mBrightnessNmSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_NIGHT_MODE_DECREASE_BRIGHTNESS", true));
        handleLayoutVisibility(mBrightnessNmSwitch.isChecked(), mPanel2Layout);

        //if not set use defaults
        long from = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", 21600000L);
        // The defaults are milliseconds since midnight: 21600000 is 6 hours, shown as 6:00, and
        // 72000000 is 20 hours, shown as 20:00 or 8:00 PM.
        setTimeText(mStartNmConfig, from);
        long to = Prefs.getLong("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_TO", 72000000L);
        setTimeText(mEndNmConfig, to);

        // Same split as setTimeText, kept here so the pickers can be seeded; the % 24 wraps a
        // value of a day or more, so 90000000 (25 hours) becomes hour 1.
        mTimeToMinute = (int) (to / (1000 * 60) % 60);
        mTimeToHour = (int) (to / (1000 * 60 * 60) % 24);

        mTimeFromMinute = (int) (from / (1000 * 60) % 60);
        mTimeFromHour = (int) (from / (1000 * 60 * 60) % 24);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the level rows pick up values saved while
        // another screen was in front.
        readLevels();
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mAutomaticNmSwitch.setOnCheckedChangeListener(this);
        mBrightnessNmSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Writes the level minus mOffsetLevel into the row's second line through the
     * config_night_mode_level string; a null row is skipped.
     */
    private void setLevel(TwoLineConfigItemLayout layout, int level) {
        if (layout != null) {
            layout.setDesc(getString(R.string.config_night_mode_level, String.valueOf(level - mOffsetLevel)));
        }
    }

    private void readLevels() {
        //get current level
        setLevel(mInteractiveNmLevelConfig, Prefs.getInt("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE", 1));
        // The ambient default of 11 is shown as 10 after the offset.
        setLevel(mAmbientNmLevelConfig, Prefs.getInt("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT", 11));
    }

    private void setTimeText(TwoLineConfigItemLayout config, long timestamp) {
        //split time of day in millis into hour and minute
        int minute = (int) (timestamp / (1000 * 60) % 60);
        // Both values come from the same millisecond count, e.g. 20100000 gives minute 35 and hour
        // 5.
        int hour = (int) (timestamp / (1000 * 60 * 60) % 24);

        String minuteS = String.valueOf(minute);
        String hourS = String.valueOf(hour);
        String hourSuffix = "";
        // Pads single-digit minutes, so 5 becomes 05.
        if (minute < 10) {
            minuteS = "0" + minuteS;
        }

        // Twelve-hour conversion: hour 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 lose 12 and are
        // PM, and 1 to 11 keep their value as AM; e.g. hour 20 shows as 8:00 PM.
        if (!DateFormat.is24HourFormat(getApplicationContext())) {
            hourSuffix = " PM";
            int hourInt = hour;
            if (hourInt == 0) {
                hourInt += 12;
                hourSuffix = " AM";
            } else if (hourInt != 12) {
                if (hourInt > 12) {
                    hourInt -= 12;
                } else {
                    hourSuffix = " AM";
                }
            }
            hourS = String.valueOf(hourInt);
        }


        config.setDesc(hourS + ":" + minuteS + hourSuffix);
    }

    /**
     * Builds a picker for the start or end time, attaches a listener that updates the matching
     * fields, row text and saved value, seeds it with the current hour and minute, then shows it
     * under a tag naming which time it edits.
     */
    private void showTimePicker(int id) {
        TimePickerFragment timeFragment = new TimePickerFragment();
        timeFragment.setUseDefaultTime(false);
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction();
        String tag = "";
        switch (id) {
            default:
                return;
            case TIME_PICKER_DIALOG_FROM:
                tag = "TimePickerFrom";
                timeFragment.setListener(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        mTimeFromMinute = minute;
                        mTimeFromHour = hour;
                        // Converts the picked time back to milliseconds since midnight, the unit
                        // onSetDataFromPrefs reads, e.g. 6:30 gives 23400000.
                        long timestamp = TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute);

                        setTimeText(mStartNmConfig, timestamp);
                        propagateConfigChange("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", timestamp);

                        Log.d("H_WF", "onTimeSet - TimePickerFrom hour:" + hour + " minute:" + minute);
                    }
                });
                break;
            case TIME_PICKER_DIALOG_TO:
                timeFragment.setListener(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        mTimeToMinute = minute;
                        mTimeToHour = hour;
                        long timestamp = TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute);

                        setTimeText(mEndNmConfig, timestamp);
                        propagateConfigChange("KEY_CONFIG_NIGHT_MODE_AUTOMATIC_TO", timestamp);

                        Log.d("H_WF", "onTimeSet - TimePickerTo hour:" + hour + " minute:" + minute);
                    }
                });
                tag = "TimePickerTo";
                break;
        }

        fm.findFragmentByTag(tag);
        // Any id other than TIME_PICKER_DIALOG_FROM can only be TIME_PICKER_DIALOG_TO here,
        // because the default case returned above.
        if (id == TIME_PICKER_DIALOG_FROM) {
            timeFragment.setTime(mTimeFromHour, mTimeFromMinute);
        } else {
            timeFragment.setTime(mTimeToHour, mTimeToMinute);
        }
        timeFragment.show(getFragmentManager(), tag);

    }
}
