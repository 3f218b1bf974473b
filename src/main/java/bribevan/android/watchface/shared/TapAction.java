package bribevan.android.watchface.shared;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bribevan.android.watchface.shared.model.LauncherItem;

/**
 * The catalogue of tap actions: what a shortcut, launch bar slot, quick action or indicator of
 * the face can do when tapped. Each entry is keyed by the tap action stored in the settings
 * ("WATCH_ACTION_SETTINGS", "TOGGLE_ACTION_PHONE_WIFI_ON", ...); getItem builds a new
 * LauncherItem for it each time, so callers may change the item they get.
 * <p>
 * Toggles come in an on and an off entry that share a toggle group (the key without the _ON/_OFF
 * end); base.util.LauncherManager switches on that group, and on the tap action of the commands.
 */
public class TapAction {

    private static final String EXTERNAL_PROVIDER = "WATCH_ACTION_EXTERNAL_PROVIDER";

    private static final String RING_THE_PHONE = "TOGGLE_ACTION_PHONE_RING_THE_PHONE";

    private static final int VIEW = LauncherItem.TYPE_VIEW;
    private static final int APP = LauncherItem.TYPE_MY_CUSTOM_HANDLED_WATCH_APP;
    private static final int TOGGLE = LauncherItem.TYPE_TOGGLE;
    private static final int COMMAND = LauncherItem.TYPE_COMMAND;
    private static final int PROVIDER = LauncherItem.TYPE_COMPLICATIONS_PROVIDER;

    /** One catalogue entry. */
    private static class Entry {
        final String key;
        final int titleRes;
        final String iconName;
        final int type;
        /**
         * This stays COMMAND_NONE for every entry except the commands.
         */
        int commandType = LauncherItem.COMMAND_NONE;
        String toggleGroup;
        boolean oneStateToggle;
        int index = -1;
        String action;
        String packageName;
        String className;
        boolean downloadable;
        /**
         * True unless the static block excludes the entry from getDefaultActionKeys.
         */
        boolean inDefaultList = true;

        Entry(String key, int titleRes, String iconName, int type) {
            this.key = key;
            this.titleRes = titleRes;
            this.iconName = iconName;
            this.type = type;
        }
    }

    /**
     * Insertion order is the order getDefaultActionKeys returns to the pickers. Keys must be
     * stored in upper case, because getItem upper-cases the key before the lookup and so never
     * finds a mixed-case key.
     */
    private static final Map<String, Entry> CATALOGUE = new LinkedHashMap<>();

    static {
        // screens the face draws itself
        view("WATCH_ACTION_WATCH_FACE_SETTINGS", R.string.tap_action_wf_configuration, "main_options");
        view("VIEW_MY_WEATHER", R.string.tap_action_view_weather, "weather");
        view("VIEW_MY_FIT", R.string.tap_action_view_fit, "fit");
        view("VIEW_MY_BATTERY", R.string.tap_action_view_battery, "battery");
        view("VIEW_MY_DEVICE_USAGE", R.string.tap_action_view_device_usage, "cpu");
        view("VIEW_MY_DAY_WEEK_STATS", R.string.tap_action_view_day_week_stats, "day_week");
        view("VIEW_MY_TOGGLES", R.string.tap_action_view_toggles, "toggle");
        view("VIEW_MY_QA", R.string.tap_action_view_qa, "main_options");
        view("VIEW_MY_MUSIC_CONTROL", R.string.tap_action_view_music_control, "music");
        // the habit trackers; the index is the tracker id of base.util.TrackerManager
        tracker("VIEW_MY_TRACKER_COFFEE", R.string.tap_action_tracker_coffee, "tracker_coffee", 1);
        tracker("VIEW_MY_TRACKER_WATER", R.string.tap_action_tracker_water, "tracker_water", 2);
        tracker("VIEW_MY_TRACKER_TEA", R.string.tap_action_tracker_tea, "tracker_tea", 3);
        tracker("VIEW_MY_TRACKER_SUGAR", R.string.tap_action_tracker_sugar, "tracker_sugar", 4);
        tracker("VIEW_MY_TRACKER_WINE", R.string.tap_action_tracker_wine, "tracker_wine", 5);
        tracker("VIEW_MY_TRACKER_BEER", R.string.tap_action_tracker_beer, "tracker_beer", 6);
        tracker("VIEW_MY_TRACKER_CIGARETTE", R.string.tap_action_tracker_cigarette, "tracker_cigarette", 7);
        // watch apps the face opens by intent action or by package and class
        action("WATCH_ACTION_SETTINGS", R.string.tap_action_settings_w, "settings", "android.settings.SETTINGS");
        action("WATCH_ACTION_VOICE_SEARCH", R.string.tap_action_voice_search_w, "voice_search", "android.intent.action.VOICE_COMMAND");
        action("WATCH_APP_ALARM", R.string.tap_action_app_alarm, "alarm", "android.intent.action.SHOW_ALARMS");
        action("WATCH_APP_TIMER", R.string.tap_action_app_timer_w, "timer", "android.intent.action.SET_TIMER");
        action("WATCH_APP_STOPWATCH", R.string.tap_action_app_stop_watch_w, "stopwatch", "com.google.android.wearable.action.STOPWATCH");
        action("WATCH_APP_MY_PHONE_DIALER", R.string.tap_action_app_dialer, "dialer", "android.intent.action.DIAL");
        action("WATCH_APP_AGENDA", R.string.tap_action_app_agenda, "agenda", "com.google.android.wearable.action.AGENDA");
        action("WATCH_APP_FIND_MY_PHONE", R.string.tap_action_app_find_my_phone_w, "find_phone", "com.google.android.wearable.action.FIND_MY_PHONE");
        app("WATCH_APP_MAPS", R.string.tap_action_app_maps_w, "maps",
                "com.google.android.apps.maps", "com.google.android.apps.gmm.wearable.WearableMapsActivity");
        app("WATCH_APP_TRANSLATE", R.string.tap_action_app_translate_w, "translate",
                "com.google.android.apps.translate", "com.google.android.apps.translate.wear.WearActivity");
        app("WATCH_APP_HANGOUTS", R.string.tap_action_app_hangout_w, "hangout",
                "com.google.android.talk", "com.google.android.apps.hangouts.wear.WearActivity");
        // the flashlight is a one-state toggle of the toggle screen and opens the watch's app
        Entry flashlight = app("WATCH_APP_FLASHLIGHT", R.string.tap_action_view_flashlight, "flashlight",
                "com.google.android.clockwork.flashlight", "com.google.android.clockwork.flashlight.FlashlightActivity");
        // app() marks its entries downloadable, so the flashlight has to undo that after the call.
        flashlight.downloadable = false;
        // There is no _ON/_OFF pair, so the group is the key itself. getItem turns any entry that
        // has a group into a toggle.
        flashlight.toggleGroup = "WATCH_APP_FLASHLIGHT";
        flashlight.oneStateToggle = true;
        // phone commands
        command("PHONE_ACTION_VOICE_SEARCH", R.string.tap_action_voice_search_p, "voice_search", LauncherItem.COMMAND_PHONE);
        command("PHONE_ACTION_SETTINGS", R.string.tap_action_settings_p, "settings", LauncherItem.COMMAND_PHONE);
        command("PHONE_ACTION_MUSIC_PLAY_PAUSE", R.string.tap_action_music_play_pause_p, "music_play_pause", LauncherItem.COMMAND_MUSIC);
        command("PHONE_ACTION_MUSIC_NEXT", R.string.tap_action_music_next_p, "music_next", LauncherItem.COMMAND_MUSIC);
        command("PHONE_ACTION_MUSIC_PREV", R.string.tap_action_music_prev_p, "music_prev", LauncherItem.COMMAND_MUSIC);
        command("PHONE_ACTION_MUSIC_STOP", R.string.tap_action_music_stop_p, "music_stop", LauncherItem.COMMAND_MUSIC);
        command("PHONE_ACTION_INCREASE_VOLUME", R.string.tap_action_volume_up_p, "sound_increase", LauncherItem.COMMAND_SOUND);
        command("PHONE_ACTION_DECREASE_VOLUME", R.string.tap_action_volume_down_p, "sound_decrease", LauncherItem.COMMAND_SOUND);
        command("PHONE_ACTION_MUTE", R.string.tap_action_mute_p, "sound_mute", LauncherItem.COMMAND_SOUND);
        command("WATCH_ACTION_INCREASE_VOLUME", R.string.tap_action_volume_up_w, "sound_increase", LauncherItem.COMMAND_SOUND);
        command("WATCH_ACTION_DECREASE_VOLUME", R.string.tap_action_volume_down_w, "sound_decrease", LauncherItem.COMMAND_SOUND);
        // toggles: the _ON entry is the one a shortcut lists, the _OFF entry its other state
        toggle("TOGGLE_ACTION_PHONE_WIFI", R.string.tap_action_wifi_on_p, R.string.tap_action_wifi_off_p, "wifi");
        toggle("TOGGLE_ACTION_PHONE_TETHERING", R.string.tap_action_tethering_on_p, R.string.tap_action_tethering_off_p, "tethering");
        toggle("TOGGLE_ACTION_WEAR_NIGHT_MODE", R.string.tap_action_night_mode_on_w, R.string.tap_action_night_mode_off_w, "night_mode");
        toggle("TOGGLE_ACTION_WEAR_DND", R.string.tap_action_do_not_disturbe_on_w, R.string.tap_action_do_not_disturbe_off_w, "dnd");
        // base.util.LauncherManager has no case for the watch's do-not-disturb: the pickers leave it out
        CATALOGUE.get("TOGGLE_ACTION_WEAR_DND_ON").inDefaultList = false;
        Entry ring = put(new Entry(RING_THE_PHONE, R.string.tap_action_find_the_phone_p, "find_phone", TOGGLE));
        // Like the flashlight, this is a single entry whose group is its own key.
        ring.toggleGroup = RING_THE_PHONE;
        ring.oneStateToggle = true;
        // an indicator slot that shows another app's complication
        put(new Entry(EXTERNAL_PROVIDER, R.string.tap_action_external_provider, "external_provider", PROVIDER)).inDefaultList = false;
    }

    /**
     * The class offers only static access and is never instantiated.
     */
    private TapAction() {
    }

    /**
     * The catalogue item of the key with the "ic_w_" icons, or null for a key that is not in the
     * catalogue.
     */
    public static LauncherItem getItem(Context ctx, String key) {
        return getItem(ctx, key, LauncherItem.DEFAULT_ICON_PREFIX);
    }

    /**
     * The catalogue item of the key (compared ignoring case) with the icons of the given prefix,
     * or null for a key that is not in the catalogue.
     */
    public static LauncherItem getItem(Context ctx, String key, String iconPrefix) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Locale.US keeps the case mapping of these ASCII keys the same on any device locale. For
        // example, "toggle_action_phone_wifi_on" finds "TOGGLE_ACTION_PHONE_WIFI_ON".
        Entry entry = CATALOGUE.get(key.toUpperCase(java.util.Locale.US));
        if (entry == null) {
            return null;
        }
        // Without a context, the title falls back to the key itself, for example
        // "VIEW_MY_WEATHER".
        String title = ctx != null ? ctx.getString(entry.titleRes) : entry.key;
        LauncherItem item = new LauncherItem(entry.key, title, entry.iconName, entry.type);
        // A null or empty prefix falls back to the default icon prefix.
        item.setPrefix(TextUtils.isEmpty(iconPrefix) ? LauncherItem.DEFAULT_ICON_PREFIX : iconPrefix);
        item.setCommandType(entry.commandType);
        // Only entries with a toggle group become toggles, and the one-state flag is set only for
        // them.
        if (entry.toggleGroup != null) {
            item.setToggleGroup(entry.toggleGroup);
            item.setIsToggle(true);
            item.setIsOneStateToggle(entry.oneStateToggle);
        }
        // This is -1 for every entry except the trackers, whose index is the tracker id.
        item.setIndex(entry.index);
        item.setKnownParamName(entry.action);
        item.setPackageName(entry.packageName);
        item.setClassName(entry.className);
        item.setDownloadable(entry.downloadable);
        return item;
    }

    /**
     * The keys a shortcut may be set to, in the order the pickers list them: every entry but the
     * _OFF states of the toggles, the watch's do-not-disturb and the external provider.
     */
    public static List<String> getDefaultActionKeys() {
        // A new list is built on each call, so callers may change it.
        List<String> keys = new ArrayList<>();
        for (Entry entry : CATALOGUE.values()) {
            if (entry.inDefaultList) {
                keys.add(entry.key);
            }
        }
        return keys;
    }

    //---------------------------------------------------------------------------------------------

    private static Entry put(Entry entry) {
        // A repeated key replaces the earlier entry but keeps that entry's place in the order.
        CATALOGUE.put(entry.key, entry);
        return entry;
    }

    private static void view(String key, int titleRes, String iconName) {
        put(new Entry(key, titleRes, iconName, VIEW));
    }

    private static void tracker(String key, int titleRes, String iconName, int trackerId) {
        // Trackers are plain views told apart by their index, for example 2 for the water tracker.
        put(new Entry(key, titleRes, iconName, VIEW)).index = trackerId;
    }

    private static void action(String key, int titleRes, String iconName, String intentAction) {
        // These entries have no package or class. The item carries only the intent action, as its
        // known param name.
        put(new Entry(key, titleRes, iconName, APP)).action = intentAction;
    }

    private static Entry app(String key, int titleRes, String iconName, String packageName, String className) {
        Entry entry = put(new Entry(key, titleRes, iconName, APP));
        entry.packageName = packageName;
        entry.className = className;
        entry.downloadable = true;
        return entry;
    }

    private static void command(String key, int titleRes, String iconName, int commandType) {
        put(new Entry(key, titleRes, iconName, COMMAND)).commandType = commandType;
    }

    private static void toggle(String group, int titleOnRes, int titleOffRes, String iconName) {
        // Builds both keys from the group. For example, "TOGGLE_ACTION_PHONE_WIFI" gives
        // "TOGGLE_ACTION_PHONE_WIFI_ON" with icon "wifi_on", then "TOGGLE_ACTION_PHONE_WIFI_OFF"
        // with icon "wifi_off". The on entry is put first, so it comes first in the order.
        Entry on = put(new Entry(group + "_ON", titleOnRes, iconName + "_on", TOGGLE));
        on.toggleGroup = group;
        Entry off = put(new Entry(group + "_OFF", titleOffRes, iconName + "_off", TOGGLE));
        off.toggleGroup = group;
        // Only the on state is offered to the pickers.
        off.inDefaultList = false;
    }
}
