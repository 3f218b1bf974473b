package bribevan.android.watchface.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * A Wear watch face service (Wear OS runs watch faces as wallpaper services) whose settings can
 * change from the phone or the watch. It listens for the phone's data items and messages: settings
 * go to ConfigManager, fitness data to onHandleFitDataMap. Its engine keeps the interactive/ambient
 * state and calls onTimeTick once a minute while the face is shown.
 */
public abstract class ConfigurableConnectedWatchFace extends WallpaperService implements DataClient.OnDataChangedListener,
        MessageClient.OnMessageReceivedListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /** Settings from the phone: the changed keys nested under "prefs". */
    public static final String PATH_CONFIG_MOBILE_TO_WEAR = "/WatchFace/ConfigMobile2Wear/";
    /** Fitness data from the phone (KEY_FIT_JSON or KEY_FIT_ERROR). */
    public static final String PATH_FIT_INFO = "/WatchFace/FitInfo";

    /** Commands the Wear host sends a watch face's engine. */
    private static final String COMMAND_BACKGROUND_ACTION = "com.google.android.wearable.action.BACKGROUND_ACTION";
    /**
     * The host sends this in ambient mode in place of the time tick, about once a minute.
     */
    private static final String COMMAND_AMBIENT_UPDATE = "com.google.android.wearable.action.AMBIENT_UPDATE";
    private static final String EXTRA_AMBIENT_MODE = "ambient_mode";

    private static final String PREF_WIZARD_EXECUTED = "KEY_WIZARD_EXECUTED";

    private Handler mHandler;
    /**
     * Starts out interactive until the host's first BACKGROUND_ACTION says otherwise.
     */
    private boolean mInteractive = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Bound to the main looper, so postDelayed runs its work on the main thread whatever
        // thread calls it.
        mHandler = new Handler(Looper.getMainLooper());
        // The context is set before the listeners are added, so the first change that arrives
        // finds ConfigManager with its context.
        ConfigManager.getInstance().setContext(getApplicationContext());
        Wearable.getDataClient(this).addListener(this);
        Wearable.getMessageClient(this).addListener(this);
    }

    @Override
    public void onDestroy() {
        Wearable.getDataClient(this).removeListener(this);
        Wearable.getMessageClient(this).removeListener(this);
        // Drops pending postDelayed work, so none of it runs after the service is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new FaceEngine();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            // Deletions are skipped; only a changed item carries a DataMap to read.
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                handleDataMap(event.getDataItem().getUri().getPath(), DataMapItem.fromDataItem(event.getDataItem()).getDataMap());
            }
        }
    }

    /** A message carries a DataMap on the same paths as the data items. */
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // A message with no payload carries no DataMap and is ignored.
        if (messageEvent.getData() != null && messageEvent.getData().length > 0) {
            handleDataMap(messageEvent.getPath(), DataMap.fromByteArray(messageEvent.getData()));
        }
    }

    private void handleDataMap(String path, DataMap dataMap) {
        // Paths are compared exactly. The config path ends in '/', so the sender must use it with
        // that slash.
        if (PATH_CONFIG_MOBILE_TO_WEAR.equals(path)) {
            // A config map without "prefs" changes nothing.
            DataMap prefs = dataMap.getDataMap("prefs");
            if (prefs != null) {
                ConfigManager.getInstance().setConfigUpdate(prefs);
            }
        } else if (PATH_FIT_INFO.equals(path)) {
            onHandleFitDataMap(dataMap);
        }
    }

    protected void onHandleFitDataMap(DataMap dataMap) {
    }

    /** Once a minute while the face is shown, and on each ambient update. */
    protected void onTimeTick() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Night or evening by the clock (20:00 to 6:00) when nothing better is known. */
    protected boolean isNightOrEvening() {
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        // 20:00 to 23:59 and 0:00 to 5:59 count as night; 6:00 to 19:59 do not.
        return hour >= 20 || hour < 6;
    }

    public boolean isCurrentWatchModeInterActive() {
        return mInteractive;
    }

    /** Wear 2.0 and later (Android 7.0+): the watch has its own network and location. */
    public boolean isAw2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** The version code of the watch's Play services, 0 when there are none. */
    public int getGpsVersion() {
        try {
            // com.google.android.gms is the Play services package. When it is not installed the
            // lookup throws, and 0 is returned.
            return getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public boolean isWizardExecuted() {
        return Prefs.getBoolean(PREF_WIZARD_EXECUTED, false);
    }

    public void setWizardExecuted(boolean executed) {
        Prefs.putBoolean(PREF_WIZARD_EXECUTED, executed);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    protected class FaceEngine extends Engine {

        private boolean mTickRegistered;

        private final BroadcastReceiver mTimeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onTimeTick();
            }
        };

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // The flag keeps register and unregister paired. Unregistering a receiver that is not
            // registered throws IllegalArgumentException.
            if (visible && !mTickRegistered) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
                // From API 33 a flag can be given. RECEIVER_NOT_EXPORTED keeps other apps out, and
                // the system's time tick still arrives.
                if (Build.VERSION.SDK_INT >= 33) {
                    registerReceiver(mTimeTickReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(mTimeTickReceiver, filter);
                }
                mTickRegistered = true;
                // One tick right away, so the face does not wait up to a minute after it becomes
                // visible.
                onTimeTick();
            } else if (!visible && mTickRegistered) {
                unregisterReceiver(mTimeTickReceiver);
                mTickRegistered = false;
            }
        }

        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            if (COMMAND_BACKGROUND_ACTION.equals(action) && extras != null && extras.containsKey(EXTRA_AMBIENT_MODE)) {
                // ambient_mode true means ambient, so interactive is its negation. A command
                // without the extra leaves the state as it was.
                mInteractive = !extras.getBoolean(EXTRA_AMBIENT_MODE);
            } else if (COMMAND_AMBIENT_UPDATE.equals(action)) {
                onTimeTick();
            }
            // The command is always passed on to the engine's default handling.
            return super.onCommand(action, x, y, z, extras, resultRequested);
        }

        @Override
        public void onDestroy() {
            // The engine may be destroyed while still visible; the receiver is released here then.
            if (mTickRegistered) {
                unregisterReceiver(mTimeTickReceiver);
                mTickRegistered = false;
            }
            super.onDestroy();
        }
    }
}
