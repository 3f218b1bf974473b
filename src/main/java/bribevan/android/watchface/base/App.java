package bribevan.android.watchface.base;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orm.SugarContext;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import java.util.ArrayList;
import java.util.List;

import bribevan.android.watchface.shared.TapAction;
import bribevan.android.watchface.shared.model.DeviceItem;
import bribevan.android.watchface.shared.model.LauncherItem;

/**
 * The application: sets up the preferences, the Sugar database, Firebase (options from the
 * google_* string values) and the notification channel NOTIFICATION_CHANNEL_DEFAULT, and holds
 * what the screens share: the Gson instance and the lists of tap actions the phone's pickers show.
 */
public class App extends Application {

    /**
     * Channel id for notifications on Android 8.0 and later; onCreate creates the channel under
     * this id.
     */
    public static final String NOTIFICATION_CHANNEL_DEFAULT = "NOTIFICATION_CHANNEL_DEFAULT";

    /** The data an indicator can show, besides the tap actions. */
    private static final String[][] INDICATOR_DATA = {
            {"MY_BATTERY_1", "battery_1"},
            {"MY_BATTERY_2", "battery_2"},
            {"MY_BATTERY_3", "battery_3"},
            {"MY_BATTERY_4", "battery_4"},
            {"MY_FIT_STEPS", "fit_steps"},
            {"MY_FIT_DISTANCE", "fit_distance"},
            {"MY_FIT_CALORIES", "fit_calories"},
    };
    /** Their titles, in the same order. */
    private static final int[] INDICATOR_TITLES = {R.string.battery_type_1, R.string.battery_type_2,
            R.string.battery_type_3, R.string.battery_type_4, R.string.fit_type_1, R.string.fit_type_2, R.string.fit_type_3};

    /**
     * Set first thing in onCreate. getIndicatorDataItems is static and reads it, so it works only
     * once the application has been created.
     */
    private static App instance;

    private Gson mGson;
    private String mConnectedNode;
    private DeviceItem mDeviceItem;
    private DeviceInfoReceivedListener mDeviceInfoReceivedListener;

    public interface DeviceInfoReceivedListener {
        void onDeviceInfoReceived(DeviceItem deviceItem);
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before anything else here, so the statics that read instance see it from the
        // start.
        instance = this;

        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        SugarContext.init(this);

        // Firebase is set up only when no app exists yet. Calling initializeApp again for the
        // default app throws IllegalStateException.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setProjectId(getString(R.string.project_id))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .build());
        }

        createNotificationChannel();

        mGson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes. On a device the Sugar context
        // stays open until the process ends.
        SugarContext.terminate();
        super.onTerminate();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); earlier versions post
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_DEFAULT,
                    getString(bribevan.android.watchface.shared.R.string.notification_channel),
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Reads and writes only the fields marked @Expose.
     */
    public Gson getGson() {
        return mGson;
    }

    /**
     * A target of 23 (Android 6.0) or higher means dangerous permissions are asked for at run
     * time.
     */
    public boolean isTargeting23Plus() {
        return getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }

    public void setConnectedNode(String connectedNode) {
        mConnectedNode = connectedNode;
    }

    public void setDeviceInfoReceivedListener(DeviceInfoReceivedListener listener) {
        mDeviceInfoReceivedListener = listener;
    }

    public DeviceItem getDeviceItem() {
        return mDeviceItem;
    }

    /**
     * True until the watch has sent its device info.
     */
    public boolean isDeviceItemEmpty() {
        // Null before any device item exists. An sdk of 0 marks an item the watch has not filled
        // in yet.
        return mDeviceItem == null || mDeviceItem.getSdk() == 0;
    }

    /**
     * What a launch bar slot or quick action can be set to: the tap actions. The order does not
     * depend on the icon set or size, so a picker's position means the same item in every call.
     */
    public List<AssetItem> getListOfWatchPackages(String iconPrefix, float size) {
        List<AssetItem> list = new ArrayList<>();
        for (String key : TapAction.getDefaultActionKeys()) {
            LauncherItem item = TapAction.getItem(this, key, iconPrefix);
            list.add(asset(key, item.getBitmap(size, false, this)));
        }
        return list;
    }

    /**
     * What an indicator can show: the battery and fitness data first, then the same items as
     * getListOfWatchPackages.
     */
    public List<AssetItem> getListOfWatchPackagesForIndicator(String iconPrefix, float size) {
        List<AssetItem> list = new ArrayList<>();
        for (LauncherItem item : getIndicatorDataItems(iconPrefix)) {
            list.add(asset(item.getIdentifier(), item.getBitmap(size, false, this)));
        }
        // The tap actions follow the indicator data. With 7 data rows, position 7 is the first tap
        // action.
        list.addAll(getListOfWatchPackages(iconPrefix, size));
        return list;
    }

    /**
     * The battery and fitness data an indicator can show, with icons of the given prefix; the
     * watch face lists them first for its indicators too.
     */
    public static List<LauncherItem> getIndicatorDataItems(String iconPrefix) {
        List<LauncherItem> list = new ArrayList<>();
        // INDICATOR_DATA and INDICATOR_TITLES are paired by index. Both must keep the same length
        // and order, or a title goes to the wrong item or the index runs out of bounds.
        for (int i = 0; i < INDICATOR_DATA.length; i++) {
            String[] data = INDICATOR_DATA[i];
            // instance must already be set by onCreate, or this throws NullPointerException.
            LauncherItem item = new LauncherItem(data[0], instance.getString(INDICATOR_TITLES[i]), data[1], LauncherItem.TYPE_VIEW);
            item.setPrefix(iconPrefix);
            list.add(item);
        }
        return list;
    }

    private static AssetItem asset(String identifier, Bitmap bitmap) {
        AssetItem asset = new AssetItem();
        asset.identifier = identifier;
        asset.bitmap = bitmap;
        return asset;
    }
}
