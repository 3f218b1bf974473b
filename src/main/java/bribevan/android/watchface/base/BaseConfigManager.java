/*
 * Keeps the watch face's settings in one shared instance backed by Prefs key-value storage.
 * Settings arrive as DataMap batches through setConfigUpdate, which stores every entry under its
 * own key, copies recognized KEY_CONFIG_ entries into the PREF_ keys the getters read, collects
 * the touched keys, and passes that list to each registered listener. Most getters reread their
 * preference on every call and overwrite a matching field with the result. Brightness and the two
 * transparency levels are instead held in fields that change only through their setters or the
 * update path. Live-edit mode, auto-lock state and the auto-lock shown count live only in memory.
 */
package bribevan.android.watchface.base;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.spec.NormalSpec;
import bribevan.android.watchface.base.util.SharedPreferencesUtil;
import bribevan.android.watchface.shared.Const;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BaseConfigManager {

    /**
     * Alpha value for a fully opaque color; the transparency mappings fall back to it for
     * out-of-range steps, and isIndicatorTransparent compares against it.
     */
    public static final int NOT_TRANSPARENT = 255;

    /* Constants */
    private static final String PREF_BRIGHTNESS = "PREF_BRIGHTNESS";
    /**
     * These PREF_ names are the local storage keys; setConfigUpdate maps incoming KEY_CONFIG_
     * names onto them, so renaming one leaves values already stored under the old name unread.
     */
    private static final String PREF_FULL_HOUR_ENABLED = "PREF_FULL_HOUR_ENABLED";
    private static final String PREF_FULL_HOUR_VIBRATION_ENABLED = "PREF_FULL_HOUR_VIBRATION_ENABLED";
    private static final String PREF_FULL_HOUR_VIBRATION_DND_ENABLED = "PREF_FULL_HOUR_VIBRATION_DND_ENABLED";
    private static final String PREF_FULL_HOUR_VIBRATION_NM_ENABLED = "PREF_FULL_HOUR_VIBRATION_NM_ENABLED";
    private static final String PREF_FULL_HOUR_VIBRATION_CHARGER_ENABLED = "PREF_FULL_HOUR_VIBRATION_CHARGER_ENABLED";
    private static final String PREF_FULL_HOUR_SOUND_ENABLED = "PREF_FULL_HOUR_SOUND_ENABLED";
    private static final String PREF_FULL_HOUR_SOUND_DND_ENABLED = "PREF_FULL_HOUR_SOUND_DND_ENABLED";
    private static final String PREF_FULL_HOUR_SOUND_NM_ENABLED = "PREF_FULL_HOUR_SOUND_NM_ENABLED";
    private static final String PREF_FULL_HOUR_SOUND_CHARGER_ENABLED = "PREF_FULL_HOUR_SOUND_CHARGER_ENABLED";
    private static final String PREF_FIT_KEEP_ME_DISCONNECTED = "PREF_FIT_KEEP_ME_DISCONNECTED";
    private static final String PREF_LOST_CONN_ENABLED = "PREF_LOST_CONN_ENABLED";
    private static final String PREF_LOST_CONN_VIBRATION_ENABLED = "PREF_LOST_CONN_VIBRATION_ENABLED";
    private static final String PREF_LOST_CONN_VIBRATION_NM_ENABLED = "PREF_LOST_CONN_VIBRATION_NM_ENABLED";
    private static final String PREF_COMPLICATION_NO_DATA_RENDER_ENABLED = "PREF_COMPLICATION_NO_DATA_RENDER_ENABLED";
    private static final String PREF_EXTENDED_LAUNCHER_ENABLED = "PREF_EXTENDED_LAUNCHER_ENABLED";
    private static final String PREF_AMBIENT_CONTRAST_COLOR_ENABLED = "PREF_AMBIENT_CONTRAST_COLOR_ENABLED";
    private static final String PREF_BRIGHTNESS_CONTROL_VIA_APP = "PREF_BRIGHTNESS_CONTROL_VIA_APP";
    private static final String PREF_BRIGHTNESS_LEVEL_NIGHT_MODE = "PREF_BRIGHTNESS_LEVEL_NIGHT_MODE";
    private static final String PREF_OUTLINE_SELECTED = "PREF_OUTLINE_SELECTED";
    private static final String PREF_BRIGHTNESS_LEVEL_AMBIENT = "PREF_BRIGHTNESS_LEVEL_AMBIENT";
    private static final String PREF_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT = "PREF_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT";
    private static final String PREF_PEEK_CARD_TRANSLUCENT_AMBIENT = "PREF_PEEK_CARD_TRANSLUCENT_AMBIENT";
    private static final String PREF_QA_MIDDLE_ENABLED = "PREF_QA_MIDDLE_ENABLED";
    private static final String PREF_AUTO_LOCK_ENABLED = "PREF_AUTO_LOCK_ENABLED";
    private static final String PREF_AUTO_LOCK_ICON_SHOWN = "PREF_AUTO_LOCK_ICON_SHOWN";
    private static final String PREF_AMBIENT_MENU_ICON_SHOWN = "PREF_AMBIENT_MENU_ICON_SHOWN";
    private static final String PREF_AMBIENT_QA_RIGHT_ICON_SHOWN = "PREF_AMBIENT_QA_RIGHT_ICON_SHOWN";
    private static final String PREF_AMBIENT_QA_LEFT_ICON_SHOWN = "PREF_AMBIENT_QA_LEFT_ICON_SHOWN";
    private static final String PREF_IS_BURN_IN_PROTECTION_ENABLED = "PREF_IS_BURN_IN_PROTECTION_ENABLED";
    private static final String PREF_UN_ENABLED = "PREF_UN_ENABLED";
    private static final String PREF_UN_TEXT_COLOR = "PREF_UN_TEXT_COLOR";
    private static final String PREF_UN_ACCENT_COLOR = "PREF_UN_ACCENT_COLOR";
    private static final String PREF_UN_MID_COLOR = "PREF_UN_MID_COLOR";
    private static final String PREF_UN_INNER_COLOR = "PREF_UN_INNER_COLOR";
    private static final String PREF_UN_STYLE = "PREF_UN_STYLE";
    private static final String PREF_UN_POSITION = "PREF_UN_POSITION";
    private static final String PREF_HAND_TRANSPARENCY_LEVEL = "PREF_HAND_TRANSPARENCY_LEVEL";
    private static final String PREF_INDICATOR_TRANSPARENCY_LEVEL = "PREF_INDICATOR_TRANSPARENCY_LEVEL";
    private static final String PREF_LOST_CONN_WITH_NOTIFICATION = "PREF_LOST_CONN_WITH_NOTIFICATION";
    private static final String PREF_SHOW_TOP_SHORTCUTS = "PREF_SHOW_TOP_SHORTCUTS";
    /**
     * Protected so subclasses can use the same key; it is read here by generateDefaultEventColor
     * with a default of true.
     */
    protected static final String PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR = "PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR";

    /* Instance */
    private static BaseConfigManager instance;
    /**
     * When true, getters guarded by this flag skip the Prefs read and return whatever their field
     * already holds.
     */
    private boolean isLocalTest = false;
    protected int mTestRound;

    /**
     * Keys touched by the latest setConfigUpdate batch, cleared at the start of each batch. A
     * recognized KEY_CONFIG_ key appears twice, once from the loop over all map keys and once from
     * its own block.
     */
    protected List<String> updatedList = new ArrayList<>();

    /* Configs */
    protected Context mContext;
    /**
     * Kept in memory only; getAutoLockState forces it to -1 whenever auto-lock is off.
     */
    private int autoLockState;
    protected OnConfigChangedListener mListener;
    /**
     * Listeners are notified in the order they were added.
     */
    protected List<OnConfigChangedListener> mListeners = new ArrayList<>();
    /**
     * Holds a single push listener; setting another replaces it.
     */
    protected OnPushConfigChangeToPhoneListener mPushListener;
    /**
     * In memory only; set to true when a batch carries ACTION_WATCH_LIVE_EDIT.
     */
    private boolean isLiveEdit;
    /**
     * Each field from here that shares a name with a getter is overwritten by that getter on every
     * call, so reading the field directly gives the value from the last getter call, not
     * necessarily the stored one.
     */
    private boolean isBurnInProtectionEnabled;
    private boolean unEnabled;
    private int unTextColor;
    private int unAccentColor;
    private int unMidColor;
    private int unInnerColor;
    private int unStyle;
    private int unPosition;
    private boolean autoLockEnabled;
    private boolean autoLockIconVisibilityEnabled;
    /**
     * Reset to 0 on construction and never persisted, so each new instance starts counting again.
     */
    private int autoLockShownCount;
    private boolean middleQaEnabled;
    private boolean showTopShortcuts;
    private boolean lostConnEnabled;
    private boolean lostConnWithNotification;
    private boolean lostConnVibrationEnabled;
    private boolean lostConnVibrationNmEnabled;
    private boolean fitKeepMeDisconnected;
    private boolean fullHourEnabled;
    private boolean fullHourSoundEnabled;
    private boolean fullHourSoundDndEnabled;
    private boolean fullHourSoundNmEnabled;
    private boolean fullHourSoundChargerEnabled;
    private boolean fullHourVibrationEnabled;
    private boolean fullHourVibrationDndEnabled;
    private boolean fullHourVibrationNmEnabled;
    private boolean fullHourVibrationChargerEnabled;
    private boolean isNoDataRenderEnabled;
    private boolean extendedLauncher;
    /**
     * Loaded from Prefs at construction with a default of 3, then kept in step by setBrightness.
     */
    private int brightness;
    private boolean generateColorToDefaultEventColor;
    private NormalSpec mNormalSpec;
    private boolean isContrastAmbientColor;
    /**
     * Fixed at construction; getAmbientHandColor returns it only while the contrast preference is
     * on.
     */
    private int ambientContrastColor;
    private boolean brightnessControlViaApp;
    private boolean peekCardTranslucentAmbient;
    private int brightnessLevelNightMode;
    private int outlineSelected;
    private int brightnessLevelAmbient;
    private int brightnessLevelNightModeAmbient;
    private boolean showMenuIconAmbient;
    private boolean showQaRightIconAmbient;
    private boolean showQaLeftIconAmbient;
    /**
     * Alpha 0 to 255 derived from the stored step 0 to 10 by setTransparencyLevel, not read from
     * Prefs on each call.
     */
    private int handTransparencyLevel;
    /**
     * Alpha derived from the stored indicator step by setIndicatorTransparencyLevel.
     */
    private int indicatorTransparencyLevel;

    /**
     * A listener is registered once, however often it is added; the screens and the face take
     * themselves out when they are destroyed.
     */
    public void addOnConfigChangedListener(final OnConfigChangedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnConfigChangedListener(final OnConfigChangedListener listener) {
        // Removing a listener that was never added changes nothing, since List.remove then finds
        // no match.
        mListeners.remove(listener);
    }

    /**
     * Passing null clears the push listener.
     */
    public void setOnPushConfigChangeToPhoneListener(OnPushConfigChangeToPhoneListener listener) {
        this.mPushListener = listener;
    }

    /** Singleton */
    public static BaseConfigManager getInstance() {
        // Created on first call. The constructor reads Prefs, so Prefs must already be set up
        // before this first call; the public constructor can still make separate instances.
        if (instance == null) {
            instance = new BaseConfigManager();
        }
        return instance;
    }

    /**
     * Builds the spec and loads brightness and both transparency levels from Prefs, so their
     * getters hold values from the start.
     */
    public BaseConfigManager() {
        mNormalSpec = new NormalSpec();
        initInternalStates();
    }

    public void setContext(Context context) {
        // Only the first non-null context is kept; later calls are ignored, so the context cannot
        // be swapped once set.
        if (mContext == null) {
            mContext = context;
        }
    }

    public boolean isContextEmpty() {
        return mContext == null;
    }

    public int getBrightness() {
        return brightness;
    }

    /**
     * Writes the preference first, then the field, so getBrightness returns the new value without
     * rereading storage.
     */
    public void setBrightness(int brightness) {
        Prefs.putInt(PREF_BRIGHTNESS, brightness);
        this.brightness = brightness;
    }

    /**
     * Applies one batch in three steps: store every entry generically, copy recognized KEY_CONFIG_
     * entries into PREF_ keys (recomputing transparency where needed), then notify listeners with
     * the collected keys.
     */
    public void setConfigUpdate(DataMap map) {
        // A null batch is only logged; listeners are not called and the previous updatedList is
        // left as it was.
        if (map != null) {
            // Cleared first so the list describes this batch only.
            updatedList.clear();

            Set<String> dataKeys = map.keySet();
            for (String key : dataKeys) {
                Log.d("H_WF", "BaseConfigManager setConfigUpdate dataKeys: " + key);
                updatedList.add(key);
                // Every entry is stored under its own incoming key through SharedPreferencesUtil,
                // whether or not a block below recognizes it.
                SharedPreferencesUtil.putObject(key, map.get(key));
            }

            // The sync timestamp is set only for single-key batches. Example: a batch holding just
            // KEY_CONFIG_SELECTED_OUTLINE sets it to now, while a batch with two config keys sets
            // nothing. Any key containing KEY_CONFIG_ matches, and the weather-provider key is
            // matched ignoring case.
            if (map.size() == 1) {
                dataKeys = map.keySet();
                for (String key : dataKeys) {

                    if (key.contains("KEY_CONFIG_") ||
                            key.equalsIgnoreCase("KEY_SELECTED_WEATHER_PROVIDER")) {
                        setSyncLastTimestamp();
                    }
                }
            }

            // Each block copies one KEY_CONFIG_ value into the PREF_ key its getter reads. Trace
            // for a batch {KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT: 5}: the key is stored generically,
            // the timestamp is set, PREF_BRIGHTNESS_LEVEL_AMBIENT becomes 5, and listeners receive
            // that key twice.
            if (map.containsKey("KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT")) {
                Prefs.putInt(PREF_BRIGHTNESS_LEVEL_AMBIENT, map.getInt("KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT"));
                updatedList.add("KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT");
            }

            if (map.containsKey("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE")) {
                Prefs.putInt(PREF_BRIGHTNESS_LEVEL_NIGHT_MODE, map.getInt("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE"));
                updatedList.add("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE");
            }

            if (map.containsKey("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT")) {
                Prefs.putInt(PREF_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT, map.getInt("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT"));
                updatedList.add("KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT");
            }

            if (map.containsKey("KEY_CONFIG_PEEK_CARD_TRANSLUCENT_AMBIENT")) {
                Prefs.putBoolean(PREF_PEEK_CARD_TRANSLUCENT_AMBIENT, map.getBoolean("KEY_CONFIG_PEEK_CARD_TRANSLUCENT_AMBIENT"));
                updatedList.add("KEY_CONFIG_PEEK_CARD_TRANSLUCENT_AMBIENT");
            }

            if (map.containsKey("KEY_CONFIG_SELECTED_OUTLINE")) {
                Prefs.putInt(PREF_OUTLINE_SELECTED, map.getInt("KEY_CONFIG_SELECTED_OUTLINE"));
                updatedList.add("KEY_CONFIG_SELECTED_OUTLINE");
            }

            // The incoming and stored names differ here; this preference is read by both
            // isContrastAmbientColor and getAmbientHandColor.
            if (map.containsKey("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND")) {
                Prefs.putBoolean(PREF_AMBIENT_CONTRAST_COLOR_ENABLED, map.getBoolean("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND"));
                updatedList.add("KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND");
            }

            if (map.containsKey("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED")) {
                Prefs.putBoolean(PREF_COMPLICATION_NO_DATA_RENDER_ENABLED, map.getBoolean("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED"));
                updatedList.add("KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED");
            }

            // The incoming KEY_CONFIG_EXTENDED_CUSTOM_RUN lands in PREF_EXTENDED_LAUNCHER_ENABLED,
            // which isExtendedLauncherEnabled reads.
            if (map.containsKey("KEY_CONFIG_EXTENDED_CUSTOM_RUN")) {
                Prefs.putBoolean(PREF_EXTENDED_LAUNCHER_ENABLED, map.getBoolean("KEY_CONFIG_EXTENDED_CUSTOM_RUN"));
                updatedList.add("KEY_CONFIG_EXTENDED_CUSTOM_RUN");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_VIBRATION_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_SOUND_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_SOUND_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_SOUND_DND_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_SOUND_NM_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_VIBRATION_DND_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_VIBRATION_NM_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_SOUND_CHARGER_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED")) {
                Prefs.putBoolean(PREF_FULL_HOUR_VIBRATION_CHARGER_ENABLED, map.getBoolean("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED"));
                updatedList.add("KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_FIT_KEEP_ME_DISCONNECTED")) {
                Prefs.putBoolean(PREF_FIT_KEEP_ME_DISCONNECTED, map.getBoolean("KEY_CONFIG_FIT_KEEP_ME_DISCONNECTED"));
                updatedList.add("KEY_CONFIG_FIT_KEEP_ME_DISCONNECTED");
            }

            if (map.containsKey("KEY_CONFIG_LOST_CONN_ENABLED")) {
                Prefs.putBoolean(PREF_LOST_CONN_ENABLED, map.getBoolean("KEY_CONFIG_LOST_CONN_ENABLED"));
                updatedList.add("KEY_CONFIG_LOST_CONN_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED")) {
                Prefs.putBoolean(PREF_LOST_CONN_VIBRATION_ENABLED, map.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED"));
                updatedList.add("KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED")) {
                Prefs.putBoolean(PREF_LOST_CONN_VIBRATION_NM_ENABLED, map.getBoolean("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED"));
                updatedList.add("KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION")) {
                Prefs.putBoolean(PREF_LOST_CONN_WITH_NOTIFICATION, map.getBoolean("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION"));
                updatedList.add("KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION");
            }

            if (map.containsKey("KEY_CONFIG_QA_MIDDLE_ENABLED")) {
                Prefs.putBoolean(PREF_QA_MIDDLE_ENABLED, map.getBoolean("KEY_CONFIG_QA_MIDDLE_ENABLED"));
                updatedList.add("KEY_CONFIG_QA_MIDDLE_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_SHOW_TOP_SHORTCUTS")) {
                Prefs.putBoolean(PREF_SHOW_TOP_SHORTCUTS, map.getBoolean("KEY_CONFIG_SHOW_TOP_SHORTCUTS"));
                updatedList.add("KEY_CONFIG_SHOW_TOP_SHORTCUTS");
            }

            if (map.containsKey("KEY_CONFIG_AUTO_LOCK_ENABLED")) {
                Prefs.putBoolean(PREF_AUTO_LOCK_ENABLED, map.getBoolean("KEY_CONFIG_AUTO_LOCK_ENABLED"));
                updatedList.add("KEY_CONFIG_AUTO_LOCK_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN")) {
                Prefs.putBoolean(PREF_AUTO_LOCK_ICON_SHOWN, map.getBoolean("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN"));
                updatedList.add("KEY_CONFIG_AUTO_LOCK_ICON_SHOWN");
            }

            if (map.containsKey("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN")) {
                Prefs.putBoolean(PREF_AMBIENT_MENU_ICON_SHOWN, map.getBoolean("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN"));
                updatedList.add("KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN");
            }

            // The right and left ambient entries arrive as _ENABLED keys but are stored under the
            // _ICON_SHOWN preferences.
            if (map.containsKey("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED")) {
                Prefs.putBoolean(PREF_AMBIENT_QA_RIGHT_ICON_SHOWN, map.getBoolean("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED"));
                updatedList.add("KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED")) {
                Prefs.putBoolean(PREF_AMBIENT_QA_LEFT_ICON_SHOWN, map.getBoolean("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED"));
                updatedList.add("KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED")) {
                Prefs.putBoolean(PREF_IS_BURN_IN_PROTECTION_ENABLED, map.getBoolean("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED"));
                updatedList.add("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED")) {
                Prefs.putBoolean(PREF_IS_BURN_IN_PROTECTION_ENABLED, map.getBoolean("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED"));
                updatedList.add("KEY_CONFIG_BURN_IN_PROTECTION_ENABLED");
            }

            // The step is written before setTransparencyLevel runs because that method reads it
            // back from Prefs. Without the call, getHandTransparencyLevel would keep returning the
            // old alpha.
            if (map.containsKey("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL")) {
                Prefs.putInt(PREF_HAND_TRANSPARENCY_LEVEL, map.getInt("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL"));
                updatedList.add("KEY_CONFIG_HAND_TRANSPARENCY_LEVEL");
                setTransparencyLevel();
            }

            // ACTION_ keys carry no setting to store here; adding them to updatedList lets
            // listeners react to the request.
            if (map.containsKey("ACTION_WEAR_LOST_CONNECTION_TEST_LOCAL")) {
                updatedList.add("ACTION_WEAR_LOST_CONNECTION_TEST_LOCAL");
            }

            if (map.containsKey("ACTION_WEAR_HOURLY_SOUND_VIBRATION_TEST_LOCAL")) {
                updatedList.add("ACTION_WEAR_HOURLY_SOUND_VIBRATION_TEST_LOCAL");
            }

            if (map.containsKey("ACTION_WEAR_SYNC_TEST_LOCAL")) {
                updatedList.add("ACTION_WEAR_SYNC_TEST_LOCAL");
            }

            if (map.containsKey("ACTION_WEAR_WEATHER_REFRESH_LOCAL")) {
                updatedList.add("ACTION_WEAR_WEATHER_REFRESH_LOCAL");
            }

            if (map.containsKey("ACTION_SEND_LOG_WEAR_LOCAL")) {
                updatedList.add("ACTION_SEND_LOG_WEAR_LOCAL");
            }

            if (map.containsKey("ACTION_MANUAL_MAP_REQUEST_WEAR")) {
                updatedList.add("ACTION_MANUAL_MAP_REQUEST_WEAR");
            }

            // Same order as the hand level: store the step, then recompute
            // indicatorTransparencyLevel from it.
            if (map.containsKey("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL")) {
                Prefs.putInt(PREF_INDICATOR_TRANSPARENCY_LEVEL, map.getInt("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL"));
                updatedList.add("KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL");

                setIndicatorTransparencyLevel();
            }

            // The stored value is read back by isUnEnabled.
            if (map.containsKey("KEY_CONFIG_UN_ENABLED")) {
                Prefs.putBoolean(PREF_UN_ENABLED, map.getBoolean("KEY_CONFIG_UN_ENABLED"));
                updatedList.add("KEY_CONFIG_UN_ENABLED");
            }

            if (map.containsKey("KEY_CONFIG_UN_ACCENT_COLOR")) {
                Prefs.putInt(PREF_UN_ACCENT_COLOR, map.getInt("KEY_CONFIG_UN_ACCENT_COLOR"));
                updatedList.add("KEY_CONFIG_UN_ACCENT_COLOR");
            }

            if (map.containsKey("KEY_CONFIG_UN_MID_COLOR")) {
                Prefs.putInt(PREF_UN_MID_COLOR, map.getInt("KEY_CONFIG_UN_MID_COLOR"));
                updatedList.add("KEY_CONFIG_UN_MID_COLOR");
            }

            if (map.containsKey("KEY_CONFIG_UN_INNER_COLOR")) {
                Prefs.putInt(PREF_UN_INNER_COLOR, map.getInt("KEY_CONFIG_UN_INNER_COLOR"));
                updatedList.add("KEY_CONFIG_UN_INNER_COLOR");
            }

            if (map.containsKey("KEY_CONFIG_UN_TEXT_COLOR")) {
                Prefs.putInt(PREF_UN_TEXT_COLOR, map.getInt("KEY_CONFIG_UN_TEXT_COLOR"));
                updatedList.add("KEY_CONFIG_UN_TEXT_COLOR");
            }

            if (map.containsKey("KEY_CONFIG_UN_STYLE")) {
                Prefs.putInt(PREF_UN_STYLE, map.getInt("KEY_CONFIG_UN_STYLE"));
                updatedList.add("KEY_CONFIG_UN_STYLE");
            }

            if (map.containsKey("KEY_CONFIG_UN_POSITION")) {
                Prefs.putInt(PREF_UN_POSITION, map.getInt("KEY_CONFIG_UN_POSITION"));
                updatedList.add("KEY_CONFIG_UN_POSITION");
            }

            // Live edit is switched on in memory only; only setLiveEdit(false) turns it off.
            if (map.containsKey("ACTION_WATCH_LIVE_EDIT")) {
                setLiveEdit(true);
                updatedList.add("ACTION_WATCH_LIVE_EDIT");
            }

            // each listener gets this batch as it stands: a listener that stores a setting in turn
            // starts a new batch, which must not change what the others are told
            List<String> changed = new ArrayList<>(updatedList);
            // The listener list is copied as well, so a listener that adds or removes listeners
            // during its callback does not disturb this loop.
            for (OnConfigChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onConfigChanged(changed);
            }
        } else {

            // Logged only; no keys are collected and no listener is called.
            Log.d("H_WF", "BaseConfigManager setConfigUpdate data is null");
        }
    }

    /**
     * Receives the keys of one batch, which can include duplicates and keys that were only stored
     * generically.
     */
    public interface OnConfigChangedListener {
        void onConfigChanged(List<String> updatedKeys);
    }

    /**
     * Receives one setting as a key and its value.
     */
    public interface OnPushConfigChangeToPhoneListener {
        void onPushConfigChangeToPhone(String key, Object value);
    }

    /**
     * Sets the values the getters return before any batch arrives.
     */
    private void initInternalStates() {
        brightness = Prefs.getInt(PREF_BRIGHTNESS, 3);
        ambientContrastColor = Color.parseColor("#00FC84");
        autoLockShownCount = 0;

        // Both levels are derived here so their getters return valid alphas from construction on.
        setTransparencyLevel();
        setIndicatorTransparencyLevel();
    }

    /**
     * Reread on each call, with a default of true when never stored.
     */
    public boolean generateDefaultEventColor() {
        generateColorToDefaultEventColor = Prefs.getBoolean(PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR, true);
        return generateColorToDefaultEventColor;
    }

    private static final String SYNC_LAST_TIME_STAMP_KEY = "SYNC_LAST_TIME_STAMP_KEY";

    public void setSyncLastTimestamp() {
        // Uses the current wall-clock time in milliseconds.
        setSyncLastTimestamp(System.currentTimeMillis());
    }

    public void setSyncLastTimestamp(long time) {
        Prefs.putLong(SYNC_LAST_TIME_STAMP_KEY, time);
    }

    /**
     * Returns 0 when no sync has ever been recorded.
     */
    public long getSyncLastTimestamp() {
        return Prefs.getLong(SYNC_LAST_TIME_STAMP_KEY, 0);
    }

    public int getHandTransparencyLevel() {
        return handTransparencyLevel;
    }

    /**
     * Returns the raw step 0 to 10 as stored, default 10, rather than the derived alpha.
     */
    public int getHandTransparencyLevelValue() {
        return Prefs.getInt(PREF_HAND_TRANSPARENCY_LEVEL, 10);
    }

    /**
     * Maps the stored step to an alpha: 0 gives 0, 1 gives 30, and each further step adds 25, so 4
     * gives 105 and 10 gives 255. The default step 10 gives full opacity. Any other value, such as
     * 11 or -1, falls to NOT_TRANSPARENT, so an out-of-range step means opaque.
     */
    public void setTransparencyLevel() {
        int value = Prefs.getInt(PREF_HAND_TRANSPARENCY_LEVEL, 10);

        switch (value) {
            case 0:
                handTransparencyLevel = 0;
                break;
            case 1:
                handTransparencyLevel = 30;
                break;
            case 2:
                handTransparencyLevel = 55;
                break;
            case 3:
                handTransparencyLevel = 80;
                break;
            case 4:
                handTransparencyLevel = 105;
                break;
            case 5:
                handTransparencyLevel = 130;
                break;
            case 6:
                handTransparencyLevel = 155;
                break;
            case 7:
                handTransparencyLevel = 180;
                break;
            case 8:
                handTransparencyLevel = 205;
                break;
            case 9:
                handTransparencyLevel = 230;
                break;
            case 10:
                handTransparencyLevel = 255;
                break;
            default:
                handTransparencyLevel = NOT_TRANSPARENT;
                break;
        }
    }

    /**
     * True for any alpha below 255, that is for stored steps 0 through 9.
     */
    public boolean isIndicatorTransparent() {
        return getIndicatorTransparencyLevel() != NOT_TRANSPARENT;
    }

    public int getIndicatorTransparencyLevel() {
        return indicatorTransparencyLevel;
    }

    /**
     * Returns the raw stored step; when none is stored, the fallback comes from Const for the
     * argument 2.
     */
    public int getIndicatorTransparencyLevelValue() {
        return Prefs.getInt(PREF_INDICATOR_TRANSPARENCY_LEVEL, Const.getDefaultIndicatorTransparencyLevel(2));
    }

    /**
     * Uses the same step-to-alpha table as the hand level: for example step 2 gives 55, and an
     * out-of-range step gives 255.
     */
    public void setIndicatorTransparencyLevel() {
        int value = Prefs.getInt(PREF_INDICATOR_TRANSPARENCY_LEVEL, Const.getDefaultIndicatorTransparencyLevel(2));

        switch (value) {
            case 0:
                indicatorTransparencyLevel = 0;
                break;
            case 1:
                indicatorTransparencyLevel = 30;
                break;
            case 2:
                indicatorTransparencyLevel = 55;
                break;
            case 3:
                indicatorTransparencyLevel = 80;
                break;
            case 4:
                indicatorTransparencyLevel = 105;
                break;
            case 5:
                indicatorTransparencyLevel = 130;
                break;
            case 6:
                indicatorTransparencyLevel = 155;
                break;
            case 7:
                indicatorTransparencyLevel = 180;
                break;
            case 8:
                indicatorTransparencyLevel = 205;
                break;
            case 9:
                indicatorTransparencyLevel = 230;
                break;
            case 10:
                indicatorTransparencyLevel = 255;
                break;
            default:
                indicatorTransparencyLevel = NOT_TRANSPARENT;
                break;
        }
    }

    public boolean isLiveEdit() {
        return isLiveEdit;
    }

    public void setLiveEdit(boolean liveEdit) {
        isLiveEdit = liveEdit;
    }

    /**
     * Rereads the preference, default false, unless isLocalTest is set.
     */
    public boolean isBurnInProtectionEnabled() {
        if (!isLocalTest) {
            isBurnInProtectionEnabled = Prefs.getBoolean(PREF_IS_BURN_IN_PROTECTION_ENABLED, false);
        }
        return isBurnInProtectionEnabled;
    }

    /**
     * Defaults to true when never stored.
     */
    public boolean isUnEnabled() {
        unEnabled = Prefs.getBoolean(PREF_UN_ENABLED, true);
        return unEnabled;
    }

    /**
     * The stored value goes through Const.getTextColorFromValue before use, and the fallback
     * depends on styleId.
     */
    public int getUnTextColor(int styleId) {
        unTextColor = Const.getTextColorFromValue(Prefs.getInt(PREF_UN_TEXT_COLOR, Const.getDefaultUnTextColor(styleId)));
        return unTextColor;
    }

    /**
     * Unlike the text color, the stored value is returned as the color itself; only the fallback
     * depends on styleId.
     */
    public int getUnAccentColor(int styleId) {
        unAccentColor = Prefs.getInt(PREF_UN_ACCENT_COLOR, Const.getDefaultUnAccentColor(styleId));
        return unAccentColor;
    }

    /**
     * Defaults to black when never stored.
     */
    public int getUnMidCircleColor() {
        unMidColor = Prefs.getInt(PREF_UN_MID_COLOR, Color.BLACK);
        return unMidColor;
    }

    /**
     * Defaults to white when never stored.
     */
    public int getUnInnerCircleColor() {
        unInnerColor = Prefs.getInt(PREF_UN_INNER_COLOR, Color.WHITE);
        return unInnerColor;
    }

    /**
     * Defaults to 1 when never stored.
     */
    public int getUnStyle() {
        unStyle = Prefs.getInt(PREF_UN_STYLE, 1);
        return unStyle;
    }

    /**
     * Defaults to 0 when never stored.
     */
    public int getUnPosition() {
        unPosition = Prefs.getInt(PREF_UN_POSITION, 0);
        return unPosition;
    }

    public void changeDataForTest() {

    }

    /**
     * Defaults to false, so auto-lock is off until a batch enables it.
     */
    public boolean isAutoLockEnabled() {
        if (!isLocalTest) {
            autoLockEnabled = Prefs.getBoolean(PREF_AUTO_LOCK_ENABLED, false);
        }
        return autoLockEnabled;
    }

    /**
     * Defaults to true when never stored.
     */
    public boolean showAutoLockIcon() {
        if (!isLocalTest) {
            autoLockIconVisibilityEnabled = Prefs.getBoolean(PREF_AUTO_LOCK_ICON_SHOWN, true);
        }
        return autoLockIconVisibilityEnabled;
    }

    /**
     * Defaults to true when never stored.
     */
    public boolean showMenuIconAmbient() {
        if (!isLocalTest) {
            showMenuIconAmbient = Prefs.getBoolean(PREF_AMBIENT_MENU_ICON_SHOWN, true);
        }
        return showMenuIconAmbient;
    }

    /**
     * Defaults to false when never stored.
     */
    public boolean showQaLeftIconAmbient() {
        if (!isLocalTest) {
            showQaLeftIconAmbient = Prefs.getBoolean(PREF_AMBIENT_QA_LEFT_ICON_SHOWN, false);
        }
        return showQaLeftIconAmbient;
    }

    /**
     * Defaults to false when never stored.
     */
    public boolean showQaRightIconAmbient() {
        if (!isLocalTest) {
            showQaRightIconAmbient = Prefs.getBoolean(PREF_AMBIENT_QA_RIGHT_ICON_SHOWN, false);
        }
        return showQaRightIconAmbient;
    }

    /**
     * While auto-lock is off this overwrites the held state with -1, so after it is turned back on
     * the state stays -1 until setAutoLockState is called again.
     */
    public int getAutoLockState() {
        if (!isAutoLockEnabled()) {
            autoLockState = -1;
        }
        return autoLockState;
    }

    /**
     * Ignored while auto-lock is off, so a state set then is lost.
     */
    public void setAutoLockState(int autoLockState) {
        if (isAutoLockEnabled()) {
            this.autoLockState = autoLockState;
        }
    }

    public int getAutoLockShownCount() {
        return autoLockShownCount;
    }

    /**
     * No upper bound and no persistence; the count lives as long as this instance.
     */
    public void incrementAutoLockShownCount() {
        autoLockShownCount++;
    }

    /**
     * Defaults to true when never stored.
     */
    public boolean isQaMiddleEnabled() {
        middleQaEnabled = Prefs.getBoolean(PREF_QA_MIDDLE_ENABLED, true);
        return middleQaEnabled;
    }

    /**
     * Defaults to true when never stored.
     */
    public boolean showTopShortcuts() {
        showTopShortcuts = Prefs.getBoolean(PREF_SHOW_TOP_SHORTCUTS, true);
        return showTopShortcuts;
    }

    /**
     * The lost-connection switch defaults to false, while its notification and vibration options
     * below default to true.
     */
    public boolean isLostConnectionEnabled() {
        lostConnEnabled = Prefs.getBoolean(PREF_LOST_CONN_ENABLED, false);
        return lostConnEnabled;
    }

    public boolean isLostConnectionWithNotification() {
        lostConnWithNotification = Prefs.getBoolean(PREF_LOST_CONN_WITH_NOTIFICATION, true);
        return lostConnWithNotification;
    }

    public boolean isLostConnectionVibrationEnabled() {
        lostConnVibrationEnabled = Prefs.getBoolean(PREF_LOST_CONN_VIBRATION_ENABLED, true);
        return lostConnVibrationEnabled;
    }

    public boolean isLostConnectionVibrationNMEnabled() {
        lostConnVibrationNmEnabled = Prefs.getBoolean(PREF_LOST_CONN_VIBRATION_NM_ENABLED, true);
        return lostConnVibrationNmEnabled;
    }

    /**
     * Defaults to false when never stored.
     */
    public boolean fitKeepMeDisconnected() {
        fitKeepMeDisconnected = Prefs.getBoolean(PREF_FIT_KEEP_ME_DISCONNECTED, false);
        return fitKeepMeDisconnected;
    }

    /**
     * The full-hour switch defaults to false, while its sound and vibration options below all
     * default to true.
     */
    public boolean isFullHourNotificationEnabled() {
        fullHourEnabled = Prefs.getBoolean(PREF_FULL_HOUR_ENABLED, false);
        return fullHourEnabled;
    }

    public boolean isFullHourSoundEnabled() {
        fullHourSoundEnabled = Prefs.getBoolean(PREF_FULL_HOUR_SOUND_ENABLED, true);
        return fullHourSoundEnabled;
    }

    public boolean isFullHourSoundDndEnabled() {
        fullHourSoundDndEnabled = Prefs.getBoolean(PREF_FULL_HOUR_SOUND_DND_ENABLED, true);
        return fullHourSoundDndEnabled;
    }

    public boolean isFullHourSoundNmEnabled() {
        fullHourSoundNmEnabled = Prefs.getBoolean(PREF_FULL_HOUR_SOUND_NM_ENABLED, true);
        return fullHourSoundNmEnabled;
    }

    public boolean isFullHourSoundChargerEnabled() {
        fullHourSoundChargerEnabled = Prefs.getBoolean(PREF_FULL_HOUR_SOUND_CHARGER_ENABLED, true);
        return fullHourSoundChargerEnabled;
    }

    public boolean isFullHourVibrationEnabled() {
        fullHourVibrationEnabled = Prefs.getBoolean(PREF_FULL_HOUR_VIBRATION_ENABLED, true);
        return fullHourVibrationEnabled;
    }

    public boolean isFullHourVibrationDndEnabled() {
        fullHourVibrationDndEnabled = Prefs.getBoolean(PREF_FULL_HOUR_VIBRATION_DND_ENABLED, true);
        return fullHourVibrationDndEnabled;
    }

    public boolean isFullHourVibrationNmEnabled() {
        fullHourVibrationNmEnabled = Prefs.getBoolean(PREF_FULL_HOUR_VIBRATION_NM_ENABLED, true);
        return fullHourVibrationNmEnabled;
    }

    public boolean isFullHourVibrationChargerEnabled() {
        fullHourVibrationChargerEnabled = Prefs.getBoolean(PREF_FULL_HOUR_VIBRATION_CHARGER_ENABLED, true);
        return fullHourVibrationChargerEnabled;
    }

    /**
     * Defaults to true when never stored.
     */
    public boolean isNoDataRenderEnabled() {
        isNoDataRenderEnabled = Prefs.getBoolean(PREF_COMPLICATION_NO_DATA_RENDER_ENABLED, true);
        return isNoDataRenderEnabled;
    }

    /**
     * Also requires an SDK level above M, so on M and earlier this is false whatever is stored.
     */
    public boolean isExtendedLauncherEnabled() {
        extendedLauncher = Prefs.getBoolean(PREF_EXTENDED_LAUNCHER_ENABLED, true) &&
                Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
        return extendedLauncher;
    }

    /**
     * Defaults to false when never stored.
     */
    public boolean isContrastAmbientColor() {
        isContrastAmbientColor = Prefs.getBoolean(PREF_AMBIENT_CONTRAST_COLOR_ENABLED, false);
        return isContrastAmbientColor;
    }

    /**
     * Reads the preference directly instead of through isContrastAmbientColor, so that getter's
     * field is not updated by this call.
     */
    public int getAmbientHandColor() {
        if (Prefs.getBoolean(PREF_AMBIENT_CONTRAST_COLOR_ENABLED, false)) {
            return ambientContrastColor;
        }

        return Color.WHITE;
    }

    /**
     * This preference is written only through setBrightnessControlViaApp, not by setConfigUpdate.
     */
    public boolean isBrightnessControlViaApp() {
        brightnessControlViaApp = Prefs.getBoolean(PREF_BRIGHTNESS_CONTROL_VIA_APP, false);
        return brightnessControlViaApp;
    }

    public void setBrightnessControlViaApp(boolean brightnessControlViaApp) {
        Prefs.putBoolean(PREF_BRIGHTNESS_CONTROL_VIA_APP, brightnessControlViaApp);
        this.brightnessControlViaApp = brightnessControlViaApp;
    }

    /**
     * Rereads the preference, default false, unless isLocalTest is set.
     */
    public boolean isPeekCardTranslucentAmbient() {
        if (!isLocalTest) {
            peekCardTranslucentAmbient = Prefs.getBoolean(PREF_PEEK_CARD_TRANSLUCENT_AMBIENT, false);
        }
        return peekCardTranslucentAmbient;
    }

    /**
     * Defaults to 1 when never stored.
     */
    public int getBrightnessLevelNightMode() {
        if (!isLocalTest) {
            brightnessLevelNightMode = Prefs.getInt(PREF_BRIGHTNESS_LEVEL_NIGHT_MODE, 1);
        }
        return brightnessLevelNightMode;
    }

    /**
     * Defaults to 11 when never stored.
     */
    public int getBrightnessLevelNightModeAmbient() {
        if (!isLocalTest) {
            brightnessLevelNightModeAmbient = Prefs.getInt(PREF_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT, 11);
        }
        return brightnessLevelNightModeAmbient;
    }

    /**
     * Shifts the stored level 1 to 5 down to 0 to 4. Anything else gives 0, so the default 1 and
     * an out-of-range 7 both give 0.
     */
    public int getBrightnessLevelNightModeVal() {
        switch (getBrightnessLevelNightMode()) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
        }

        return 0;
    }

    /**
     * Defaults to 11 when never stored, the same as the night-mode ambient level.
     */
    public int getBrightnessLevelAmbient() {
        if (!isLocalTest) {
            brightnessLevelAmbient = Prefs.getInt(PREF_BRIGHTNESS_LEVEL_AMBIENT, 11);
        }
        return brightnessLevelAmbient;
    }

    /**
     * Shifted by one before matching, so transType 0 gives alpha 191, 1 gives 145, 2 gives 100 and
     * 3 gives 45. Any other value, including negatives, gives alpha 0. The RGB part of color is
     * kept; only the alpha is replaced.
     */
    public int getBrightnessColorAlfaForInteractiveColor(int color, int transType) {
        switch (transType + 1) {
            case 1:
                return ColorUtils.setAlphaComponent(color, 191);
            case 2:
                return ColorUtils.setAlphaComponent(color, 145);
            case 3:
                return ColorUtils.setAlphaComponent(color, 100);
            case 4:
                return ColorUtils.setAlphaComponent(color, 45);
            default:
                return ColorUtils.setAlphaComponent(color, 0);
        }
    }

    /**
     * brightness from 1 to 10, any other value gives a fully transparent color
     */
    public int getBrightnessColorAlfaForColor(int color, int brightness) {
        // Each step lowers the alpha by 25 from 250, so brightness 3 gives 200 and 10 gives 25.
        switch (brightness) {
            case 1:
                return ColorUtils.setAlphaComponent(color, 250);
            case 2:
                return ColorUtils.setAlphaComponent(color, 225);
            case 3:
                return ColorUtils.setAlphaComponent(color, 200);
            case 4:
                return ColorUtils.setAlphaComponent(color, 175);
            case 5:
                return ColorUtils.setAlphaComponent(color, 150);
            case 6:
                return ColorUtils.setAlphaComponent(color, 125);
            case 7:
                return ColorUtils.setAlphaComponent(color, 100);
            case 8:
                return ColorUtils.setAlphaComponent(color, 75);
            case 9:
                return ColorUtils.setAlphaComponent(color, 50);
            case 10:
                return ColorUtils.setAlphaComponent(color, 25);
            default:
                return ColorUtils.setAlphaComponent(color, 0);
        }
    }

    /**
     * Defaults to 1 when never stored.
     */
    public int getOutlineSelected() {
        if (!isLocalTest) {
            outlineSelected = Prefs.getInt(PREF_OUTLINE_SELECTED, 1);
        }
        return outlineSelected;
    }

    /**
     * Same table as getBrightnessLevelNightModeVal, but applied to the given value: 3 gives 2,
     * while 6 or 0 gives 0.
     */
    public int getBrightnessLevelOverlay(int brightness) {
        switch (brightness) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
        }

        return 0;
    }

    /**
     * Prefix of the icon resource names; public and non-final, so a subclass can override it.
     */
    public String getDefaultIconPrefix() {
        return "ic_w_";
    }

    /**
     * Returns null here, so callers must handle null unless a subclass overrides this.
     */
    public ComponentName getWatchFaceComponent() {
        return null;
    }

    /**
     * Returns false in this class; a subclass can override it.
     */
    public boolean isStandaloneApp() {
        return false;
    }

}
