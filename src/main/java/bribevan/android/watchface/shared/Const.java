package bribevan.android.watchface.shared;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import bribevan.android.watchface.shared.model.ConfigItem;
import bribevan.android.watchface.shared.model.CustomTimeZone;
import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.LauncherItem;
import bribevan.android.watchface.shared.model.LocaleItem;
import bribevan.android.watchface.shared.util.WeatherHandler;

/**
 * Constants and defaults shared by the watch face, its settings screens and the phone companion.
 * The per-context defaults take the context id of the watch face variant (1 to 25); the phone
 * always passes 2, and the defaults for 2 are the ones the phone's own screen uses, so both sides
 * show the same value for a setting that was never written.
 */
public class Const {

    /**
     * Every log helper below writes under this one tag, with its area as a prefix of the message.
     */
    public static final String TAG = "H_WF";

    /* Settings defaults that do not depend on the context */
    public static final boolean DEFAULT_UNIT_IN_CELSIUS = true;
    public static final boolean DEFAULT_SPEED_UNIT_IN_METRIC = true;
    public static final boolean DEFAULT_CLASSIC_SMOOTH_SECOND = false;
    public static final boolean DEFAULT_ENABLE_TOUCH_FEEDBACK = true;
    public static final boolean IS_ANIMATION_ENABLED = true;
    /**
     * ARGB with alpha FF, so the colour is fully opaque.
     */
    public static final int DEFAULT_COLOR_BLUE = 0xFF2196F3;
    /**
     * 14400000 = 4 × 60 × 60 × 1000, which is 4 hours in milliseconds.
     */
    public static final long DEFAULT_WEATHER_UPDATE_INTERVAL = 14400000L;

    /* Logging switches */
    public static final boolean LOG_WEATHER = true;
    public static final boolean LOG_FIT = true;
    public static final boolean LOG_BILLING = true;
    public static final boolean LOG_LOCATION = true;
    public static final boolean LOG_DEMO = true;
    public static final boolean LOG_PHOTO_PUSH = true;

    /* The keys the settings are stored under that have no literal in the callers' defaults */
    public static final String KEY_CONFIG_PREMIUM_UNLOCKED = "KEY_CONFIG_PREMIUM_UNLOCKED";

    /**
     * No instances; everything here is static.
     */
    private Const() {
    }

    //---------------------------------------------------------------------------------------------
    // logging

    public static void logWeather(String message) {
        log(LOG_WEATHER, "WEATHER", message);
    }

    public static void logFit(String message) {
        log(LOG_FIT, "FIT", message);
    }

    public static void logBilling(String message) {
        log(LOG_BILLING, "BILLING", message);
    }

    public static void logLocation(String message) {
        log(LOG_LOCATION, "LOCATION", message);
    }

    public static void logDemo(String message) {
        log(LOG_DEMO, "DEMO", message);
    }

    public static void logPhotoPush(String message) {
        log(LOG_PHOTO_PUSH, "PHOTO_PUSH", message);
    }

    /**
     * The message is built by the caller before this check, even when the flag is false. The
     * output reads like "WEATHER " followed by the message.
     */
    private static void log(boolean enabled, String area, String message) {
        if (enabled) {
            Log.d(TAG, area + " " + message);
        }
    }

    //---------------------------------------------------------------------------------------------
    // application

    /**
     * The code of the watch face variant, used in the push topic name "app_" + code.
     */
    public static String getAppCode(int contextId) {
        // %02d pads to two digits: 2 gives "wf02", 25 gives "wf25", and 100 gives "wf100".
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(java.util.Locale.US, "wf%02d", contextId);
    }

    /**
     * Faces with the extra indicators (slots 1 to 11 and the capsule) besides the left, middle and
     * right ones: the contexts IndicatorConfigActivity lists complication ids for.
     */
    public static boolean hasMoreComplications(int contextId) {
        // True for 10 and for 12 to 25. False for 11 and for anything below 10 or above 25.
        return contextId >= 10 && contextId != 11 && contextId <= 25;
    }

    /**
     * Faces with the left and right quick-action rows besides the middle one. The phone's screen
     * (context 2) shows all three rows.
     */
    public static boolean hasMoreQa(int contextId) {
        // Only contexts 1 to 7 return true; every other id returns false.
        switch (contextId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return true;
            default:
                return false;
        }
    }

    //---------------------------------------------------------------------------------------------
    // per-context defaults

    /** Numbers colour code: 0 black, 1 white, 2 accent. */
    public static int getDefaultNumbersColor(int contextId) {
        // This and the other per-context defaults below return the same value for every context
        // id.
        return 1;
    }

    /** Marker colour code: 0 black, 1 white, 2 accent. */
    public static int getDefaultMarkerColor(int contextId) {
        return 1;
    }

    /** Seconds hand colour code: 0 black, 1 white, 2 accent. */
    public static int getDefaultSecondColor(int contextId) {
        return 2;
    }

    /** Outer hand colour code: 1 dark grey, 2 light grey, 3 white. */
    public static int getDefaultHandOuterColor(int contextId) {
        return 1;
    }

    /** Inner hand colour (KEY_CONFIG_HAND_TYPE): 1 black, 2 white, 3 accent. */
    public static int getDefaultHandInnerColor(int contextId) {
        return 1;
    }

    /** Hand style: 1 or 2. */
    public static int getDefaultHandStyle(int contextId) {
        return 1;
    }

    /** Dial numbers: 0 minutes, 1 hours, 2 nothing. */
    public static int getDefaultDialType(int contextId) {
        return 0;
    }

    /** Time text size: 1 normal, 2 large, 3 extra large. */
    public static int getDefaultTimeTextSizeColor(int contextId) {
        return 1;
    }

    public static int getDefaultStripeStyle(int contextId) {
        return 1;
    }

    public static boolean getDefaultUseTrueBlack(int contextId) {
        return false;
    }

    public static boolean getDefaultBgAmbient(int contextId) {
        return true;
    }

    public static boolean getAmbientDefaultUseDarkBgForIndicator(int contextId) {
        return true;
    }

    /**
     * The indicator transparency step, 0 (transparent) to 10 (opaque).
     */
    public static int getDefaultIndicatorTransparencyLevel(int contextId) {
        return 10;
    }

    /** The id of the default date format in getDateFormatList(). */
    public static int getDefaultDateFormat(int contextId) {
        return 1;
    }

    /**
     * The default date format of the left (position 1) or right (position 2) date of the faces
     * with two dates, an id in getDateFormatShortestList().
     */
    public static int getDefaultDateFormat(int contextId, int position) {
        // Position 2 gives 17 ("d"). Position 1, or any other position, gives 16 ("EEE").
        return position == 2 ? 17 : 16;
    }

    /**
     * The default action of a launch bar slot, the same the phone's screen uses.
     */
    public static String getDefaultLaunchBarItem(int contextId, String key) {
        // This check must come first, because a switch on a null String throws
        // NullPointerException. A null or empty key gives null, like an unknown key.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        switch (key) {
            case "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT":
                return "WATCH_ACTION_WATCH_FACE_SETTINGS";
            case "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID":
                return "WATCH_APP_MY_PHONE_DIALER";
            case "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT":
                return "VIEW_MY_TOGGLES";
            case "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT":
                return "PHONE_ACTION_DECREASE_VOLUME";
            case "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT":
                return "PHONE_ACTION_INCREASE_VOLUME";
            default:
                return null;
        }
    }

    /** Text colour code of the "UN" indicator style: 1 black, 2 white. */
    public static int getDefaultUnTextColor(int styleId) {
        // Style 2 gets 1 (black); every other style gets 2 (white).
        return styleId == 2 ? 1 : 2;
    }

    public static int getDefaultUnAccentColor(int styleId) {
        // Style 2 gets white; every other style gets the default blue. This pairs with the text
        // colour above.
        return styleId == 2 ? Color.WHITE : DEFAULT_COLOR_BLUE;
    }

    /**
     * Turns a stored text colour code (1 black, 2 white, as TextColorConfigListActivity returns
     * them) into a colour; any other code gives white.
     */
    public static int getTextColorFromValue(int value) {
        // For example, 1 gives Color.BLACK, while 2, 0 or 3 give Color.WHITE.
        return value == 1 ? Color.BLACK : Color.WHITE;
    }

    //---------------------------------------------------------------------------------------------
    // lists

    /**
     * The tap actions a shortcut may take, with icons of the given prefix ("ic_w_" or "ic_g_").
     */
    public static List<LauncherItem> getDefaultActionList(String iconPrefix, Context ctx) {
        // A key that TapAction turns into null is left out, so the list may be shorter than
        // getDefaultActionKeys(). The order follows the keys.
        List<LauncherItem> list = new ArrayList<>();
        for (String key : TapAction.getDefaultActionKeys()) {
            LauncherItem item = TapAction.getItem(ctx, key, iconPrefix);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The ids are stored as the date-format settings and parsed from text in dateFormats. An
     * existing id must keep its pattern. The short lists are chosen by id range, so a new format
     * needs an id inside the right range.
     */
    private static final String[][] DATE_FORMATS = {
            {"1", "EEE, d MMM"},
            {"2", "EEE, MMM d"},
            {"3", "EEEE, d MMMM"},
            {"4", "EEEE, MMMM d"},
            {"5", "d MMM yyyy"},
            {"6", "MMM d, yyyy"},
            {"7", "d.M.yyyy"},
            {"8", "M/d/yyyy"},
            {"9", "dd.MM.yyyy"},
            {"10", "MM/dd/yyyy"},
            {"11", "yyyy-MM-dd"},
            {"12", "d MMMM"},
            {"13", "MMMM d"},
            {"14", "EEE d"},
            {"15", "d.M."},
            {"16", "EEE"},
            {"17", "d"},
            {"18", "MMM"},
    };

    /** Every date format, ids 1 to 18. */
    public static List<DateFormatItem> getDateFormatList() {
        return dateFormats(1, 18);
    }

    /** The formats that fit the smaller date fields, ids 12 to 18. */
    public static List<DateFormatItem> getDateFormatShortList() {
        return dateFormats(12, 18);
    }

    /** The formats of one or two short words, ids 14 to 18. */
    public static List<DateFormatItem> getDateFormatShortestList() {
        return dateFormats(14, 18);
    }

    /**
     * Both bounds are inclusive, and the order follows the table. For example, (14, 18) gives EEE
     * d, d.M., EEE, d and MMM. An empty range gives an empty list.
     */
    private static List<DateFormatItem> dateFormats(int fromId, int toId) {
        List<DateFormatItem> list = new ArrayList<>();
        for (String[] format : DATE_FORMATS) {
            int id = Integer.parseInt(format[0]);
            if (id >= fromId && id <= toId) {
                list.add(new DateFormatItem(id, format[1]));
            }
        }
        return list;
    }

    /**
     * The third column is an IANA zone id. The short label in the second column is not unique: GST
     * and CST each appear twice, and GMT is used for both 13 and 15. Ids are stored as settings,
     * so an existing id must keep its zone.
     */
    private static final String[][] TIME_ZONES = {
            {"1", "HST", "Pacific/Honolulu"},
            {"2", "AKST", "America/Anchorage"},
            {"3", "PST", "America/Los_Angeles"},
            {"4", "MST", "America/Denver"},
            {"5", "CST", "America/Chicago"},
            {"6", "EST", "America/New_York"},
            {"7", "AST", "America/Halifax"},
            {"8", "BRT", "America/Sao_Paulo"},
            {"9", "ART", "America/Argentina/Buenos_Aires"},
            {"10", "GST", "Atlantic/South_Georgia"},
            {"11", "AZOT", "Atlantic/Azores"},
            {"12", "WET", "Europe/Lisbon"},
            {"13", "GMT", "Europe/London"},
            {"14", "UTC", "UTC"},
            {"15", "GMT", "GMT"},
            {"16", "CET", "Europe/Paris"},
            {"17", "EET", "Europe/Athens"},
            {"18", "MSK", "Europe/Moscow"},
            {"19", "GST", "Asia/Dubai"},
            {"20", "PKT", "Asia/Karachi"},
            {"21", "IST", "Asia/Kolkata"},
            {"22", "ICT", "Asia/Bangkok"},
            {"23", "CST", "Asia/Shanghai"},
            {"24", "JST", "Asia/Tokyo"},
            {"25", "AEST", "Australia/Sydney"},
            {"26", "NZST", "Pacific/Auckland"},
    };

    /** The second time zones the face can show; id 15 (GMT) is the default. */
    public static List<CustomTimeZone> getTimeZoneList() {
        // A new list is built on every call, so callers may change it.
        List<CustomTimeZone> list = new ArrayList<>();
        for (String[] zone : TIME_ZONES) {
            list.add(new CustomTimeZone(Integer.parseInt(zone[0]), zone[1], zone[2]));
        }
        return list;
    }

    /**
     * Language codes with each language's name in that language. "en" matches the
     * KEY_CONFIG_SELECTED_LOCALIZATION default.
     */
    private static final String[][] LANGUAGES = {
            {"en", "English"},
            {"de", "Deutsch"},
            {"fr", "Français"},
            {"es", "Español"},
            {"it", "Italiano"},
            {"pt", "Português"},
            {"nl", "Nederlands"},
            {"pl", "Polski"},
            {"cs", "Čeština"},
            {"sk", "Slovenčina"},
            {"ru", "Русский"},
    };

    /** The languages the face can be switched to; "en" is the default. */
    public static List<LocaleItem> getAvailableLanguagesForApp(int contextId) {
        // The context id is not read; every face gets the same list, new on each call.
        List<LocaleItem> list = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            list.add(new LocaleItem(language[0], language[1]));
        }
        return list;
    }

    /** The labels of getAvailableLanguagesForApp, comma separated, for a sentence. */
    public static String getSupportedLanguages(int contextId) {
        // The comma is added only between labels, giving "English, Deutsch, Français, …" with
        // nothing after the last label.
        StringBuilder sb = new StringBuilder();
        for (LocaleItem item : getAvailableLanguagesForApp(contextId)) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(item.getLabel());
        }
        return sb.toString();
    }

    //---------------------------------------------------------------------------------------------
    // settings

    /**
     * Every setting the screens read, with the default their readers use when nothing is stored,
     * and whether a preset may save it. Where the readers disagree, the default is the one the
     * settings screens show (for context 2 the watch's Const defaults equal the phone's literals):
     * KEY_CONFIG_SHOW_GRADIENT true (AnalogWfConfigActivity alone reads false),
     * KEY_CONFIG_MARKER_COLOR getDefaultMarkerColor. A null default means the readers have no
     * fixed one (a face-dependent colour resource, an empty slot); such a key is saved only when it
     * was written. The unlock state, the user's location and the push subscription are never saved.
     */
    public static List<ConfigItem> getConfigKeyList(int contextId) {
        // A new list is built on every call. Entries built through add() may be saved in a preset.
        List<ConfigItem> l = new ArrayList<>();
        // colours and look
        add(l, "CONFIG_ACCENT_COLOR", null);
        add(l, "KEY_CONFIG_BG_COLOR", null);
        add(l, "KEY_CONFIG_BOTTOM_BAR_COLOR", null);
        add(l, "KEY_CONFIG_SECOND_OUTLINE_COLOR", null);
        add(l, "KEY_CONFIG_NUMBERS_COLOR", getDefaultNumbersColor(contextId));
        add(l, "KEY_CONFIG_MARKER_COLOR", getDefaultMarkerColor(contextId));
        add(l, "KEY_CONFIG_SECONDS_COLOR", getDefaultSecondColor(contextId));
        add(l, "KEY_CONFIG_HAND_OUTER_COLOR", getDefaultHandOuterColor(contextId));
        add(l, "KEY_CONFIG_HAND_TYPE", getDefaultHandInnerColor(contextId));
        add(l, "KEY_CONFIG_CLOCK_HAND_STYLE", getDefaultHandStyle(contextId));
        // This key is separate from KEY_CONFIG_CLOCK_HAND_STYLE; both default to 1.
        add(l, "KEY_CONFIG_HAND_STYLE", 1);
        add(l, "KEY_CONFIG_DIAL_TYPE", getDefaultDialType(contextId));
        add(l, "KEY_CONFIG_TIME_TEXT_SIZE", getDefaultTimeTextSizeColor(contextId));
        add(l, "KEY_CONFIG_STRIPE_STYLE", getDefaultStripeStyle(contextId));
        add(l, "KEY_CONFIG_USE_TRUE_BLACK", getDefaultUseTrueBlack(contextId));
        add(l, "KEY_CONFIG_INDICATOR_TRANSPARENCY_LEVEL", getDefaultIndicatorTransparencyLevel(contextId));
        add(l, "KEY_CONFIG_HAND_TRANSPARENCY_LEVEL", 10);
        add(l, "KEY_CONFIG_ADAPTIVE_HAND_TRANSPARENCY", false);
        // These three are full ARGB colour ints, not the small codes used by the keys above.
        add(l, "KEY_CONFIG_CURRENT_TIME_INDICATOR_COLOR", DEFAULT_COLOR_BLUE);
        add(l, "KEY_CONFIG_MESSAGE_BAR_BORDER_COLOR", Color.BLACK);
        add(l, "KEY_CONFIG_MESSAGE_BAR_COLOR", Color.WHITE);
        // A text colour code: 1 is black, as getTextColorFromValue reads it.
        add(l, "KEY_CONFIG_TEXT_COLOR", 1);
        add(l, "KEY_CONFIG_ICON_COLOR", 0);
        add(l, "KEY_CONFIG_INDICATOR_BG_COLOR", 1);
        add(l, "KEY_CONFIG_INDICATOR_RING_STYLE", 1);
        add(l, "KEY_CONFIG_INDICATOR_SIZE", 1);
        add(l, "KEY_CONFIG_SHORTCUT_SIZE", 1);
        add(l, "KEY_CONFIG_DATE_TEXT_SIZE", 1);
        add(l, "KEY_CONFIG_FONT_STYLE", 1);
        add(l, "KEY_CONFIG_BOLDER_FONT_DATE", false);
        add(l, "KEY_CONFIG_MARKER_STYLE", 1);
        add(l, "KEY_CONFIG_MARKER_HOUR_STYLE", 1);
        add(l, "KEY_CONFIG_MARKER_MINUTE_STYLE", 1);
        add(l, "KEY_CONFIG_OUTER_RING_STYLE", 1);
        add(l, "KEY_CONFIG_HOUR_COUNT_STYLE", 1);
        add(l, "KEY_CONFIG_SKY_MODE_STYLE", 1);
        add(l, "KEY_CONFIG_EVENT_MARKER_STYLE", 2);
        add(l, "KEY_CONFIG_SELECTED_OUTLINE", 1);
        add(l, "KEY_CONFIG_SAFE_ACCENT_COLOR", true);
        add(l, "KEY_CONFIG_ENABLE_HANDS_SHADOW", true);
        add(l, "KEY_CONFIG_ENABLE_GRAYSCALE_FOR_OLED", true);
        add(l, "KEY_CONFIG_DIFFERENT_BAR_COLOR", false);
        add(l, "KEY_CONFIG_DIFFERENT_BORDER_COLOR", false);
        add(l, "KEY_CONFIG_BOTTOM_BAR_INDICATOR_COLOR", true);
        add(l, "KEY_CONFIG_HIDE_BG_PATTERN", false);
        add(l, "KEY_CONFIG_HIDE_BOTTOM_BAR", false);
        add(l, "KEY_CONFIG_HIDE_BOTTOM_BAR_AMBIENT", false);
        add(l, "KEY_CONFIG_SHOW_GRADIENT", true);
        add(l, "KEY_CONFIG_SHOW_DATE", true);
        add(l, "KEY_CONFIG_SHOW_DIGITAL_CLOCK", true);
        add(l, "KEY_CONFIG_SHOW_WATCH_HANDS", true);
        add(l, "KEY_CONFIG_SHOW_SECONDS_HANDS", true);
        add(l, "KEY_CONFIG_SHOW_SECONDS_OUTLINE", true);
        add(l, "KEY_CONFIG_SHOW_OUTER_RING", true);
        add(l, "KEY_CONFIG_SHOW_TOP_SHORTCUTS", true);
        add(l, "KEY_CONFIG_SHOW_LEFT_INDICATOR", true);
        add(l, "KEY_CONFIG_SHOW_MID_INDICATOR", true);
        add(l, "KEY_CONFIG_SHOW_RIGHT_INDICATOR", true);
        add(l, "KEY_CONFIG_SHOW_INDICATOR_OUTER_RING", true);
        add(l, "KEY_CONFIG_SHOW_INDICATOR_ACCENT_RING", true);
        add(l, "KEY_CONFIG_SHOW_INDICATOR_ACCENT_TEXT_ICON", false);
        add(l, "KEY_CONFIG_SHOW_INDICATOR_CAPSULE", true);
        add(l, "KEY_CONFIG_SHOW_INDICATOR_AMBIENT_CAPSULE", true);
        // Each of slots 1 to 11 gets a show key. Slot 6 has no ambient key, so the loop adds 11 +
        // 10 = 21 keys.
        for (int i = 1; i <= 11; i++) {
            add(l, "KEY_CONFIG_SHOW_INDICATOR_" + i, true);
            if (i != 6) {
                add(l, "KEY_CONFIG_SHOW_INDICATOR_AMBIENT_" + i, true);
            }
        }
        add(l, "KEY_CONFIG_TIME_POSITION", 1);
        add(l, "CONFIG_SMOOTH_SECOND", DEFAULT_CLASSIC_SMOOTH_SECOND);
        add(l, "CONFIG_ENABLE_ANIMATIONS", IS_ANIMATION_ENABLED);
        add(l, "KEY_CONFIG_ANIMATION_PUMPKIN", true);
        add(l, "KEY_CONFIG_ANIMATION_SPIDER", true);
        add(l, "KEY_CONFIG_ANIMATION_SUN_MOON", true);
        add(l, "KEY_CONFIG_ANIMATION_WINDOW", true);
        add(l, "KEY_CONFIG_ANIMATION_WITCH", false);
        add(l, "KEY_CONFIG_ANIMATION_ENABLED", true);
        add(l, "KEY_CONFIG_ANIMATION_SPEED", 1);
        add(l, "KEY_CONFIG_ANIMATION_STYLE", 1);
        // Adds seven keys, from KEY_CONFIG_ANIMATION_COMET to KEY_CONFIG_ANIMATION_WATER, all
        // defaulting to true.
        for (String animation : new String[]{"COMET", "SMOKE", "REINDEER", "SNOWMAN", "STAR", "TREE_LIGHT", "WATER"}) {
            add(l, "KEY_CONFIG_ANIMATION_" + animation, true);
        }
        add(l, "KEY_CONFIG_CAMERA_SPEED", 1);
        add(l, "KEY_CONFIG_MANUAL_CAMERA", false);
        // An empty string, not null, so these two keys count as having a fixed default.
        add(l, "KEY_CONFIG_CHRISTMAS_DAY", "");
        add(l, "KEY_CONFIG_NEW_YEARS_DAY", "");
        // ambient
        add(l, "KEY_CONFIG_AMBIENT_BG_COLOR_DARK", getDefaultBgAmbient(contextId));
        add(l, "KEY_CONFIG_AMBIENT_DARK_BG_FOR_INDICATOR", getAmbientDefaultUseDarkBgForIndicator(contextId));
        add(l, "KEY_CONFIG_AMBIENT_CONTRAST_WATCH_HAND", false);
        add(l, "KEY_CONFIG_AMBIENT_DATE_TEXT_SIZE", 1);
        add(l, "KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", 1);
        add(l, "KEY_CONFIG_AMBIENT_TIME_POSITION", 1);
        add(l, "KEY_CONFIG_AMBIENT_HIDE_EVENTS", false);
        add(l, "KEY_CONFIG_AMBIENT_HIDE_EVENT_MARKERS", false);
        add(l, "KEY_CONFIG_AMBIENT_MENU_ICON_SHOWN", true);
        add(l, "KEY_CONFIG_AMBIENT_QA_LEFT_ENABLED", false);
        add(l, "KEY_CONFIG_AMBIENT_QA_RIGHT_ENABLED", false);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_BLACK_BG_INSTEAD_OF_IMAGE", false);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_DATE", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_DIGITAL_CLOCK", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_GRADIENT", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_LEFT_INDICATOR", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_MARKERS", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_MID_INDICATOR", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_NUMBERS", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_RIGHT_INDICATOR", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_TOP_SHORTCUTS", true);
        add(l, "KEY_CONFIG_AMBIENT_SHOW_WATCH_HANDS", true);
        add(l, "KEY_CONFIG_BURN_IN_PROTECTION_ENABLED", false);
        add(l, "KEY_CONFIG_PEEK_CARD_TRANSLUCENT_AMBIENT", false);
        add(l, "KEY_CONFIG_BRIGHTNESS_LEVEL_AMBIENT", 11);
        add(l, "KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE", 1);
        add(l, "KEY_CONFIG_BRIGHTNESS_LEVEL_NIGHT_MODE_AMBIENT", 11);
        // night mode
        add(l, "KEY_CONFIG_NIGHT_MODE_AUTOMATIC", false);
        // 21600000 = 6 × 3600000 and 72000000 = 20 × 3600000. The L suffix makes both defaults
        // Long, not Integer.
        add(l, "KEY_CONFIG_NIGHT_MODE_AUTOMATIC_FROM", 21600000L);
        add(l, "KEY_CONFIG_NIGHT_MODE_AUTOMATIC_TO", 72000000L);
        add(l, "KEY_CONFIG_NIGHT_MODE_DECREASE_BRIGHTNESS", true);
        // shortcuts, launcher, quick actions and indicators
        add(l, "KEY_CONFIG_SHORTCUT_1", "WATCH_ACTION_SETTINGS");
        add(l, "KEY_CONFIG_SHORTCUT_2", "VIEW_MY_DAY_WEEK_STATS");
        // Defaults come from getDefaultLaunchBarItem, so these names must match its case labels
        // exactly. A name that does not match gets a null default.
        String[] lbKeys = {"KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID",
                "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT",
                "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT"};
        for (String key : lbKeys) {
            add(l, key, getDefaultLaunchBarItem(contextId, key));
        }
        String[] qaDefaults = {"PHONE_ACTION_DECREASE_VOLUME", "PHONE_ACTION_INCREASE_VOLUME",
                "VIEW_MY_DEVICE_USAGE", "WATCH_APP_FLASHLIGHT"};
        // 3 rows × 4 slots = 12 keys: KEY_CONFIG_QA_SHORTCUT_1 for the unprefixed row, then
        // KEY_CONFIG_QA_LEFT_SHORTCUT_1, and so on. Every row gets the same four defaults in slot
        // order.
        for (String row : new String[]{"", "LEFT_", "RIGHT_"}) {
            for (int i = 1; i <= 4; i++) {
                add(l, "KEY_CONFIG_QA_" + row + "SHORTCUT_" + i, qaDefaults[i - 1]);
            }
        }
        add(l, "KEY_CONFIG_QA_LEFT_ENABLED", false);
        add(l, "KEY_CONFIG_QA_MIDDLE_ENABLED", true);
        add(l, "KEY_CONFIG_QA_RIGHT_ENABLED", false);
        add(l, "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT", "MY_BATTERY_1");
        add(l, "KEY_CONFIG_INDICATOR_SHORTCUT_MID", "MY_FIT_STEPS");
        add(l, "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT", "VIEW_MY_WEATHER");
        add(l, "KEY_CONFIG_INDICATOR_SHORTCUT_CAPSULE", null);
        // the "UN" indicator style (BaseConfigManager)
        add(l, "KEY_CONFIG_UN_ENABLED", true);
        add(l, "KEY_CONFIG_UN_STYLE", 1);
        add(l, "KEY_CONFIG_UN_POSITION", 0);
        // These are the defaults for style 1, which is the KEY_CONFIG_UN_STYLE default: text 2
        // (white) and the default blue accent. They are tied to that style id.
        add(l, "KEY_CONFIG_UN_TEXT_COLOR", getDefaultUnTextColor(1));
        add(l, "KEY_CONFIG_UN_ACCENT_COLOR", getDefaultUnAccentColor(1));
        add(l, "KEY_CONFIG_UN_MID_COLOR", Color.BLACK);
        add(l, "KEY_CONFIG_UN_INNER_COLOR", Color.WHITE);
        // Slots 1 to 11 except 6, so ten keys, none with a fixed action.
        for (int i = 1; i <= 11; i++) {
            if (i != 6) {
                add(l, "KEY_CONFIG_INDICATOR_SHORTCUT_" + i, null);
            }
        }
        add(l, "KEY_CONFIG_LAUNCHER_MODE", 1);
        add(l, "KEY_CONFIG_EXTENDED_CUSTOM_RUN", true);
        add(l, "KEY_CONFIG_COMPLICATION_NO_DATA_RENDER_ENABLED", true);
        add(l, "KEY_CONFIG_FLASH_LIGHT_BLINK_RATE", 500);
        add(l, "KEY_CONFIG_ENABLE_TOUCH_FEEDBACK", DEFAULT_ENABLE_TOUCH_FEEDBACK);
        add(l, "KEY_CONFIG_AUTO_LOCK_ENABLED", false);
        add(l, "KEY_CONFIG_AUTO_LOCK_ICON_SHOWN", true);
        // agenda
        add(l, "KEY_CONFIG_SHOW_ALL_DAY_EVENTS", true);
        add(l, "KEY_CONFIG_SHOW_CURRENT_TIME_INDICATOR", true);
        add(l, "KEY_CONFIG_SHOW_EVENT_MARKERS", true);
        add(l, "PREF_GENERATE_COLOR_TO_DEFAULT_EVENT_COLOR", true);
        // date, time zone and language
        add(l, "KEY_CONFIG_DATE_FORMAT", getDefaultDateFormat(contextId));
        add(l, "KEY_CONFIG_DATE_FORMAT_LEFT", getDefaultDateFormat(contextId, 1));
        add(l, "KEY_CONFIG_DATE_FORMAT_RIGHT", getDefaultDateFormat(contextId, 2));
        // 15 is "GMT" in TIME_ZONES, matching the two "GMT" labels below. The three values go
        // together.
        add(l, "KEY_CONFIG_TIMEZONE_SELECTED", 15);
        add(l, "KEY_CONFIG_TIMEZONE_LABEL_VALUE", "GMT");
        add(l, "KEY_CONFIG_TIMEZONE_CUSTOM_LABEL_VALUE", "GMT");
        add(l, "KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL", false);
        add(l, "KEY_CONFIG_TIMEZONE_SHOW_LABEL", true);
        add(l, "KEY_CONFIG_TIMEZONE_IGNORE_DST", false);
        add(l, "KEY_CONFIG_TIMEZONE_USE_FOR_DIGI_TIME", false);
        add(l, "KEY_CONFIG_ENABLE_LOCALIZATION", false);
        add(l, "KEY_CONFIG_SELECTED_LOCALIZATION", "en");
        // hourly chime and lost connection
        add(l, "KEY_CONFIG_FULL_HOUR_ENABLED", false);
        add(l, "KEY_CONFIG_FULL_HOUR_SOUND_ENABLED", true);
        add(l, "KEY_CONFIG_FULL_HOUR_SOUND_DND_ENABLED", true);
        add(l, "KEY_CONFIG_FULL_HOUR_SOUND_NM_ENABLED", true);
        add(l, "KEY_CONFIG_FULL_HOUR_SOUND_CHARGER_ENABLED", true);
        add(l, "KEY_CONFIG_FULL_HOUR_VIBRATION_ENABLED", true);
        add(l, "KEY_CONFIG_FULL_HOUR_VIBRATION_DND_ENABLED", true);
        add(l, "KEY_CONFIG_FULL_HOUR_VIBRATION_NM_ENABLED", true);
        add(l, "KEY_CONFIG_FULL_HOUR_VIBRATION_CHARGER_ENABLED", true);
        add(l, "KEY_CONFIG_LOST_CONN_ENABLED", false);
        add(l, "KEY_CONFIG_LOST_CONN_VIBRATION_ENABLED", true);
        add(l, "KEY_CONFIG_LOST_CONN_VIBRATION_NM_ENABLED", true);
        add(l, "KEY_CONFIG_LOST_CONN_WITH_NOTIFICATION", true);
        // weather and fit
        add(l, "CONFIG_TEMPERATURE_UNIT_IN_CELSIUS", DEFAULT_UNIT_IN_CELSIUS);
        add(l, "CONFIG_SPEED_UNIT_IN_METRIC", DEFAULT_SPEED_UNIT_IN_METRIC);
        add(l, "CONFIG_WEATHER_UPDATE_INTERVAL", DEFAULT_WEATHER_UPDATE_INTERVAL);
        // 0L, a Long like the weather interval, not an Integer.
        add(l, "CONFIG_SCREEN_TIME_INTERVAL", 0L);
        add(l, "KEY_SELECTED_WEATHER_PROVIDER", WeatherHandler.PROVIDER_YR_NO);
        add(l, "KEY_CONFIG_FIT_ROUNDING_ENABLED", true);
        add(l, "KEY_CONFIG_FIT_KEEP_ME_DISCONNECTED", false);
        // never in a preset
        l.add(new ConfigItem("KEY_CONFIG_LOCATION_TYPE", null, false));
        l.add(new ConfigItem("KEY_CONFIG_LOCATION_NAME", null, false));
        l.add(new ConfigItem("KEY_CONFIG_LOCATION_LAT", null, false));
        l.add(new ConfigItem("KEY_CONFIG_LOCATION_LON", null, false));
        l.add(new ConfigItem("KEY_CONFIG_REMOVE_FROM_CROSS_PROMO", null, false));
        l.add(new ConfigItem(KEY_CONFIG_PREMIUM_UNLOCKED, null, false));
        return l;
    }

    /**
     * add() always passes true. The keys that must never be saved are built with ConfigItem
     * directly and false.
     */
    private static void add(List<ConfigItem> list, String key, Object defaultValue) {
        list.add(new ConfigItem(key, defaultValue, true));
    }
}
