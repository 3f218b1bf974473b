/*
 * Calendar settings screen in which switches toggle boolean options and tappable items open list
 * pickers. A click starts a picker with a request code from 864 to 869. onActivityResult maps that
 * code back to a Prefs key, updates the item's display, and passes the key and value to
 * propagateConfigChange. onSetDataFromPrefs fills every view from Prefs with defaults. Several
 * switches show or hide dependent items both there and when toggled. handlePremiumState enables or
 * disables all switches and sets the lock state of four items.
 */
package bribevan.android.watchface.base.activity.config.calendar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.ColorConfigListActivity;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;

public class CalendarConfigActivity extends BaseWearConfigActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.titleLayout)
    ActivityTitleLayout mTitleLayout;

    @BindView(R.id.showAllDayEventsSwitch)
    Switch mShowAllDayEventsSwitch;

    @BindView(R.id.showEventMarkersSwitch)
    Switch mShowEventMarkersSwitch;
    @BindView(R.id.eventMarkersStyleConfig)
    TwoLineConfigItemLayout mEventMarkersStyleConfig;
    @BindView(R.id.hideEventMarkersAmbientSwitch)
    Switch mHideEventMarkersAmbientSwitch;
    @BindView(R.id.hideEventsAmbientSwitch)
    Switch mHideEventsAmbientSwitch;

    @BindView(R.id.diffMessageBarBorderColorSwitch)
    Switch mDiffMessageBarBorderColorSwitch;
    @BindView(R.id.diffMessageBarColorSwitch)
    Switch mDiffMessageBarColorSwitch;
    @BindView(R.id.generateColorToDefaultColorSwitch)
    Switch mGenerateColorToDefaultColorSwitch;
    @BindView(R.id.showCurrentTimeIndicatorSwitch)
    Switch mShowCurrentTimeIndicatorSwitch;

    @BindView(R.id.textColorConfig)
    TwoLineConfigItemLayout mTextColorConfig;
    @BindView(R.id.bgColorConfig)
    SingleLineConfigItemLayout mBgColorConfig;
    @BindView(R.id.messageBarColorConfig)
    SingleLineConfigItemLayout mMessageBarColorConfig;
    @BindView(R.id.messageBarBorderColorConfig)
    SingleLineConfigItemLayout mMessageBarBorderColorConfig;

    @BindView(R.id.currentTimeIndicatorColorConfig)
    SingleLineConfigItemLayout mCurrentTimeIndicatorColorConfig;

    //region LIFECYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_config);
    }
    //endregion

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    //region UPDATE ACTIVITY RESULT
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            // If requestCode matches none of the cases, value stays null and mPrefsKey keeps
            // whatever it held before the call.
            Integer value = null;
            int newValue = getIdFromIntent(data);

            switch (requestCode) {
                // 864 is text color. setTextColor turns the picked id into a color and label, for
                // example 2 becomes white.
                case 864:
                    value = newValue;
                    mPrefsKey = "KEY_CONFIG_TEXT_COLOR";
                    setTextColor(newValue);
                    break;
                // 865 is stored under CONFIG_ACCENT_COLOR, yet it updates the background item
                // mBgColorConfig.
                case 865:
                    value = newValue;
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    setFgColor(mBgColorConfig, newValue);
                    break;
                case 866:
                    value = newValue;
                    mPrefsKey = "KEY_CONFIG_MESSAGE_BAR_COLOR";
                    setFgColor(mMessageBarColorConfig, newValue);
                    break;
                case 867:
                    value = newValue;
                    mPrefsKey = "KEY_CONFIG_MESSAGE_BAR_BORDER_COLOR";
                    setFgColor(mMessageBarBorderColorConfig, newValue);
                    break;
                // 868 is the only result that is not a color. The id is a marker style number that
                // setMarkerStyle turns into a label.
                case 868:
                    value = newValue;
                    mPrefsKey = "KEY_CONFIG_EVENT_MARKER_STYLE";
                    setMarkerStyle(newValue);
                    break;
                case 869:
                    value = newValue;
                    mPrefsKey = "KEY_CONFIG_CURRENT_TIME_INDICATOR_COLOR";
                    setFgColor(mCurrentTimeIndicatorColorConfig, newValue);
                    break;
            }

            propagateConfigChange(mPrefsKey, value);
        }
    }
    //endregion

    //region ON CLICK EVENT
    @Override
    @OnClick({
            R.id.textColorConfig,
            R.id.bgColorConfig,
            R.id.messageBarColorConfig,
            R.id.eventMarkersStyleConfig,
            R.id.messageBarBorderColorConfig,
            R.id.currentTimeIndicatorColorConfig
    })
    public void onClick(View view) {
        // A click goes on only when canProccesClickToCheckIsLocked(view) returns true.
        if (canProccesClickToCheckIsLocked(view)) {
            switch (view.getId()) {
                case R.id.textColorConfig:
                    // Each picker gets the request code that onActivityResult matches: 864 text,
                    // 865 background, 866 bar, 867 border, 868 marker style, 869 time indicator.
                    runPostDelayedActivity(TextColorConfigListActivity.class, 0, true, 864);
                    break;
                case R.id.bgColorConfig:
                    // The second argument is 6 to 9 for the color items and 0 for the text color
                    // and marker style pickers. It is passed as given.
                    runPostDelayedActivity(ColorConfigListActivity.class, 6, true, 865);
                    break;
                case R.id.messageBarColorConfig:
                    runPostDelayedActivity(ColorConfigListActivity.class, 7, true, 866);
                    break;
                case R.id.eventMarkersStyleConfig:
                    runPostDelayedActivity(EventMarkerStyleConfigListActivity.class, 0, true, 868);
                    break;
                case R.id.messageBarBorderColorConfig:
                    runPostDelayedActivity(ColorConfigListActivity.class, 8, true, 867);
                    break;
                case R.id.currentTimeIndicatorColorConfig:
                    runPostDelayedActivity(ColorConfigListActivity.class, 9, true, 869);
                    break;
            }
        }
    }
    //endregion

    //region UPDATE VIEWS
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each switch writes one Prefs key. Switches that gate other items first set those items'
        // visibility to their own checked state.
        if (compoundButton == mShowAllDayEventsSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_ALL_DAY_EVENTS", compoundButton.isChecked());
        } else if (compoundButton == mShowEventMarkersSwitch) {
            // Turning event markers off hides both the style item and the switch that hides
            // markers in ambient mode.
            handleLayoutVisibility(compoundButton.isChecked(), mEventMarkersStyleConfig);
            handleLayoutVisibility(compoundButton.isChecked(), mHideEventMarkersAmbientSwitch);
            propagateConfigChange("KEY_CONFIG_SHOW_EVENT_MARKERS", compoundButton.isChecked());
        } else if (compoundButton == mDiffMessageBarBorderColorSwitch) {
            handleLayoutVisibility(compoundButton.isChecked(), mMessageBarBorderColorConfig);
            propagateConfigChange("KEY_CONFIG_DIFFERENT_BORDER_COLOR", compoundButton.isChecked());
        } else if (compoundButton == mDiffMessageBarColorSwitch) {
            handleLayoutVisibility(compoundButton.isChecked(), mMessageBarColorConfig);
            propagateConfigChange("KEY_CONFIG_DIFFERENT_BAR_COLOR", compoundButton.isChecked());
        } else if (compoundButton == mGenerateColorToDefaultColorSwitch) {
            propagateConfigChange("PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR", compoundButton.isChecked());
        } else if (compoundButton == mShowCurrentTimeIndicatorSwitch) {
            handleLayoutVisibility(compoundButton.isChecked(), mCurrentTimeIndicatorColorConfig);
            propagateConfigChange("KEY_CONFIG_SHOW_CURRENT_TIME_INDICATOR", compoundButton.isChecked());
        } else if (compoundButton == mHideEventMarkersAmbientSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_HIDE_EVENT_MARKERS", compoundButton.isChecked());
        } else if (compoundButton == mHideEventsAmbientSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_HIDE_EVENTS", compoundButton.isChecked());
        }
    }

    /**
     * Maps a text color id to a color and label: 1 is black, 2 is white. Any other id, such as 0
     * or 3, keeps Color.BLACK with the text_outline_black label.
     */
    private void setTextColor(int newValue) {
        String colorName = getString(R.string.text_outline_black);
        int value = Color.BLACK;

        switch (newValue) {
            case 1:
                value = Color.BLACK;
                colorName = getString(R.string.color_black);
                break;
            case 2:
                value = Color.WHITE;
                colorName = getString(R.string.color_white);
                break;
        }

        // Skipped when the field is null. The item is drawn as a small circle and marked unlocked
        // here, and handlePremiumState can set its lock state again later.
        if (mTextColorConfig != null) {
            mTextColorConfig.setCircleOnly(true);
            mTextColorConfig.setSmallCircle(true);
            mTextColorConfig.setFgColor(value);
            mTextColorConfig.isPremiumUnlocked(true);
            mTextColorConfig.setDesc(colorName);
        }
    }

    /**
     * Maps a style id from 1 to 5 to its label. Ids outside that range keep the colored-solid
     * label, the same as id 1.
     */
    private void setMarkerStyle(int newValue) {
        String styleName = getString(R.string.marker_style_colored_solid);

        switch (newValue) {
            case 1:
                styleName = getString(R.string.marker_style_colored_solid);
                break;
            case 2:
                styleName = getString(R.string.marker_style_colored_dashed);
                break;
            case 3:
                styleName = getString(R.string.marker_style_solid_dashed);
                break;
            case 4:
                styleName = getString(R.string.marker_style_solid);
                break;
            case 5:
                styleName = getString(R.string.marker_style_colored);
                break;
        }

        // Only the description changes. Unlike the color items, no swatch is set.
        if (mEventMarkersStyleConfig != null)
            mEventMarkersStyleConfig.setDesc(styleName);
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Defaults when a key is absent: time indicator, generated colors, all-day events and
        // event markers on; the two ambient-hide switches and the two different-color switches
        // off.
        mShowCurrentTimeIndicatorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_CURRENT_TIME_INDICATOR", true));
        // Visibility is applied after each gating switch is set, so dependent items match the
        // stored state rather than the inflated layout.
        handleLayoutVisibility(mShowCurrentTimeIndicatorSwitch.isChecked(), mCurrentTimeIndicatorColorConfig);
        mGenerateColorToDefaultColorSwitch.setChecked(Prefs.getBoolean("PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR", true));
        mShowAllDayEventsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_ALL_DAY_EVENTS", true));
        mShowEventMarkersSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_EVENT_MARKERS", true));
        mHideEventMarkersAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_HIDE_EVENT_MARKERS", false));
        handleLayoutVisibility(mShowEventMarkersSwitch.isChecked(), mEventMarkersStyleConfig);
        handleLayoutVisibility(mShowEventMarkersSwitch.isChecked(), mHideEventMarkersAmbientSwitch);
        mHideEventsAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_HIDE_EVENTS", false));
        mDiffMessageBarBorderColorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_DIFFERENT_BORDER_COLOR", false));
        handleLayoutVisibility(mDiffMessageBarBorderColorSwitch.isChecked(), mMessageBarBorderColorConfig);
        mDiffMessageBarColorSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_DIFFERENT_BAR_COLOR", false));
        handleLayoutVisibility(mDiffMessageBarColorSwitch.isChecked(), mMessageBarColorConfig);

        // Color defaults: background and bar white, border black, time indicator
        // Const.DEFAULT_COLOR_BLUE.
        setFgColor(mBgColorConfig, Prefs.getInt("CONFIG_ACCENT_COLOR", Color.WHITE));
        setFgColor(mMessageBarColorConfig, Prefs.getInt("KEY_CONFIG_MESSAGE_BAR_COLOR", Color.WHITE));
        setFgColor(mMessageBarBorderColorConfig, Prefs.getInt("KEY_CONFIG_MESSAGE_BAR_BORDER_COLOR", Color.BLACK));
        setFgColor(mCurrentTimeIndicatorColorConfig, Prefs.getInt("KEY_CONFIG_CURRENT_TIME_INDICATOR_COLOR", Const.DEFAULT_COLOR_BLUE));
        // Text color defaults to id 1, black. Marker style defaults to id 2, which setMarkerStyle
        // shows as colored dashed.
        setTextColor(Prefs.getInt("KEY_CONFIG_TEXT_COLOR", 1));
        setMarkerStyle(Prefs.getInt("KEY_CONFIG_EVENT_MARKER_STYLE", 2));
    }
    //endregion

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // All eight switches share this listener, and onCheckedChanged tells them apart by
        // identity.
        mShowAllDayEventsSwitch.setOnCheckedChangeListener(this);
        mShowEventMarkersSwitch.setOnCheckedChangeListener(this);
        mDiffMessageBarBorderColorSwitch.setOnCheckedChangeListener(this);
        mDiffMessageBarColorSwitch.setOnCheckedChangeListener(this);
        mGenerateColorToDefaultColorSwitch.setOnCheckedChangeListener(this);
        mShowCurrentTimeIndicatorSwitch.setOnCheckedChangeListener(this);
        mHideEventMarkersAmbientSwitch.setOnCheckedChangeListener(this);
        mHideEventsAmbientSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void handlePremiumState(boolean isUnlocked) {
        super.handlePremiumState(isUnlocked);
        // Only the text, border, marker style and time indicator items get the lock state; the
        // background and bar color items are left as they are. Every switch is enabled only when
        // premium is unlocked.
        mTextColorConfig.isPremiumUnlocked(isUnlocked);
        mMessageBarBorderColorConfig.isPremiumUnlocked(isUnlocked);
        mEventMarkersStyleConfig.isPremiumUnlocked(isUnlocked);
        mCurrentTimeIndicatorColorConfig.isPremiumUnlocked(isUnlocked);
        setViewEnabled(mShowAllDayEventsSwitch, isUnlocked);
        setViewEnabled(mShowEventMarkersSwitch, isUnlocked);
        setViewEnabled(mDiffMessageBarBorderColorSwitch, isUnlocked);
        setViewEnabled(mDiffMessageBarColorSwitch, isUnlocked);
        setViewEnabled(mGenerateColorToDefaultColorSwitch, isUnlocked);
        setViewEnabled(mShowCurrentTimeIndicatorSwitch, isUnlocked);
        setViewEnabled(mHideEventMarkersAmbientSwitch, isUnlocked);
        setViewEnabled(mHideEventsAmbientSwitch, isUnlocked);
    }
}
