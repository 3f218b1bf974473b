package bribevan.android.watchface.base;

import android.content.Context;

import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.WearableAPIHelper;

import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.base.util.WearBatteryManager;
import bribevan.android.watchface.base.util.WeatherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.TapAction;
import bribevan.android.watchface.shared.model.ConfigItem;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The watch face the manifest declares. It draws nothing of its own: it sets the base classes going
 * the way a face does, with weather and battery icons resolved by IconResolver, the tap actions the
 * indicator, launch bar, quick action and top shortcut screens list, the slots those screens store
 * (read again on every change ConfigManager tells of), the launcher's phone commands sent to the
 * phone, a weather request on the screens' refresh action and (gated by the update interval and the
 * back-off) on every time tick.
 */
public class SimpleWatchFace extends BaseFitConnectedWatchFace implements BaseConfigManager.OnConfigChangedListener,
        LauncherManager.OnLauncherDataChangedListener {

    /** The launcher manager's slot that each stored key fills. */
    private static final Map<String, BiConsumer<LauncherManager, String>> SLOTS = new HashMap<>();

    static {
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_LEFT", LauncherManager::setIndicatorLeft);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_MID", LauncherManager::setIndicatorMid);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT", LauncherManager::setIndicatorRight);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_CAPSULE", LauncherManager::setIndicatorCapsule);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_1", LauncherManager::setIndicator1);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_2", LauncherManager::setIndicator2);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_3", LauncherManager::setIndicator3);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_4", LauncherManager::setIndicator4);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_5", LauncherManager::setIndicator5);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_7", LauncherManager::setIndicator7);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_8", LauncherManager::setIndicator8);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_9", LauncherManager::setIndicator9);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_10", LauncherManager::setIndicator10);
        SLOTS.put("KEY_CONFIG_INDICATOR_SHORTCUT_11", LauncherManager::setIndicator11);
        SLOTS.put("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", LauncherManager::setLBTopLeft);
        SLOTS.put("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID", LauncherManager::setLBTopMiddle);
        SLOTS.put("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", LauncherManager::setLBTopRight);
        SLOTS.put("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", LauncherManager::setLBBottomLeft);
        SLOTS.put("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT", LauncherManager::setLBBottomRight);
        SLOTS.put("KEY_CONFIG_QA_SHORTCUT_1", LauncherManager::setQAShortcut1);
        SLOTS.put("KEY_CONFIG_QA_SHORTCUT_2", LauncherManager::setQAShortcut2);
        SLOTS.put("KEY_CONFIG_QA_SHORTCUT_3", LauncherManager::setQAShortcut3);
        SLOTS.put("KEY_CONFIG_QA_SHORTCUT_4", LauncherManager::setQAShortcut4);
        SLOTS.put("KEY_CONFIG_QA_LEFT_SHORTCUT_1", LauncherManager::setQAShortcutL1);
        SLOTS.put("KEY_CONFIG_QA_LEFT_SHORTCUT_2", LauncherManager::setQAShortcutL2);
        SLOTS.put("KEY_CONFIG_QA_LEFT_SHORTCUT_3", LauncherManager::setQAShortcutL3);
        SLOTS.put("KEY_CONFIG_QA_LEFT_SHORTCUT_4", LauncherManager::setQAShortcutL4);
        SLOTS.put("KEY_CONFIG_QA_RIGHT_SHORTCUT_1", LauncherManager::setQAShortcutR1);
        SLOTS.put("KEY_CONFIG_QA_RIGHT_SHORTCUT_2", LauncherManager::setQAShortcutR2);
        SLOTS.put("KEY_CONFIG_QA_RIGHT_SHORTCUT_3", LauncherManager::setQAShortcutR3);
        SLOTS.put("KEY_CONFIG_QA_RIGHT_SHORTCUT_4", LauncherManager::setQAShortcutR4);
        SLOTS.put("KEY_CONFIG_SHORTCUT_1", LauncherManager::setShortcut1);
        SLOTS.put("KEY_CONFIG_SHORTCUT_2", LauncherManager::setShortcut2);
    }

    /** The face's link to the phone: the launcher's commands go out through it. */
    protected WearableAPIHelper mWearableAPIHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        mWearableAPIHelper = new WearableAPIHelper(this);
        WeatherManager.getInstance().setContext(getApplicationContext());
        IconResolver iconResolver = new IconResolver();
        WeatherManager.getInstance().setIconResolver(iconResolver);
        WearBatteryManager.getInstance().setIconResolver(iconResolver);
        WearBatteryManager.getInstance().registerReciever(getApplicationContext(), null);
        LauncherManager launcher = LauncherManager.getInstance();
        launcher.setContext(getApplicationContext());
        launcher.registerReceiver();
        launcher.setOnLauncherDataChangedListener(this);
        onWatchPackagesChanged();
        readSlots();
        ConfigManager.getInstance().addOnConfigChangedListener(this);
    }

    @Override
    public void onDestroy() {
        ConfigManager.getInstance().removeOnConfigChangedListener(this);
        LauncherManager.getInstance().setOnLauncherDataChangedListener(null);
        mWearableAPIHelper.onDestroy();
        WearBatteryManager.getInstance().onDestroy();
        LauncherManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onTimeTick() {
        resolveRequireWeatherInfo();
    }

    /** Each slot takes the key its screen stored, or the key's default. */
    private void readSlots() {
        for (ConfigItem item : Const.getConfigKeyList(ConfigManager.APPLICATION_ID)) {
            BiConsumer<LauncherManager, String> slot = SLOTS.get(item.getKey());
            if (slot != null) {
                slot.accept(LauncherManager.getInstance(), Prefs.getString(item.getKey(), (String) item.getDefaultValue()));
            }
        }
    }

    @Override
    public void onConfigChanged(List<String> updatedKeys) {
        readSlots();
        if (updatedKeys.contains("ACTION_WEAR_WEATHER_REFRESH_LOCAL")) {
            requestWeatherData();
        }
    }

    @Override
    public void onToggleClicked(String toggleGroup, boolean on, boolean reverse) {
    }

    @Override
    public void onLauncherCommand(String path, String command) {
        mWearableAPIHelper.putMessage(path, command.getBytes(), null);
    }

    @Override
    public void onDataChanged(List<LauncherItem> data) {
    }

    /**
     * Hands the tap actions to the launcher manager's lists, which add the watch's apps; an
     * indicator also shows the battery and fitness data (as the phone lists them) or another app's
     * complication.
     */
    @Override
    public void onWatchPackagesChanged() {
        Context context = getApplicationContext();
        List<LauncherItem> actions = Const.getDefaultActionList("ic_w_", context);
        List<LauncherItem> indicators = App.getIndicatorDataItems("ic_w_");
        indicators.add(0, TapAction.getItem(context, "WATCH_ACTION_EXTERNAL_PROVIDER", "ic_w_"));
        indicators.addAll(actions);
        LauncherManager launcher = LauncherManager.getInstance();
        launcher.setIndicatorData(indicators);
        launcher.setLauncherBarData(actions);
        launcher.setQAData(actions);
        launcher.setShortcutData(actions);
    }
}
