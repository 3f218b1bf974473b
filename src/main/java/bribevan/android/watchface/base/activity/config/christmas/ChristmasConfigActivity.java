/*
 * Edits the Christmas face settings and keeps each row's text in step with what it sends through
 * propagateConfigChange. onSetDataFromPrefs fills the switches, the speed text and the two date
 * arrays from Prefs. Clicks open the brightness screen (read back in onResume), the speed list
 * (returned through onActivityResult with request 889) or a date picker that writes into the same
 * array it was shown from. mAnimationSwitches is built in onInitViews and used by
 * onSetDataFromPrefs, onInitListeners and onCheckedChanged, so those need onInitViews to have run
 * first.
 */
package bribevan.android.watchface.base.activity.config.christmas;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.BrightnessConfigActivity;
import bribevan.android.watchface.base.activity.config.winter.CamSpeedConfigListActivity;
import bribevan.android.watchface.base.fragment.DatePickerFragment;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Christmas face settings: indicator transparency, animation speed, the Christmas and New Year
 * dates, and the animation switches. Dates are stored as "year/month/day" with a one-based month,
 * as the winter screens store them.
 */
public class ChristmasConfigActivity extends BaseWearConfigActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.indicatorLevelConfig)
    TwoLineConfigItemLayout mIndicatorLevelConfig;
    @BindView(R.id.newYearDayConfig)
    TwoLineConfigItemLayout mNewYearDayConfig;
    @BindView(R.id.christmasDayConfig)
    TwoLineConfigItemLayout mChristmasDayConfig;
    @BindView(R.id.animationSpeedConfig)
    TwoLineConfigItemLayout mAnimationSpeedConfig;
    @BindView(R.id.panelLayout)
    LinearLayout mPanelLayout;
    @BindView(R.id.enableAnimationSwitch)
    Switch mEnableAnimationSwitch;
    @BindView(R.id.cometSwitch)
    Switch mCometSwitch;
    @BindView(R.id.smokeSwitch)
    Switch mSmokeSwitch;
    @BindView(R.id.reindeerSwitch)
    Switch mReindeerSwitch;
    @BindView(R.id.snowmanSwitch)
    Switch mSnowmanSwitch;
    @BindView(R.id.starSwitch)
    Switch mStarSwitch;
    @BindView(R.id.treeLightSwitch)
    Switch mTreeLightSwitch;
    @BindView(R.id.waterSwitch)
    Switch mWaterSwitch;

    /**
     * Paired by index with ANIMATION_KEYS, so switch i always sends key i; both have seven
     * entries, and their orders must match.
     */
    private Switch[] mAnimationSwitches;
    /**
     * Each key defaults to true in onSetDataFromPrefs.
     */
    private static final String[] ANIMATION_KEYS = {
            "KEY_CONFIG_ANIMATION_COMET", "KEY_CONFIG_ANIMATION_SMOKE", "KEY_CONFIG_ANIMATION_REINDEER",
            "KEY_CONFIG_ANIMATION_SNOWMAN", "KEY_CONFIG_ANIMATION_STAR", "KEY_CONFIG_ANIMATION_TREE_LIGHT",
            "KEY_CONFIG_ANIMATION_WATER"};

    /**
     * Months are zero-based here, as Calendar and DatePickerDialog count them.
     */
    private int[] mChristmasDate = new int[3];
    /**
     * Holds year, month and day in the same layout as mChristmasDate.
     */
    private int[] mNewYearDate = new int[3];
    /**
     * Used only for the text shown on a row; the stored value is always the "year/month/day"
     * string.
     */
    private final DateFormat mDateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_christmas);
    }

    @Override
    protected void onResume() {
        // The default level comes from Const for this context id, so it applies until a level has
        // been stored.
        super.onResume();
        // the brightness screen (request 2521) sets no result: its level is read back here
        setLevel(Prefs.getInt("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL", Const.getDefaultIndicatorTransparencyLevel(getContextId())));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 889 is handled here. The brightness request 2521 is ignored, and onResume
        // picks up its level instead.
        if (resultCode == RESULT_OK && requestCode == 889) {
            int speed = getIdFromIntent(data);
            setSpeed(speed);
            propagateConfigChange("KEY_CONFIG_ANIMATION_SPEED", speed);
        }
    }

    @OnClick({R.id.indicatorLevelConfig, R.id.newYearDayConfig, R.id.christmasDayConfig, R.id.animationSpeedConfig})
    @Override
    public void onClick(View v) {
        // A locked row just returns, with no message shown.
        if (!canProccesClickToCheckIsLocked(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.indicatorLevelConfig:
                runPostDelayedActivity(BrightnessConfigActivity.class, 7, true, 2521);
                break;
            case R.id.animationSpeedConfig:
                // The request code 889 must match the one checked in onActivityResult.
                runPostDelayedActivity(CamSpeedConfigListActivity.class, 0, true, 889);
                break;
            case R.id.christmasDayConfig:
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        // The field array is passed in, so onDateSet updates the same array that
                        // readDate filled and that the next picker opens on.
                        showDatePicker(mChristmasDate, mChristmasDayConfig, "KEY_CONFIG_CHRISTMAS_DAY", "DatePickerChristmas");
                    }
                });
                break;
            case R.id.newYearDayConfig:
                postDelayedAnimation(new Runnable() {
                    @Override
                    public void run() {
                        showDatePicker(mNewYearDate, mNewYearDayConfig, "KEY_CONFIG_NEW_YEARS_DAY", "DatePickerNewYear");
                    }
                });
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mEnableAnimationSwitch) {
            // The animation panel is hidden while the master switch is off. The return stops the
            // master switch from reaching the per-animation loop.
            handleLayoutVisibility(isChecked, mPanelLayout);
            propagateConfigChange("KEY_CONFIG_ANIMATION_ENABLED", isChecked);
            return;
        }
        // Finds the switch that fired by identity and sends the key at the same index.
        for (int i = 0; i < mAnimationSwitches.length; i++) {
            if (buttonView == mAnimationSwitches[i]) {
                propagateConfigChange(ANIMATION_KEYS[i], isChecked);
            }
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        mAnimationSwitches = new Switch[]{mCometSwitch, mSmokeSwitch, mReindeerSwitch, mSnowmanSwitch,
                mStarSwitch, mTreeLightSwitch, mWaterSwitch};
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        mEnableAnimationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIMATION_ENABLED", true));
        handleLayoutVisibility(mEnableAnimationSwitch.isChecked(), mPanelLayout);
        for (int i = 0; i < mAnimationSwitches.length; i++) {
            mAnimationSwitches[i].setChecked(Prefs.getBoolean(ANIMATION_KEYS[i], true));
        }
        // A default of 1 shows as normal speed.
        setSpeed(Prefs.getInt("KEY_CONFIG_ANIMATION_SPEED", 1));

        // defaults: 25 December of this year and 1 January of the next
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Month 11 and month 0 are zero-based, as the date arrays need.
        readDate("KEY_CONFIG_CHRISTMAS_DAY", mChristmasDate, year, 11, 25, mChristmasDayConfig);
        readDate("KEY_CONFIG_NEW_YEARS_DAY", mNewYearDate, year + 1, 0, 1, mNewYearDayConfig);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mEnableAnimationSwitch.setOnCheckedChangeListener(this);
        for (Switch animationSwitch : mAnimationSwitches) {
            animationSwitch.setOnCheckedChangeListener(this);
        }
    }

    @Override
    protected void handlePremiumState(boolean isPremiumUnlocked) {
        super.handlePremiumState(isPremiumUnlocked);
        mIndicatorLevelConfig.isPremiumUnlocked(isPremiumUnlocked);
        mChristmasDayConfig.isPremiumUnlocked(isPremiumUnlocked);
        mNewYearDayConfig.isPremiumUnlocked(isPremiumUnlocked);
    }

    private void readDate(String key, int[] date, int year, int month, int day, TwoLineConfigItemLayout layout) {
        date[0] = year;
        date[1] = month;
        date[2] = day;
        // A missing or empty value gives no parts, so the date stays at the defaults set above.
        String stored = Prefs.getString(key, "");
        String[] parts = TextUtils.isEmpty(stored) ? new String[0] : stored.split("\\/");
        // A string that does not split into exactly three parts keeps the default date.
        if (parts.length == 3) {
            try {
                int storedYear = Integer.parseInt(parts[0]);
                // Converts the stored one-based month to zero-based; a stored "12" becomes 11.
                int storedMonth = Integer.parseInt(parts[1]) - 1;
                int storedDay = Integer.parseInt(parts[2]);
                // The array is written only after all three parts parse, so a partly bad string
                // never mixes stored and default fields.
                date[0] = storedYear;
                date[1] = storedMonth;
                date[2] = storedDay;
            } catch (NumberFormatException e) {
                // a malformed value keeps the default date
            }
        }
        setDateText(layout, date);
    }

    private void showDatePicker(final int[] date, final TwoLineConfigItemLayout layout, final String key, String tag) {
        DatePickerFragment dialog = new DatePickerFragment();
        dialog.setUseDefaultTime(false);
        dialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                date[0] = year;
                date[1] = monthOfYear;
                date[2] = dayOfMonth;
                setDateText(layout, date);
                // Adds one back to the month for storage, so picker month 11 is stored as 12,
                // which readDate turns back into 11.
                propagateConfigChange(key, year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
            }
        });
        // The arguments go in the order day, month, year, the reverse of the array.
        dialog.setDate(date[2], date[1], date[0]);
        dialog.show(getFragmentManager(), tag);
    }

    private void setDateText(TwoLineConfigItemLayout layout, int[] date) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day out of range rolls over. For example, day 31
        // with month index 10 shows as the first of the next month.
        calendar.set(date[0], date[1], date[2]);
        layout.setDesc(mDateFormatter.format(calendar.getTime()));
    }

    private void setLevel(int value) {
        // The check guards onResume against a row that is not bound.
        if (mIndicatorLevelConfig != null) {
            mIndicatorLevelConfig.setDesc(getString(R.string.config_night_mode_level, String.valueOf(value)));
        }
    }

    /**
     * Speed values as CamSpeedConfigListActivity returns them: 1 normal, 2 slow, 3 fast.
     */
    private void setSpeed(int speed) {
        // Any value other than 2 or 3, including the default 1, shows as normal.
        String desc = getString(R.string.rate_normal);
        if (speed == 2) {
            desc = getString(R.string.rate_slow);
        } else if (speed == 3) {
            desc = getString(R.string.rate_fast);
        }
        // Only the row text changes here; the caller sends the new value.
        mAnimationSpeedConfig.setDesc(desc);
    }
}
