/*
 * Settings screen for an analog watch face. On load, it reads the stored values from Prefs into
 * its rows and two switches. A tap on a row opens a picker activity. When that picker returns
 * RESULT_OK, the row's label or color is updated and the new value is sent through
 * propagateConfigChange under its preference key. The request code passed to
 * runPostDelayedActivity in onClick comes back as requestCode in onActivityResult, and that code
 * alone decides which key and row a result belongs to. handlePremiumState locks or unlocks most
 * rows and both switches.
 */
package bribevan.android.watchface.base.activity.config.analog;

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
import bribevan.android.watchface.base.activity.config.hand.HandStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.hand.MarkerStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorHideConfigActivity;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class AnalogWfConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * These fields are assigned directly by AnalogWfConfigActivity_ViewBinding, so they must not
     * be made private.
     */
    @BindView(R.id.colorConfig)
    SingleLineConfigItemLayout mColorConfig;
    @BindView(R.id.bgColorConfig)
    SingleLineConfigItemLayout mBgColorConfig;
    @BindView(R.id.indicatorConfig)
    SingleLineConfigItemLayout mIndicatorConfig;
    @BindView(R.id.indicatorShowConfig)
    SingleLineConfigItemLayout mIndicatorShowHideConfig;

    @BindView(R.id.markerHourStyleConfig)
    TwoLineConfigItemLayout mMarkerHourStyleConfig;
    @BindView(R.id.markerMinuteStyleConfig)
    TwoLineConfigItemLayout mMarkerMinuteStyleConfig;
    @BindView(R.id.fontStyleConfig)
    TwoLineConfigItemLayout mFontStyleConfig;
    @BindView(R.id.hourCountStyleConfig)
    TwoLineConfigItemLayout mHourCountStyleConfig;
    @BindView(R.id.handStyleConfig)
    TwoLineConfigItemLayout mHandStyleConfig;

    @BindView(R.id.accentGradientSwitch)
    Switch mShowAccentGradientSwitch;

    @BindView(R.id.adaptiveHandTransparencySwitch)
    Switch mAdaptiveHandTransparencySwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain every id that the binding class looks up as required, or binding
        // fails.
        setContentView(R.layout.activity_config_analogwf);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled picker, is ignored, so nothing is stored or
        // propagated.
        if (resultCode == Activity.RESULT_OK) {
            // For style codes the returned id is a style number that setStyle turns into a label.
            // For the two color codes the same int is treated as a color by setFgColor.
            final int id = getIdFromIntent(data);
            Integer value = null;
            // Each case mirrors a request code sent from onClick. For example, tapping
            // markerHourStyleConfig launches with 896, so a result with requestCode 896 is stored
            // under KEY_CONFIG_MARKER_HOUR_STYLE and relabels that row.
            switch (requestCode) {
                case 896:
                    mPrefsKey = "KEY_CONFIG_MARKER_HOUR_STYLE";
                    value = id;
                    setStyle(mMarkerHourStyleConfig, id);
                    break;
                case 897:
                    mPrefsKey = "KEY_CONFIG_MARKER_MINUTE_STYLE";
                    value = id;
                    setStyle(mMarkerMinuteStyleConfig, id);
                    break;
                case 900:
                    mPrefsKey = "KEY_CONFIG_HOUR_COUNT_STYLE";
                    value = id;
                    setStyle(mHourCountStyleConfig, id);
                    break;
                case 898:
                    mPrefsKey = "KEY_CONFIG_FONT_STYLE";
                    value = id;
                    setStyle(mFontStyleConfig, id);
                    break;
                case 894:
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    value = id;
                    setFgColor(mColorConfig, id);
                    break;
                case 895:
                    mPrefsKey = "KEY_CONFIG_BG_COLOR";
                    value = id;
                    setFgColor(mBgColorConfig, id);
                    break;
                case 899:
                    mPrefsKey = "KEY_CONFIG_HAND_STYLE";
                    value = id;
                    setStyle(mHandStyleConfig, id);
                    break;
            }
            // The key is the one chosen by the matching case, and the value is passed boxed.
            propagateConfigChange(mPrefsKey, value);
        }
    }

    @OnClick({R.id.colorConfig, R.id.fontStyleConfig, R.id.markerHourStyleConfig, R.id.markerMinuteStyleConfig, R.id.bgColorConfig, R.id.indicatorConfig, R.id.handStyleConfig, R.id.hourCountStyleConfig, R.id.indicatorShowConfig})
    @Override
    public void onClick(final View view) {
        // Nothing is launched unless canProccesClickToCheckIsLocked returns true for the tapped
        // view.
        if (canProccesClickToCheckIsLocked(view)) {
            switch (view.getId()) {
                case R.id.colorConfig: {
                    // The last argument is the request code that onActivityResult matches on. The
                    // flag and the number before it are handed to runPostDelayedActivity
                    // unchanged.
                    runPostDelayedActivity(ColorConfigListActivity.class, 20, true, 894);
                }
                break;
                case R.id.hourCountStyleConfig: {
                    runPostDelayedActivity(MarkerStyleConfigListActivity.class, 25, true, 900);
                }
                break;
                case R.id.fontStyleConfig: {
                    runPostDelayedActivity(MarkerStyleConfigListActivity.class, 24, true, 898);
                }
                break;
                case R.id.markerHourStyleConfig: {
                    runPostDelayedActivity(MarkerStyleConfigListActivity.class, 22, true, 896);
                }
                break;
                case R.id.markerMinuteStyleConfig: {
                    runPostDelayedActivity(MarkerStyleConfigListActivity.class, 23, true, 897);
                }
                break;
                case R.id.bgColorConfig: {
                    runPostDelayedActivity(ColorConfigListActivity.class, 21, true, 895);
                }
                break;
                case R.id.indicatorConfig: {
                    // The two indicator screens are started without a request code, so no result
                    // for them is handled here.
                    runPostDelayedActivity(IndicatorConfigActivity.class);
                }
                break;
                case R.id.indicatorShowConfig: {
                    runPostDelayedActivity(IndicatorHideConfigActivity.class);
                }
                break;
                case R.id.handStyleConfig: {
                    runPostDelayedActivity(HandStyleConfigListActivity.class, 25, true, 899);
                }
                break;
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches are told apart by reference against the bound fields. The state is read back
        // from the button, and the key used matches the one onSetDataFromPrefs reads.
        if (buttonView == mShowAccentGradientSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_GRADIENT", buttonView.isChecked());
        } else if (buttonView == mAdaptiveHandTransparencySwitch) {
            propagateConfigChange("KEY_CONFIG_ADAPTIVE_HAND_TRANSPARENCY", buttonView.isChecked());
        }
    }

    /**
     * Reads each key written by onActivityResult or onCheckedChanged, so a saved choice shows
     * again on the next load. Defaults are false for the switches, style 1 for the style rows and
     * resource colors for the two color rows.
     */
    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // If the checked listeners are already registered, a setChecked that changes the state
        // also fires onCheckedChanged and propagates the stored value again.
        mAdaptiveHandTransparencySwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ADAPTIVE_HAND_TRANSPARENCY", false));
        mShowAccentGradientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_GRADIENT", false));
        setStyle(mMarkerHourStyleConfig, Prefs.getInt("KEY_CONFIG_MARKER_HOUR_STYLE", 1));
        setStyle(mMarkerMinuteStyleConfig, Prefs.getInt("KEY_CONFIG_MARKER_MINUTE_STYLE", 1));
        setStyle(mFontStyleConfig, Prefs.getInt("KEY_CONFIG_FONT_STYLE", 1));
        setStyle(mHourCountStyleConfig, Prefs.getInt("KEY_CONFIG_HOUR_COUNT_STYLE", 1));
        setStyle(mHandStyleConfig, Prefs.getInt("KEY_CONFIG_HAND_STYLE", 1));
        setFgColor(mColorConfig, Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.analog_wf_accent_1)));
        setFgColor(mBgColorConfig, Prefs.getInt("KEY_CONFIG_BG_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.analog_wf_bg_default)));
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mShowAccentGradientSwitch.setOnCheckedChangeListener(this);
        mAdaptiveHandTransparencySwitch.setOnCheckedChangeListener(this);
    }

    /**
     * The two color rows are left out here, so their lock state is decided only by the base class.
     */
    @Override
    protected void handlePremiumState(boolean isPurchased) {
        super.handlePremiumState(isPurchased);
        mIndicatorConfig.isPremiumUnlocked(isPurchased);
        mIndicatorShowHideConfig.isPremiumUnlocked(isPurchased);
        mMarkerHourStyleConfig.isPremiumUnlocked(isPurchased);
        mMarkerMinuteStyleConfig.isPremiumUnlocked(isPurchased);
        mFontStyleConfig.isPremiumUnlocked(isPurchased);
        mHourCountStyleConfig.isPremiumUnlocked(isPurchased);
        mHandStyleConfig.isPremiumUnlocked(isPurchased);
        setViewEnabled(mShowAccentGradientSwitch, isPurchased);
        setViewEnabled(mAdaptiveHandTransparencySwitch, isPurchased);
    }

    /**
     * Maps style numbers 1 to 4 to their string resources; for example, a value of 3 sets the
     * description to style_3. Any other value, such as 0 or 5, leaves text null and keeps the
     * row's current description. A null view is skipped, which covers a result arriving after the
     * bindings were cleared.
     */
    private void setStyle(TwoLineConfigItemLayout configView, int value) {
        if (configView != null) {
            String text = null;
            switch (value) {
                case 1:
                    text = getString(R.string.style_1);
                    break;
                case 2:
                    text = getString(R.string.style_2);
                    break;
                case 3:
                    text = getString(R.string.style_3);
                    break;
                case 4:
                    text = getString(R.string.style_4);
                    break;
            }
            if (!TextUtils.isEmpty(text)) {
                configView.setDesc(text);
            }
        }
    }

}
