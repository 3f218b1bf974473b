/*
 * Shows and edits the settings of the digital watch face: the accent color, the outer ring style,
 * the indicator screen and three on/off switches. onSetDataFromPrefs fills the views from Prefs.
 * Each user change goes to propagateConfigChange under the same key string that is read back, so
 * the keys in both places must stay identical. The color and ring rows open pickers with request
 * codes 885 and 886, and onActivityResult uses those codes to choose the key and refresh the row.
 * handlePremiumState enables or locks rows and switches according to isUnlocked.
 */
package bribevan.android.watchface.base.activity.config.digi;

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
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class DigiWfConfigActivity extends BaseWearConfigActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.colorConfig)
    SingleLineConfigItemLayout mColorConfig;
    @BindView(R.id.indicatorConfig)
    SingleLineConfigItemLayout mIndicatorConfig;
    @BindView(R.id.outerRingConfig)
    TwoLineConfigItemLayout mOuterRingConfig;
    @BindView(R.id.accentIndicatorTextAndIconsSwitch)
    Switch mAccentIndicatorTextAndIconsSwitch;
    @BindView(R.id.accentIndicatorRingSwitch)
    Switch mAccentIndicatorRingSwitch;
    @BindView(R.id.hideBottomBarSwitch)
    Switch mHideBottomBarSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_digi);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker changes nothing. configInt stays null when the request code
        // matches neither case.
        if (resultCode == RESULT_OK) {
            Integer configInt = null;
            int valueToSet = getIdFromIntent(data);
            // 885: accent color picker, 886: outer ring style picker
            switch (requestCode) {
                case 885:
                    // This key is the one onSetDataFromPrefs reads, so the row and the stored
                    // value still agree after the screen is reopened.
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    configInt = valueToSet;
                    setFgColor(mColorConfig, valueToSet);
                    break;

                case 886:
                    mPrefsKey = "KEY_CONFIG_OUTER_RING_STYLE";
                    configInt = valueToSet;
                    // For example, a result of 3 stores 3 under the ring key, and the row shows
                    // the dashed accent label straight away.
                    setOuterRingStyle(valueToSet);
                    break;
            }
            propagateConfigChange(mPrefsKey, configInt);
        }
    }

    @Override
    @OnClick({R.id.colorConfig, R.id.indicatorConfig, R.id.outerRingConfig})
    public void onClick(View v) {
        // Clicks do nothing unless canProccesClickToCheckIsLocked allows them, so locked rows stay
        // inert.
        if (canProccesClickToCheckIsLocked(v)) {
            switch (v.getId()) {
                case R.id.colorConfig:
                    runPostDelayedActivity(ColorConfigListActivity.class, 15, true, 885);
                    break;

                case R.id.indicatorConfig:
                    // This screen is started without a request code, so no result from it reaches
                    // onActivityResult.
                    runPostDelayedActivity(IndicatorConfigActivity.class);
                    break;

                case R.id.outerRingConfig:
                    runPostDelayedActivity(OuterRingStyleConfigListActivity.class, 0, true, 886);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switches are told apart by identity against the bound fields, and any other button
        // is ignored. The value is read back from the button, which matches isChecked.
        if (buttonView == mAccentIndicatorRingSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_ACCENT_RING", buttonView.isChecked());
        } else if (buttonView == mAccentIndicatorTextAndIconsSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", buttonView.isChecked());
        } else if (buttonView == mHideBottomBarSwitch) {
            propagateConfigChange("KEY_CONFIG_HIDE_BOTTOM_BAR", buttonView.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();

        // These defaults apply when nothing is stored: bottom bar shown, accent text/icons off,
        // accent ring on, accent color from digi_wf_accent_1 and ring style 1 (solid accent).
        mHideBottomBarSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_HIDE_BOTTOM_BAR", false));
        mAccentIndicatorTextAndIconsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", false));
        mAccentIndicatorRingSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_ACCENT_RING", true));

        setFgColor(mColorConfig,
                Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.digi_wf_accent_1)));

        setOuterRingStyle(Prefs.getInt("KEY_CONFIG_OUTER_RING_STYLE", 1));
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mHideBottomBarSwitch.setOnCheckedChangeListener(this);
        mAccentIndicatorTextAndIconsSwitch.setOnCheckedChangeListener(this);
        mAccentIndicatorRingSwitch.setOnCheckedChangeListener(this);
    }

    private void setOuterRingStyle(final int outerRingStyle) {
        // Starting with the solid-accent label means any value outside 1–5, such as 0 or 6, shows
        // as solid accent rather than leaving the text unset. For example, a value of 4 shows the
        // dashed gray label.
        String styleDesc = getString(R.string.config_outer_ring_options_solid_accent);
        switch (outerRingStyle) {
            case 1:
                styleDesc = getString(R.string.config_outer_ring_options_solid_accent);
                break;

            case 2:
                styleDesc = getString(R.string.config_outer_ring_options_solid_gray);
                break;

            case 3:
                styleDesc = getString(R.string.config_outer_ring_options_dashed_accent);
                break;

            case 4:
                styleDesc = getString(R.string.config_outer_ring_options_dashed_gray);
                break;

            case 5:
                styleDesc = getString(R.string.config_outer_ring_options_hidden);
                break;
        }

        // The text update is skipped when the row view is not bound.
        if (mOuterRingConfig != null)
            mOuterRingConfig.setDesc(styleDesc);
    }

    @Override
    protected void handlePremiumState(boolean isUnlocked) {
        super.handlePremiumState(isUnlocked);

        // The color row does not receive the lock state, so it stays usable. Only the indicator
        // and outer-ring rows and the three switches follow isUnlocked.
        mIndicatorConfig.isPremiumUnlocked(isUnlocked);
        mOuterRingConfig.isPremiumUnlocked(isUnlocked);

        setViewEnabled(mHideBottomBarSwitch, isUnlocked);
        setViewEnabled(mAccentIndicatorRingSwitch, isUnlocked);
        setViewEnabled(mAccentIndicatorTextAndIconsSwitch, isUnlocked);
    }
}
