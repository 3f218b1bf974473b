/*
 * Builds the winter watch face settings screen, fills each row's description from stored
 * preferences, and opens sub-screens or date pickers when rows are tapped. Tapping a list row
 * starts a child activity with a request code; onActivityResult maps that code back to a
 * preference key, updates the row text and hands the key and value to propagateConfigChange. The
 * two switches and the two date pickers call propagateConfigChange directly. The six date fields
 * are shared: onSetDataFromPrefs seeds them, showDatePicker opens the picker on them, and the
 * picker listeners overwrite them on selection.
 */
package bribevan.android.watchface.base.activity.config.winter;

import android.app.Activity;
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
import java.util.Date;
import java.util.Locale;

public class WinterFreeWfConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.camSpeedConfig) TwoLineConfigItemLayout mCamSpeedConfig;
    @BindView(R.id.christmasDayConfig) TwoLineConfigItemLayout mChristmasDayConfig;

    @BindView(R.id.colorConfig) SingleLineConfigItemLayout mColorConfig;

    @BindView(R.id.indicatorConfig) SingleLineConfigItemLayout mIndicatorConfig;

    @BindView(R.id.indicatorLevelConfig) TwoLineConfigItemLayout mIndicatorLevelConfig;

    @BindView(R.id.indicatorOuterRingConfig) TwoLineConfigItemLayout mIndicatorOuterRingConfig;

    @BindView(R.id.indicatorShowConfig) SingleLineConfigItemLayout mIndicatorShowConfig;
    @BindView(R.id.accentIndicatorTextAndIconsSwitch) Switch mAccentIndicatorTextAndIconsSwitch;
    @BindView(R.id.manualCamSwitch) Switch mManualCamSwitch;
    @BindView(R.id.newYearDayConfig) TwoLineConfigItemLayout mNewYearDayConfig;
    @BindView(R.id.outerRingConfig) TwoLineConfigItemLayout mOuterRingConfig;
    /**
     * Private selector values for showDatePicker; they only choose which listener and fragment tag
     * are used.
     */
    private final static int DATE_PICKER_DIALOG_NEW_YEAR = 32545;
    private final static int DATE_PICKER_DIALOG_CHRISTMAS = 44345;
    /**
     * Months in these fields are 0-based as Calendar uses them; only the stored strings carry
     * 1-based months.
     */
    private int mChristmasYear;
    private int mChristmasMonth;
    private int mChristmasDay;
    private int mNewYearYear;
    private int mNewYearMonth;
    private int mNewYearDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_winter_free);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from a child screen, so the indicator level text is re-read
        // from preferences each time.
        readLevels();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled child screen leaves the stored values and the row texts unchanged.
        if (resultCode == Activity.RESULT_OK) {
            int id = getIdFromIntent(data);
            Integer value = null;
            switch (requestCode) {
                // Each code matches the one passed to runPostDelayedActivity in onClick; the case
                // stores the key in the inherited mPrefsKey before the shared propagate call
                // below.
                case 890:
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    setFgColor(mColorConfig, id);
                    value = id;
                    break;

                // The id here is the one a list screen such as CamSpeedConfigListActivity
                // returned, for example 3 for fast.
                case 889:
                    mPrefsKey = "KEY_CONFIG_CAMERA_SPEED";
                    setSpeedDescByVal(mCamSpeedConfig, id);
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
                default:
                    // Do nothing
            }

            // Runs once, with the key and value chosen by the matching case above.
            propagateConfigChange(mPrefsKey, value);
        }
    }

    @Override
    @OnClick({R.id.indicatorShowConfig, R.id.colorConfig, R.id.newYearDayConfig, R.id.christmasDayConfig, R.id.camSpeedConfig, R.id.indicatorLevelConfig, R.id.indicatorConfig, R.id.outerRingConfig, R.id.indicatorOuterRingConfig})
    public void onClick(View view) {
        // Clicks are handled only when the base check returns true for this view.
        if (canProccesClickToCheckIsLocked(view)) {
            switch (view.getId()) {
                case R.id.colorConfig:
                    // The last argument is the request code that comes back in onActivityResult.
                    runPostDelayedActivity(ColorConfigListActivity.class, 41, true, 890);
                    break;
                case R.id.camSpeedConfig:
                    runPostDelayedActivity(CamSpeedConfigListActivity.class, 0, true, 889);
                    break;
                case R.id.indicatorConfig:
                    // These two screens are started without a request code, so no result from them
                    // is decoded here.
                    runPostDelayedActivity(IndicatorConfigActivity.class);
                    break;
                case R.id.indicatorShowConfig:
                    runPostDelayedActivity(IndicatorHideConfigActivity.class);
                    break;
                case R.id.indicatorLevelConfig:
                    runPostDelayedActivity(BrightnessConfigActivity.class, 6, true, 2521);
                    break;
                case R.id.outerRingConfig:
                    runPostDelayedActivity(OuterRingStyleConfigListActivity.class, 0, true, 886);
                    break;
                case R.id.indicatorOuterRingConfig:
                    runPostDelayedActivity(IndicatorRingStyleConfigListActivity.class, 0, true, 888);
                    break;
                case R.id.newYearDayConfig:
                    // The picker opens only after the shared click animation delay.
                    postDelayedAnimation(new Runnable() {
                        @Override
                        public void run() {
                            showDatePicker(DATE_PICKER_DIALOG_NEW_YEAR);
                        }
                    });
                    break;
                case R.id.christmasDayConfig:
                    postDelayedAnimation(new Runnable() {
                        @Override
                        public void run() {
                            showDatePicker(DATE_PICKER_DIALOG_CHRISTMAS);
                        }
                    });
                    break;
                default:
                    // Do nothing
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both switches share this listener and are told apart by identity; the value is read from
        // the button itself, so the boolean argument is not used.
        if (compoundButton == mAccentIndicatorTextAndIconsSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", compoundButton.isChecked());
        } else if (compoundButton == mManualCamSwitch) {
            propagateConfigChange("KEY_CONFIG_MANUAL_CAMERA", compoundButton.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        mManualCamSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_MANUAL_CAMERA", false));
        mAccentIndicatorTextAndIconsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", false));
        // Speed defaults to 1, which setSpeedDescByVal shows as normal.
        setSpeedDescByVal(mCamSpeedConfig, Prefs.getInt("KEY_CONFIG_CAMERA_SPEED", 1));
        int color = Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.winter_wf_accent_1));
        // A stored colour equal to this specific value is shown as the default accent colour
        // instead.
        if (color == -258561174) {
            color = ContextCompat.getColor(getApplicationContext(), R.color.winter_wf_accent_1);
        }
        setFgColor(mColorConfig, color);
        setOuterRingStyle(Prefs.getInt("KEY_CONFIG_OUTER_RING_STYLE", 1));
        setIndicatorRingStyle(Prefs.getInt("KEY_CONFIG_INDICATOR_RING_STYLE", 1));
        // Seeds both dates with defaults first, month 11 day 25 of the current year and month 0
        // day 1 of the next year, so the pickers have a start value even when no date is stored or
        // parsing fails.
        mChristmasYear = Calendar.getInstance().get(Calendar.YEAR);
        mChristmasDay = 25;
        mChristmasMonth = 11;
        mNewYearYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        mNewYearDay = 1;
        mNewYearMonth = 0;


        // The stored form is year/month/day with a 1-based month, as written by the picker
        // listener; a stored month of 12 becomes Calendar month 11.
        String dateStr = Prefs.getString("KEY_CONFIG_CHRISTMAS_DAY", "");
        if (TextUtils.isEmpty(dateStr)) {
            Calendar c = Calendar.getInstance();
            c.set(mChristmasYear, mChristmasMonth, mChristmasDay);
            setDateText(mChristmasDayConfig, getDateValueFromLong(c.getTimeInMillis() / 1000L));
        } else {
            String[] dateSplits = dateStr.split("\\/");
            // A string without exactly three parts is ignored, leaving the row text unset and the
            // default fields in place.
            if (dateSplits.length == 3) {
                // A non-numeric part throws inside c.set, before the row text or any field
                // changes, and the empty catch keeps the defaults.
                try {
                    Calendar c = Calendar.getInstance();
                    // Calendar is lenient by default, so an out-of-range day rolls over into the
                    // following month instead of throwing.
                    c.set(Integer.parseInt(dateSplits[0]), Integer.parseInt(dateSplits[1]) - 1, Integer.parseInt(dateSplits[2]));
                    setDateText(mChristmasDayConfig, getDateValueFromLong(c.getTimeInMillis() / 1000L));
                    mChristmasYear = Integer.parseInt(dateSplits[0]);
                    mChristmasMonth = Integer.parseInt(dateSplits[1]) - 1;
                    mChristmasDay = Integer.parseInt(dateSplits[2]);
                } catch (Exception e) {
                }
            }
        }

        // Same parsing and fallbacks as the Christmas date above.
        dateStr = Prefs.getString("KEY_CONFIG_NEW_YEARS_DAY", "");
        if (TextUtils.isEmpty(dateStr)) {
            Calendar c = Calendar.getInstance();
            c.set(mNewYearYear, mNewYearMonth, mNewYearDay);
            setDateText(mNewYearDayConfig, getDateValueFromLong(c.getTimeInMillis() / 1000L));
        } else {
            String[] dateSplits = dateStr.split("\\/");
            if (dateSplits.length == 3) {
                try {
                    Calendar c = Calendar.getInstance();
                    c.set(Integer.parseInt(dateSplits[0]), Integer.parseInt(dateSplits[1]) - 1, Integer.parseInt(dateSplits[2]));
                    setDateText(mNewYearDayConfig, getDateValueFromLong(c.getTimeInMillis() / 1000L));
                    mNewYearYear = Integer.parseInt(dateSplits[0]);
                    mNewYearMonth = Integer.parseInt(dateSplits[1]) - 1;
                    mNewYearDay = Integer.parseInt(dateSplits[2]);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // Registers this activity for both switches, so onCheckedChanged has to tell them apart by
        // identity.
        mManualCamSwitch.setOnCheckedChangeListener(this);
        mAccentIndicatorTextAndIconsSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Maps styles 1 to 5 to a label; any other value keeps the solid-accent label set before the
     * switch. Nothing is shown if the row is not bound.
     */
    private void setOuterRingStyle(int style) {
        String str = getString(R.string.config_outer_ring_options_solid_accent);
        switch (style) {
            case 1:
                str = getString(R.string.config_outer_ring_options_solid_accent);
                break;
            case 2:
                str = getString(R.string.config_outer_ring_options_solid_gray);
                break;
            case 3:
                str = getString(R.string.config_outer_ring_options_dashed_accent);
                break;
            case 4:
                str = getString(R.string.config_outer_ring_options_dashed_gray);
                break;
            case 5:
                str = getString(R.string.config_outer_ring_options_hidden);
                break;
            default:
                break;
        }
        if (mOuterRingConfig != null) {
            mOuterRingConfig.setDesc(str);
        }
    }

    /**
     * Maps styles 1 to 4 to a label; any other value keeps the accent label set before the switch.
     */
    private void setIndicatorRingStyle(int style) {
        String str = getString(R.string.config_indicator_ring_options_accent);
        switch (style) {
            case 1:
                str = getString(R.string.config_indicator_ring_options_accent);
                break;
            case 2:
                str = getString(R.string.config_indicator_ring_options_gray);
                break;
            case 3:
                str = getString(R.string.config_indicator_ring_options_white);
                break;
            case 4:
                str = getString(R.string.config_indicator_ring_options_hidden);
                break;
            default:
                break;
        }
        if (mIndicatorOuterRingConfig != null) {
            mIndicatorOuterRingConfig.setDesc(str);
        }
    }

    private void readLevels() {
        setLevel(mIndicatorLevelConfig, Prefs.getInt("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL", Const.getDefaultIndicatorTransparencyLevel(getContextId())));
    }

    /**
     * The number is passed as the format argument of the level string resource; for example val 40
     * fills in the text "40".
     */
    private void setLevel(TwoLineConfigItemLayout view, int val) {
        if (view != null) {
            view.setDesc(getString(R.string.config_night_mode_level, String.valueOf(val)));
        }
    }

    private void setDateText(TwoLineConfigItemLayout view, String dateStr) {
        if (view != null) {
            view.setDesc(dateStr);
        }
    }

    /**
     * The picker starts from the current fields, so reopening it shows the last chosen or stored
     * date rather than today.
     */
    private void showDatePicker(int id) {
        DatePickerFragment dialog = new DatePickerFragment();
        dialog.setUseDefaultTime(false);
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction();
        switch (id) {
            case DATE_PICKER_DIALOG_NEW_YEAR:
                dialog.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mNewYearYear = year;
                        mNewYearMonth = monthOfYear;
                        mNewYearDay = dayOfMonth;

                        Calendar c = Calendar.getInstance();
                        // field month is 0-based, as Calendar expects
                        c.set(mNewYearYear, mNewYearMonth, mNewYearDay);
                        setDateText(mNewYearDayConfig, getDateValueFromLong(c.getTimeInMillis() / 1000L));
                        String selectedDate = mNewYearYear + "/" + (mNewYearMonth + 1) + "/" + mNewYearDay;
                        propagateConfigChange("KEY_CONFIG_NEW_YEARS_DAY", selectedDate);
                        Log.d("H_WF", "onDateSet - DatePickerNewYear year:" + mNewYearYear + " monthOfYear:" + (mNewYearMonth + 1) + " dayOfMonth:" + mNewYearDay);
                    }
                });
                fm.findFragmentByTag("DatePickerNewYear");
                // setDate takes day, month and year in that order.
                dialog.setDate(mNewYearDay, mNewYearMonth, mNewYearYear);
                dialog.show(getFragmentManager(), "DatePickerNewYear");
                break;
            case DATE_PICKER_DIALOG_CHRISTMAS:
                dialog.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mChristmasYear = year;
                        mChristmasMonth = monthOfYear;
                        mChristmasDay = dayOfMonth;
                        Calendar c = Calendar.getInstance();
                        // field month is 0-based, as Calendar expects
                        c.set(mChristmasYear, mChristmasMonth, mChristmasDay);
                        setDateText(mChristmasDayConfig, getDateValueFromLong(c.getTimeInMillis() / 1000L));
                        String selectedDate = mChristmasYear + "/" + (mChristmasMonth + 1) + "/" + mChristmasDay;
                        propagateConfigChange("KEY_CONFIG_CHRISTMAS_DAY", selectedDate);
                        Log.d("H_WF", "onDateSet - DatePickerChristmas year:" + mChristmasYear + " monthOfYear:" + (mChristmasMonth + 1) + " dayOfMonth:" + mChristmasDay);
                    }
                });
                fm.findFragmentByTag("DatePickerChristmas");
                dialog.setDate(mChristmasDay, mChristmasMonth, mChristmasYear);
                dialog.show(getFragmentManager(), "DatePickerChristmas");
                break;
        }
    }

    /**
     * Takes seconds since the epoch and multiplies them back to milliseconds, so callers divide
     * Calendar millis by 1000 first and the sub-second part is dropped; for example 1500 ms
     * becomes 1 s and is formatted as 1000 ms. A value of -1 gives an empty string.
     */
    protected String getDateValueFromLong(long dataLong) {
        String dateDesc = "";
        if (dataLong != -1) {
            return mDateFormatter.format(new Date(dataLong * 1000));
        }
        return dateDesc;
    }

    /**
     * Medium date style in the default locale, fixed when the activity object is created.
     */
    DateFormat
            mDateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

    /**
     * 1 is normal, 2 slow and 3 fast, the same ids CamSpeedConfigListActivity returns; any other
     * value sets a null description.
     */
    private void setSpeedDescByVal(TwoLineConfigItemLayout view, int val) {
        if (view != null) {
            String strValue = null;
            switch (val) {
                case 1:
                    strValue = getString(R.string.rate_normal);
                    break;
                case 2:
                    strValue = getString(R.string.rate_slow);
                    break;
                case 3:
                    strValue = getString(R.string.rate_fast);
                    break;

            }
            view.setDesc(strValue);
        }
    }

    @Override
    protected void handlePremiumState(boolean isLocked) {
        super.handlePremiumState(isLocked);
        mIndicatorConfig.isPremiumUnlocked(isLocked);
        mIndicatorShowConfig.isPremiumUnlocked(isLocked);
        mIndicatorOuterRingConfig.isPremiumUnlocked(isLocked);
        mOuterRingConfig.isPremiumUnlocked(isLocked);
        mCamSpeedConfig.isPremiumUnlocked(isLocked);
        mChristmasDayConfig.isPremiumUnlocked(isLocked);
        mNewYearDayConfig.isPremiumUnlocked(isLocked);
        mIndicatorLevelConfig.isPremiumUnlocked(isLocked);
        setViewEnabled(mManualCamSwitch, isLocked);
        setViewEnabled(mAccentIndicatorTextAndIconsSwitch, isLocked);
    }
}
