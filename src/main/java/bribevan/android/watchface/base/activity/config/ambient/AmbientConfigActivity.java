/*
 * Builds the ambient-mode settings screen: a column of switches and two-line rows whose
 * visibility, labels and stored preference keys depend on the numeric value of getContextId().
 * onHandleFeatureVisibility decides which controls appear for that value and which text each one
 * carries. onSetDataFromPrefs loads each control from Prefs, using a default when the key is
 * absent. onInitListeners routes every switch toggle to onCheckedChanged, which maps the toggled
 * switch to a key and hands the new boolean to propagateConfigChange. The size, position and
 * brightness rows open list activities under request codes; onActivityResult turns a returned id
 * into a stored integer and a row description, while the brightness row is re-read in onResume.
 */
package bribevan.android.watchface.base.activity.config.ambient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.BrightnessConfigActivity;
import bribevan.android.watchface.base.activity.config.hand.TimeDatePositionConfigListActivity;
import bribevan.android.watchface.base.activity.config.hand.TimeTextSizeConfigListActivity;
import bribevan.android.watchface.base.activity.config.other.DateTextSizeConfigListActivity;
import bribevan.android.watchface.base.ui.SectionTitleLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;

/**
 * Implements both the click and the checked-change listener interfaces, so one instance handles
 * every row tap and every switch toggle. Clicks are told apart by view id and toggles by object
 * identity against the bound Switch fields. A view that matches none of them falls through every
 * branch, and nothing is stored.
 */
public class AmbientConfigActivity extends BaseWearConfigActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Follows the show-hands switch. Both onSetDataFromPrefs and the hands branch of
     * onCheckedChanged pass that switch's checked state, together with this layout, to
     * handleLayoutVisibility, so the layout tracks the switch on load and on each toggle.
     */
    @BindView(R.id.panelLayout)
    LinearLayout mPanelLayout;
    /**
     * Persists KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND and starts unchecked when that key was never
     * stored. It is visible in contexts 1, 2, 3, 8, 9 and any unlisted id, the same set that shows
     * the time and date switches. Context 14 shows the hands switch but hides this one.
     */
    @BindView(R.id.contrastingHandsSwitch)
    Switch mContrastingHandsSwitch;
    /**
     * Its description comes from setTimeDatePosition, using KEY_CONFIG_AMBIENT_TIME_POSITION, and
     * a tap opens the position list under request code 857. It is visible only in contexts 1, 2,
     * 3, 8, 9 and unlisted ids.
     */
    @BindView(R.id.timeDatePositionConfig)
    TwoLineConfigItemLayout mTimeDatePositionConfig;
    /**
     * The one row that onHandleFeatureVisibility makes visible for every context. Its description
     * is the stored ambient brightness level minus mOffsetLevel, refreshed by readLevels from
     * onResume rather than from onActivityResult.
     */
    @BindView(R.id.brightnessAmbientConfig)
    TwoLineConfigItemLayout mBrightnessAmbientConfig;
    /**
     * One row serves two settings. onClick picks request code 823 in context 7 and 856 elsewhere,
     * onActivityResult picks the date-size or time-size key from that request code, and
     * onSetDataFromPrefs repeats the context-7 test when loading. All three places must change
     * together, or the row will show one size while another is stored.
     */
    @BindView(R.id.timeDateTextSizeConfig)
    TwoLineConfigItemLayout mTimeDateTextSizeConfig;
    /**
     * Besides writing KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS, it controls mPanelLayout. It is visible
     * in contexts 1, 2, 3, 8, 9, 14 and unlisted ids.
     */
    @BindView(R.id.showHandsSwitch)
    Switch mShowHandsSwitch;
    @BindView(R.id.showTimeSwitch)
    Switch mShowTimeSwitch;
    @BindView(R.id.showDateSwitch)
    Switch mShowDateSwitch;
    /**
     * Heading above the indicator switches. It is hidden for every id from 15 through 25 and shown
     * for all other ids, whichever indicator switches those ids display.
     */
    @BindView(R.id.indicatorSectionTitle)
    SectionTitleLayout mIndicatorSectionTitle;
    /**
     * Persists KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED with default true. It is visible in contexts
     * 1, 2, 3, 7, 8, 9 and unlisted ids, and mFullAmbientDesc receives exactly the same visibility
     * value, so the description never appears without its switch.
     */
    @BindView(R.id.fullAmbientSwitch)
    Switch mFullAmbientSwitch;
    @BindView(R.id.fullAmbientDesc)
    TextView mFullAmbientDesc;
    /**
     * Shown for every context except 14, which is the only branch that hides it.
     */
    @BindView(R.id.showMenuSwitch)
    Switch mShowMenuSwitch;
    @BindView(R.id.showShortcutsSwitch)
    Switch mShowShortcutsSwitch;
    /**
     * The left and right quick-action switches default to unchecked. They are visible together in
     * contexts 1, 2, 3, 8, 9, 11 and unlisted ids.
     */
    @BindView(R.id.showLeftQaSwitch)
    Switch mShowLeftQaSwitch;
    @BindView(R.id.showRightQaSwitch)
    Switch mShowRightQaSwitch;
    /**
     * Writes KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR, the same key mShow7Switch writes outside
     * contexts 16, 17, 18 and 25. Its label is the left-indicator string in most contexts and the
     * left-bottom string in contexts 15, 19, 20, 22, 23 and 24.
     */
    @BindView(R.id.showIndicatorLeftSwitch)
    Switch mShowIndicatorLeftSwitch;
    /**
     * Writes KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR, the key mShow6Switch also writes in every
     * context except 13. In contexts 15, 19, 20, 22, 23 and 24 it is relabelled bottom-middle.
     */
    @BindView(R.id.showIndicatorMiddleSwitch)
    Switch mShowIndicatorMiddleSwitch;
    /**
     * Writes KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR, the key mShow5Switch also writes outside
     * contexts 16, 17, 18 and 25. In contexts 15, 19, 20, 22, 23 and 24 it is relabelled
     * right-bottom.
     */
    @BindView(R.id.showIndicatorRightSwitch)
    Switch mShowIndicatorRightSwitch;
    /**
     * Loaded from and written to KEY_CONFIG_SHOW_INDICATOR_AMBIENT_1, but
     * onHandleFeatureVisibility sets it GONE for every context id.
     */
    @BindView(R.id.show1Switch)
    Switch mShow1Switch;
    @BindView(R.id.show2Switch)
    Switch mShow2Switch;
    @BindView(R.id.show3Switch)
    Switch mShow3Switch;
    /**
     * Has no per-context label; onHandleFeatureVisibility always gives it the right-middle string.
     * It is visible only in contexts 16, 17, 18 and 25.
     */
    @BindView(R.id.show4Switch)
    Switch mShow4Switch;
    /**
     * Its key depends on context. In 16, 17, 18 and 25 it is the right-bottom switch with its own
     * numbered key; elsewhere it mirrors the right indicator's key.
     */
    @BindView(R.id.show5Switch)
    Switch mShow5Switch;
    /**
     * In context 13 it is the only indicator switch shown and uses the capsule key. In context 21
     * it gets a drawable and the bottom label. Elsewhere it writes the middle-indicator key.
     */
    @BindView(R.id.show6Switch)
    Switch mShow6Switch;
    /**
     * In 16, 17, 18 and 25 it is the left-bottom switch with its own numbered key; elsewhere it
     * writes the left-indicator key.
     */
    @BindView(R.id.show7Switch)
    Switch mShow7Switch;
    /**
     * Visible in contexts 16, 17, 18, 21 and 25, and always writes
     * KEY_CONFIG_SHOW_INDICATOR_AMBIENT_8. Context 21 also gives it a drawable and the
     * second-bottom label.
     */
    @BindView(R.id.show8Switch)
    Switch mShow8Switch;
    @BindView(R.id.show9Switch)
    Switch mShow9Switch;
    @BindView(R.id.show10Switch)
    Switch mShow10Switch;
    /**
     * Like mShow1Switch, it has a key that is loaded and written but is set GONE for every
     * context.
     */
    @BindView(R.id.show11Switch)
    Switch mShow11Switch;
    @BindView(R.id.showBlackBgSwitch)
    Switch mShowBlackBgSwitch;
    /**
     * Visible only in contexts 3 and 7. In context 3 it is also enabled only while
     * mShowBlackBgSwitch is checked, and that rule is applied both on load and on toggle; in
     * context 7 it stays enabled. Its default comes from
     * Const.getAmbientDefaultUseDarkBgForIndicator for the current context.
     */
    @BindView(R.id.showBlackBgIndicatorsSwitch)
    Switch mShowBlackBgIndicatorsSwitch;
    /**
     * Visible in contexts 9, 11, 18 and 25. It defaults to unchecked.
     */
    @BindView(R.id.showBlackBgInsteadImageSwitch)
    Switch mShowBlackBgInsteadImageSwitch;
    /**
     * Visible only in contexts 16 and 17. It writes KEY_CONFIG_HIDE_BOTTOM_BAR_AMBIENT and
     * defaults to unchecked.
     */
    @BindView(R.id.hideBottomBarSwitch)
    Switch mHideBottomBarSwitch;
    /**
     * Context 2 is the only one that shows the gradient switch. The numbers and markers switches
     * below are shown in contexts 2, 3 and 8.
     */
    @BindView(R.id.showGradientSwitch)
    Switch mShowGradientSwitch;
    @BindView(R.id.showNumbersSwitch)
    Switch mShowNumbersSwitch;
    @BindView(R.id.showMarkersSwitch)
    Switch mShowMarkersSwitch;
    /**
     * Bound to R.id.infoPanel. It is passed to handleLayoutVisibility with
     * visibleMoreIndicatorLayout, which is true for contexts 10, 12, 15 through 23, and 25.
     */
    @BindView(R.id.infoPanel)
    LinearLayout mMoreIndicatorPanel;

    /**
     * Subtracted from the stored brightness level before display. Because the constructor sets it
     * to 1, a stored 11 shows as 10 and a stored 1 shows as 0.
     */
    private int mOffsetLevel;

    public AmbientConfigActivity() {
        super();
        mOffsetLevel = 1;
    }

    /**
     * Only inflates the layout. The hooks overridden below all work through bound fields, so they
     * depend on this layout having been inflated and bound first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_ambient);
    }

    @Override
    @OnClick({R.id.timeDateTextSizeConfig, R.id.brightnessAmbientConfig, R.id.timeDatePositionConfig})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timeDateTextSizeConfig:
                // Context 7 edits the date size instead of the time size. onActivityResult chooses
                // the key from the request code (823 or 856), not from the context, so this branch
                // and that switch must stay in step.
                if ( getContextId() == 7) {
                    runPostDelayedActivity(DateTextSizeConfigListActivity.class, 0,
                            true, 823);
                } else {
                    runPostDelayedActivity(TimeTextSizeConfigListActivity.class, 0,
                            true, 856);
                }
                break;

            case R.id.brightnessAmbientConfig:
                // Request code 855 has no case in onActivityResult. The new level reaches the
                // screen because onResume calls readLevels when this activity returns to the
                // front.
                runPostDelayedActivity(BrightnessConfigActivity.class, 3,
                        true, 855);
                break;

            case R.id.timeDatePositionConfig:
                runPostDelayedActivity(TimeDatePositionConfigListActivity.class, 0,
                        true, 857);
                break;
        }
    }

    /**
     * Ignores anything other than RESULT_OK, so backing out of a list leaves both the stored value
     * and the row text unchanged. For an accepted result, the matching case sets mPrefsKey and
     * result, updates the row, and then one shared propagateConfigChange call sends the pair on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Boxed so it can start as null until one of the handled request codes assigns the
            // returned id.
            Integer result = null;
            // Read once before the switch because each handled case uses the same id.
            int id = getIdFromIntent(data);

            switch (requestCode) {
                // Example: choosing the entry with id 2 from the time-size list stores 2 under
                // KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE and sets the row description to getSize(2).
                case 856: {
                    result = id;
                    mPrefsKey = "KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE";
                    setSizeDesc(mTimeDateTextSizeConfig, id);
                } break;

                // Only reached when onClick ran in context 7. It updates the same row, but under
                // the date-size key.
                case 823: {
                    result = id;
                    mPrefsKey = "KEY_CONFIG_AMBIENT_DATE_TEXT_SIZE";
                    setSizeDesc(mTimeDateTextSizeConfig, id);
                } break;

                // The id is stored whatever its value. Only ids 1 and 2 change the row text in
                // setTimeDatePosition; any other id leaves the previous description.
                case 857: {
                    result = id;
                    mPrefsKey = "KEY_CONFIG_AMBIENT_TIME_POSITION";
                    setTimeDatePosition(mTimeDatePositionConfig, id);
                } break;
            }

            // Runs once per accepted result, after the switch has chosen both the key and the
            // value.
            propagateConfigChange(mPrefsKey, result);
        }
    }

    /**
     * Compares the toggled view by reference against each bound Switch and writes its checked
     * state under one key. buttonView.isChecked() holds the same value as the isChecked argument.
     * Three switch pairs can write the same key depending on context, so a toggle can change a
     * value that another visible switch was loaded from, without updating that other switch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Besides storing the flag, this branch re-applies mPanelLayout visibility at once, so the
        // panel follows the switch without a reload.
        if (buttonView == mShowHandsSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS",
                    buttonView.isChecked());
            handleLayoutVisibility(buttonView.isChecked(), mPanelLayout);
        } else if (buttonView == mContrastingHandsSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND",
                    buttonView.isChecked());
        } else if (buttonView == mShowTimeSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_DIGITAL_CLOCK",
                    buttonView.isChecked());
        } else if (buttonView == mShowDateSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_DATE",
                    buttonView.isChecked());
        } else if (buttonView == mFullAmbientSwitch) {
            // The full-ambient switch persists under KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED.
            // onSetDataFromPrefs reads that exact key with default true, so renaming it in one
            // place would make the switch fall back to true.
            propagateConfigChange("KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED",
                    buttonView.isChecked());
        } else if (buttonView == mShowMenuSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN",
                    buttonView.isChecked());
        } else if (buttonView == mShowShortcutsSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS",
                    buttonView.isChecked());
        } else if (buttonView == mShowLeftQaSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED",
                    buttonView.isChecked());
        } else if (buttonView == mShowRightQaSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED",
                    buttonView.isChecked());
        } else if (buttonView == mShowIndicatorLeftSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR",
                    buttonView.isChecked());
        } else if (buttonView == mShowIndicatorMiddleSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR",
                    buttonView.isChecked());
        } else if (buttonView == mShowIndicatorRightSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR",
                    buttonView.isChecked());
        } else if (buttonView == mShowBlackBgSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_BG_COLOR_DARK",
                    buttonView.isChecked());
            // Only context 3 ties the indicator-background switch to this one. Unchecking the dark
            // background disables that switch and checking it re-enables it, while its own stored
            // value stays as it was. Context 7 shows that switch too but never changes its enabled
            // state.
            if ( getContextId() == 3) {
                mShowBlackBgIndicatorsSwitch.setEnabled(mShowBlackBgSwitch.isChecked());
            }
        } else if (buttonView == mShowBlackBgInsteadImageSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_BLACK_BG_INSTEAD_OF_IMAGE",
                    buttonView.isChecked());
        } else if (buttonView == mShowBlackBgIndicatorsSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_DARK_BG_FOR_INDICATOR",
                    buttonView.isChecked());
        } else if (buttonView == mShowGradientSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_GRADIENT",
                    buttonView.isChecked());
        } else if (buttonView == mShowNumbersSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_NUMBERS",
                    buttonView.isChecked());
        } else if (buttonView == mShowMarkersSwitch) {
            propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_MARKERS",
                    buttonView.isChecked());
        } else if (buttonView == mShow1Switch) {
            // Switches 1, 2, 3, 4, 8, 9, 10 and 11 each write one fixed numbered key in every
            // context. Only 5, 6 and 7 change key with the context.
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_1",
                    buttonView.isChecked());
        } else if (buttonView == mShow3Switch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_3",
                    buttonView.isChecked());
        } else if (buttonView == mShow5Switch) {
            // Contexts 16, 17, 18 and 25 give this switch its own
            // KEY_CONFIG_SHOW_INDICATOR_AMBIENT_5. Elsewhere it writes the same key as
            // mShowIndicatorRightSwitch. Example: in context 1, switching it off stores false
            // under KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR; in context 17 the same action stores
            // false under KEY_CONFIG_SHOW_INDICATOR_AMBIENT_5. onSetDataFromPrefs applies the same
            // test when loading.
            if ( getContextId() == 16 || getContextId() == 17 ||
                    getContextId() == 18 || getContextId() == 25) {
                propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_5",
                        buttonView.isChecked());
            } else {
                propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR",
                        buttonView.isChecked());
            }
        } else if (buttonView == mShow6Switch) {
            // Context 13 is the only one using the capsule key. Every other context, 21 included,
            // makes this switch write the middle-indicator key shared with
            // mShowIndicatorMiddleSwitch.
            if ( getContextId() == 13) {
                propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_CAPSULE",
                        buttonView.isChecked());
            } else {
                propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR",
                        buttonView.isChecked());
            }
        } else if (buttonView == mShow7Switch) {
            // Same context test as switch 5. In 16, 17, 18 and 25 it writes
            // KEY_CONFIG_SHOW_INDICATOR_AMBIENT_7; elsewhere it shares
            // KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR with mShowIndicatorLeftSwitch.
            if ( getContextId() == 16 || getContextId() == 17 ||
                    getContextId() == 18 || getContextId() == 25) {
                propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_7",
                        buttonView.isChecked());
            } else {
                propagateConfigChange("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR",
                        buttonView.isChecked());
            }
        } else if (buttonView == mShow9Switch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_9",
                    buttonView.isChecked());
        } else if (buttonView == mShow11Switch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_11",
                    buttonView.isChecked());
        } else if (buttonView == mShow10Switch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_10",
                    buttonView.isChecked());
        } else if (buttonView == mShow2Switch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_2",
                    buttonView.isChecked());
        } else if (buttonView == mShow8Switch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_8",
                    buttonView.isChecked());
        } else if (buttonView == mShow4Switch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_4",
                    buttonView.isChecked());
        } else if (buttonView == mHideBottomBarSwitch) {
            // In this key AMBIENT comes at the end rather than after CONFIG, and
            // onSetDataFromPrefs reads it spelled exactly this way.
            propagateConfigChange("KEY_CONFIG_HIDE_BOTTOM_BAR_AMBIENT",
                    buttonView.isChecked());
        }
    }

    /**
     * Pushes stored values into every control, with a per-key default when Prefs has none. Most
     * flags default to true. Hide-bottom-bar, contrasting hands, both quick-action flags and
     * black-instead-of-image default to false, and the two background flags take their defaults
     * from Const for the current context. Each key and context test here mirrors a write
     * elsewhere. If listeners are already attached when this runs, every setChecked that changes a
     * switch's state also fires onCheckedChanged and writes the value back.
     */
    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();
        mShowHandsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS", true));
        // Comes after the setChecked above, so the panel uses the loaded value rather than the
        // switch's state from the layout.
        handleLayoutVisibility(mShowHandsSwitch.isChecked(), mPanelLayout);
        mHideBottomBarSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_HIDE_BOTTOM_BAR_AMBIENT", false));
        mContrastingHandsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND", false));
        mShowTimeSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_DIGITAL_CLOCK", true));
        mShowDateSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_DATE", true));
        mFullAmbientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED", true));
        mShowMenuSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", true));
        mShowShortcutsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS", true));
        mShowLeftQaSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED", false));
        mShowRightQaSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED", false));
        mShowIndicatorLeftSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", true));
        mShowIndicatorMiddleSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", true));
        mShowIndicatorRightSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", true));
        // Default from Const.getDefaultBgAmbient for the current context, so two contexts with
        // nothing stored can open with this switch in different states.
        mShowBlackBgSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_BG_COLOR_DARK", Const.getDefaultBgAmbient(getContextId())));
        mShowBlackBgInsteadImageSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_BLACK_BG_INSTEAD_OF_IMAGE", false));
        mShowBlackBgIndicatorsSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_DARK_BG_FOR_INDICATOR",
                Const.getAmbientDefaultUseDarkBgForIndicator( getContextId())));

        // Repeats the context-3 enablement rule from onCheckedChanged. It sits after both
        // background switches are loaded because it reads mShowBlackBgSwitch's checked state.
        if ( getContextId() == 3) {
            mShowBlackBgIndicatorsSwitch.setEnabled(mShowBlackBgSwitch.isChecked());
        }
        mShowGradientSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_GRADIENT", true));
        mShowNumbersSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_NUMBERS", true));
        mShowMarkersSwitch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_MARKERS", true));
        // Switches 1, 2, 3, 4 and 8 through 11 read fixed numbered keys, all defaulting to true.
        // Only the three blocks below depend on the context.
        mShow1Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_1", true));
        mShow3Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_3", true));
        // Must match the test in onCheckedChanged. Outside 16, 17, 18 and 25 this reads the
        // right-indicator key, so switch 5 and mShowIndicatorRightSwitch always open in the same
        // state.
        if ( getContextId() == 16 || getContextId() == 17 ||
                getContextId() == 18 || getContextId() == 25) {
            mShow5Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_5", true));
        } else {
            mShow5Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", true));
        }
        // Context 13 loads the capsule key. All other contexts load the middle-indicator key
        // already loaded into mShowIndicatorMiddleSwitch.
        if ( getContextId() == 13) {
            mShow6Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_CAPSULE", true));
        } else {
            mShow6Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", true));
        }
        if ( getContextId() == 16 || getContextId() == 17 ||
                getContextId() == 18 || getContextId() == 25) {
            mShow7Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_7", true));
        } else {
            mShow7Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", true));
        }
        mShow9Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_9", true));
        mShow11Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_11", true));
        mShow10Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_10", true));
        mShow2Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_2", true));
        mShow8Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_8", true));
        mShow4Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_AMBIENT_4", true));
        // Both branches default to 1 and feed the same row. Context 7 reads the date size,
        // matching the request-code choice in onClick.
        if ( getContextId() == 7) {
            setSizeDesc(mTimeDateTextSizeConfig, Prefs.getInt("KEY_CONFIG_AMBIENT_DATE_TEXT_SIZE", 1));
        } else {
            setSizeDesc(mTimeDateTextSizeConfig, Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", 1));
        }
        // When the key is absent, the default 1 yields the top-position label in
        // setTimeDatePosition.
        setTimeDatePosition(mTimeDatePositionConfig, Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_POSITION", 1));
    }

    /**
     * Re-reads the brightness level on every resume. This covers the return from
     * BrightnessConfigActivity, whose result onActivityResult does not handle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        readLevels();
    }

    /**
     * Makes this activity the checked-change listener of every bound Switch, including switches 1
     * and 11 that are never visible. A switch added to the layout needs a line here and a branch
     * in onCheckedChanged, or toggling it stores nothing.
     */
    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        mHideBottomBarSwitch.setOnCheckedChangeListener(this);
        mShowHandsSwitch.setOnCheckedChangeListener(this);
        mContrastingHandsSwitch.setOnCheckedChangeListener(this);
        mShowTimeSwitch.setOnCheckedChangeListener(this);
        mShowDateSwitch.setOnCheckedChangeListener(this);
        mFullAmbientSwitch.setOnCheckedChangeListener(this);
        mShowMenuSwitch.setOnCheckedChangeListener(this);
        mShowShortcutsSwitch.setOnCheckedChangeListener(this);
        mShowLeftQaSwitch.setOnCheckedChangeListener(this);
        mShowRightQaSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorLeftSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorMiddleSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorRightSwitch.setOnCheckedChangeListener(this);
        mShowBlackBgSwitch.setOnCheckedChangeListener(this);
        mShowBlackBgIndicatorsSwitch.setOnCheckedChangeListener(this);
        mShowGradientSwitch.setOnCheckedChangeListener(this);
        mShowNumbersSwitch.setOnCheckedChangeListener(this);
        mShowMarkersSwitch.setOnCheckedChangeListener(this);
        mShowBlackBgInsteadImageSwitch.setOnCheckedChangeListener(this);
        mShow1Switch.setOnCheckedChangeListener(this);
        mShow3Switch.setOnCheckedChangeListener(this);
        mShow5Switch.setOnCheckedChangeListener(this);
        mShow6Switch.setOnCheckedChangeListener(this);
        mShow7Switch.setOnCheckedChangeListener(this);
        mShow9Switch.setOnCheckedChangeListener(this);
        mShow11Switch.setOnCheckedChangeListener(this);
        mShow10Switch.setOnCheckedChangeListener(this);
        mShow2Switch.setOnCheckedChangeListener(this);
        mShow8Switch.setOnCheckedChangeListener(this);
        mShow4Switch.setOnCheckedChangeListener(this);
    }

    /**
     * Turns the context id into a full set of visibilities and label resources, then applies them
     * in one block after the switch. The locals have no initial values, so Java's
     * definite-assignment rule makes every case assign every one of them; a new case or a new
     * local that misses one will not compile. Only timeDateTextSizeTitle and
     * visibleMoreIndicatorLayout have defaults, so cases may leave those two alone.
     */
    @Override
    protected void onHandleFeatureVisibility(int contextId) {
        super.onHandleFeatureVisibility(contextId);
        int hideBottomBarVisibility;
        int timeDateTextSizeVisibility;
        int timeDatePositionVisibility;
        int showHandsVisibility;
        int contrastingHandsVisibility;
        int showTimeVisibility;
        int showDateVisibility;
        int fullAmbientVisibility;
        int menuVisibility;
        int shortcutsVisibility;
        int leftQaVisibility;
        int rightQaVisibility;
        int indicatorLeftVisibility;
        int indicatorMiddleVisibility;
        int indicatorRightVisibility;
        int blackBgVisibility;
        int blackBgInsteadVisibility;
        int blackBgIndicatorsVisibility;
        int gradientVisibility;
        int numbersVisibility;
        int markersVisibility;
        int show2Visibility;
        int show3Visibility;
        int show4Visibility;
        int show5Visibility;
        int show6Visibility;
        int show7Visibility;
        int show8Visibility;
        int show9Visibility;
        int show10Visibility;
        int indicatorSectionVisibility;
        int indicatorLeftResId;
        int indicatorMiddleResId;
        int indicatorRightResId;
        int show2ResId;
        int show3ResId;
        int show5ResId;
        int show6ResId;
        int show7ResId;
        int show8ResId;
        int show9ResId;
        int show10ResId;
        // Time-size title by default. Only case 7 replaces it with the date-size string.
        String timeDateTextSizeTitle = getString(R.string.config_hands_time_text_size);
        // False by default. Only the cases that set it true show mMoreIndicatorPanel.
        boolean visibleMoreIndicatorLayout = false;

        // contextId identifies the watch face whose ambient options are configured
        switch (contextId) {
            // Identical to the default branch except that the dark-background switch is hidden.
            case 1:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.VISIBLE;
                timeDateTextSizeVisibility = View.VISIBLE;
                timeDatePositionVisibility = View.VISIBLE;
                showHandsVisibility = View.VISIBLE;
                contrastingHandsVisibility = View.VISIBLE;
                showTimeVisibility = View.VISIBLE;
                showDateVisibility = View.VISIBLE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.VISIBLE;
                rightQaVisibility = View.VISIBLE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // The default set plus the gradient, numbers and markers switches. This is the only
            // case that shows the gradient switch.
            case 2:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.VISIBLE;
                timeDateTextSizeVisibility = View.VISIBLE;
                timeDatePositionVisibility = View.VISIBLE;
                showHandsVisibility = View.VISIBLE;
                contrastingHandsVisibility = View.VISIBLE;
                showTimeVisibility = View.VISIBLE;
                showDateVisibility = View.VISIBLE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.VISIBLE;
                rightQaVisibility = View.VISIBLE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.VISIBLE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.VISIBLE;
                numbersVisibility = View.VISIBLE;
                markersVisibility = View.VISIBLE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // The default set plus numbers, markers and the indicator dark-background switch.
            // onCheckedChanged and onSetDataFromPrefs enable that switch here only while the
            // dark-background switch is checked.
            case 3:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.VISIBLE;
                timeDateTextSizeVisibility = View.VISIBLE;
                timeDatePositionVisibility = View.VISIBLE;
                showHandsVisibility = View.VISIBLE;
                contrastingHandsVisibility = View.VISIBLE;
                showTimeVisibility = View.VISIBLE;
                showDateVisibility = View.VISIBLE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.VISIBLE;
                rightQaVisibility = View.VISIBLE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.VISIBLE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.VISIBLE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.VISIBLE;
                markersVisibility = View.VISIBLE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // Hides hands, time, date, position and both quick-action switches, but keeps the size
            // row and retitles it for date size. onClick, onActivityResult and onSetDataFromPrefs
            // route that row to KEY_CONFIG_AMBIENT_DATE_TEXT_SIZE in this context. It shows the
            // indicator dark-background switch without the context-3 enablement rule.
            case 7:
                timeDateTextSizeTitle = getString(R.string.config_ambient_date_size);
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.VISIBLE;
                timeDateTextSizeVisibility = View.VISIBLE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.VISIBLE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.VISIBLE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // The default set plus the numbers and markers switches.
            case 8:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.VISIBLE;
                timeDateTextSizeVisibility = View.VISIBLE;
                timeDatePositionVisibility = View.VISIBLE;
                showHandsVisibility = View.VISIBLE;
                contrastingHandsVisibility = View.VISIBLE;
                showTimeVisibility = View.VISIBLE;
                showDateVisibility = View.VISIBLE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.VISIBLE;
                rightQaVisibility = View.VISIBLE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.VISIBLE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.VISIBLE;
                markersVisibility = View.VISIBLE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // The default set with the image-replacement switch shown in place of the
            // dark-background switch.
            case 9:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.VISIBLE;
                timeDateTextSizeVisibility = View.VISIBLE;
                timeDatePositionVisibility = View.VISIBLE;
                showHandsVisibility = View.VISIBLE;
                contrastingHandsVisibility = View.VISIBLE;
                showTimeVisibility = View.VISIBLE;
                showDateVisibility = View.VISIBLE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.VISIBLE;
                rightQaVisibility = View.VISIBLE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.VISIBLE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // Hides every ambient-layout control except the menu switch and shows
            // mMoreIndicatorPanel with switches 3, 5, 6, 7 and 9 under the default labels. Because
            // 10 is outside their special contexts, switches 5, 6 and 7 write the right, middle
            // and left indicator keys here.
            case 10:
                visibleMoreIndicatorLayout = true;
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.GONE;
                indicatorMiddleVisibility = View.GONE;
                indicatorRightVisibility = View.GONE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.VISIBLE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.VISIBLE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // Keeps the menu, shortcut, both quick-action and all three indicator switches plus
            // the image-replacement switch. It hides the size and position rows, hands, time and
            // date, and leaves the extra panel hidden.
            case 11:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.VISIBLE;
                rightQaVisibility = View.VISIBLE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.VISIBLE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // Shows switches 2, 3, 9 and 10 in the extra panel. Switches 3 and 9 get the
            // right-bottom and left-bottom labels, while 2 and 10 keep right-middle and
            // left-middle.
            case 12:
                visibleMoreIndicatorLayout = true;
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.GONE;
                indicatorMiddleVisibility = View.GONE;
                indicatorRightVisibility = View.GONE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.VISIBLE;
                show3Visibility = View.VISIBLE;
                show4Visibility = View.GONE;
                show5Visibility = View.GONE;
                show6Visibility = View.GONE;
                show7Visibility = View.GONE;
                show8Visibility = View.GONE;
                show9Visibility = View.VISIBLE;
                show10Visibility = View.VISIBLE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_bottom;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_bottom;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // Shows only the menu switch, the dark-background switch and switch 6. In this context
            // switch 6 reads and writes KEY_CONFIG_SHOW_INDICATOR_AMBIENT_CAPSULE.
            case 13:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.GONE;
                indicatorMiddleVisibility = View.GONE;
                indicatorRightVisibility = View.GONE;
                blackBgVisibility = View.VISIBLE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.GONE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.GONE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // The only case that hides the menu switch. It keeps the show-hands switch and
            // switches 5, 6 and 7, which write the right, middle and left indicator keys here.
            case 14:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.VISIBLE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.GONE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.GONE;
                indicatorMiddleVisibility = View.GONE;
                indicatorRightVisibility = View.GONE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // These five ids share one layout. The three indicator switches are relabelled
            // left-bottom, bottom-middle and right-bottom, switches 2 and 10 become right-top and
            // left-top, and the section heading is hidden.
            case 15:
            case 19:
            case 20:
            case 22:
            case 23:
                visibleMoreIndicatorLayout = true;
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.VISIBLE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.GONE;
                show6Visibility = View.GONE;
                show7Visibility = View.GONE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.VISIBLE;
                indicatorSectionVisibility = View.GONE;
                indicatorLeftResId = R.string.config_ambient_left_bottom;
                indicatorMiddleResId = R.string.config_ambient_bottom_middle;
                indicatorRightResId = R.string.config_ambient_right_bottom;
                show2ResId = R.string.config_ambient_right_top;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_top;
                break;

            // The only ids that show the hide-bottom-bar switch. Six switches appear: 2 right-top,
            // 4 right-middle, 5 right-bottom, 7 left-bottom, 8 left-middle and 10 left-top.
            // Switches 5 and 7 use their own numbered keys here.
            case 16:
            case 17:
                visibleMoreIndicatorLayout = true;
                hideBottomBarVisibility = View.VISIBLE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.GONE;
                indicatorMiddleVisibility = View.GONE;
                indicatorRightVisibility = View.GONE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.VISIBLE;
                show3Visibility = View.GONE;
                show4Visibility = View.VISIBLE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.GONE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.VISIBLE;
                show9Visibility = View.GONE;
                show10Visibility = View.VISIBLE;
                indicatorSectionVisibility = View.GONE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_top;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_right_bottom;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_left_bottom;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_top;
                break;

            // The same six switches, labels and keys as 16 and 17, but with the image-replacement
            // switch in place of the hide-bottom-bar switch.
            case 18:
            case 25:
                visibleMoreIndicatorLayout = true;
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.GONE;
                indicatorMiddleVisibility = View.GONE;
                indicatorRightVisibility = View.GONE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.VISIBLE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.VISIBLE;
                show3Visibility = View.GONE;
                show4Visibility = View.VISIBLE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.GONE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.VISIBLE;
                show9Visibility = View.GONE;
                show10Visibility = View.VISIBLE;
                indicatorSectionVisibility = View.GONE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_top;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_right_bottom;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_left_bottom;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_top;
                break;

            case 21:
                // Sets left drawables on switches 6, 8, 9 and 10 before showing them with bottom,
                // second-bottom, second-top and top labels. No branch clears these drawables.
                // Switch 6 still writes the middle-indicator key here, since only context 13 gives
                // it the capsule key.
                setLeftDrawable(R.drawable.ic_menu_w_complication_flower_6, mShow6Switch);
                setLeftDrawable(R.drawable.ic_menu_w_complication_flower_8, mShow8Switch);
                setLeftDrawable(R.drawable.ic_menu_w_complication_flower_9, mShow9Switch);
                setLeftDrawable(R.drawable.ic_menu_w_complication_flower_10, mShow10Switch);
                visibleMoreIndicatorLayout = true;
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.GONE;
                indicatorMiddleVisibility = View.GONE;
                indicatorRightVisibility = View.GONE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.GONE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.GONE;
                show8Visibility = View.VISIBLE;
                show9Visibility = View.VISIBLE;
                show10Visibility = View.VISIBLE;
                indicatorSectionVisibility = View.GONE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_indicator_show_bottom;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_indicator_show_second_bottom;
                show9ResId = R.string.config_indicator_show_second_top;
                show10ResId = R.string.config_indicator_show_top;
                break;

            // Shows only the menu switch and the three indicator switches, relabelled along the
            // bottom edge like the 15 group. Both the extra panel and the section heading are
            // hidden.
            case 24:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.GONE;
                timeDateTextSizeVisibility = View.GONE;
                timeDatePositionVisibility = View.GONE;
                showHandsVisibility = View.GONE;
                contrastingHandsVisibility = View.GONE;
                showTimeVisibility = View.GONE;
                showDateVisibility = View.GONE;
                shortcutsVisibility = View.GONE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.GONE;
                rightQaVisibility = View.GONE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.GONE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.GONE;
                show6Visibility = View.GONE;
                show7Visibility = View.GONE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.GONE;
                indicatorLeftResId = R.string.config_ambient_left_bottom;
                indicatorMiddleResId = R.string.config_ambient_bottom_middle;
                indicatorRightResId = R.string.config_ambient_right_bottom;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;

            // Taken by every id without its own case, such as 4, 5, 6, zero, negatives and values
            // above 25. It shows all the core ambient controls and switches 5, 6 and 7, and hides
            // image replacement, indicator background, gradient, numbers and markers.
            default:
                hideBottomBarVisibility = View.GONE;
                fullAmbientVisibility = View.VISIBLE;
                timeDateTextSizeVisibility = View.VISIBLE;
                timeDatePositionVisibility = View.VISIBLE;
                showHandsVisibility = View.VISIBLE;
                contrastingHandsVisibility = View.VISIBLE;
                showTimeVisibility = View.VISIBLE;
                showDateVisibility = View.VISIBLE;
                shortcutsVisibility = View.VISIBLE;
                menuVisibility = View.VISIBLE;
                leftQaVisibility = View.VISIBLE;
                rightQaVisibility = View.VISIBLE;
                indicatorLeftVisibility = View.VISIBLE;
                indicatorMiddleVisibility = View.VISIBLE;
                indicatorRightVisibility = View.VISIBLE;
                blackBgVisibility = View.VISIBLE;
                blackBgInsteadVisibility = View.GONE;
                blackBgIndicatorsVisibility = View.GONE;
                gradientVisibility = View.GONE;
                numbersVisibility = View.GONE;
                markersVisibility = View.GONE;
                show2Visibility = View.GONE;
                show3Visibility = View.GONE;
                show4Visibility = View.GONE;
                show5Visibility = View.VISIBLE;
                show6Visibility = View.VISIBLE;
                show7Visibility = View.VISIBLE;
                show8Visibility = View.GONE;
                show9Visibility = View.GONE;
                show10Visibility = View.GONE;
                indicatorSectionVisibility = View.VISIBLE;
                indicatorLeftResId = R.string.config_ambient_show_left_indicator;
                indicatorMiddleResId = R.string.config_ambient_show_middle_indicator;
                indicatorRightResId = R.string.config_ambient_show_right_indicator;
                show2ResId = R.string.config_ambient_right_middle;
                show3ResId = R.string.config_ambient_right_middle;
                show5ResId = R.string.config_ambient_left_middle;
                show6ResId = R.string.config_ambient_left_middle;
                show7ResId = R.string.config_ambient_right_middle;
                show8ResId = R.string.config_ambient_left_middle;
                show9ResId = R.string.config_ambient_left_middle;
                show10ResId = R.string.config_ambient_left_middle;
                break;
        }

        mHideBottomBarSwitch.setVisibility(hideBottomBarVisibility);
        mTimeDateTextSizeConfig.setVisibility(timeDateTextSizeVisibility);
        mTimeDatePositionConfig.setVisibility(timeDatePositionVisibility);
        // The brightness row is made visible here for every context rather than per case.
        mBrightnessAmbientConfig.setVisibility(View.VISIBLE);
        mShowHandsSwitch.setVisibility(showHandsVisibility);
        mContrastingHandsSwitch.setVisibility(contrastingHandsVisibility);
        mShowTimeSwitch.setVisibility(showTimeVisibility);
        mShowDateSwitch.setVisibility(showDateVisibility);
        mFullAmbientSwitch.setVisibility(fullAmbientVisibility);
        mFullAmbientDesc.setVisibility(fullAmbientVisibility);
        mShowMenuSwitch.setVisibility(menuVisibility);
        mShowShortcutsSwitch.setVisibility(shortcutsVisibility);
        mShowLeftQaSwitch.setVisibility(leftQaVisibility);
        mShowRightQaSwitch.setVisibility(rightQaVisibility);
        mShowIndicatorLeftSwitch.setVisibility(indicatorLeftVisibility);
        mShowIndicatorMiddleSwitch.setVisibility(indicatorMiddleVisibility);
        mShowIndicatorRightSwitch.setVisibility(indicatorRightVisibility);
        mShowBlackBgSwitch.setVisibility(blackBgVisibility);
        mShowBlackBgInsteadImageSwitch.setVisibility(blackBgInsteadVisibility);
        mShowBlackBgIndicatorsSwitch.setVisibility(blackBgIndicatorsVisibility);
        mShowGradientSwitch.setVisibility(gradientVisibility);
        mShowNumbersSwitch.setVisibility(numbersVisibility);
        mShowMarkersSwitch.setVisibility(markersVisibility);
        // Unlike the int visibilities above, the extra panel goes through handleLayoutVisibility
        // with the boolean chosen per case.
        handleLayoutVisibility(visibleMoreIndicatorLayout, mMoreIndicatorPanel);
        // Set on every call, so the row always carries the title chosen above for this context.
        mTimeDateTextSizeConfig.setTitle(timeDateTextSizeTitle);
        // Labels are applied even to switches hidden for this context. Each resource id comes from
        // the case branch, apart from switch 4's fixed string.
        mShowIndicatorLeftSwitch.setText(indicatorLeftResId);
        mShowIndicatorMiddleSwitch.setText(indicatorMiddleResId);
        mShowIndicatorRightSwitch.setText(indicatorRightResId);
        mShow2Switch.setText(show2ResId);
        mShow3Switch.setText(show3ResId);
        mShow4Switch.setText(R.string.config_ambient_right_middle);
        mShow5Switch.setText(show5ResId);
        mShow6Switch.setText(show6ResId);
        mShow7Switch.setText(show7ResId);
        mShow8Switch.setText(show8ResId);
        mShow9Switch.setText(show9ResId);
        mShow10Switch.setText(show10ResId);
        // Switches 1 and 11 are hidden regardless of context, while onSetDataFromPrefs and
        // onCheckedChanged still load and write their keys.
        mShow1Switch.setVisibility(View.GONE);
        mShow2Switch.setVisibility(show2Visibility);
        mShow3Switch.setVisibility(show3Visibility);
        mShow4Switch.setVisibility(show4Visibility);
        mShow5Switch.setVisibility(show5Visibility);
        mShow6Switch.setVisibility(show6Visibility);
        mShow7Switch.setVisibility(show7Visibility);
        mShow8Switch.setVisibility(show8Visibility);
        mShow9Switch.setVisibility(show9Visibility);
        mShow10Switch.setVisibility(show10Visibility);
        mShow11Switch.setVisibility(View.GONE);
        // The heading's visibility is chosen separately from the indicator switches'. For example,
        // case 24 shows three indicator switches with the heading hidden.
        mIndicatorSectionTitle.setVisibility(indicatorSectionVisibility);
    }

    /**
     * Skips the update when layout is null. Otherwise the description text is whatever getSize
     * returns for the stored size id.
     */
    private void setSizeDesc(TwoLineConfigItemLayout layout, int id) {
        if (layout != null) {
            layout.setDesc(getSize(id));
        }
    }

    /**
     * Formats config_night_mode_level with id minus mOffsetLevel, passed as a string. Example:
     * with the default stored level 11 the argument is "10"; a stored 3 gives "2".
     */
    private void setLevel(TwoLineConfigItemLayout layout, int id) {
        if (layout != null) {
            layout.setDesc(getString(R.string.config_night_mode_level, String.valueOf(id - mOffsetLevel)));
        }
    }

    /**
     * Refreshes only the ambient brightness row, defaulting to level 11 when
     * KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT is absent.
     */
    private void readLevels() {
        setLevel(mBrightnessAmbientConfig, Prefs.getInt("KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT", 11));
    }

    /**
     * Maps id 1 to the top label and id 2 to the center label. Any other id leaves desc null,
     * TextUtils.isEmpty treats null as empty, and the row keeps its previous text; for example, id
     * 3 changes nothing on screen. A null layout is skipped.
     */
    private void setTimeDatePosition(TwoLineConfigItemLayout layout, int id) {
        if (layout != null) {
            String desc = null;
            switch (id) {
                case 1:
                    desc = getString(R.string.position_top);
                    break;
                case 2:
                    desc = getString(R.string.position_center);
                    break;
            }
            if (!TextUtils.isEmpty(desc)) {
                layout.setDesc(desc);
            }
        }
    }
}
