package bribevan.android.watchface.base.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.ustwo.clockwise.WearableAPIHelper;
import com.ustwo.clockwise.model.DataResultCallback;
import com.ustwo.clockwise.util.DataMapUtil;

import bribevan.android.watchface.base.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone settings screen plumbing: binds the views once the content is set, fills them from the
 * stored settings, keeps a connection to the watch (play-services-wearable), and stores every
 * change locally and sends it to the watch. Settings the watch changes come back the same way.
 */
public abstract class BaseConfigActivity extends BaseActivity implements DataClient.OnDataChangedListener {

    private static final String TAG = "H_WF BaseConfigAct";
    /** Data path the phone sends settings on; the watch sends its own on ConfigWear2Mobile. */
    protected static final String PATH_CONFIG_MOBILE_TO_WEAR = "/WatchFace/ConfigMobile2Wear/";
    protected static final String PATH_CONFIG_WEAR_TO_MOBILE = "/WatchFace/ConfigWear2Mobile/";

    protected WearableAPIHelper mWearableAPIHelper;
    /**
     * True only while onConfigChanged refills the views. updateConfigData ignores changes then, so
     * values just received from the watch are not stored again or sent back.
     */
    private boolean mRefilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWearableAPIHelper = new WearableAPIHelper(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Binding here runs after every setContentView, so the hooks below see bound views.
        ButterKnife.bind(this);
        // Views first, then the stored values, then the listeners, so that filling the views
        // does not fire the listeners.
        onInitViews();
        onSetDataFromPrefs();
        onInitListeners();
    }

    protected void onInitViews() {
    }

    protected void onSetDataFromPrefs() {
    }

    protected void onInitListeners() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added on resume and removed on pause. While the screen is paused, watch changes are
        // neither received nor stored here.
        Wearable.getDataClient(this).addListener(this);
        connectWearGoogleClient();
    }

    @Override
    protected void onPause() {
        Wearable.getDataClient(this).removeListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mWearableAPIHelper != null) {
            mWearableAPIHelper.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Looks for the connected watch; the answer arrives as onWearConnected or onWearDisconnected.
     */
    protected void connectWearGoogleClient() {
        Wearable.getNodeClient(this).getConnectedNodes().addOnCompleteListener(new OnCompleteListener<List<Node>>() {
            @Override
            public void onComplete(@NonNull Task<List<Node>> task) {
                // A failed lookup is handled the same as no watch being connected.
                List<Node> nodes = task.isSuccessful() ? task.getResult() : null;
                if (nodes != null && !nodes.isEmpty()) {
                    // With several connected nodes, only the first is used.
                    onWearConnected(nodes.get(0));
                } else {
                    onWearDisconnected();
                }
            }
        });
    }

    protected void onWearConnected(Node node) {
        Log.d(TAG, "onWearConnected: " + (node != null ? node.getDisplayName() : null));
    }

    protected void onWearDisconnected() {
    }

    /**
     * Stores the setting locally and sends it to the watch.
     */
    protected void updateConfigData(String key, Object value) {
        // Null values are dropped, and so is everything reported during a refill.
        if (value != null && !mRefilling) {
            SharedPreferencesUtil.putObject(key, value);
            sendConfigToWatch(key, value, null);
        }
    }

    /**
     * A spinner's choice: a callback that only reports the stored value (its first layout, a
     * refill of the screen) stores and sends nothing.
     */
    protected void updateSelectedConfigData(String key, Object value) {
        if (value != null && !value.equals(SharedPreferencesUtil.getObject(key))) {
            updateConfigData(key, value);
        }
    }

    /**
     * Sends one setting (or one command key) to the watch without storing it: the watch receives
     * the key nested under "prefs", plus the send time, so that each put differs from the last.
     */
    protected void sendConfigToWatch(String key, Object value, DataResultCallback callback) {
        DataMap dataMapDiff = new DataMap();
        DataMapUtil.putObject(dataMapDiff, key, value);
        sendConfigToWatch(dataMapDiff, callback);
    }

    protected void sendConfigToWatch(DataMap prefs, DataResultCallback callback) {
        if (mWearableAPIHelper != null) {
            DataMap dataMap = new DataMap();
            dataMap.putDataMap("prefs", prefs);
            // Without the time, sending the same value twice would leave the data item unchanged,
            // and the watch would get no change event.
            dataMap.putLong("timestamp", System.currentTimeMillis());
            mWearableAPIHelper.putDataMap(PATH_CONFIG_MOBILE_TO_WEAR, dataMap, callback);
        } else {
            Log.d(TAG, "sendConfigToWatch: no wearable helper");
        }
    }

    /**
     * Settings changed on the watch: stored here as they are, then the screen is told which keys
     * changed and refilled; the listeners that fire meanwhile store and send nothing back.
     */
    @Override
    public void onDataChanged(@NonNull DataEventBuffer dataEvents) {
        final List<String> keys = new ArrayList<>();
        for (DataEvent event : dataEvents) {
            // The listener also hears this device's own puts on the phone-to-watch path. The path
            // check keeps those from being read back as watch changes. Deletions are ignored.
            if (event.getType() == DataEvent.TYPE_CHANGED
                    && PATH_CONFIG_WEAR_TO_MOBILE.equals(event.getDataItem().getUri().getPath())) {
                // Items without a "prefs" map are skipped. A key changed in several events appears
                // in the list more than once.
                DataMap prefs = DataMapItem.fromDataItem(event.getDataItem()).getDataMap().getDataMap("prefs");
                if (prefs != null) {
                    for (String key : prefs.keySet()) {
                        // Stored before the screen is told, so the refill reads the new values.
                        SharedPreferencesUtil.putObject(key, prefs.get(key));
                        keys.add(key);
                    }
                }
            }
        }
        if (!keys.isEmpty()) {
            // The refill touches views, so it is run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onConfigChanged(keys);
                }
            });
        }
    }

    public void onConfigChanged(List<String> keys) {
        // The listeners fire synchronously inside onSetDataFromPrefs, so the flag covers every
        // callback the refill causes.
        mRefilling = true;
        onSetDataFromPrefs();
        mRefilling = false;
    }

    /**
     * The watch's check, shared: true if either premium preference is set; a missing key counts as
     * false. Only a purchase that passed its check sets them.
     */
    public static boolean isLastStatePurchased() {
        return BaseWearInAppBillingActivity.isLastStatePurchased();
    }
}
