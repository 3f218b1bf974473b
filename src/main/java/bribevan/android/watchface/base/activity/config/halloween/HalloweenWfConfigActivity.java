/*
 * Shows the Halloween watch face settings screen: four rows that open other screens, and five
 * switches for animations. A row click starts a child screen with a request code. onActivityResult
 * takes the returned id, sets mPrefsKey, updates that row's text or colour, and passes key and
 * value to propagateConfigChange. A switch toggle goes straight to propagateConfigChange under its
 * own key. onSetDataFromPrefs fills the switches and rows from saved Prefs, and handlePremiumState
 * locks or unlocks some rows and the witch switch.
 */
package bribevan.android.watchface.base.activity.config.halloween;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import bribevan.android.watchface.base.activity.config.hand.MarkerStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class HalloweenWfConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The rows are bound by HalloweenWfConfigActivity_ViewBinding and are null before binding and
     * after unbind, so the label setters below check for null first.
     */
    @BindView(R.id.colorConfig)
    SingleLineConfigItemLayout mColorConfig;
    @BindView(R.id.fontStyleConfig)
    TwoLineConfigItemLayout mFontStyleConfig;
    @BindView(R.id.indicatorConfig)
    SingleLineConfigItemLayout mIndicatorConfig;
    @BindView(R.id.skyStyleConfig)
    TwoLineConfigItemLayout mSkyStyleConfig;


    /**
     * Each animation switch has its own KEY_CONFIG_ANIMATION_ preference key, used both in
     * onCheckedChanged and in onSetDataFromPrefs.
     */
    @BindView(R.id.witchAnimationSwitch)
    Switch mWitchAnimationSwitch;
    @BindView(R.id.spiderAnimationSwitch)
    Switch mSpiderAnimationSwitch;
    @BindView(R.id.pumpkinAnimationSwitch)
    Switch mPumpkinAnimationSwitch;
    @BindView(R.id.windowAnimationSwitch)
    Switch mWindowAnimationSwitch;
    @BindView(R.id.sunMoonAnimationSwitch)
    Switch mSunMoonAnimationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_halloweenwf);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick changes nothing, because only RESULT_OK goes on to save a value.
        if (resultCode == Activity.RESULT_OK) {
            int id = getIdFromIntent(data);
            Integer value = null;
            // request codes: 915 font style, 916 accent color, 917 sky style
            switch (requestCode) {
                case 915:
                    mPrefsKey = "KEY_CONFIG_FONT_STYLE";
                    value = id;
                    setStyle(mFontStyleConfig, id);
                    break;
                case 917:
                    mPrefsKey = "KEY_CONFIG_SKY_MODE_STYLE";
                    value = id;
                    setSkyStyle(id);
                    break;
                case 916:
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    setFgColor(mColorConfig, id);
                    value = id;
                default:
                    break;
            }
            // Saves the new value under the key chosen above. For example, code 917 with id 2
            // stores 2 under KEY_CONFIG_SKY_MODE_STYLE and the sky row then reads sky_mode_2.
            propagateConfigChange(mPrefsKey, value);
        }
    }

    @OnClick({R.id.colorConfig, R.id.fontStyleConfig, R.id.skyStyleConfig, R.id.indicatorConfig})
    @Override
    public void onClick(View view) {
        // A child screen opens only when canProccesClickToCheckIsLocked returns true for the
        // clicked view.
        if (canProccesClickToCheckIsLocked(view))
            switch (view.getId()) {
                case R.id.colorConfig:
                    // The last argument is the request code that onActivityResult switches on.
                    runPostDelayedActivity(ColorConfigListActivity.class, 40, true, 916);
                    break;
                case R.id.fontStyleConfig:
                    runPostDelayedActivity(MarkerStyleConfigListActivity.class, 39, true, 915);
                    break;
                case R.id.indicatorConfig:
                    // Started through the overload without a request code, so onActivityResult has
                    // no case for this screen.
                    runPostDelayedActivity(IndicatorConfigActivity.class);
                    break;
                case R.id.skyStyleConfig:
                    runPostDelayedActivity(SkyModeConfigListActivity.class, 0, true, 917);
                    break;
                default:
                    break;
            }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tells the switches apart by reference against the bound fields. The saved value is read
        // from the field, which is the same switch as buttonView.
        if (buttonView == mWitchAnimationSwitch) {
            propagateConfigChange("KEY_CONFIG_ANIMATION_WITCH", mWitchAnimationSwitch.isChecked());
        } else if (buttonView == mSpiderAnimationSwitch) {
            propagateConfigChange("KEY_CONFIG_ANIMATION_SPIDER", mSpiderAnimationSwitch.isChecked());
        } else if (buttonView == mPumpkinAnimationSwitch) {
            propagateConfigChange("KEY_CONFIG_ANIMATION_PUMPKIN", mPumpkinAnimationSwitch.isChecked());
        } else if (buttonView == mWindowAnimationSwitch) {
            propagateConfigChange("KEY_CONFIG_ANIMATION_WINDOW", mWindowAnimationSwitch.isChecked());
        } else if (buttonView == mSunMoonAnimationSwitch) {
            propagateConfigChange("KEY_CONFIG_ANIMATION_SUN_MOON", mSunMoonAnimationSwitch.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();

        // Defaults when nothing is saved: the witch animation is off and the other four are on.
        mWitchAnimationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIMATION_WITCH", false));
        mSpiderAnimationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIMATION_SPIDER", true));
        mPumpkinAnimationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIMATION_PUMPKIN", true));
        mWindowAnimationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIMATION_WINDOW", true));
        mSunMoonAnimationSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ANIMATION_SUN_MOON", true));

        // Unsaved styles fall back to 1, shown as style_1 and sky_mode_1. An unsaved accent colour
        // falls back to the halloween_wf_accent_1 resource colour.
        setStyle(mFontStyleConfig, Prefs.getInt("KEY_CONFIG_FONT_STYLE", 1));
        setFgColor(mColorConfig, Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.halloween_wf_accent_1)));
        setSkyStyle(Prefs.getInt("KEY_CONFIG_SKY_MODE_STYLE", 1));

    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // All five switches share this one listener, and onCheckedChanged picks the key by
        // comparing references.
        mWitchAnimationSwitch.setOnCheckedChangeListener(this);
        mSpiderAnimationSwitch.setOnCheckedChangeListener(this);
        mPumpkinAnimationSwitch.setOnCheckedChangeListener(this);
        mWindowAnimationSwitch.setOnCheckedChangeListener(this);
        mSunMoonAnimationSwitch.setOnCheckedChangeListener(this);

    }

    /**
     * Any value other than 2 or 3 keeps the sky_mode_1 label set before the switch. For example, 0
     * or 7 both show sky_mode_1.
     */
    private void setSkyStyle(int skyMode) {
        String skyModeDesc = getString(R.string.sky_mode_1);
        switch (skyMode) {
            case 1:
                skyModeDesc = getString(R.string.sky_mode_1);
                break;

            case 2:
                skyModeDesc = getString(R.string.sky_mode_2);
                break;
            case 3:
                skyModeDesc = getString(R.string.sky_mode_3);
                break;
        }
        // If the row is not bound, the label is dropped without an error.
        if (mSkyStyleConfig != null) {
            mSkyStyleConfig.setDesc(skyModeDesc);
        }
    }

    /**
     * Only styles 1 to 3 have labels. For any other value styleName stays null,
     * TextUtils.isEmpty(null) is true, and the row keeps its old text.
     */
    private void setStyle(TwoLineConfigItemLayout layout, int style) {
        if (layout != null) {
            String styleName = null;
            switch (style) {
                case 2:
                    styleName = getString(R.string.style_2);
                    break;
                case 3:
                    styleName = getString(R.string.style_3);
                    break;
                case 1:
                    styleName = getString(R.string.style_1);
                    break;
            }
            if (!TextUtils.isEmpty(styleName))
                layout.setDesc(styleName);
        }
    }

    @Override
    protected void handlePremiumState(boolean value) {
        super.handlePremiumState(value);
        // The indicator, font and sky rows get the unlock state, while the colour row is not
        // passed it. Of the five switches, only the witch one is enabled or disabled here.
        mIndicatorConfig.isPremiumUnlocked(value);
        mFontStyleConfig.isPremiumUnlocked(value);
        mSkyStyleConfig.isPremiumUnlocked(value);

        setViewEnabled(mWitchAnimationSwitch, value);
    }
}
