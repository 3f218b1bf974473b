/*
 * Builds the winter watch face settings screen: it fills each row's label from values in Prefs,
 * opens list, level and indicator screens or a date picker when a row is tapped, and passes each
 * new choice with its key to propagateConfigChange. onSetDataFromPrefs reads the stored values and
 * sets defaults for the two date fields, which the pickers then start from and overwrite. Results
 * from the list screens come back through onActivityResult, matched by the request code that
 * onClick used. The two switches report through onCheckedChanged once onInitListeners attaches it.
 * Dates are stored as year/month/day strings with a one-based month, while the fields keep
 * Calendar's zero-based month.
 */
package bribevan.android.watchface.base.activity.config.winter;

import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.BrightnessConfigActivity;
import bribevan.android.watchface.base.activity.config.ColorConfigListActivity;
import bribevan.android.watchface.base.activity.config.digi.OuterRingStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorHideConfigActivity;
import bribevan.android.watchface.base.activity.config.rw.IndicatorRingStyleConfigListActivity;
import bribevan.android.watchface.base.fragment.DatePickerFragment;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WinterWfConfigActivity extends BaseWearConfigActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Request IDs used only to choose a branch in showDatePicker; onClick passes one of them and
     * the switch there matches it.
     */
    private static final int DATE_PICKER_DIALOG_CHRISTMAS = 44345;
    private static final int DATE_PICKER_DIALOG_NEW_YEAR = 32545;

    @BindView(R.id.colorConfig)
    SingleLineConfigItemLayout mColorConfig;
    @BindView(R.id.outerRingConfig)
    TwoLineConfigItemLayout mOuterRingConfig;
    @BindView(R.id.indicatorConfig)
    SingleLineConfigItemLayout mIndicatorConfig;
    @BindView(R.id.indicatorOuterRingConfig)
    TwoLineConfigItemLayout mIndicatorOuterRingConfig;
    @BindView(R.id.indicatorShowConfig)
    SingleLineConfigItemLayout mIndicatorShowConfig;
    @BindView(R.id.indicatorLevelConfig)
    TwoLineConfigItemLayout mIndicatorLevelConfig;


    @BindView(R.id.manualCamSwitch)
    Switch mManualCamSwitch;
    @BindView(R.id.accentIndicatorTextAndIconsSwitch)
    Switch mAccentIndicatorTextAndIconsSwitch;
    @BindView(R.id.camSpeedConfig)
    TwoLineConfigItemLayout mCamSpeedConfig;
    @BindView(R.id.newYearDayConfig)
    TwoLineConfigItemLayout mNewYearDayConfig;
    @BindView(R.id.christmasDayConfig)
    TwoLineConfigItemLayout mChristmasDayConfig;

    /**
     * Picked dates in Calendar form with a zero-based month (0 to 11). They are set to defaults or
     * stored values in onSetDataFromPrefs and overwritten by the picker listeners, so a reopened
     * picker starts on the last chosen date.
     */
    private int mChristmasYear, mChristmasMonth, mChristmasDay;
    private int mNewYearYear, mNewYearMonth, mNewYearDay;
    DateFormat mDateFormatter;


    /**
     * Built once with the default locale at construction, so every label from getDateValueFromLong
     * is a medium-length date in that locale.
     */
    public WinterWfConfigActivity() {
        mDateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_winter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The transparency level label is refreshed from Prefs on every resume rather than in
        // onActivityResult, which has no case for the level screen's request code 2521.
        readLevels();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a confirmed result changes anything; the id read from the intent is shown in the
        // row's label and also passed on as the stored value.
        if (resultCode == RESULT_OK) {

            Integer value = null;
            int id = getIdFromIntent(data);
            switch (requestCode) {
                // Each case matches the request code that onClick passed to
                // runPostDelayedActivity; mPrefsKey is set here because the propagateConfigChange
                // call after the switch reads it.
                case 890:
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    setFgColor(mColorConfig, id);
                    value = id;
                    break;
                case 886:
                    mPrefsKey = "KEY_CONFIG_OUTER_RING_STYLE";
                    setOuterRingStyle(id);
                    value = id;
                    break;
                case 888:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_RING_STYLE";
                    setIndicatorRingStyle(id);
                    value = id;
                    break;
                case 889:
                    mPrefsKey = "KEY_CONFIG_CAMERA_SPEED";
                    setSpeedDescByVal(mCamSpeedConfig, id);
                    value = id;
                    break;
                default:
                    break;
            }
            // Sends the key chosen above together with the id taken from the result.
            propagateConfigChange(mPrefsKey, value);
        }
    }

    @OnClick({
            R.id.indicatorConfig,
            R.id.colorConfig,
            R.id.outerRingConfig,
            R.id.indicatorOuterRingConfig,
            R.id.indicatorShowConfig,
            R.id.indicatorLevelConfig,
            R.id.camSpeedConfig,
            R.id.newYearDayConfig,
            R.id.christmasDayConfig
    })
    @Override
    public void onClick(View v) {

        // Rows that pick from a list pass a request code that onActivityResult matches (890 color,
        // 886 outer ring, 888 indicator ring, 889 camera speed); the two indicator screens open
        // without one.
        switch (v.getId()) {
            case R.id.colorConfig:
                runPostDelayedActivity(ColorConfigListActivity.class, 17, true, 890);
                break;

            case R.id.outerRingConfig:
                runPostDelayedActivity(OuterRingStyleConfigListActivity.class, 0, true, 886);
                break;

            case R.id.indicatorOuterRingConfig:
                runPostDelayedActivity(IndicatorRingStyleConfigListActivity.class, 0, true, 888);
                break;

            case R.id.indicatorConfig:
                runPostDelayedActivity(IndicatorConfigActivity.class);
                break;

            case R.id.indicatorShowConfig:
                runPostDelayedActivity(IndicatorHideConfigActivity.class);
                break;

            // Its result is not handled in onActivityResult; the label is updated when onResume
            // calls readLevels after this screen closes.
            case R.id.indicatorLevelConfig:
                runPostDelayedActivity(BrightnessConfigActivity.class, 6, true, 2521);
                break;

            case R.id.camSpeedConfig:
                runPostDelayedActivity(CamSpeedConfigListActivity.class, 0, true, 889);
                break;
            // The picker is opened from a Runnable handed to postDelayedAnimation, so the dialog
            // appears after that delay instead of during the click.
            case R.id.christmasDayConfig:
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        showDatePicker(DATE_PICKER_DIALOG_CHRISTMAS);
                    }
                });
                break;
            case R.id.newYearDayConfig:
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        showDatePicker(DATE_PICKER_DIALOG_NEW_YEAR);
                    }
                });
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this listener and are told apart by identity; each writes its own
        // boolean under its own key.
        if (buttonView == mAccentIndicatorTextAndIconsSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", buttonView.isChecked());
        } else if (buttonView == mManualCamSwitch) {
            propagateConfigChange("KEY_CONFIG_MANUAL_CAMERA", buttonView.isChecked());
        }
    }


    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();

        // Both switches default to off. If the listener is already attached, setChecked calls
        // onCheckedChanged whenever the state actually changes.
        mManualCamSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_MANUAL_CAMERA", false));
        mAccentIndicatorTextAndIconsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", false));

        // A missing speed defaults to 1, which setSpeedDescByVal shows with the normal-rate label.
        setSpeedDescByVal(mCamSpeedConfig, Prefs.getInt("KEY_CONFIG_CAMERA_SPEED", 1));

        // Without a stored color, the label uses the winter_wf_accent_1 resource color read
        // through ContextCompat.
        setFgColor(mColorConfig, Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.winter_wf_accent_1)));
        setOuterRingStyle(Prefs.getInt("KEY_CONFIG_OUTER_RING_STYLE", 1));
        setIndicatorRingStyle(Prefs.getInt("KEY_CONFIG_INDICATOR_RING_STYLE", 1));

        // Defaults: Christmas falls in the current year with month 11 and day 25, and New Year
        // falls in the next year with month 0 and day 1. Calendar months are zero-based, so 11 is
        // the last month and 0 the first.
        mChristmasYear = Calendar.getInstance().get(Calendar.YEAR);
        mChristmasDay = 25;
        mChristmasMonth = 11;

        mNewYearYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        mNewYearDay = 1;
        mNewYearMonth = 0;

        // An empty or missing string means nothing has been picked yet, so the label is built from
        // the defaults above.
        String xmasDate = Prefs.getString("KEY_CONFIG_CHRISTMAS_DAY", "");
        if (TextUtils.isEmpty(xmasDate)) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(mChristmasYear, mChristmasMonth, mChristmasDay);
            setDateText(mChristmasDayConfig, getDateValueFromLong(calendar.getTimeInMillis() / 1000));
        } else {
            // The string must split on "/" into exactly three parts. A stored month of 12 becomes
            // field month 11. All three parts are parsed inside calendar.set before the label or
            // fields change, so any part that fails to parse leaves the defaults and sets no
            // label.
            String[] dates = xmasDate.split("\\/");
            if (dates.length == 3) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]));
                    setDateText(mChristmasDayConfig, getDateValueFromLong(calendar.getTimeInMillis() / 1000));
                    mChristmasYear = Integer.parseInt(dates[0]);
                    mChristmasMonth = Integer.parseInt(dates[1]) - 1;
                    mChristmasDay = Integer.parseInt(dates[2]);
                } catch (Exception e) {
                    // ignore there was a crash during parsing
                }
            }
        }


        // Same scheme as the Christmas date, under its own key and with the next-year default.
        String newYearDate = Prefs.getString("KEY_CONFIG_NEW_YEARS_DAY", "");
        if (TextUtils.isEmpty(newYearDate)) {
            // default is 1st Jan of next year
            Calendar calendar = Calendar.getInstance();
            calendar.set(mNewYearYear, mNewYearMonth, mNewYearDay);
            setDateText(mNewYearDayConfig, getDateValueFromLong(calendar.getTimeInMillis() / 1000));

        } else {
            // Needs exactly three "/"-separated parts; the month is stored one-based and reduced
            // by 1 for Calendar.
            String[] dates = newYearDate.split("\\/");
            if (dates.length == 3) {
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]) - 1, Integer.parseInt(dates[2]));
                    setDateText(mNewYearDayConfig, getDateValueFromLong(calendar.getTimeInMillis() / 1000));

                    mNewYearYear = Integer.parseInt(dates[0]);
                    mNewYearMonth = Integer.parseInt(dates[1]) - 1;
                    mNewYearDay = Integer.parseInt(dates[2]);

                } catch (Exception e) {
                    // ignore there was a crash during parsing
                }
            }
        }
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();

        // Attaches this activity as the handler for both switches, which onCheckedChanged tells
        // apart by comparing the button.
        mManualCamSwitch.setOnCheckedChangeListener(this);
        mAccentIndicatorTextAndIconsSwitch.setOnCheckedChangeListener(this);

    }

    private void setOuterRingStyle(int style) {
        // (5, R.string.config_outer_ring_options_hidden)
        // (1, R.string.config_outer_ring_options_solid_accent)
        // (2, R.string.config_outer_ring_options_solid_gray)
        // (3, R.string.config_outer_ring_options_dashed_accent)
        // (4, R.string.config_outer_ring_options_dashed_gray)
        String str = this.getString(R.string.config_outer_ring_options_solid_accent);
        // str starts as the solid-accent label, so any style outside 1 to 5 shows that label.
        // Style 5 means hidden, not 0.
        switch (style) {
            case 5:
                str = this.getString(R.string.config_outer_ring_options_hidden);
                break;

            case 1:
                str = this.getString(R.string.config_outer_ring_options_solid_accent);
                break;

            case 2:
                str = this.getString(R.string.config_outer_ring_options_solid_gray);
                break;

            case 3:
                str = this.getString(R.string.config_outer_ring_options_dashed_accent);
                break;

            case 4:
                str = this.getString(R.string.config_outer_ring_options_dashed_gray);
                break;
        }
        // Called from both onActivityResult and onSetDataFromPrefs; the null check skips the
        // update when the row view is not bound.
        if (mOuterRingConfig != null) {
            mOuterRingConfig.setDesc(str);
        }
    }


    private void setIndicatorRingStyle(int style) {
        // (4, R.string.config_indicator_ring_options_hidden)
        // (1, R.string.config_indicator_ring_options_accent)
        // (2, R.string.config_indicator_ring_options_gray)
        // (3, R.string.config_indicator_ring_options_white)
        String str = this.getString(R.string.config_indicator_ring_options_accent);
        // str starts as the accent label, so a style outside 1 to 4 falls back to it; here 4 is
        // hidden.
        switch (style) {
            case 4:
                str = this.getString(R.string.config_indicator_ring_options_hidden);
                break;

            case 1:
                str = this.getString(R.string.config_indicator_ring_options_accent);
                break;

            case 2:
                str = this.getString(R.string.config_indicator_ring_options_gray);
                break;

            case 3:
                str = this.getString(R.string.config_indicator_ring_options_white);
                break;
        }
        if (mIndicatorOuterRingConfig != null) {
            mIndicatorOuterRingConfig.setDesc(str);
        }
    }

    private void readLevels() {
        // The default level comes from Const.getDefaultIndicatorTransparencyLevel for this watch
        // face's context id.
        setLevel(mIndicatorLevelConfig, Prefs.getInt("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL", Const.getDefaultIndicatorTransparencyLevel(getContextId())));
    }

    private void setLevel(TwoLineConfigItemLayout layout, int value) {
        if (layout != null) {
            // The number is inserted as text into the config_night_mode_level string.
            layout.setDesc(getString(R.string.config_night_mode_level, String.valueOf(value)));
        }
    }

    private void setDateText(TwoLineConfigItemLayout layout, String date) {
        if (layout != null) {
            layout.setDesc(date);
        }
    }


    /**
     * Creates a new DatePickerFragment on each call and gives it a listener that writes the picked
     * date back to the matching fields, label and stored key.
     */
    private void showDatePicker(int requestID) {
        DatePickerFragment dialog = new DatePickerFragment();
        dialog.setUseDefaultTime(false);
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction();

        switch (requestID) {
            case DATE_PICKER_DIALOG_CHRISTMAS:
                dialog.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mChristmasYear = year;
                        // The picker reports a zero-based month; the field keeps it zero-based
                        // and the saved string adds 1 to match the year/month/day format read in
                        // onSetDataFromPrefs.
                        mChristmasMonth = monthOfYear;
                        mChristmasDay = dayOfMonth;

                        Calendar calendar = Calendar.getInstance();
                        // Calendar months are zero-based
                        calendar.set(mChristmasYear, mChristmasMonth, mChristmasDay);
                        // The millisecond time is divided by 1000 because getDateValueFromLong
                        // expects seconds and multiplies back; any sub-second part is dropped.
                        String date = getDateValueFromLong(calendar.getTimeInMillis() / 1000);
                        WinterWfConfigActivity.this.setDateText(mChristmasDayConfig, date);

                        // Stored as year/month/day with the month made one-based, so field month
                        // 11 and day 25 give a middle part of "12" and a final "25". This is the
                        // format that onSetDataFromPrefs splits.
                        String value = mChristmasYear + "/" +
                                (mChristmasMonth + 1) + "/" +
                                mChristmasDay;
                        propagateConfigChange("KEY_CONFIG_CHRISTMAS_DAY", value);
                        Log.d("H_WF", "onDateSet - DatePickerChristmas year:"
                                + mChristmasYear
                                +  " monthOfYear:"  + (mChristmasMonth + 1)
                                + " dayOfMonth:"  + mChristmasDay);

                    }
                });
                fm.findFragmentByTag("DatePickerChristmas");
                // setDate takes day, month and year in that order, and the month passed is the
                // zero-based field, so the picker opens on the current default or last picked
                // date.
                dialog.setDate(mChristmasDay, mChristmasMonth, mChristmasYear);
                // Shown under a tag that is separate from the New Year picker's tag.
                dialog.show(getFragmentManager(), "DatePickerChristmas");
                break;
            case DATE_PICKER_DIALOG_NEW_YEAR:
                dialog.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mNewYearYear = year;
                        // Zero-based here; the saved string adds 1 for its one-based format.
                        mNewYearMonth = monthOfYear;
                        mNewYearDay = dayOfMonth;

                        Calendar calendar = Calendar.getInstance();
                        // Calendar months are zero-based
                        calendar.set(mNewYearYear, mNewYearMonth, mNewYearDay);
                        String date = getDateValueFromLong(calendar.getTimeInMillis() / 1000);
                        WinterWfConfigActivity.this.setDateText(mNewYearDayConfig, date);

                        // Same one-based format as the Christmas value, so both keys are read back
                        // by the same splitting code.
                        String value = mNewYearYear + "/" +
                                (mNewYearMonth + 1) + "/" +
                                mNewYearDay;
                        propagateConfigChange("KEY_CONFIG_NEW_YEARS_DAY", value);

                        Log.d("H_WF", "onDateSet - DatePickerNewYear year:"
                                +  mNewYearYear
                                +  " monthOfYear:"  + (mNewYearMonth + 1)
                                + " dayOfMonth:"  + mNewYearDay);

                    }
                });
                fm.findFragmentByTag("DatePickerNewYear");
                // Day first, then the zero-based month, then the year, as in the Christmas branch.
                dialog.setDate(mNewYearDay, mNewYearMonth, mNewYearYear);
                dialog.show(getFragmentManager(), "DatePickerNewYear");
                break;
        }
    }

    /**
     * Date formatted from long date value
     *
     * @param value date in seconds
     * @return formatted date from mDateFormatter
     */
    protected String getDateValueFromLong(long value) {
        // -1 returns an empty string; any other value is taken as seconds and multiplied by 1000
        // to give the milliseconds that DateFormat formats. For example, 86400 becomes 86400000
        // ms, one day after the epoch.
        if (value != -1) {
            return mDateFormatter.format(Long.valueOf(value * 1000L));
        } else {
            return "";
        }
    }

    private void setSpeedDescByVal(TwoLineConfigItemLayout layout, int speed) {
        if (layout != null) {
            String str = null;
            // Speed 1 is normal, 2 is slow and 3 is fast. Any other value leaves str null, and
            // that null is passed to setDesc.
            switch (speed) {
                case 3:
                    str = getString(R.string.rate_fast);
                    break;
                case 2:
                    str = getString(R.string.rate_slow);
                    break;
                case 1:
                    str = getString(R.string.rate_normal);
                    break;
            }
            layout.setDesc(str);
        }
    }
}
