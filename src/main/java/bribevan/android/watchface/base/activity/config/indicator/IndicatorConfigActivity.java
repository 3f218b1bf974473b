/*
 * A settings screen for the watch-face indicators. It lets the user choose what each indicator
 * slot shows, and sets the indicator size, size count, background color and transparency level,
 * plus on/off switches. Tapping a row opens a picker with a request code, and onActivityResult
 * switches on that code to choose the preference key, update the row text and pass the value to
 * propagateConfigChange. onHandleFeatureVisibility uses the context id to decide which of the
 * eleven slot rows and extra controls appear, and how they are titled and iconed. setValuesText
 * fills the slot rows from LauncherManager, and for slots backed by a complications provider it
 * also uses names fetched asynchronously through a ProviderInfoRetriever. That retriever is
 * created in onInitViews, used by setValuesText and released in onDestroy.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationProviderInfo;
import android.support.wearable.complications.ProviderInfoRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.BrightnessConfigActivity;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LauncherItem;
import bribevan.android.watchface.shared.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class IndicatorConfigActivity extends BaseWearConfigActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Switch for KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED. onSetDataFromPrefs sets it from
     * Prefs with a default of true, and onCheckedChanged writes it back through
     * propagateConfigChange.
     */
    @BindView(R.id.showNoDataSwitch)
    Switch mShowNoDataSwitch;
    /**
     * Switch for KEY_CONFIG_BOTTOM_BAR_INDICATOR_COLOR. onHandleFeatureVisibility shows it only
     * for context 7 and hides it in every other context.
     */
    @BindView(R.id.showWhiteBgSwitch)
    Switch mShowWhiteBgSwitch;
    /**
     * Background color row, visible only for context 3. setColor writes its description from the
     * stored color id, and only ids 1 and 2 change the text.
     */
    @BindView(R.id.complicationBgConfig)
    TwoLineConfigItemLayout mComplicationBgConfig;
    /**
     * Size row, described by getSize for the stored KEY_CONFIG_INDICATOR_SIZE. It stays visible
     * for context 3 and for contexts that onHandleFeatureVisibility does not list. It is hidden
     * for 7, 10, 12, 13 and 14 through 25.
     */
    @BindView(R.id.complicationSizeConfig)
    TwoLineConfigItemLayout mComplicationSizeConfig;
    /**
     * The eleven complicationNConfig rows are the slot rows. onHandleFeatureVisibility hides all
     * of them and then re-shows a per-context subset with icons and titles. setValuesText,
     * setValue and setValueByKey write their description lines.
     */
    @BindView(R.id.complication1Config)
    TwoLineConfigItemLayout mComplication1Config;
    @BindView(R.id.complication2Config)
    TwoLineConfigItemLayout mComplication2Config;
    @BindView(R.id.complication3Config)
    TwoLineConfigItemLayout mComplication3Config;
    @BindView(R.id.complication4Config)
    TwoLineConfigItemLayout mComplication4Config;
    @BindView(R.id.complication5Config)
    TwoLineConfigItemLayout mComplication5Config;
    @BindView(R.id.complication6Config)
    TwoLineConfigItemLayout mComplication6Config;
    @BindView(R.id.complication7Config)
    TwoLineConfigItemLayout mComplication7Config;
    @BindView(R.id.complication8Config)
    TwoLineConfigItemLayout mComplication8Config;
    @BindView(R.id.complication9Config)
    TwoLineConfigItemLayout mComplication9Config;
    @BindView(R.id.complication10Config)
    TwoLineConfigItemLayout mComplication10Config;
    @BindView(R.id.complication11Config)
    TwoLineConfigItemLayout mComplication11Config;
    /**
     * Outer-ring switch. Its listener is attached and its stored state is loaded, but
     * onHandleFeatureVisibility sets it to GONE for every context.
     */
    @BindView(R.id.showIndicatorOuterRingSwitch)
    Switch mShowIndicatorOuterRingSwitch;
    /**
     * Size-count row, shown only for context 13. It writes the same KEY_CONFIG_INDICATOR_SIZE key
     * as the size row. getSizeCount describes it for values 1 and 2.
     */
    @BindView(R.id.complicationSizeCountConfig)
    TwoLineConfigItemLayout mComplicationSizeCountConfig;
    /**
     * Transparency level row. readLevels rewrites its description on every onResume, and a tap
     * opens BrightnessConfigActivity.
     */
    @BindView(R.id.indicatorLevelConfig)
    TwoLineConfigItemLayout mIndicatorLevelConfig;
    /**
     * Container for the whole transparency section, shown or hidden as one unit by
     * onHandleFeatureVisibility through transpVisibility.
     */
    @BindView(R.id.indicatorTransparencyLayout)
    LinearLayout mIndicatorTransparencyLayout;
    @BindView(R.id.indicatorTransparencyTitle)
    TextView mIndicatorTransparencyTitle;
    /**
     * Looks up which complication provider is set for given slot ids of the watch face. It is
     * created and init()-ed in onInitViews, queried in setValuesText and released in onDestroy, so
     * it must exist before either of the latter runs.
     */
    private ProviderInfoRetriever mProviderInfoRetriever;
    /**
     * setLevel subtracts this from the stored level before displaying it. At its initial 0 the
     * shown number equals the stored one, so a stored level 3 is shown as 3.
     */
    private int mOffsetLevel = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout. The overridden hooks below (onInitViews, onInitListeners,
        // onSetDataFromPrefs, onHandleFeatureVisibility) reference views from this layout and do
        // the rest of the setup.
        setContentView(R.layout.activity_config_indicator);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The level row is re-read here on every resume because its picker's request code, 2521,
        // has no case in onActivityResult. Returning from BrightnessConfigActivity therefore
        // updates the row only through this call.
        readLevels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the init() call in onInitViews. It releases the retriever's connection once
        // the screen is gone.
        mProviderInfoRetriever.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a picker closed without a choice, skip the switch
        // and propagateConfigChange entirely.
        if (resultCode == RESULT_OK) {

            Object value = null;
            boolean shouldRefresh = false;

            // All three extras are read for every result. Size and color branches use only the
            // int, and slot branches use the key and the external name.
            String key = getKeyFromIntent(data);
            String externalName = getKeyExtraFromIntent(data);
            int externalId = getIdFromIntent(data);

            // The same context-id groups as in onClick. Here they matter only for request codes
            // 830 and 828, whose rows hold different slots in different layouts and so need
            // different storage keys.
            boolean isCVN = getContextId() == 16;
            boolean isVCS = getContextId() == 17;
            boolean isVD = getContextId() == 18 || getContextId() == 25;

            // Each case sets the inherited mPrefsKey, updates the matching row's text at once and
            // sets value to what gets passed on. The codes are those issued by onClick, one per
            // row or slot variant.
            switch (requestCode) {
                // Size picker result. The int choice is shown through setSizeDesc and stored as
                // the new value without refreshing the layout.
                case 824:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SIZE";
                    setSizeDesc(mComplicationSizeConfig, externalId);
                    value = externalId;
                    break;
                // Size-count picker result, used by context 13. It stores under the same key as
                // the size row. It also asks for a layout refresh, because the stored size decides
                // whether rows 3 and 9 are visible there.
                case 879:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SIZE";
                    setSizeCountDesc(mComplicationSizeCountConfig, externalId);
                    value = externalId;
                    shouldRefresh = true;
                    break;
                // Background color result. setColor changes the row text only for ids 1 and 2, but
                // the id is passed on whatever its value.
                case 825:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_BG_COLOR";
                    setColor(externalId);
                    value = externalId;
                    break;
                case 826:
                    // Slot results show the choice through setValueByKey, where a non-empty
                    // external name takes priority. Only the key is stored, not the external name.
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_1";
                    setValueByKey(mComplication1Config, key, externalName);
                    value = key;
                    break;
                case 862:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_2";
                    setValueByKey(mComplication2Config, key, externalName);
                    value = key;
                    break;
                // Row 7 holds the left slot in most layouts but i7 in the isCVN/isVCS/isVD
                // layouts, so the key follows the context. Context 25 stores under SHORTCUT_7,
                // while context 10 stores under SHORTCUT_LEFT.
                case 830:
                    mPrefsKey = isCVN || isVCS || isVD ? "KEY_CONFIG_INDICATOR_SHORTCUT_7" : "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT";
                    setValueByKey(mComplication7Config, key, externalName);
                    value = key;
                    break;
                // Codes 829 and 875 both update row 6. onClick sends 875 for contexts 13 and 23,
                // where row 6 is the capsule slot, and 829 elsewhere, where it is the middle slot.
                case 829:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_MID";
                    setValueByKey(mComplication6Config, key, externalName);
                    value = key;
                    break;
                // Same context split as code 830, applied to row 5: SHORTCUT_5 in the
                // isCVN/isVCS/isVD layouts and SHORTCUT_RIGHT everywhere else.
                case 828:
                    mPrefsKey = isCVN || isVCS || isVD ? "KEY_CONFIG_INDICATOR_SHORTCUT_5" : "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT";
                    setValueByKey(mComplication5Config, key, externalName);
                    value = key;
                    break;
                // Row 3 always stores under SHORTCUT_3, even though onClick passes list id 10 or 4
                // depending on context.
                case 827:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_3";
                    setValueByKey(mComplication3Config, key, externalName);
                    value = key;
                    break;
                case 873:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_4";
                    setValueByKey(mComplication4Config, key, externalName);
                    value = key;
                    break;
                case 874:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_8";
                    setValueByKey(mComplication8Config, key, externalName);
                    value = key;
                    break;
                case 831:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_9";
                    setValueByKey(mComplication9Config, key, externalName);
                    value = key;
                    break;
                case 863:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_10";
                    setValueByKey(mComplication10Config, key, externalName);
                    value = key;
                    break;
                case 832:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_11";
                    setValueByKey(mComplication11Config, key, externalName);
                    value = key;
                    break;
                case 875:
                    mPrefsKey = "KEY_CONFIG_INDICATOR_SHORTCUT_CAPSULE";
                    setValueByKey(mComplication6Config, key, externalName);
                    value = key;
                    break;
                default:
                    break;
            }

            // Runs for every RESULT_OK result once the switch has picked the key and value.
            propagateConfigChange(mPrefsKey, value);
            // Only the size-count result rebuilds the layout, so context 13 shows or hides rows 3
            // and 9 for the new count. getIndicatorSize reads Prefs, so the rebuilt layout uses
            // whatever value is stored there at this point.
            if (shouldRefresh && requestCode == 879) {
                onHandleFeatureVisibility(getContextId());
            }

        }
    }

    /**
     * Each row opens a picker through runPostDelayedActivity, whose last argument is the request
     * code that onActivityResult switches on. For slot rows the second argument is the slot id
     * also used by setValuesText and getIndicatorTitle. For example, row 1 passes 3, and
     * getIndicatorTitle(3) gives the right-top label in contexts 10, 12 and 13.
     */
    @Override
    @OnClick({R.id.complication1Config, R.id.complication2Config, R.id.complication3Config, R.id.complication4Config,
            R.id.complication5Config, R.id.complication6Config, R.id.complicationBgConfig, R.id.complication7Config,
            R.id.complication8Config, R.id.complication9Config, R.id.complication10Config, R.id.complication11Config,
            R.id.complicationSizeConfig, R.id.complicationSizeCountConfig, R.id.indicatorLevelConfig})
    public void onClick(View view) {
        // Context flags for the rows whose slot id changes between layouts: 13, 23, 16, 17, 18 or
        // 25, and 21.
        boolean isVC = getContextId() == 13;
        boolean isVCA = getContextId() == 23;
        boolean isCVN = getContextId() == 16;
        boolean isVCS = getContextId() == 17;
        boolean isVD = getContextId() == 18 || getContextId() == 25;
        boolean isVCLS = getContextId() == 21;
        switch (view.getId()) {
            // The size and size-count rows open the same list activity. They are told apart by the
            // second argument, 1 or 2, and by request codes 824 and 879.
            case R.id.complicationSizeConfig:
                runPostDelayedActivity(IndicatorSizeConfigListActivity.class, 1, true, 824);
                break;
            case R.id.complicationBgConfig:
                runPostDelayedActivity(IndicatorBgColorConfigListActivity.class, 0, true, 825);
                break;
            case R.id.complicationSizeCountConfig:
                runPostDelayedActivity(IndicatorSizeConfigListActivity.class, 2, true, 879);
                break;
            case R.id.complication1Config:
                runPostDelayedActivity(IndicatorConfigListActivity.class, 3, true, 826);
                break;
            case R.id.complication2Config:
                runPostDelayedActivity(IndicatorConfigListActivity.class, 8, true, 862);
                break;
            case R.id.complication4Config:
                runPostDelayedActivity(IndicatorConfigListActivity.class, 12, true, 873);
                break;
            // Row 3 is slot 10 in context 13 and slot 4 in other contexts. Both come back under
            // code 827, and the retriever callback in setValuesText maps both 4 and 10 onto row 3.
            case R.id.complication3Config:
                if (isVC) {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 10, true, 827);
                } else {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 4, true, 827);
                }
                break;
            // Row 5 is slot 15 (i5) in the isCVN/isVCS/isVD layouts and slot 2 (the right item)
            // elsewhere, matching the key choice for code 828.
            case R.id.complication5Config:
                if (isCVN || isVCS || isVD) {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 15, true, 828);
                } else {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 2, true, 828);
                }
                break;
            // Row 6 is the capsule slot 13 in contexts 13 and 23, with its own request code 875.
            // Elsewhere it is the middle slot 1, returned under 829.
            case R.id.complication6Config:
                if (isVC || isVCA) {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 13, true, 875);
                } else {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 1, true, 829);
                }
                break;
            // Row 7 is slot 14 (i7) or slot 0 (the left item), using the same context split as row
            // 5.
            case R.id.complication7Config:
                if (isCVN || isVCS || isVD) {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 14, true, 830);
                } else {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 0, true, 830);
                }
                break;
            case R.id.complication8Config:
                runPostDelayedActivity(IndicatorConfigListActivity.class, 11, true, 874);
                break;
            // Row 9 is slot 9 in contexts 13 and 21 and slot 5 elsewhere. The callback in
            // setValuesText treats both ids as row 9.
            case R.id.complication9Config:
                if (isVC || isVCLS) {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 9, true, 831);
                } else {
                    runPostDelayedActivity(IndicatorConfigListActivity.class, 5, true, 831);
                }
                break;
            case R.id.complication10Config:
                runPostDelayedActivity(IndicatorConfigListActivity.class, 7, true, 863);
                break;
            case R.id.complication11Config:
                runPostDelayedActivity(IndicatorConfigListActivity.class, 6, true, 832);
                break;
            // Opens the brightness screen with argument 4. Code 2521 is not handled in
            // onActivityResult, so readLevels in onResume refreshes this row instead.
            case R.id.indicatorLevelConfig:
                runPostDelayedActivity(BrightnessConfigActivity.class, 4, true, 2521);
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch writes its own key with its new checked state, and any other button is
        // ignored. Because onSetDataFromPrefs also calls setChecked, whether loading writes
        // anything back depends on whether listeners are attached yet.
        if (buttonView == mShowNoDataSwitch) {
            propagateConfigChange("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", buttonView.isChecked());
        } else if (buttonView == mShowWhiteBgSwitch) {
            propagateConfigChange("KEY_CONFIG_BOTTOM_BAR_INDICATOR_COLOR", buttonView.isChecked());
        } else if (buttonView == mShowIndicatorOuterRingSwitch) {
            propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_OUTER_RING", buttonView.isChecked());
        }
    }

    @Override
    protected void onSetDataFromPrefs() {
        super.onSetDataFromPrefs();

        // All three switches default to true when nothing has been stored.
        boolean showComplication = Prefs.getBoolean("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", true);
        mShowNoDataSwitch.setChecked(showComplication);

        boolean showBottomBar = Prefs.getBoolean("KEY_CONFIG_BOTTOM_BAR_INDICATOR_COLOR", true);
        mShowWhiteBgSwitch.setChecked(showBottomBar);

        boolean showOuterRing = Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_OUTER_RING", true);
        mShowIndicatorOuterRingSwitch.setChecked(showOuterRing);

        // The color id defaults to 1, the first of the two ids setColor knows.
        int bgColor = Prefs.getInt("KEY_CONFIG_INDICATOR_BG_COLOR", 1);
        setColor(bgColor);

        // Both size rows describe the same stored value. With the default 1, the size row shows
        // getSize(1) and the count row the size_count_small_7 text.
        setSizeDesc(mComplicationSizeConfig, getIndicatorSize());
        setSizeCountDesc(mComplicationSizeCountConfig, getIndicatorSize());
        // Fills every slot row from LauncherManager and starts the asynchronous provider-name
        // lookup, which needs mProviderInfoRetriever to exist already.
        setValuesText();
    }


    @Override
    protected void onInitListeners() {
        super.onInitListeners();
        // The switches are wired here because the @OnClick binding covers only the clickable
        // config rows.
        mShowNoDataSwitch.setOnCheckedChangeListener(this);
        mShowWhiteBgSwitch.setOnCheckedChangeListener(this);
        mShowIndicatorOuterRingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Uses the application context rather than the activity. The executor starts a new thread
        // for each lookup task, and init() must run before setValuesText calls
        // retrieveProviderInfo.
        mProviderInfoRetriever =
                new ProviderInfoRetriever(getApplicationContext(), new ThreadPerTaskExecutor());
        mProviderInfoRetriever.init();
    }

    private void readLevels() {
        // The fallback level comes from Const for the current context id, so an unset level can
        // differ between layouts.
        int transparencyLevel = Prefs.getInt("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL", Const.getDefaultIndicatorTransparencyLevel(getContextId()));
        setLevel(mIndicatorLevelConfig, transparencyLevel);
    }

    private void setLevel(TwoLineConfigItemLayout configItem, int level) {
        // Skips the update when the row is null. The level is shown as level minus mOffsetLevel,
        // formatted through the config_night_mode_level string.
        if (configItem != null)
            configItem.setDesc(getString(R.string.config_night_mode_level, String.valueOf(level - mOffsetLevel)));
    }


    /**
     * Recomputes the whole layout for one context id. It first decides visibility for the size,
     * color, white-background, size-count and transparency controls. It then hides all eleven slot
     * rows and re-shows the subset that context uses, setting each one's icon and title.
     */
    @Override
    protected void onHandleFeatureVisibility(int context) {
        super.onHandleFeatureVisibility(context);
        // These defaults apply to any context not listed below. Such a context keeps the size row
        // and transparency section visible, hides the color, white-background and size-count rows,
        // and later gets only the three basic slot rows.
        int colorVisibility = View.GONE, sizeVisibility = View.VISIBLE, transpVisibility = View.VISIBLE, whiteVisibility = View.GONE, sizeCountVisibility = View.GONE;
        boolean visibilityComplications = false;


        // Only contexts 10, 12, 13 and 14 through 25 set visibilityComplications. Contexts 3 and 7
        // only adjust the extra controls and still fall into the three-row branch further down.
        switch (context) {
            case 3:
                colorVisibility = View.VISIBLE;
                transpVisibility = View.GONE;
                break;
            case 7:
                whiteVisibility = View.VISIBLE;
                sizeVisibility = View.GONE;
                transpVisibility = View.GONE;
                break;
            case 13:
                sizeVisibility = View.GONE;
                transpVisibility = View.GONE;
                sizeCountVisibility = View.VISIBLE;
                visibilityComplications = true;
                break;
            case 10:
            case 12:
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
                sizeVisibility = View.GONE;
                transpVisibility = View.GONE;
                visibilityComplications = true;
                break;
            default:
                break;
        }

        // The size row is applied before the slot rows. The color, white-background and size-count
        // rows are applied after them.
        mComplicationSizeConfig.setVisibility(sizeVisibility);

        // Every slot row is hidden first, so a row shown for one context never stays visible after
        // a rebuild for another context or a new size count.
        mComplication1Config.setVisibility(View.GONE);
        mComplication2Config.setVisibility(View.GONE);
        mComplication3Config.setVisibility(View.GONE);
        mComplication4Config.setVisibility(View.GONE);
        mComplication5Config.setVisibility(View.GONE);
        mComplication6Config.setVisibility(View.GONE);
        mComplication7Config.setVisibility(View.GONE);
        mComplication8Config.setVisibility(View.GONE);
        mComplication9Config.setVisibility(View.GONE);
        mComplication10Config.setVisibility(View.GONE);
        mComplication11Config.setVisibility(View.GONE);


        // Every context that sets the flag has its own case here. Each case shows its rows, sets
        // their icons and sets their titles through getIndicatorTitle with the slot id that
        // onClick and setValuesText use for that row.
        if (visibilityComplications) {
            switch (context) {
                // Context 10 shows seven rows. Slots 3, 4, 5, 6, 0, 2 and 1 sit on rows 1, 3, 9,
                // 11, 7, 5 and 6.
                case 10:
                    mComplication1Config.setVisibility(View.VISIBLE);
                    mComplication3Config.setVisibility(View.VISIBLE);
                    mComplication5Config.setVisibility(View.VISIBLE);
                    mComplication6Config.setVisibility(View.VISIBLE);
                    mComplication7Config.setVisibility(View.VISIBLE);
                    mComplication9Config.setVisibility(View.VISIBLE);
                    mComplication11Config.setVisibility(View.VISIBLE);
                    mComplication1Config.setIcon(R.drawable.ic_menu_w_complication_1);
                    mComplication3Config.setIcon(R.drawable.ic_menu_w_complication_3);
                    mComplication9Config.setIcon(R.drawable.ic_menu_w_complication_9);
                    mComplication11Config.setIcon(R.drawable.ic_menu_w_complication_11);
                    mComplication7Config.setIcon(R.drawable.ic_menu_w_complication_7);
                    mComplication5Config.setIcon(R.drawable.ic_menu_w_complication_5);
                    mComplication6Config.setIcon(R.drawable.ic_menu_w_complication_6);
                    mComplication1Config.setTitle(getIndicatorTitle(3));
                    mComplication3Config.setTitle(getIndicatorTitle(4));
                    mComplication9Config.setTitle(getIndicatorTitle(5));
                    mComplication11Config.setTitle(getIndicatorTitle(6));
                    mComplication7Config.setTitle(getIndicatorTitle(0));
                    mComplication5Config.setTitle(getIndicatorTitle(2));
                    mComplication6Config.setTitle(getIndicatorTitle(1));
                    break;
                // Context 12 shows six rows, with slots 3, 8, 4, 5, 7 and 6 on rows 1, 2, 3, 9, 10
                // and 11.
                case 12:
                    mComplication1Config.setVisibility(View.VISIBLE);
                    mComplication2Config.setVisibility(View.VISIBLE);
                    mComplication3Config.setVisibility(View.VISIBLE);
                    mComplication9Config.setVisibility(View.VISIBLE);
                    mComplication10Config.setVisibility(View.VISIBLE);
                    mComplication11Config.setVisibility(View.VISIBLE);
                    mComplication1Config.setIcon(R.drawable.ic_menu_w_complication_61);
                    mComplication2Config.setIcon(R.drawable.ic_menu_w_complication_62);
                    mComplication3Config.setIcon(R.drawable.ic_menu_w_complication_63);
                    mComplication9Config.setIcon(R.drawable.ic_menu_w_complication_69);
                    mComplication10Config.setIcon(R.drawable.ic_menu_w_complication_610);
                    mComplication11Config.setIcon(R.drawable.ic_menu_w_complication_611);
                    mComplication1Config.setTitle(getIndicatorTitle(3));
                    mComplication2Config.setTitle(getIndicatorTitle(8));
                    mComplication3Config.setTitle(getIndicatorTitle(4));
                    mComplication9Config.setTitle(getIndicatorTitle(5));
                    mComplication10Config.setTitle(getIndicatorTitle(7));
                    mComplication11Config.setTitle(getIndicatorTitle(6));
                    break;
                // Context 13 depends on the stored size. Size 1 adds rows 3 and 9 for seven rows
                // in all, and any other value leaves five rows, which switch to the _5_ icon set.
                // For example, choosing size 2 in the count picker hides rows 3 and 9 after the
                // refresh in onActivityResult.
                case 13: {
                    boolean isSmall = getIndicatorSize() == 1;
                    mComplication1Config.setVisibility(View.VISIBLE);
                    mComplication3Config.setVisibility(isSmall ? View.VISIBLE : View.GONE);
                    mComplication4Config.setVisibility(View.VISIBLE);
                    mComplication6Config.setVisibility(View.VISIBLE);
                    mComplication8Config.setVisibility(View.VISIBLE);
                    mComplication9Config.setVisibility(isSmall ? View.VISIBLE : View.GONE);
                    mComplication11Config.setVisibility(View.VISIBLE);
                    mComplication1Config.setIcon(isSmall ? R.drawable.ic_menu_w_complication_t_1 : R.drawable.ic_menu_w_complication_t_5_1);
                    mComplication3Config.setIcon(R.drawable.ic_menu_w_complication_t_3);
                    mComplication4Config.setIcon(isSmall ? R.drawable.ic_menu_w_complication_t_4 : R.drawable.ic_menu_w_complication_t_5_4);
                    mComplication8Config.setIcon(isSmall ? R.drawable.ic_menu_w_complication_t_8 : R.drawable.ic_menu_w_complication_t_5_8);
                    mComplication9Config.setIcon(R.drawable.ic_menu_w_complication_t_9);
                    mComplication11Config.setIcon(isSmall ? R.drawable.ic_menu_w_complication_t_11 : R.drawable.ic_menu_w_complication_t_5_11);
                    mComplication6Config.setIcon(isSmall ? R.drawable.ic_menu_w_complication_t_capsule : R.drawable.ic_menu_w_complication_t_5_capsule);
                    mComplication1Config.setTitle(getIndicatorTitle(3));
                    mComplication3Config.setTitle(getIndicatorTitle(10));
                    mComplication4Config.setTitle(getIndicatorTitle(12));
                    mComplication8Config.setTitle(getIndicatorTitle(11));
                    mComplication9Config.setTitle(getIndicatorTitle(9));
                    mComplication11Config.setTitle(getIndicatorTitle(6));
                    mComplication6Config.setTitle(getIndicatorTitle(13));
                    break;
                }
                // These five contexts share five rows: left, right and middle on rows 7, 5 and 6,
                // plus slots 8 and 7 on rows 2 and 10.
                case 14:
                case 15:
                case 19:
                case 20:
                case 22:
                    mComplication5Config.setVisibility(View.VISIBLE);
                    mComplication6Config.setVisibility(View.VISIBLE);
                    mComplication7Config.setVisibility(View.VISIBLE);
                    mComplication2Config.setVisibility(View.VISIBLE);
                    mComplication10Config.setVisibility(View.VISIBLE);
                    mComplication7Config.setIcon(R.drawable.ic_menu_w_complication_s_5_8);
                    mComplication5Config.setIcon(R.drawable.ic_menu_w_complication_s_5_4);
                    mComplication6Config.setIcon(R.drawable.ic_menu_w_complication_s_5_6);
                    mComplication2Config.setIcon(R.drawable.ic_menu_w_complication_s_5_2);
                    mComplication10Config.setIcon(R.drawable.ic_menu_w_complication_s_5_10);
                    mComplication5Config.setTitle(getIndicatorTitle(2));
                    mComplication6Config.setTitle(getIndicatorTitle(1));
                    mComplication7Config.setTitle(getIndicatorTitle(0));
                    mComplication2Config.setTitle(getIndicatorTitle(8));
                    mComplication10Config.setTitle(getIndicatorTitle(7));
                    break;
                // The isCVN/isVCS/isVD layouts use six rows with slots 8, 12, 15, 14, 11 and 7.
                // Here rows 5 and 7 carry i5 and i7 instead of the right and left items.
                case 16:
                case 17:
                case 18:
                case 25:
                    mComplication2Config.setVisibility(View.VISIBLE);
                    mComplication4Config.setVisibility(View.VISIBLE);
                    mComplication5Config.setVisibility(View.VISIBLE);
                    mComplication7Config.setVisibility(View.VISIBLE);
                    mComplication8Config.setVisibility(View.VISIBLE);
                    mComplication10Config.setVisibility(View.VISIBLE);
                    mComplication2Config.setIcon(R.drawable.ic_menu_w_complication_digi_2);
                    mComplication4Config.setIcon(R.drawable.ic_menu_w_complication_digi_4);
                    mComplication5Config.setIcon(R.drawable.ic_menu_w_complication_digi_5);
                    mComplication7Config.setIcon(R.drawable.ic_menu_w_complication_digi_7);
                    mComplication8Config.setIcon(R.drawable.ic_menu_w_complication_digi_8);
                    mComplication10Config.setIcon(R.drawable.ic_menu_w_complication_digi_10);
                    mComplication2Config.setTitle(getIndicatorTitle(8));
                    mComplication4Config.setTitle(getIndicatorTitle(12));
                    mComplication5Config.setTitle(getIndicatorTitle(15));
                    mComplication7Config.setTitle(getIndicatorTitle(14));
                    mComplication8Config.setTitle(getIndicatorTitle(11));
                    mComplication10Config.setTitle(getIndicatorTitle(7));
                    break;
                // Context 21 shows four rows, with slots 1, 11, 9 and 7 on rows 6, 8, 9 and 10.
                // Their titles come from the top and bottom label set in getIndicatorTitle.
                case 21:
                    mComplication6Config.setVisibility(View.VISIBLE);
                    mComplication8Config.setVisibility(View.VISIBLE);
                    mComplication9Config.setVisibility(View.VISIBLE);
                    mComplication10Config.setVisibility(View.VISIBLE);
                    mComplication6Config.setIcon(R.drawable.ic_menu_w_complication_flower_6);
                    mComplication8Config.setIcon(R.drawable.ic_menu_w_complication_flower_8);
                    mComplication9Config.setIcon(R.drawable.ic_menu_w_complication_flower_9);
                    mComplication10Config.setIcon(R.drawable.ic_menu_w_complication_flower_10);
                    mComplication6Config.setTitle(getIndicatorTitle(1));
                    mComplication8Config.setTitle(getIndicatorTitle(11));
                    mComplication9Config.setTitle(getIndicatorTitle(9));
                    mComplication10Config.setTitle(getIndicatorTitle(7));
                    break;
                // Context 23 reuses the five-row icons of context 13, but places slot 8 on row 2
                // and slot 7 on row 10.
                case 23:
                    mComplication4Config.setVisibility(View.VISIBLE);
                    mComplication6Config.setVisibility(View.VISIBLE);
                    mComplication8Config.setVisibility(View.VISIBLE);
                    mComplication2Config.setVisibility(View.VISIBLE);
                    mComplication10Config.setVisibility(View.VISIBLE);
                    mComplication8Config.setIcon(R.drawable.ic_menu_w_complication_t_5_8);
                    mComplication4Config.setIcon(R.drawable.ic_menu_w_complication_t_5_4);
                    mComplication6Config.setIcon(R.drawable.ic_menu_w_complication_t_5_capsule);
                    mComplication2Config.setIcon(R.drawable.ic_menu_w_complication_t_5_1);
                    mComplication10Config.setIcon(R.drawable.ic_menu_w_complication_t_5_11);
                    mComplication4Config.setTitle(getIndicatorTitle(12));
                    mComplication8Config.setTitle(getIndicatorTitle(11));
                    mComplication6Config.setTitle(getIndicatorTitle(13));
                    mComplication2Config.setTitle(getIndicatorTitle(8));
                    mComplication10Config.setTitle(getIndicatorTitle(7));
                    break;
                // Context 24 shows the same three slots as the non-flag branch, with its own
                // icons. getIndicatorTitle gives it the same labels as the default.
                case 24:
                    mComplication5Config.setVisibility(View.VISIBLE);
                    mComplication6Config.setVisibility(View.VISIBLE);
                    mComplication7Config.setVisibility(View.VISIBLE);
                    mComplication7Config.setIcon(R.drawable.ic_menu_w_complication_halloween_7);
                    mComplication5Config.setIcon(R.drawable.ic_menu_w_complication_halloween_5);
                    mComplication6Config.setIcon(R.drawable.ic_menu_w_complication_halloween_6);
                    mComplication5Config.setTitle(getIndicatorTitle(2));
                    mComplication6Config.setTitle(getIndicatorTitle(1));
                    mComplication7Config.setTitle(getIndicatorTitle(0));
                    break;
                default:
                    break;
            }
        } else {
            // Contexts without the flag, including 3 and 7 and any unlisted id, get slots 2, 1 and
            // 0 on rows 5, 6 and 7.
            mComplication5Config.setVisibility(View.VISIBLE);
            mComplication6Config.setVisibility(View.VISIBLE);
            mComplication7Config.setVisibility(View.VISIBLE);
            mComplication7Config.setIcon(R.drawable.ic_menu_w_complication_39);
            mComplication5Config.setIcon(R.drawable.ic_menu_w_complication_33);
            mComplication6Config.setIcon(R.drawable.ic_menu_w_complication_36);
            mComplication5Config.setTitle(getIndicatorTitle(2));
            mComplication6Config.setTitle(getIndicatorTitle(1));
            mComplication7Config.setTitle(getIndicatorTitle(0));
        }


        // The extra controls take the values chosen by the first switch. For example, context 3
        // shows the color row and hides the transparency section.
        mComplicationBgConfig.setVisibility(colorVisibility);
        mShowWhiteBgSwitch.setVisibility(whiteVisibility);
        mComplicationSizeCountConfig.setVisibility(sizeCountVisibility);

        // The transparency title text is reset on every call, whatever the context.
        mIndicatorTransparencyTitle.setText(R.string.config_info_indicator_desc);

        mIndicatorTransparencyLayout.setVisibility(transpVisibility);
        // The outer-ring switch is hidden here for every context, after any earlier visibility
        // change.
        mShowIndicatorOuterRingSwitch.setVisibility(View.GONE);

    }


    /**
     * Works in two parts. It collects the slot ids whose configured item is a complications
     * provider and asks the retriever for their provider names. It also fills every row right away
     * from the launcher items alone.
     */
    private void setValuesText() {

        final List<Integer> complicationIds = new ArrayList<>();
        // Any of these getters may return null, meaning the slot is unset. setValue then shows the
        // not-configured text for the row.
        final LauncherItem leftItem = LauncherManager.getInstance().getIndicatorLeft();
        final LauncherItem rightItem = LauncherManager.getInstance().getIndicatorRight();
        final LauncherItem bottomItem = LauncherManager.getInstance().getIndicatorMid();

        final LauncherItem i1 = LauncherManager.getInstance().getIndicator1();
        final LauncherItem i2 = LauncherManager.getInstance().getIndicator2();
        final LauncherItem i3 = LauncherManager.getInstance().getIndicator3();

        final LauncherItem i4 = LauncherManager.getInstance().getIndicator4();
        final LauncherItem i5 = LauncherManager.getInstance().getIndicator5();

        final LauncherItem i7 = LauncherManager.getInstance().getIndicator7();
        final LauncherItem i8 = LauncherManager.getInstance().getIndicator8();

        final LauncherItem i9 = LauncherManager.getInstance().getIndicator9();
        final LauncherItem i10 = LauncherManager.getInstance().getIndicator10();

        final LauncherItem i11 = LauncherManager.getInstance().getIndicator11();

        final LauncherItem iCap = LauncherManager.getInstance().getIndicatorCapsule();


        // The ids requested here follow the per-context row sets of onHandleFeatureVisibility. A
        // slot is requested only when its item is non-null and reports isComplicationsProvider.
        // For example, in context 24 with only the right item a provider, the list is [2].
        boolean isComplications = hasMoreComplications();
        if (isComplications) {
            switch (getContextId()) {
                case 10:
                    if (i1 != null && i1.isComplicationsProvider())
                        complicationIds.add(3);
                    if (i3 != null && i3.isComplicationsProvider())
                        complicationIds.add(4);
                    if (leftItem != null && leftItem.isComplicationsProvider())
                        complicationIds.add(0);
                    if (rightItem != null && rightItem.isComplicationsProvider())
                        complicationIds.add(2);
                    if (bottomItem != null && bottomItem.isComplicationsProvider())
                        complicationIds.add(1);
                    if (i9 != null && i9.isComplicationsProvider())
                        complicationIds.add(5);
                    if (i11 != null && i11.isComplicationsProvider())
                        complicationIds.add(6);
                    break;
                case 12:
                    if (i1 != null && i1.isComplicationsProvider())
                        complicationIds.add(3);
                    if (i2 != null && i2.isComplicationsProvider())
                        complicationIds.add(8);
                    if (i3 != null && i3.isComplicationsProvider())
                        complicationIds.add(4);
                    if (i9 != null && i9.isComplicationsProvider())
                        complicationIds.add(5);
                    if (i10 != null && i10.isComplicationsProvider())
                        complicationIds.add(7);
                    if (i11 != null && i11.isComplicationsProvider())
                        complicationIds.add(6);
                    break;
                case 13:
                    if (i1 != null && i1.isComplicationsProvider())
                        complicationIds.add(3);
                    if (i3 != null && i3.isComplicationsProvider())
                        complicationIds.add(10);
                    if (i4 != null && i4.isComplicationsProvider())
                        complicationIds.add(12);
                    if (i8 != null && i8.isComplicationsProvider())
                        complicationIds.add(11);
                    if (i9 != null && i9.isComplicationsProvider())
                        complicationIds.add(9);
                    if (i11 != null && i11.isComplicationsProvider())
                        complicationIds.add(6);
                    if (iCap != null && iCap.isComplicationsProvider())
                        complicationIds.add(13);
                    break;
                case 14:
                case 15:
                case 19:
                case 20:
                case 22:
                    if (i2 != null && i2.isComplicationsProvider())
                        complicationIds.add(8);
                    if (i10 != null && i10.isComplicationsProvider())
                        complicationIds.add(7);
                    if (leftItem != null && leftItem.isComplicationsProvider())
                        complicationIds.add(0);
                    if (rightItem != null && rightItem.isComplicationsProvider())
                        complicationIds.add(2);
                    if (bottomItem != null && bottomItem.isComplicationsProvider())
                        complicationIds.add(1);
                    break;
                case 16:
                case 17:
                case 18:
                case 25:
                    if (i2 != null && i2.isComplicationsProvider())
                        complicationIds.add(8);
                    if (i4 != null && i4.isComplicationsProvider())
                        complicationIds.add(12);
                    if (i5 != null && i5.isComplicationsProvider())
                        complicationIds.add(15);
                    if (i7 != null && i7.isComplicationsProvider())
                        complicationIds.add(14);
                    if (i8 != null && i8.isComplicationsProvider())
                        complicationIds.add(11);
                    if (i10 != null && i10.isComplicationsProvider())
                        complicationIds.add(7);
                    break;
                case 21:
                    if (i10 != null && i10.isComplicationsProvider())
                        complicationIds.add(7);
                    if (i9 != null && i9.isComplicationsProvider())
                        complicationIds.add(9);
                    if (i8 != null && i8.isComplicationsProvider())
                        complicationIds.add(11);
                    if (bottomItem != null && bottomItem.isComplicationsProvider())
                        complicationIds.add(1);
                    break;
                case 23:
                    if (i2 != null && i2.isComplicationsProvider())
                        complicationIds.add(8);
                    if (i10 != null && i10.isComplicationsProvider())
                        complicationIds.add(7);
                    if (i8 != null && i8.isComplicationsProvider())
                        complicationIds.add(11);
                    if (i4 != null && i4.isComplicationsProvider())
                        complicationIds.add(12);
                    if (iCap != null && iCap.isComplicationsProvider())
                        complicationIds.add(13);
                    break;
                case 24:
                    if (leftItem != null && leftItem.isComplicationsProvider())
                        complicationIds.add(0);
                    if (rightItem != null && rightItem.isComplicationsProvider())
                        complicationIds.add(2);
                    if (bottomItem != null && bottomItem.isComplicationsProvider())
                        complicationIds.add(1);
                    break;
                default:
                    break;
            }

        } else {
            // Without extra complications, only the left, right and middle items are checked, as
            // ids 0, 2 and 1.
            if (leftItem != null && leftItem.isComplicationsProvider())
                complicationIds.add(0);
            if (rightItem != null && rightItem.isComplicationsProvider())
                complicationIds.add(2);
            if (bottomItem != null && bottomItem.isComplicationsProvider())
                complicationIds.add(1);
        }

        // Gives ConfigManager a context only when it has none, before getWatchFaceComponent is
        // called for the lookup below.
        if (ConfigManager.getInstance().isContextEmpty()) {
            ConfigManager.getInstance().setContext(getApplicationContext());
        }

        // The lookup runs through the retriever's executor, and results arrive through this
        // callback one requested id at a time. An empty id list still starts the call.
        mProviderInfoRetriever.retrieveProviderInfo(
                new ProviderInfoRetriever.OnProviderInfoReceivedCallback() {
                    @Override
                    public void onProviderInfoReceived(
                            int watchFaceComplicationId,
                            ComplicationProviderInfo complicationProviderInfo) {

                        // A null provider info still produces a non-empty name, so the row reads
                        // "Empty" followed by the external label rather than the app name.
                        String providerName = "Empty";

                        if (complicationProviderInfo != null) {
                            providerName = complicationProviderInfo.providerName;
                        }

                        // Ids are mapped back to rows as in onClick: 4 and 10 go to row 3, and 5
                        // and 9 go to row 9. Ids 0 and 14 target row 7, 2 and 15 row 5, and 1 and
                        // 13 row 6, each paired with the item for the layout in use. Any other id
                        // is ignored.
                        switch (watchFaceComplicationId) {
                            case 0:
                                setValue(mComplication7Config, leftItem, providerName);
                                break;
                            case 1:
                                setValue(mComplication6Config, bottomItem, providerName);
                                break;
                            case 2:
                                setValue(mComplication5Config, rightItem, providerName);
                                break;
                            case 3:
                                setValue(mComplication1Config, i1, providerName);
                                break;
                            case 8:
                                setValue(mComplication2Config, i2, providerName);
                                break;
                            case 4:
                            case 10:
                                setValue(mComplication3Config, i3, providerName);
                                break;
                            case 12:
                                setValue(mComplication4Config, i4, providerName);
                                break;
                            case 15:
                                setValue(mComplication5Config, i5, providerName);
                                break;
                            case 14:
                                setValue(mComplication7Config, i7, providerName);
                                break;
                            case 11:
                                setValue(mComplication8Config, i8, providerName);
                                break;
                            case 5:
                            case 9:
                                setValue(mComplication9Config, i9, providerName);
                                break;
                            case 7:
                                setValue(mComplication10Config, i10, providerName);
                                break;
                            case 6:
                                setValue(mComplication11Config, i11, providerName);
                                break;
                            case 13:
                                setValue(mComplication6Config, iCap, providerName);
                                break;
                        }
                    }
                },
                ConfigManager.getInstance().getWatchFaceComponent(),
                Util.toIntArray(complicationIds)
        );


        // Baseline text for all eleven rows, passing null so each row shows the app name or the
        // not-configured text. Rows whose provider name comes through the callback get the
        // external form instead.
        setValue(mComplication1Config, i1, null);
        setValue(mComplication2Config, i2, null);
        setValue(mComplication3Config, i3, null);
        setValue(mComplication4Config, i4, null);
        // Rows 5 and 7 show i5 and i7 in contexts 16, 17, 18 and 25, and the right and left items
        // elsewhere, matching the ids requested above.
        switch (getContextId()) {
            case 16:
            case 17:
            case 18:
            case 25:
                setValue(mComplication5Config, i5, null);
                setValue(mComplication7Config, i7, null);
                break;
            default:
                setValue(mComplication7Config, leftItem, null);
                setValue(mComplication5Config, rightItem, null);
        }
        // Row 6 shows the capsule item in contexts 13 and 23 and the middle item otherwise,
        // matching the request codes used by onClick.
        if (getContextId() == 13 || getContextId() == 23) {
            setValue(mComplication6Config, iCap, null);
        } else {
            setValue(mComplication6Config, bottomItem, null);
        }
        setValue(mComplication8Config, i8, null);
        setValue(mComplication9Config, i9, null);
        setValue(mComplication10Config, i10, null);
        setValue(mComplication11Config, i11, null);

    }


    /**
     * Chooses a row's text. A null launcher item gives the not-configured text even when an
     * external name is present. Otherwise a null or empty external name gives the app name, and
     * any other name gives that name plus the localised external label. For example, "Weather"
     * becomes "Weather " followed by complication_external.
     */
    private void setValue(TwoLineConfigItemLayout configItem, LauncherItem launcherItem, String external) {
        if (configItem != null) {
            if (launcherItem != null) {
                if (TextUtils.isEmpty(external)) {
                    configItem.setDesc(launcherItem.getAppName());
                } else {
                    configItem.setDesc(external + " " + getString(R.string.complication_external));
                }
            } else {
                configItem.setDesc(getString(R.string.config_item_not_configured));
            }
        }
    }

    /**
     * Used right after a picker returns. Unlike setValue, a non-empty external name wins without
     * needing a launcher item. Otherwise the key is looked up through
     * LauncherManager.getIndicatorItem, and a key with no item gives the not-configured text.
     */
    private void setValueByKey(TwoLineConfigItemLayout configItem, String key, String external) {
        if (configItem != null) {
            if (!TextUtils.isEmpty(external)) {
                configItem.setDesc(external + " " + getString(R.string.complication_external));
            } else {
                LauncherItem item = LauncherManager.getInstance().getIndicatorItem(key);
                if (item != null) {
                    configItem.setDesc(item.getAppName());
                } else {
                    configItem.setDesc(getString(R.string.config_item_not_configured));
                }
            }
        }
    }

    /**
     * getSize is inherited. The null check skips the update when the row is missing.
     */
    private void setSizeDesc(TwoLineConfigItemLayout configItem, int id) {
        if (configItem != null) {
            configItem.setDesc(getSize(id));
        }
    }

    /**
     * For ids other than 1 and 2, getSizeCount returns null, and setDesc receives that null.
     */
    private void setSizeCountDesc(TwoLineConfigItemLayout configItem, int id) {
        if (configItem != null) {
            configItem.setDesc(getSizeCount(id));
        }
    }

    /**
     * Maps the stored color id to a label. For any id other than 1 or 2, text stays null and the
     * row keeps its previous description.
     */
    private void setColor(int id) {
        String text = null;
        switch (id) {
            case 1:
                text = getString(R.string.color_accent);
                break;
            case 2:
                text = getString(R.string.color_white);
                break;
        }

        if (!TextUtils.isEmpty(text))
            mComplicationBgConfig.setDesc(text);

    }

    /**
     * Maps a slot id to a position label for the current context. The same id can mean different
     * positions: id 4 is right-middle in context 10 but right-bottom in context 12. An id with no
     * case returns null, which becomes the row title as is.
     */
    private String getIndicatorTitle(int actionId) {
        String title = null;
        switch (getContextId()) {
            // Context 10 labels all seven of its slots, ids 0 through 6.
            case 10:
                switch (actionId) {
                    case 0:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 1:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                    case 2:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 3:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 4:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                    case 5:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 6:
                        title = getString(R.string.config_complication_left_top);
                        break;
                }
                break;
            case 12:
                switch (actionId) {
                    case 3:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 4:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 5:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 6:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 7:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                }
                break;
            case 13:
                switch (actionId) {
                    case 3:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 6:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 9:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 10:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 12:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 13:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                }
                break;
            case 14:
            case 15:
            case 19:
            case 20:
            case 22:
                switch (actionId) {
                    case 0:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 1:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                    case 2:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 7:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_top);
                        break;
                }
                break;
            case 16:
            case 17:
            case 18:
            case 25:
                switch (actionId) {
                    case 7:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_left_middle);
                        break;
                    case 12:
                        title = getString(R.string.config_complication_right_middle);
                        break;
                    case 14:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 15:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                }
                break;
            // Context 21 uses the top, second-top, second-bottom and bottom labels instead of left
            // and right ones.
            case 21:
                switch (actionId) {
                    case 1:
                        title = getString(R.string.config_complication_bottom);
                        break;
                    case 7:
                        title = getString(R.string.config_complication_top);
                        break;
                    case 9:
                        title = getString(R.string.config_complication_second_top);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_second_bottom);
                        break;
                }
                break;
            case 23:
                switch (actionId) {
                    case 7:
                        title = getString(R.string.config_complication_left_top);
                        break;
                    case 8:
                        title = getString(R.string.config_complication_right_top);
                        break;
                    case 11:
                        title = getString(R.string.config_complication_left_bottom);
                        break;
                    case 12:
                        title = getString(R.string.config_complication_right_bottom);
                        break;
                    case 13:
                        title = getString(R.string.config_complication_bottom_middle);
                        break;
                }
                break;
            // Context 24 and any unlisted context share the three-slot labels left, bottom and
            // right for ids 0, 1 and 2.
            case 24:
            default:
                switch (actionId) {
                    case 0:
                        title = getString(R.string.config_complication_left);
                        break;
                    case 1:
                        title = getString(R.string.config_complication_bottom);
                        break;
                    case 2:
                        title = getString(R.string.config_complication_right);
                        break;
                }
                break;
        }
        return title;
    }


    /**
     * Returns null for ids other than 1 and 2.
     */
    private String getSizeCount(int sizeId) {
        String size = null;
        switch (sizeId) {
            case 1:
                size = getString(R.string.size_count_small_7);
                break;
            case 2:
                size = getString(R.string.size_count_large_5);
                break;
        }
        return size;
    }

    /**
     * Shared by both size rows and by the context-13 layout. It reads Prefs on every call and
     * defaults to 1 when nothing is stored.
     */
    private int getIndicatorSize() {
        return Prefs.getInt("KEY_CONFIG_INDICATOR_SIZE", 1);
    }


    /**
     * Executor passed to ProviderInfoRetriever. Each task runs on a newly started thread, with no
     * pooling or limit. As a non-static inner class it keeps a reference to this activity.
     */
    class ThreadPerTaskExecutor implements Executor {
        public void execute(Runnable r) {
            new Thread(r).start();
        }
    }

}
