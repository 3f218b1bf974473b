/*
 * Presents a watch-face settings screen of rows and switches for dial numbers, markers, time text
 * and hands, where each row shows its current choice as a description. Tapping a row opens a list
 * activity with a request code, and onActivityResult maps that code back to a Prefs key, rewrites
 * the row's description and passes key and value to propagateConfigChange. Switches send their
 * boolean straight through onCheckedChanged. onSetDataFromPrefs fills the rows from Prefs, taking
 * defaults from Const keyed by getContextId(), and onHandleFeatureVisibility hides or retitles
 * rows per config id. The private set* helpers turn stored integers into string resources and
 * leave a row unchanged for values they do not know.
 */
package bribevan.android.watchface.base.activity.config.hand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;

/**
 * Serves as its own click listener for the config rows and its own checked-change listener for the
 * three switches, so both callbacks below must compare against the bound views to tell sources
 * apart.
 */
public class HandConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The title row whose description is cleared for config id 14 in onHandleFeatureVisibility.
     */
    @BindView(R.id.titleLayout)
    ActivityTitleLayout mTitleLayout;

    @BindView(R.id.timeTextSizeConfig)
    TwoLineConfigItemLayout mTimeTextSizeConfig;

    @BindView(R.id.numbersShownConfig)
    TwoLineConfigItemLayout mNumbersShownConfig;

    @BindView(R.id.numbersTextColorConfig)
    TwoLineConfigItemLayout mNumbersTextColorConfig;

    @BindView(R.id.markersColorConfig)
    TwoLineConfigItemLayout mMarkersColorConfig;

    @BindView(R.id.indicatorColorConfig)
    TwoLineConfigItemLayout mIndicatorColorConfig;

    @BindView(R.id.markersStyleConfig)
    TwoLineConfigItemLayout mMarkersStyleConfig;

    @BindView(R.id.timeDatePositionConfig)
    TwoLineConfigItemLayout mTimeDatePositionConfig;

    // hand config
    @BindView(R.id.handStyleConfig)
    TwoLineConfigItemLayout mHandStyleConfig;

    @BindView(R.id.innerColorConfig)
    TwoLineConfigItemLayout mInnerColorConfig;

    @BindView(R.id.outerColorConfig)
    TwoLineConfigItemLayout mOuterColorConfig;

    @BindView(R.id.secondsColorConfig)
    TwoLineConfigItemLayout mSecondsColorConfig;

    /**
     * Switch for KEY_CONFIG_BOLDER_FONT_DATE, shown only for config ids 2 and 3.
     */
    @BindView(R.id.boltDateSwitch)
    Switch mBoltDateSwitch;

    @BindView(R.id.showHandsSwitch)
    Switch mShowHandsSwitch;

    @BindView(R.id.showSecondsSwitch)
    Switch mShowSecondsSwitch;

    /**
     * Container of the number and marker rows, hidden as a whole for config id 14.
     */
    @BindView(R.id.markersNumbersPanel)
    LinearLayout mMarkersNumbersPanel;

    /**
     * Container of the hand rows; its visibility follows the show-hands switch except under
     * context id 14, where it stays hidden.
     */
    @BindView(R.id.handPanel)
    LinearLayout mHandPanel;

    /**
     * Container of the seconds rows, shown or hidden with the show-seconds switch.
     */
    @BindView(R.id.secondPanel)
    LinearLayout mSecondPanel;

    /**
     * Row for the hand transparency level, filled by readLevels rather than by onSetDataFromPrefs.
     */
    @BindView(R.id.transparencyLevelConfig)
    TwoLineConfigItemLayout mTransparencyLevelConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only inflates the layout here; the bound fields and the hooks overridden below all
        // depend on the ids in activity_config_hands.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_config_hands);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the transparency row is reread from Prefs each time a child
        // screen closes and this activity returns.
        readLevels();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens change nothing, and no preference is propagated.
        if (resultCode == Activity.RESULT_OK) {
            Integer prefsValue = null;
            // Its return value is not used here; each matched case below assigns mPrefsKey itself.
            getKeyFromIntent(data);

            // The chosen option's integer, which the matching set* helper converts to a
            // description and which is stored as the preference value.
            int valueResult = getIdFromIntent(data);

            // Each code matches the one passed to runPostDelayedActivity in onClick. For example,
            // tapping the markers color row launches with 846, so a RESULT_OK reply lands in case
            // 846, which stores the value under KEY_CONFIG_MARKER_COLOR and relabels
            // mMarkersColorConfig.
            switch (requestCode) {
                case 845:
                    mPrefsKey = "KEY_CONFIG_NUMBERS_COLOR";
                    prefsValue = valueResult;

                    setNumbersTextColorDesc(mNumbersTextColorConfig, valueResult);
                    break;

                case 844:
                    mPrefsKey = "KEY_CONFIG_DIAL_TYPE";
                    prefsValue = valueResult;

                    setDialDesc(mNumbersShownConfig, valueResult);
                    break;

                case 846:
                    mPrefsKey = "KEY_CONFIG_MARKER_COLOR";
                    prefsValue = valueResult;

                    setMarkerColor(mMarkersColorConfig, valueResult);
                    break;

                case 849:
                    mPrefsKey = "KEY_CONFIG_ICON_COLOR";
                    prefsValue = valueResult;

                    setIndicatorColor(mIndicatorColorConfig, valueResult);
                    break;

                case 847:
                    mPrefsKey = "KEY_CONFIG_MARKER_STYLE";
                    prefsValue = valueResult;

                    setMarkerStyle(mMarkersStyleConfig, valueResult);
                    break;

                case 848:
                    mPrefsKey = "KEY_CONFIG_TIME_POSITION";
                    prefsValue = valueResult;

                    setTimeDatePosition(mTimeDatePositionConfig, valueResult);
                    break;

                case 851:
                    mPrefsKey = "KEY_CONFIG_CLOCK_HAND_STYLE";
                    prefsValue = valueResult;

                    setHandStyle(mHandStyleConfig, valueResult);
                    break;

                case 852:
                    mPrefsKey = "KEY_CONFIG_HAND_TYPE";
                    prefsValue = valueResult;

                    setInnerColor(mInnerColorConfig, valueResult);
                    break;
                case 853:
                    mPrefsKey = "KEY_CONFIG_HAND_OUTER_COLOR";
                    prefsValue = valueResult;

                    setOuterColor(mOuterColorConfig, valueResult);
                    break;

                case 854:
                    mPrefsKey = "KEY_CONFIG_SECONDS_COLOR";
                    prefsValue = valueResult;

                    setSecondColor(mSecondsColorConfig, valueResult);
                    break;

                case 843:
                    mPrefsKey = "KEY_CONFIG_TIME_TEXT_SIZE";
                    prefsValue = valueResult;

                    setSizeDesc(mTimeTextSizeConfig, valueResult);
                    break;
            }

            // Called once after the switch for whichever case matched. For a request code with no
            // case, prefsValue is still null when it is passed here.
            propagateConfigChange(mPrefsKey, prefsValue);
        }
    }

    @Override
    @OnClick({R.id.indicatorColorConfig,
            R.id.handStyleConfig,
            R.id.innerColorConfig,
            R.id.markersColorConfig,
            R.id.markersStyleConfig,
            R.id.numbersShownConfig,
            R.id.numbersTextColorConfig,
            R.id.outerColorConfig,
            R.id.secondsColorConfig,
            R.id.timeDatePositionConfig,
            R.id.timeTextSizeConfig,
            R.id.transparencyLevelConfig})

    public void onClick(View v) {
        // Every branch uses the same 0 and true arguments and differs only in the target activity
        // and a distinct request code.
        switch (v.getId()) {
            case R.id.transparencyLevelConfig:
                // Code 850 has no case in onActivityResult; this row is refreshed from Prefs by
                // readLevels when the activity resumes.
                runPostDelayedActivity(TransparencyLevelConfigActivity.class, 0, true, 850);
                break;
            case R.id.timeTextSizeConfig:
                runPostDelayedActivity(TimeTextSizeConfigListActivity.class, 0, true, 843);
                break;
            case R.id.numbersShownConfig:
                runPostDelayedActivity(NumbersShownConfigListActivity.class, 0, true, 844);
                break;
            case R.id.numbersTextColorConfig:
                runPostDelayedActivity(NumberTextColorConfigListActivity.class, 0, true, 845);
                break;
            case R.id.markersColorConfig:
                runPostDelayedActivity(MarkersColorConfigListActivity.class, 0, true, 846);
                break;
            case R.id.markersStyleConfig:
                runPostDelayedActivity(MarkerStyleConfigListActivity.class, 0, true, 847);
                break;
            case R.id.indicatorColorConfig:
                runPostDelayedActivity(IndicatorColorConfigListActivity.class, 0, true, 849);
                break;
            case R.id.timeDatePositionConfig:
                runPostDelayedActivity(TimeDatePositionConfigListActivity.class, 0, true, 848);
                break;
            case R.id.handStyleConfig:
                runPostDelayedActivity(HandStyleConfigListActivity.class, 0, true, 851);
                break;
            case R.id.innerColorConfig:
                runPostDelayedActivity(InnerColorConfigListActivity.class, 0, true, 852);
                break;
            case R.id.outerColorConfig:
                runPostDelayedActivity(OuterColorConfigListActivity.class, 0, true, 853);
                break;
            case R.id.secondsColorConfig:
                runPostDelayedActivity(SecondColorConfigListActivity.class, 0, true, 854);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The three switches share this callback, so identity comparison against the bound fields
        // picks the key to send.
        if (compoundButton == mShowHandsSwitch) {
            // Under context id 14 onHandleFeatureVisibility hides the hand panel, and skipping
            // this call keeps the switch from showing it again.
            if (getContextId() != 14) {
                handleLayoutVisibility(compoundButton.isChecked(), mHandPanel);

            }

            propagateConfigChange("KEY_CONFIG_SHOW_WATCH_HANDS", compoundButton.isChecked());
        } else if (compoundButton == mShowSecondsSwitch) {
            handleLayoutVisibility(compoundButton.isChecked(), mSecondPanel);

            propagateConfigChange("KEY_CONFIG_SHOW_SECONDS_HANDS", compoundButton.isChecked());
        } else if (compoundButton == mBoltDateSwitch) {
            // The bold-date switch has no panel to toggle and only propagates its state.
            propagateConfigChange("KEY_CONFIG_BOLDER_FONT_DATE", compoundButton.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        // Lets the base class apply its own stored values before this screen's rows are filled.
        super.onSetDataFromPrefs();

        // hands
        mBoltDateSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_BOLDER_FONT_DATE", false));

        // Hands default to shown when the key was never saved. If onInitListeners has already run,
        // setChecked changing the state also fires onCheckedChanged and propagates the value
        // again.
        mShowHandsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_WATCH_HANDS", true));

        // Same context-14 guard as in onCheckedChanged, so the panel hidden by
        // onHandleFeatureVisibility stays hidden.
        if (getContextId() != 14) {
            handleLayoutVisibility(mShowHandsSwitch.isChecked(), mHandPanel);
        }

        mShowSecondsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_SECONDS_HANDS", true));
        // Seconds also default to shown, and the seconds panel is synced to the switch with no
        // context check.
        handleLayoutVisibility(mShowSecondsSwitch.isChecked(), mSecondPanel);

        // Most defaults come from Const per context id, so two watch faces sharing this screen can
        // start from different values.
        setSizeDesc(mTimeTextSizeConfig, Prefs.getInt("KEY_CONFIG_TIME_TEXT_SIZE", Const.getDefaultTimeTextSizeColor(getContextId())));

        setDialDesc(mNumbersShownConfig, Prefs.getInt("KEY_CONFIG_DIAL_TYPE", Const.getDefaultDialType(getContextId())));

        setNumbersTextColorDesc(mNumbersTextColorConfig, Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", Const.getDefaultNumbersColor(getContextId())));

        setMarkerColor(mMarkersColorConfig, Prefs.getInt("KEY_CONFIG_MARKER_COLOR", Const.getDefaultMarkerColor(getContextId())));

        // The default 0 maps to the dark description in setIndicatorColor, and the defaults 1
        // below map to style_1 and position_top.
        setIndicatorColor(mIndicatorColorConfig, Prefs.getInt("KEY_CONFIG_ICON_COLOR", 0));

        setMarkerStyle(mMarkersStyleConfig, Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 1));

        setTimeDatePosition(mTimeDatePositionConfig, Prefs.getInt("KEY_CONFIG_TIME_POSITION", 1));

        // hand config
        setHandStyle(mHandStyleConfig, Prefs.getInt("KEY_CONFIG_CLOCK_HAND_STYLE", Const.getDefaultHandStyle(getContextId())));

        // The inner color is stored under KEY_CONFIG_HAND_TYPE, the same key onActivityResult
        // writes for code 852. setHandStyle just above has already decided whether this row is
        // visible.
        setInnerColor(mInnerColorConfig, Prefs.getInt("KEY_CONFIG_HAND_TYPE", Const.getDefaultHandInnerColor(getContextId())));
        setOuterColor(mOuterColorConfig, Prefs.getInt("KEY_CONFIG_HAND_OUTER_COLOR", Const.getDefaultHandOuterColor(getContextId())));

        setSecondColor(mSecondsColorConfig, Prefs.getInt("KEY_CONFIG_SECONDS_COLOR", Const.getDefaultSecondColor(getContextId())));
    }

    @Override
    protected void onInitListeners() {
        // Click handling for the rows is wired through the @OnClick annotation; only the switches
        // need listeners registered here.
        super.onInitListeners();

        mShowHandsSwitch.setOnCheckedChangeListener(this);
        mShowSecondsSwitch.setOnCheckedChangeListener(this);
        mBoltDateSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onHandleFeatureVisibility(int configId) {
        // Starts from a default visibility for every row below, which the switch then overrides
        // per config id, so a config id with no case shows the default layout.
        super.onHandleFeatureVisibility(configId);

        int boltDateVisibility = View.GONE;
        int indicatorColorVisibility = View.GONE;
        int markersColorVisibility = View.VISIBLE;
        int secondsColorVisibility = View.VISIBLE;
        int handPanelVisibility = View.VISIBLE;
        int markersNumbersPanelVisibility = View.VISIBLE;
        int handStyleVisibility = View.GONE;
        int numbersTextColorVisibility = View.VISIBLE;

        boolean isRound = true;

        String numbersTitle = getString(R.string.config_hands_numbers_text_color);

        // Worked cases: id 3 reveals the indicator color, bold date and hand style rows and swaps
        // the numbers title, while id 14 hides both panels and the color rows and marks the face
        // as not round.
        switch (configId) {
            case 2:
                boltDateVisibility = View.VISIBLE;
                break;

            case 3:
                indicatorColorVisibility = View.VISIBLE;
                boltDateVisibility = View.VISIBLE;
                handStyleVisibility = View.VISIBLE;

                numbersTitle = getString(R.string.config_hands_numbers_text_color_classic);
                break;

            case 9:
                numbersTextColorVisibility = View.GONE;
                markersColorVisibility = View.GONE;
                break;

            case 14:
                numbersTextColorVisibility = View.GONE;
                markersColorVisibility = View.GONE;
                secondsColorVisibility = View.GONE;
                handPanelVisibility = View.GONE;
                markersNumbersPanelVisibility = View.GONE;

                isRound = false;

                break;
        }

        // hand config
        mHandStyleConfig.setVisibility(handStyleVisibility);

        mBoltDateSwitch.setVisibility(boltDateVisibility);

        mMarkersColorConfig.setVisibility(markersColorVisibility);
        mNumbersTextColorConfig.setVisibility(numbersTextColorVisibility);
        // The title is set on every call, so an id other than 3 restores the default numbers
        // title.
        mNumbersTextColorConfig.setTitle(numbersTitle);

        mIndicatorColorConfig.setVisibility(indicatorColorVisibility);

        mSecondsColorConfig.setVisibility(secondsColorVisibility);
        mHandPanel.setVisibility(handPanelVisibility);
        mMarkersNumbersPanel.setVisibility(markersNumbersPanelVisibility);

        // Only config id 14 reaches this branch, and it replaces the title layout's description
        // with an empty string.
        if (!isRound) {
            mTitleLayout.setDesc("");
        }
    }

    /**
     * Delegates the text to getSize; unlike the other helpers it writes whatever getSize returns
     * without an emptiness check.
     */
    private void setSizeDesc(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            configItemLayout.setDesc(getSize(value));
        }
    }

    /**
     * Maps 0, 1 and 2 to minutes, hours and nothing. Any other value leaves desc null,
     * TextUtils.isEmpty treats null as empty, and the row keeps its previous description.
     */
    private void setDialDesc(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 0:
                    desc = getString(R.string.numbers_minutes);
                    break;

                case 1:
                    desc = getString(R.string.numbers_hours);
                    break;

                case 2:
                    desc = getString(R.string.numbers_nothing);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    /**
     * Uses the 0-based black, white, accent scale, the same as setMarkerColor and setSecondColor.
     */
    private void setNumbersTextColorDesc(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 0:
                    desc = getString(R.string.color_black);
                    break;

                case 1:
                    desc = getString(R.string.color_white);
                    break;

                case 2:
                    desc = getString(R.string.color_accent);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    private void setMarkerColor(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 0:
                    desc = getString(R.string.color_black);
                    break;

                case 1:
                    desc = getString(R.string.color_white);
                    break;

                case 2:
                    desc = getString(R.string.color_accent);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    /**
     * Uses a 1-based scale, so 1 is black and 3 is accent; a value of 0 matches nothing and leaves
     * the row unchanged.
     */
    private void setInnerColor(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 1:
                    desc = getString(R.string.color_black);
                    break;

                case 2:
                    desc = getString(R.string.color_white);
                    break;

                case 3:
                    desc = getString(R.string.color_accent);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    private void setSecondColor(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 0:
                    desc = getString(R.string.color_black);
                    break;

                case 1:
                    desc = getString(R.string.color_white);
                    break;

                case 2:
                    desc = getString(R.string.color_accent);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    /**
     * Also 1-based, mapping 1, 2 and 3 to color_dg, color_lg and white.
     */
    private void setOuterColor(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 1:
                    desc = getString(R.string.color_dg);
                    break;

                case 2:
                    desc = getString(R.string.color_lg);
                    break;

                case 3:
                    desc = getString(R.string.color_white);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    /**
     * Has only two options, 0 and 1, for the dark and light descriptions.
     */
    private void setIndicatorColor(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 0:
                    desc = getString(R.string.color_dark);
                    break;

                case 1:
                    desc = getString(R.string.color_light);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    /**
     * Values 1 to 5 are numbered styles and 6 hides the markers; anything else keeps the old text.
     */
    private void setMarkerStyle(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 1:
                    desc = getString(R.string.style_1);
                    break;

                case 2:
                    desc = getString(R.string.style_2);
                    break;

                case 3:
                    desc = getString(R.string.style_3);
                    break;

                case 4:
                    desc = getString(R.string.style_4);
                    break;

                case 5:
                    desc = getString(R.string.style_5);
                    break;

                case 6:
                    desc = getString(R.string.style_hide_markers);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    /**
     * Also drives the inner color row's visibility, so it has to run whenever the hand style
     * changes, both on load and on a result for code 851.
     */
    private void setHandStyle(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 1:
                    desc = getString(R.string.style_1);
                    break;

                case 2:
                    desc = getString(R.string.style_2);
                    break;
            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }

            // Runs even when value matched no description, so visibility always follows the latest
            // style.
            handleInnerColorVisibility(value);
        }
    }

    /**
     * Maps 1 to top and 2 to center; the default branch leaves desc null so other values change
     * nothing.
     */
    private void setTimeDatePosition(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {
            String desc = null;
            switch (value) {
                case 1:
                    desc = getString(R.string.position_top);
                    break;

                case 2:
                    desc = getString(R.string.position_center);
                    break;

                default:
                    break;

            }

            if (!TextUtils.isEmpty(desc)) {
                configItemLayout.setDesc(desc);
            }
        }
    }

    private void readLevels() {
        // Levels run from 0 to 10; an unset level is the opaque 10.
        setLevel(mTransparencyLevelConfig, Prefs.getInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", 10));
    }

    /**
     * Inserts the level as text into the config_night_mode_level format string, so a stored 10 is
     * shown through that string with "10" in its placeholder.
     */
    private void setLevel(TwoLineConfigItemLayout configItemLayout, int value) {
        if (configItemLayout != null) {

            configItemLayout.setDesc(getString(R.string.config_night_mode_level, String.valueOf(value)));
        }
    }

    /**
     * Shows the inner color row first, so under every context except 3 it stays visible whatever
     * the style.
     */
    private void handleInnerColorVisibility(int style) {
        mInnerColorConfig.setVisibility(View.VISIBLE);

        // Context 3 is the only config id whose hand style row is made visible. Style 1 hides the
        // inner row and retitles the outer row as the hand color, and any other style keeps the
        // inner row and the outer-color title.
        if (getContextId() == 3) {
            String desc = getString(R.string.config_hands_outer_color);
            int innerColorVisibility = View.VISIBLE;

            switch (style) {
                case 1:
                    desc = getString(R.string.config_hands_hand_color);
                    innerColorVisibility = View.GONE;
                    break;
            }

            mInnerColorConfig.setVisibility(innerColorVisibility);
            mOuterColorConfig.setTitle(desc);
        }
    }
}
