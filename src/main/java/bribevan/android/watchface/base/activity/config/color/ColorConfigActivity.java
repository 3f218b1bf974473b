/*
 * Drives a watch face colour settings screen. The integer from getContextId, and the one passed to
 * onHandleFeatureVisibility, decide which rows appear, their title, default colours and which
 * follow the premium flag. A tap on a row passes the lock check, then opens
 * ColorConfigListActivity or TextOutlineConfigListActivity with a list type and request code.
 * onActivityResult maps that code back to a preference key, refreshes the matching row or preview
 * and hands key and value to propagateConfigChange. onSetDataFromPrefs fills the rows from stored
 * preferences, turning small stored indices into resource colours, and the outline switch
 * propagates its own changes directly.
 */
package bribevan.android.watchface.base.activity.config.color;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.ColorConfigListActivity;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;

public class ColorConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * setFgColor and setOutline check mSelectedColorIv and mTextOutlineConfig for null before use,
     * while the other methods use the bound fields directly.
     */
    @BindView(R.id.titleLayout) ActivityTitleLayout mTitleLayout;
    @BindView(R.id.predefinedBgColorConfig) SingleLineConfigItemLayout mPredefinedBgColorConfig;
    @BindView(R.id.predefinedBbColorConfig) SingleLineConfigItemLayout mPredefinedBbColorConfig;
    @BindView(R.id.paletteColorConfig) TwoLineConfigItemLayout mPaletteColorConfig;
    @BindView(R.id.selectedColorIv) ImageView mSelectedColorIv;
    @BindView(R.id.selectedColorTitle) TextView mSelectedColorTitle;
    @BindView(R.id.predefinedSecondColorConfig) SingleLineConfigItemLayout mPredefinedSecondColorConfig;
    @BindView(R.id.showSecondOutlineSwitch) Switch mShowSecondOutlineSwitch;
    @BindView(R.id.textOutlineConfig) TwoLineConfigItemLayout mTextOutlineConfig;
    @BindView(R.id.predefinedColor1Config) TwoLineConfigItemLayout mPredefinedColorConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id named in the @BindView fields and the @OnClick list.
        setContentView(R.layout.activity_config_color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a picker closed without a choice, leaves
        // preferences and views untouched.
        if (resultCode == RESULT_OK) {
            getKeyFromIntent(data);
            int colorId = getIdFromIntent(data);
            Integer value = null;
            // Codes match those sent from onClick: 836 from predefinedColor1Config and
            // paletteColorConfig, 833 from predefinedBgColorConfig, 834 from
            // predefinedBbColorConfig, 835 from predefinedSecondColorConfig and 842 from
            // textOutlineConfig.
            switch (requestCode) {
                // The accent result updates the large preview image through setFgColor(int) rather
                // than a row.
                case 836:
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    value = colorId;
                    setFgColor(colorId);
                    break;
                case 834:
                    mPrefsKey = "KEY_CONFIG_BOTTOM_BAR_COLOR";
                    setFgColor(mPredefinedBbColorConfig, colorId);
                    value = colorId;
                    break;
                case 833:
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    setFgColor(mPredefinedBgColorConfig, colorId);
                    value = colorId;
                    break;
                case 835:
                    mPrefsKey = "KEY_CONFIG_SECOND_OUTLINE_COLOR";
                    setFgColor(mPredefinedSecondColorConfig, colorId);
                    value = colorId;
                    break;
                case 841:
                    mPrefsKey = "CONFIG_ACCENT_COLOR";
                    value = colorId;
                    setFgColor(colorId);
                    break;
                case 842:
                    // The outline picker returns an outline choice, not a colour; setOutline shows
                    // black for 1, white for 2 and no outline for anything else.
                    mPrefsKey = "KEY_CONFIG_SELECTED_OUTLINE";
                    setOutline(colorId);
                    value = colorId;
                    break;
            }
            // For any other request code, mPrefsKey keeps the value set by getKeyFromIntent and
            // value stays null.
            propagateConfigChange(mPrefsKey, value);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only this switch is registered with the listener; the comparison keeps any other button
        // from writing the seconds outline key.
        if (buttonView == mShowSecondOutlineSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_SECONDS_OUTLINE", mShowSecondOutlineSwitch.isChecked());
        }
    }

    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // Once this listener is set, the setChecked call in onSetDataFromPrefs fires
        // onCheckedChanged whenever the stored value differs from the switch's current state,
        // propagating the loaded value again.
        mShowSecondOutlineSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        // The switch shows as on when the key has never been stored.
        mShowSecondOutlineSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_SECONDS_OUTLINE", true));
        // Default accent by context id; ids not listed, for example 0, 3 to 7, 9, 11 and 12, keep
        // classic_bg_1.
        int colorRes = R.color.classic_bg_1;
        switch (getContextId()) {
            case 1:
                colorRes = R.color.atlas_bg_1;
                break;
            case 2:
                colorRes = R.color.black_bg_1;
                break;
            case 8:
                colorRes = R.color.rwr_bg_1;
                break;
            case 10:
                colorRes = R.color.info_default_color;
                break;
            case 13:
                // marker value, not a colour resource
                colorRes = 3471289;
                break;
            case 14:
                colorRes = R.color.spin_accent_1;
                break;
            case 15:
                colorRes = R.color.color_wf_accent_1;
                break;
            case 16:
                colorRes = R.color.digi_wf_accent_1;
                break;
            case 17:
                colorRes = R.color.rw_wf_accent_1;
                break;
            case 18:
            case 25:
                colorRes = R.color.winter_wf_accent_1;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                colorRes = R.color.minimal_wf_accent_1;
                break;
            case 24:
                colorRes = R.color.halloween_wf_accent_1;
                break;
        }
        // In the id 13 branch colorRes always holds the marker, so the ternary passes it through
        // unresolved, and with no stored accent setFgColor shows the transparent icon.
        if (getContextId() == 13) {
            setFgColor(Prefs.getInt("CONFIG_ACCENT_COLOR", colorRes != 3471289 ? ContextCompat.getColor(getApplicationContext(), colorRes) : colorRes));
        } else {
            setFgColor(Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), colorRes)));
        }
        // The background row reads the same key as the accent preview but falls back to edf_bg_1
        // instead of the per-id default.
        setFgColor(mPredefinedBgColorConfig, Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.edf_bg_1)));
        // A stored bottom bar value may be an index 1 to 8 rather than a colour;
        // handleBbIndexColor resolves it, and the default, already a resolved colour, passes
        // through unchanged.
        setFgColor(mPredefinedBbColorConfig, handleBbIndexColor(Prefs.getInt("KEY_CONFIG_BOTTOM_BAR_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_1))));
        setFgColor(mPredefinedSecondColorConfig, handleSecondIndexColor(Prefs.getInt("KEY_CONFIG_SECOND_OUTLINE_COLOR", ContextCompat.getColor(getApplicationContext(),
                R.color.edf_second_1))));
        // The default of 1 makes the outline row read as black when nothing was stored.
        setOutline(Prefs.getInt("KEY_CONFIG_SELECTED_OUTLINE", 1));
    }

    @Override
    @OnClick({R.id.predefinedColor1Config, R.id.predefinedBgColorConfig, R.id.predefinedBbColorConfig, R.id.paletteColorConfig, R.id.textOutlineConfig, R.id
            .predefinedSecondColorConfig})
    public void onClick(View view) {
        // When canProccesClickToCheckIsLocked returns false the tap does nothing; every row in the
        // list below goes through this check.
        if (!canProccesClickToCheckIsLocked(view)) {
            return;
        }
        // Each case passes the picker class, a list type and a request code to
        // runPostDelayedActivity; onActivityResult reads the result back by that code.
        switch (view.getId()) {
            case R.id.predefinedColor1Config:
                // This row and the palette row both return under 836 but request list types 5 and
                // 1, so either choice is stored under CONFIG_ACCENT_COLOR and shown in the
                // preview.
                runPostDelayedActivity(ColorConfigListActivity.class, 5, true, 836);
                break;
            case R.id.predefinedBgColorConfig:
                runPostDelayedActivity(ColorConfigListActivity.class, 2, true, 833);
                break;
            case R.id.predefinedBbColorConfig:
                runPostDelayedActivity(ColorConfigListActivity.class, 3, true, 834);
                break;
            case R.id.predefinedSecondColorConfig:
                runPostDelayedActivity(ColorConfigListActivity.class, 4, true, 835);
                break;
            case R.id.paletteColorConfig:
                // The palette row also needs isDisabled to be false, on top of the lock check
                // above.
                if (!mPaletteColorConfig.isDisabled()) {
                    runPostDelayedActivity(ColorConfigListActivity.class, 1, true, 836);
                }
                break;
            case R.id.textOutlineConfig:
                // The text outline row uses its own picker with list type 0, and its result goes
                // through setOutline rather than a colour setter.
                runPostDelayedActivity(TextOutlineConfigListActivity.class, 0, true, 842);
                break;
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    @Override
    protected void handlePremiumState(boolean premiumUnlocked) {
        super.handlePremiumState(premiumUnlocked);
        // Per context id, chooses which rows follow premiumUnlocked and which get true; for ids
        // other than 2, 3, 7 and 9 only the base handling applies. Example: id 9 passes true to
        // the palette row and premiumUnlocked to the text outline row.
        switch (getContextId()) {
            case 2:
            case 3:
                mPaletteColorConfig.isPremiumUnlocked(premiumUnlocked);
                break;
            case 9:
                mPaletteColorConfig.isPremiumUnlocked(true);
                mTextOutlineConfig.isPremiumUnlocked(premiumUnlocked);
                break;
            case 7:
                mPredefinedBgColorConfig.isPremiumUnlocked(true);
                mPredefinedBbColorConfig.isPremiumUnlocked(true);
                mTextOutlineConfig.isPremiumUnlocked(premiumUnlocked);
                mPredefinedSecondColorConfig.isPremiumUnlocked(premiumUnlocked);
                // The switch is not a config item layout, so setViewEnabled takes the premium flag
                // for it instead.
                setViewEnabled(mShowSecondOutlineSwitch, premiumUnlocked);
                break;
        }
    }

    @Override
    protected void onHandleFeatureVisibility(int wf) {
        super.onHandleFeatureVisibility(wf);
        // Starts from defaults: palette, accent row and preview shown, the background-type rows,
        // switch and text outline hidden, and the accent title. Each case overrides some of these.
        int bgColorVisibility = View.GONE;
        int textOutlineVisibilitiy = View.GONE;
        int paletteColorVisibility = View.VISIBLE;
        int accentColorsVisibility = View.VISIBLE;
        String title = getString(R.string.config_color_choose_accent);
        int selectedColorVisibility = View.VISIBLE;
        switch (wf) {
            case 1:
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
                // These ids differ from the defaults only by hiding the palette row.
                paletteColorVisibility = View.GONE;
                break;
            case 2:
                title = getString(R.string.config_color_choose_accent_gradient);
                break;
            case 3:
                title = getString(R.string.config_color_choose_bg);
                break;
            // Id 7 is the only case that shows the three predefined rows and the switch, and it
            // hides the accent row, palette and preview.
            case 7:
                title = null;
                bgColorVisibility = View.VISIBLE;
                paletteColorVisibility = View.GONE;
                accentColorsVisibility = View.GONE;
                selectedColorVisibility = View.GONE;
                break;
            case 9:
                textOutlineVisibilitiy = View.VISIBLE;
                accentColorsVisibility = View.GONE;
                break;
            case 10:
                accentColorsVisibility = View.GONE;
                break;
            // Id 13 keeps the palette and preview but swaps the title and hides the predefined
            // accent row.
            case 13:
                title = getString(R.string.config_color_choose_ring_color);
                accentColorsVisibility = View.GONE;
                break;
        }
        mTitleLayout.setDesc(title);
        mTextOutlineConfig.setVisibility(textOutlineVisibilitiy);
        mPredefinedBgColorConfig.setVisibility(bgColorVisibility);
        // The bottom bar row, second outline row and switch share bgColorVisibility, so they
        // always appear or hide together with the background row.
        mPredefinedBbColorConfig.setVisibility(bgColorVisibility);
        mPredefinedSecondColorConfig.setVisibility(bgColorVisibility);
        mPredefinedColorConfig.setVisibility(accentColorsVisibility);
        mPaletteColorConfig.setVisibility(paletteColorVisibility);
        mShowSecondOutlineSwitch.setVisibility(bgColorVisibility);
        mSelectedColorIv.setVisibility(selectedColorVisibility);
        mSelectedColorTitle.setVisibility(selectedColorVisibility);
    }

    /**
     * Touches only the preview image; the marker value gets the transparent icon, and any other
     * value draws a circle tinted with that colour.
     */
    private void setFgColor(int fgColor) {
        if (mSelectedColorIv != null) {
            // the marker value is shown as the transparent icon
            if (fgColor == 3471289) {
                mSelectedColorIv.setImageResource(R.drawable.ic_menu_w_transparent_big);
            } else {
                mSelectedColorIv.setImageResource(R.drawable.circle);
                setTintToImageView(fgColor, mSelectedColorIv);
            }
        }
    }

    /**
     * Values other than 1 or 2, including an unset or unknown choice, show the no-outline text.
     */
    private void setOutline(int intField) {
        String desc = getString(R.string.text_outline_no_outline);
        switch (intField) {
            case 1:
                desc = getString(R.string.text_outline_black);
                break;
            case 2:
                desc = getString(R.string.text_outline_white);
                break;
        }
        if (mTextOutlineConfig != null) {
            mTextOutlineConfig.setDesc(desc);
        }
    }

    /**
     * Stored values 1 to 8 are indices into edf_second_1 to edf_second_8 and become that resolved
     * colour; any other int is taken as an already resolved colour and returned as is. Example: 3
     * returns the colour of edf_second_3, while 0xFFFF0000 comes back unchanged.
     */
    private int handleSecondIndexColor(int intField) {
        if (intField == 1) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_1);
        } else if (intField == 2) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_2);
        } else if (intField == 3) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_3);
        } else if (intField == 4) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_4);
        } else if (intField == 5) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_5);
        } else if (intField == 6) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_6);
        } else if (intField == 7) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_7);
        } else if (intField == 8) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_second_8);
        } else {
            return intField;
        }
    }

    /**
     * Same rule as handleSecondIndexColor but over edf_bb_1 to edf_bb_8. Example: 8 returns the
     * colour of edf_bb_8, and the resolved edf_bb_1 default passes through unchanged.
     */
    private int handleBbIndexColor(int intField) {
        if (intField == 1) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_1);
        } else if (intField == 2) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_2);
        } else if (intField == 3) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_3);
        } else if (intField == 4) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_4);
        } else if (intField == 5) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_5);
        } else if (intField == 6) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_6);
        } else if (intField == 7) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_7);
        } else if (intField == 8) {
            return ContextCompat.getColor(getApplicationContext(), R.color.edf_bb_8);
        } else {
            return intField;
        }
    }
}
