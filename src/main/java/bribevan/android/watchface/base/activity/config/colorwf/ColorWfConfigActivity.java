/*
 * Configuration screen for the accent color and indicator display options, where each change is
 * sent out through propagateConfigChange with a preference key. onSetDataFromPrefs reads Prefs to
 * set the four switches and the color row. onInitListeners then makes this activity the switches'
 * change listener, so later toggles are forwarded. The color row opens ColorConfigListActivity for
 * a result with request code 883, which onActivityResult matches to show the chosen accent color
 * and propagate it. handlePremiumState passes the unlock state to the indicator row and enables
 * the four switches only when unlocked.
 */
package bribevan.android.watchface.base.activity.config.colorwf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.ColorConfigListActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;

public class ColorWfConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.colorConfig) SingleLineConfigItemLayout mColorConfig;
    @BindView(R.id.indicatorConfig) SingleLineConfigItemLayout mIndicatorConfig;
    @BindView(R.id.hideBgPatternSwitch) Switch mHideBgPatternSwitch;
    @BindView(R.id.accentIndicatorTextAndIconsSwitch) Switch mAccentIndicatorTextAndIconsSwitch;
    @BindView(R.id.accentIndicatorRingSwitch) Switch mAccentIndicatorRingSwitch;
    @BindView(R.id.showOuterRingSwitch) Switch mShowOuterRingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_colorwf);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks do nothing. For a request code other than 883, the payload stays null
        // and mPrefsKey keeps whatever value it already had when it is propagated.
        if (resultCode == Activity.RESULT_OK) {
            int selectedColor = getIdFromIntent(data);
            Integer payload = null;

            switch (requestCode) {
                // accent color picked in ColorConfigListActivity
                case 883:
                    // mPrefsKey is an inherited field, reused as the key for the propagate call
                    // below.
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    setFgColor(mColorConfig, selectedColor);
                    payload = selectedColor;
                    break;
            }

            propagateConfigChange(mPrefsKey, payload);
        }
    }

    @Override
    @OnClick({R.id.indicatorConfig, R.id.colorConfig})
    public void onClick(View v) {
        // Clicks that the lock check rejects are dropped before any navigation.
        if (!canProccesClickToCheckIsLocked(v))
            return;

        switch (v.getId()) {
            case R.id.colorConfig:
                // color list type 14, result delivered with request code 883
                runPostDelayedActivity(ColorConfigListActivity.class, 14, true, 883);
                break;

            case R.id.indicatorConfig:
                runPostDelayedActivity(IndicatorConfigActivity.class);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Switches are matched by identity and each maps to its own preference key. isChecked()
        // gives the same value as the b argument, and any other button is ignored.
        if (compoundButton == mShowOuterRingSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_OUTER_RING", compoundButton.isChecked());
        } else if (compoundButton == mHideBgPatternSwitch) {
            propagateConfigChange("KEY_CONFIG_HIDE_BG_PATTERN", compoundButton.isChecked());
        } else if (compoundButton == mAccentIndicatorRingSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_ACCENT_RING", compoundButton.isChecked());
        } else if (compoundButton == mAccentIndicatorTextAndIconsSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", compoundButton.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Defaults on first run show the outer ring and accent ring and turn off the background
        // pattern and accent text and icons. If this ran after onInitListeners, each setChecked
        // that changed a switch would trigger onCheckedChanged and propagate the loaded value
        // again.
        mShowOuterRingSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_OUTER_RING", true));
        mHideBgPatternSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_HIDE_BG_PATTERN", false));
        mAccentIndicatorTextAndIconsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", false));
        mAccentIndicatorRingSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_ACCENT_RING", true));
        // Falls back to the first accent color resource when no accent color has been saved.
        int accentColor = Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.color_wf_accent_1));
        setFgColor(mColorConfig, accentColor);
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mShowOuterRingSwitch.setOnCheckedChangeListener(this);
        mHideBgPatternSwitch.setOnCheckedChangeListener(this);
        mAccentIndicatorTextAndIconsSwitch.setOnCheckedChangeListener(this);
        mAccentIndicatorRingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void handlePremiumState(boolean isUnlocked) {
        super.handlePremiumState(isUnlocked);
        mIndicatorConfig.isPremiumUnlocked(isUnlocked);
        // The color row is not gated here; only the indicator row and the four switches follow the
        // unlock state.
        setViewEnabled(mShowOuterRingSwitch, isUnlocked);
        setViewEnabled(mHideBgPatternSwitch, isUnlocked);
        setViewEnabled(mAccentIndicatorRingSwitch, isUnlocked);
        setViewEnabled(mAccentIndicatorTextAndIconsSwitch, isUnlocked);
    }
}
