/*
 * Configuration screen for an accent color, two outer-ring switches and an indicator transparency
 * level. The base class's setup hooks fill the views from Prefs and attach the switch listeners.
 * Tapping a row opens a child screen after a delay. Only the color pick is read back in
 * onActivityResult, matched by request code 914. The level text is re-read from Prefs on every
 * resume, and every change is handed to the inherited propagateConfigChange.
 */
package bribevan.android.watchface.base.activity.config.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.BrightnessConfigActivity;
import bribevan.android.watchface.base.activity.config.ColorConfigListActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;

public class InfoWfConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * InfoWfConfigActivity_ViewBinding assigns these fields from the listed ids. Its unbind sets
     * them back to null.
     */
    @BindView(R.id.colorConfig)
    SingleLineConfigItemLayout mColorConfig;
    @BindView(R.id.indicatorConfig)
    SingleLineConfigItemLayout mIndicatorConfig;
    @BindView(R.id.showIndicatorOuterRingSwitch)
    Switch mShowIndicatorRingSwitch;
    @BindView(R.id.showOuterRingSwitch)
    Switch mShowOuterRingSwitch;

    @BindView(R.id.indicatorLevelConfig)
    TwoLineConfigItemLayout mIndicatorLevelConfig;

    @BindView(R.id.indicatorTransparencyTitle)
    TextView mIndicatorTransparencyTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_infowf);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only at setup, so the text shows the stored level again after
        // returning from the brightness screen.
        readLevels();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result leaves the color and the prefs untouched.
        if (resultCode == RESULT_OK) {
            int value = getIdFromIntent(data);
            Integer intValue = null;
            switch (requestCode) {
                case 914:
                    // mPrefsKey is an inherited field. Setting it here picks the key that
                    // propagateConfigChange receives below.
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    setFgColor(mColorConfig, value);
                    intValue = value;
                    break;
            }

            // Sends the picked color under CONFIG_ACCENT_COLOR once the row has been recolored.
            propagateConfigChange(mPrefsKey, intValue);
        }
    }

    @Override
    @OnClick({R.id.colorConfig, R.id.indicatorConfig, R.id.indicatorLevelConfig})
    public void onClick(View v) {
        // Stops here when the inherited check rejects the clicked view, so no child screen opens.
        if (!canProccesClickToCheckIsLocked(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.colorConfig:
                // 914 is the request code that onActivityResult matches to store the accent color.
                runPostDelayedActivity(ColorConfigListActivity.class, 38, true, 914);
                break;
            case R.id.indicatorConfig:
                // Uses the overload without an id or request code.
                runPostDelayedActivity(IndicatorConfigActivity.class);
                break;
            case R.id.indicatorLevelConfig:
                // onActivityResult does not match 2521. The shown level is refreshed by readLevels
                // when this screen resumes.
                runPostDelayedActivity(BrightnessConfigActivity.class, 4, true, 2521);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this listener, so a reference comparison tells them apart.
        // buttonView.isChecked() gives the same value as isChecked.
        if (buttonView == mShowOuterRingSwitch)
            propagateConfigChange("KEY_CONFIG_SHOW_OUTER_RING", buttonView.isChecked());
        else if (buttonView == mShowIndicatorRingSwitch)
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_OUTER_RING", buttonView.isChecked());
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Both rings count as shown when no value is stored yet.
        mShowOuterRingSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_OUTER_RING", true));
        mShowIndicatorRingSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_OUTER_RING", true));
        // Without a stored color, the default comes from the info_default_color resource.
        setFgColor(mColorConfig, Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.info_default_color)));
    }


    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // These are checked-change listeners rather than @OnClick bindings, because a switch
        // reports its new state, not just a tap.
        mShowOuterRingSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorRingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        mIndicatorTransparencyTitle.setText(R.string.config_info_indicator_desc);
    }

    private void readLevels() {
        // When no level is stored, Const supplies a default that depends on the current context
        // id.
        setLevel(mIndicatorLevelConfig, Prefs.getInt("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL", Const.getDefaultIndicatorTransparencyLevel(getContextId())));
    }

    private void setLevel(TwoLineConfigItemLayout layout, int value) {
        // The null check covers calls made while the views are not bound.
        if (layout != null) {
            // Formats the number into config_night_mode_level. For example, a stored 4 is inserted
            // as the text "4".
            layout.setDesc(getString(R.string.config_night_mode_level, String.valueOf(value)));
        }
    }

    @Override
    protected void handlePremiumState(boolean isPremiumUnlocked) {
        super.handlePremiumState(isPremiumUnlocked);

        // The premium rows receive the flag directly. The two switches are only enabled or
        // disabled through the base helper.
        mIndicatorConfig.isPremiumUnlocked(isPremiumUnlocked);
        mIndicatorLevelConfig.isPremiumUnlocked(isPremiumUnlocked);

        setViewEnabled(mShowOuterRingSwitch, isPremiumUnlocked);
        setViewEnabled(mShowIndicatorRingSwitch, isPremiumUnlocked);
    }
}
