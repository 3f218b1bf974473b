/*
 * Shows eight on/off switches for watch face options, loads their state from Prefs and sends each
 * toggle out under a fixed preference key. onSetDataFromPrefs fills the switches. onInitListeners
 * routes every switch to onCheckedChanged, which matches the switch by reference to pick its key
 * for propagateConfigChange. onHandleFeatureVisibility hides switches that do not apply to the
 * given config number; this changes only visibility, not stored values. The key strings used for
 * reading and for propagating must stay identical, or a switch would load one setting and write
 * another.
 */
package bribevan.android.watchface.base.activity.config.other;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.shared.Const;

public class FreeOtherConfigActivity extends BaseWearConfigActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Filled by FreeOtherConfigActivity_ViewBinding; each of these fields is null before binding
     * and after unbind.
     */
    @BindView(R.id.enableTouchFeedbackSwitch) Switch mEnableTouchFeedbackSwitch;
    @BindView(R.id.showShadowSwitch) Switch mShowShadowSwitch;
    @BindView(R.id.showTimeSwitch) Switch mShowTimeSwitch;
    @BindView(R.id.showDateSwitch) Switch mShowDateSwitch;
    @BindView(R.id.showIndicatorLeftSwitch) Switch mShowIndicatorLeftSwitch;
    @BindView(R.id.showIndicatorMiddleSwitch) Switch mShowIndicatorMiddleSwitch;
    @BindView(R.id.showIndicatorRightSwitch) Switch mShowIndicatorRightSwitch;
    @BindView(R.id.showGradientSwitch) Switch mShowGradientSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_other_free);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Comparison is by identity against the bound fields, so a switch with no branch here is
        // silently ignored.
        if (buttonView == mEnableTouchFeedbackSwitch) {
            propagateConfigChange("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", buttonView.isChecked());
        } else if(buttonView == mShowShadowSwitch) {
            propagateConfigChange("KEY_CONFIG_ENABLE_HANDS_SHADOW", buttonView.isChecked());
        } else if(buttonView == mShowTimeSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_DIGITAL_CLOCK", buttonView.isChecked());
        } else if(buttonView == mShowDateSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_DATE", buttonView.isChecked());
        } else if(buttonView == mShowIndicatorLeftSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_LEFT_INDICATOR", buttonView.isChecked());
        } else if(buttonView == mShowIndicatorMiddleSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_MID_INDICATOR", buttonView.isChecked());
        } else if(buttonView == mShowIndicatorRightSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_RIGHT_INDICATOR", buttonView.isChecked());
        } else if(buttonView == mShowGradientSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_GRADIENT", buttonView.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // Only touch feedback takes its default from Const; every other switch defaults to on when
        // nothing is stored. setChecked fires onCheckedChanged only for switches whose listener is
        // already attached, so whether loading re-propagates values depends on whether this runs
        // before or after onInitListeners.
        mEnableTouchFeedbackSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", Const.DEFAULT_ENABLE_TOUCH_FEEDBACK));
        mShowShadowSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_HANDS_SHADOW", true));
        mShowTimeSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_DIGITAL_CLOCK", true));
        mShowDateSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_DATE", true));
        mShowIndicatorLeftSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_LEFT_INDICATOR", true));
        mShowIndicatorMiddleSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_MID_INDICATOR", true));
        mShowIndicatorRightSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_RIGHT_INDICATOR", true));
        mShowGradientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_GRADIENT", true));
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // The activity itself is the single listener for all eight switches.
        mEnableTouchFeedbackSwitch.setOnCheckedChangeListener(this);
        mShowShadowSwitch.setOnCheckedChangeListener(this);
        mShowTimeSwitch.setOnCheckedChangeListener(this);
        mShowDateSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorLeftSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorMiddleSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorRightSwitch.setOnCheckedChangeListener(this);
        mShowGradientSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onHandleFeatureVisibility(int config) {
        super.onHandleFeatureVisibility(config);

        // These are the starting visibilities before the config-specific overrides below. The
        // touch feedback switch is never hidden by this method.
        int showShadowViewVisibility = View.VISIBLE;
        int showTimeViewVisibility = View.GONE;
        int showDateViewVisibility = View.VISIBLE;
        int showIndicatorLeftVisibility = View.VISIBLE;
        int showIndicatorMiddleVisibility = View.VISIBLE;
        int showIndicatorRightVisibility = View.VISIBLE;
        int showGradientViewVisibility = View.VISIBLE;

        // switch visibility depends on the selected clockface config
        switch(config) {
            // Config 2 keeps every starting value and also shows the time switch, making it the
            // only case where time and gradient are both visible.
            case 2:
                showTimeViewVisibility = View.VISIBLE;
                break;
            case 7:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                // Time stays at its starting GONE and the rest are hidden here, so for these
                // configs only the touch feedback switch remains visible.
                showShadowViewVisibility = View.GONE;
                showDateViewVisibility = View.GONE;
                showIndicatorLeftVisibility = View.GONE;
                showIndicatorMiddleVisibility = View.GONE;
                showIndicatorRightVisibility = View.GONE;
                showGradientViewVisibility = View.GONE;
                break;
            case 11:
                // Config 11 keeps the three indicator switches visible and hides shadow, time,
                // date and gradient.
                showShadowViewVisibility = View.GONE;
                showTimeViewVisibility = View.GONE;
                showDateViewVisibility = View.GONE;
                showGradientViewVisibility = View.GONE;
                break;
            default:
                // Any other config, for example 5, shows shadow, time, date and all three
                // indicators but hides the gradient switch. Several assignments here only restate
                // the starting values.
                showTimeViewVisibility = View.VISIBLE;
                showIndicatorLeftVisibility = View.VISIBLE;
                showIndicatorMiddleVisibility = View.VISIBLE;
                showIndicatorRightVisibility = View.VISIBLE;
                showGradientViewVisibility = View.GONE;
                break;
        }

        // Visibility is applied in one place after the switch statement, so each case only needs
        // to change the values that differ.
        mShowShadowSwitch.setVisibility(showShadowViewVisibility);
        mShowTimeSwitch.setVisibility(showTimeViewVisibility);
        mShowDateSwitch.setVisibility(showDateViewVisibility);
        mShowIndicatorLeftSwitch.setVisibility(showIndicatorLeftVisibility);
        mShowIndicatorMiddleSwitch.setVisibility(showIndicatorMiddleVisibility);
        mShowIndicatorRightSwitch.setVisibility(showIndicatorRightVisibility);
        mShowGradientSwitch.setVisibility(showGradientViewVisibility);
    }

}
