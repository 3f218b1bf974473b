/*
 * Base activity for the watch-face settings screens on the wearable. On creation it builds the
 * wearable data-layer helper and sets messaging topics. Once the content view is set, it runs a
 * fixed bind-fill-listen sequence through hooks that subclasses override. A setting change goes
 * through propagateConfigChange: a typed DataMap is handed to ConfigManager for the watch face,
 * then the value is stored locally and a one-key diff is sent to the phone. The activity listens
 * to ConfigManager so that any change refills the screen on the UI thread. Other helpers launch
 * child screens after an animation delay, passing int, child-id and string extras, and read those
 * extras back or return them as results.
 */
package bribevan.android.watchface.base.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.wearable.phone.PhoneDeviceType;
import android.support.wearable.view.WearableRecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.Node;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.WearableAPIHelper;
import com.ustwo.clockwise.model.DataResultCallback;
import com.ustwo.clockwise.util.DataMapUtil;

import bribevan.android.watchface.base.BaseConfigManager;
import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.list.configItem.BaseConfigItem;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.base.util.SharedPreferencesUtil;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;

public class BaseWearConfigActivity
        extends BaseWearActivity implements BaseConfigManager.OnConfigChangedListener{

    /**
     * Sixteen slot ids in a fixed display order, not numeric order; each value from 0 to 15
     * appears exactly once. The array is public and mutable, so any caller can reorder it for
     * everyone.
     */
    public static final int[] COMPLICATION_IDS = {
            3, 8, 10, 12,
            15, 2, 1, 0,
            14, 11, 9, 7,
            6, 4, 5, 13};

    protected String mPrefsKey, mTitle, mDesc;
    /**
     * Both are filled once in onCreate from the launch intent, and hold -258561174 when the extra
     * is absent.
     */
    protected int mId, mChildId;

    protected ScrollView mContentScrollView;

    /**
     * Every send path checks this for null and skips the send, so nothing reaches the phone
     * without it.
     */
    protected WearableAPIHelper mWearableAPIHelper;
    private static final String TAG = "H_WF BaseWearConfAct";

    /**
     * Limits the connected-node check in onResume to the first resume of this instance, not every
     * return to the screen.
     */
    private boolean isStartedOnce;

    protected GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created right after super.onCreate, so the helper exists before any later send from this
        // activity.
        initialiseWearableAPI();
        // The topic name is "app_" followed by the code Const derives from the application id. The
        // next line leaves the "test_device" topic on every creation.
        FirebaseMessaging.getInstance().subscribeToTopic("app_" + Const.getAppCode(ConfigManager.APPLICATION_ID));
        FirebaseMessaging.getInstance().unsubscribeFromTopic("test_device");
        setAmbientEnabled();
        // Read only at creation, from whatever intent started the activity.
        mId = getIdFromIntent(getIntent());
        mChildId = getChildIdFromIntent(getIntent());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Binding must follow setContentView so the annotated view fields can be found.
        // onContentChanged runs on every setContentView, so each new layout reruns both binding
        // and the fill sequence.
        ButterKnife.bind(this);
        onInflateFinished();
    }

    /**
     * Order matters: views must exist before prefs fill them, and listeners are attached after the
     * initial fill so that filling does not fire them. Feature visibility is applied after the
     * pref data so it overrides it, and the premium lock last.
     */
    protected void onInflateFinished() {
        onInitViews();
        onSetDataFromPrefs();
        onInitListeners();
        onHandleFeatureVisibility(getContextId());
        // Uses the last stored purchase state rather than querying billing again.
        handlePremiumState(BaseWearInAppBillingActivity.isLastStatePurchased());
        try {
            // The content scroll view is optional. When a layout has no view with this id the
            // result is null and nothing happens. When it exists, it gets focus so key and rotary
            // input reach it.
            mContentScrollView = findViewById(R.id.content);
            if (mContentScrollView != null) {
                mContentScrollView.requestFocus();
                Log.d(TAG, "onCreate: mContentScrollView is set");
            }
        } catch (Exception e) {
            Log.w(TAG, "onCreate: mContentScrollView is not found");
        }
    }

    protected void onInitViews() {

    }

    /**
     * Defaults to false; subclasses override it.
     */
    protected boolean isPaidApp() {
        return false;
    }

    /**
     * Receives getContextId(), the application id from ConfigManager, so one screen can show or
     * hide features per watch face.
     */
    protected void onHandleFeatureVisibility(int contextId) {
    }

    /**
     * A null view is ignored, and any exception from requestFocus is logged and swallowed.
     */
    protected void requestFocusOnWearableRecyclerView(WearableRecyclerView wearableRecyclerView) {
        if (wearableRecyclerView != null) {
            try {
                wearableRecyclerView.requestFocus();
            } catch (Exception e) {
                Log.w(TAG, "requestFocusOnWearableRecyclerView: wearableRecyclerView is not found");
            }
        }
    }

    protected void onSetDataFromPrefs() {
        //override in sub activities
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onInitListeners. Without it, ConfigManager would keep
        // the destroyed activity and keep refilling its views.
        ConfigManager.getInstance().removeOnConfigChangedListener(this);
        if (mWearableAPIHelper != null) {
            mWearableAPIHelper.onDestroy();
        }
    }

    /**
     * Every overload funnels into the six-argument form. This one passes id -258561174, starts
     * without a result and adds no string.
     */
    protected void runPostDelayedActivity(Class<?> clazz) {
        runPostDelayedActivity(clazz, -258561174, false, 0);
    }


    protected void runPostDelayedActivity(Class<?> clazz, int id, boolean isForResult, int requestCode) {
        // Passes -258561174 as the child id, so no child-id extra is added and no string is sent.
        runPostDelayedActivity(clazz, id, -258561174, isForResult, requestCode, null);
    }

    protected void runPostDelayedActivity(Class<?> clazz, String extraValue, boolean isForResult, int requestCode) {
        // Always sends id 0 together with the string extra.
        runPostDelayedActivity(clazz, 0, -258561174, isForResult, requestCode, extraValue);
    }

    protected void runPostDelayedActivity(final Class<?> clazz, final int id, final int childId, final boolean isForResult, final int requestCode, final String extraValue) {
        // postDelayedAnimation delays the launch. The intent is built inside the runnable from the
        // captured final arguments. For example, (X.class, 5, true, 7) gives INT=5, no CHILD_ID
        // and no STRING, and X starts for a result with request code 7.
        postDelayedAnimation(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getApplicationContext(), clazz);
                // The int extra is always written, even when it holds -258561174.
                intent.putExtra("INTENT_EXTRA_INT", id);
                // A null or empty string adds no extra, so the target's getKeyFromIntent returns
                // null.
                if (!TextUtils.isEmpty(extraValue)) {
                    intent.putExtra("INTENT_EXTRA_STRING", extraValue);
                }
                // -258561174 marks "no child id"
                if (childId != -258561174) {
                    intent.putExtra("INTENT_EXTRA_CHILD_ID", childId);
                }
                if (isForResult) {
                    startActivityForResult(intent, requestCode);
                } else {
                    startActivity(intent);
                }
            }
        });
    }

    protected void checkWhatsNew() {
        // All three must hold: no companion app recorded, API level N or higher, and a stored
        // version below 24078.
        if (isStandalone() && isAw2() && needToOpenWhatsNewDialog()) {
            runPostDelayedActivity(ChangeLogActivity.class);
            // Written as soon as the launch is queued, even though the launch itself runs later,
            // so the screen opens once per stored version.
            Prefs.putInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", 24078);
        }
    }

    protected boolean needToOpenWhatsNewDialog() {
        // When the pref is missing the default -258561174 is used, which is below 24078, so a
        // first run shows the dialog.
        boolean need = Prefs.getInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", -258561174) < 24078;
        Log.d("H_WF BaseWearConfAct", "BaseWearConfigActivity - needToOpenWhatsNewDialog: " + need);
        return need;
    }

    private void initialiseWearableAPI() {
        mWearableAPIHelper = new WearableAPIHelper(this);
    }

    private void onWearConnected(Node node) {
    }

    private void onWearDisconnected() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isStartedOnce) {
            // Only asks the helper to look for nodes when it reports none connected.
            if (mWearableAPIHelper != null && !mWearableAPIHelper.isNodeConnected()) {
                mWearableAPIHelper.checkForConnectedNodes();
            }
            isStartedOnce = true;
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause()");
        super.onPause();
    }

    /**
     * Stores the preference locally and sends it to the phone.
     */
    protected void updateConfigData(String key, Object value) {
        // A null value is ignored entirely: nothing is stored, no timestamp is set and nothing is
        // sent.
        if (value != null) {
            // The local store happens first, so the local value holds even when the helper is null
            // and nothing is sent.
            SharedPreferencesUtil.putObject(key, value);
            // This sync timestamp lives in BaseConfigManager, not in the ConfigManager used
            // elsewhere in this class.
            BaseConfigManager.getInstance().setSyncLastTimestamp();
            if (mWearableAPIHelper != null) {

                logMessage("updateConfigData mWearableAPIHelper is not null " + key + ", " + value);
                // Only the changed key is sent, nested under "prefs". The send time goes under
                // "timestamp", so repeating the same value still changes the data item, and the
                // data layer delivers only changed items.
                DataMap dataMapDiff = new DataMap();
                DataMapUtil.putObject(dataMapDiff, key, value);

                DataMap dataMap = new DataMap();
                dataMap.putDataMap("prefs", dataMapDiff);
                dataMap.putLong("timestamp", System.currentTimeMillis());

                // A null callback means the delivery result is never observed.
                mWearableAPIHelper.putDataMap("/WatchFace/ConfigWear2Mobile/", dataMap, null);
            } else {
                logMessage("updateConfigData mWearableAPIHelper is null");
            }
        }
    }

    protected void handleLayoutVisibility(boolean isOn, View layout) {
        if (layout != null) {
            // GONE also removes the view from layout, so siblings close the gap. A null layout is
            // ignored.
            layout.setVisibility(isOn ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Registration happens here, after onInflateFinished's first fill, so that fill cannot trigger
     * onConfigChanged. A subclass that overrides this without calling super stops receiving config
     * changes.
     */
    protected void onInitListeners() {
        //override in sub activities
        ConfigManager.getInstance().addOnConfigChangedListener(this);
    }

    /**
     * Linear search of the default action list, built fresh on each call with the icon prefix
     * "ic_g_". It returns the first item whose tap action matches the key ignoring case. It
     * returns null for an empty key, an empty list or no match.
     */
    protected LauncherItem getShortcutItemByKey(String key) {
        List<LauncherItem> list = Const.getDefaultActionList("ic_g_", getApplicationContext());
        if (list != null && list.size() > 0 && !TextUtils.isEmpty(key)) {
            for (int i = 0; i < list.size(); i++) {
                LauncherItem item = list.get(i);
                if (item != null && !TextUtils.isEmpty(item.getTapAction())) {
                    if (item.getTapAction().equalsIgnoreCase(key)) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps 1, 2 and 3 to the normal, large and extra-large labels; any other value returns null.
     */
    protected String getSize(int sizeValue) {
        String size = null;
        switch (sizeValue) {
            case 1:
                size = getString(R.string.size_normal);
                break;
            case 2:
                size = getString(R.string.size_large);
                break;
            case 3:
                size = getString(R.string.size_extra_large);
                break;
        }
        return size;
    }

    /**
     * Maps 250, 500 and 1000 to fast, normal and slow, so a smaller value means faster; any other
     * value returns null.
     */
    protected String getRate(int intValue) {
        String rate = null;
        switch (intValue) {
            case 250:
                rate = getString(R.string.rate_fast);
                break;
            case 500:
                rate = getString(R.string.rate_normal);
                break;
            case 1000:
                rate = getString(R.string.rate_slow);
                break;
        }
        return rate;
    }

    /**
     * A null intent or a missing extra gives -258561174, the same default the launch helpers use
     * for "no id".
     */
    protected int getIdFromIntent(Intent intent) {
        int id = -258561174;
        if (intent != null && intent.hasExtra("INTENT_EXTRA_INT")) {
            id = intent.getIntExtra("INTENT_EXTRA_INT", -258561174);
        }
        return id;
    }

    protected int getChildIdFromIntent(Intent intent) {
        int id = -258561174;
        if (intent != null && intent.hasExtra("INTENT_EXTRA_CHILD_ID")) {
            id = intent.getIntExtra("INTENT_EXTRA_CHILD_ID", -258561174);
        }
        return id;
    }

    protected String getKeyFromIntent(Intent intent) {
        String key = null;
        if (intent != null && intent.hasExtra("INTENT_EXTRA_STRING")) {
            key = intent.getStringExtra("INTENT_EXTRA_STRING");
        }
        return key;
    }

    /**
     * Only the two-argument setResultString writes this second string, so it is null for results
     * from every other path.
     */
    protected String getKeyExtraFromIntent(Intent intent) {
        String key = null;
        if (intent != null && intent.hasExtra("INTENT_EXTRA_STRING2")) {
            key = intent.getStringExtra("INTENT_EXTRA_STRING2");
        }
        return key;
    }

    /**
     * These intents have no target and serve only as result data; the keys match what the getters
     * above read.
     */
    protected Intent putKeyToIntent(String key) {
        return new Intent().putExtra("INTENT_EXTRA_STRING", key);
    }

    protected Intent putIdToIntent(int id) {
        return new Intent().putExtra("INTENT_EXTRA_INT", id);
    }

    protected void setResultInt(int id) {
        // Sets RESULT_OK and closes the screen, so the caller gets the id back under the same
        // extra that getIdFromIntent reads.
        setResult(RESULT_OK, putIdToIntent(id));
        finish();
    }

    protected void setResultString(String key) {
        setResult(RESULT_OK, putKeyToIntent(key));
        finish();
    }

    protected void setResultString(String key, String extraKey) {
        setResult(RESULT_OK, new Intent().putExtra("INTENT_EXTRA_STRING", key).putExtra("INTENT_EXTRA_STRING2", extraKey));
        finish();
    }

    protected float convertDpToPixel(float dp) {
        // Uses the system display metrics, not this activity's. px = dp × densityDpi / 160,
        // rounded; for example 8 dp at 320 dpi gives 16, and at 240 dpi gives 12.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return Math.round(px);
    }

    protected boolean hasMoreComplications() {
        return Const.hasMoreComplications(getContextId());
    }

    /**
     * Applies the change on the watch, stores the pref and sends it to the phone.
     */
    protected void propagateConfigChange(String key, Object value) {
        // An empty key does nothing. The watch-side step runs first, so an unsupported value type
        // throws there before anything is stored or sent to the phone.
        if (!TextUtils.isEmpty(key)) {
            propagateConfigChangeOnWatchOnly(key, value);
            updateConfigData(key, value);
        }
    }

    protected void propagateConfigChangeOnWatchOnly(String key, Object value) {
        if (!TextUtils.isEmpty(key)) {
            DataMap config = new DataMap();
            // Only Integer, String, Boolean, Long and Double are mapped. Any other type, such as
            // Float, throws IllegalArgumentException and never reaches ConfigManager.
            if (value instanceof Integer) {
                config.putInt(key, (int) value);
            } else if (value instanceof String) {
                config.putString(key, value.toString());
            } else if (value instanceof Boolean) {
                config.putBoolean(key, (boolean) value);
            } else if (value instanceof Long) {
                config.putLong(key, (long) value);
            } else if (value instanceof Double) {
                config.putDouble(key, (double) value);
            } else {
                throw new IllegalArgumentException("Preference " + value
                        + " of type " + value.getClass() + " is not supported");
            }
            // ConfigManager applies the one-key DataMap on the watch; this path alone neither
            // stores the value nor sends it to the phone.
            ConfigManager.getInstance().setConfigUpdate(config);
        }
    }

    public void sendMessage(String path) {
        sendMessage(path, null);
    }

    private void sendMessage(final String path, String value) {
        Log.d("H_WF", "BaseWearActivity sendMessage " + path + ", payload: " + value);
        // The payload is the platform-default-encoded bytes of the value's string form. The next
        // line only picks the text used in logs.
        final byte[] payload = String.valueOf(value).getBytes();
        final String logVal = TextUtils.isEmpty(value) ? "empty" : value;
        // The delivery result is logged only; failure is not retried or reported to the user.
        putMessage(path, payload, new DataResultCallback() {
            @Override
            public void onResult(boolean isOk) {
                if (!isOk) {
                    Log.e("H_WF", "BaseWearActivity sendMessage SendMessageResult onResult callback not send " + path + ", payload: " + logVal);
                } else {
                    Log.d("H_WF", "BaseWearActivity sendMessage SendMessageResult onResult callback sent successfully" + path + ", payload: " + logVal);
                }
            }
        });

    }

    protected void sendOpenLocationSettingsOnPhone() {
        // A message with no payload; the path alone tells the phone what to open.
        putMessage("/WatchFace/OpenPhoneLocationSettings", null, new DataResultCallback() {
            @Override
            public void onResult(boolean isOk) {
                Log.d(TAG, "sendOpenLocationSettingsOnPhone() - SendMessageResult onResult callback isOk:" + isOk);
            }
        });
    }

    protected void sendOpenConfigOnPhoneMessage() {
        putMessage("/WatchFace/OpenPhoneConfigActivity", null, new DataResultCallback() {
            @Override
            public void onResult(boolean isOk) {
                Log.d(TAG, "sendOpenConfigOnPhoneMessage() - SendMessageResult onResult callback");
            }
        });
    }

    /**
     * When the helper is null the message is dropped and the callback is never invoked.
     */
    protected void putMessage(final String path, byte[] payload, DataResultCallback dataResultCallback) {
        Log.d(TAG, "BaseWearActivity.putMessage: "+path);
        if (mWearableAPIHelper != null) {
            mWearableAPIHelper.putMessage(path, payload,dataResultCallback);
        }
    }

    protected int getContextId() {
        // The same id selects feature visibility, the complication count and the date-format list.
        return ConfigManager.getInstance().getApplicationId();
    }

    protected void setFgColor(BaseConfigItemLayout item, int color) {
        if (item != null) {
            // 3471289 is a special color value shown with the transparent icon
            if (color == 3471289) {
                item.setIcon(R.drawable.ic_menu_w_transparent);
            } else {
                item.setCircleOnly(true);
                item.setSmallCircle(true);
                item.setFgColor(color);
            }
            item.isPremiumUnlocked(true);
        }
    }

    /**
     * Same rule as the layout variant above, applied to the list-item model; setLocked(false) is
     * its unlock.
     */
    protected void setFgColor(BaseConfigItem item, int color) {
        if (item != null) {
            if (color == 3471289) {
                item.setIconId(R.drawable.ic_menu_w_transparent);
            } else {
                item.setCircleOnly(true);
                item.setSmallCircle(true);
                item.setFgColor(color);
            }
            item.setLocked(false);
        }
    }

    protected void handleFcmPromoSub(boolean isRemovedFromPromo) {
        Log.d(TAG, "BaseWearConfigActivity.handleFcmPromoSub(): isRemovedFromPromo:" + isRemovedFromPromo);
        // true leaves the "promo" topic and false joins it.
        if (isRemovedFromPromo) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("promo");
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("promo");
        }
    }

    /**
     * Config changes may arrive off the main thread; the UI refresh is posted to the UI thread.
     * Refilling can unlock rows (setFgColor), so the premium lock is applied again after it.
     */
    @Override
    public void onConfigChanged(List<String> changes) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onSetDataFromPrefs();
                handlePremiumState(BaseWearInAppBillingActivity.isLastStatePurchased());
            }
        });

    }

    protected boolean isAw2() {
        // N is API level 24, so this is true on level 24 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    protected boolean isIphone() {
        // Only DEVICE_TYPE_IOS gives true; Android, unknown or error types give false. The type
        // string is used only in the log.
        int phoneDeviceType = PhoneDeviceType.getPhoneDeviceType(getApplicationContext());
        String type = "DEVICE_TYPE_ERROR_UNKNOWN";
        boolean result = false;
        switch (phoneDeviceType) {
            case PhoneDeviceType.DEVICE_TYPE_ANDROID:
                type = "DEVICE_TYPE_ANDROID";
                break;
            case PhoneDeviceType.DEVICE_TYPE_IOS:
                type = "DEVICE_TYPE_IOS";
                result = true;
                break;
            case PhoneDeviceType.DEVICE_TYPE_ERROR_UNKNOWN:
                break;
            default:
                break;
        }
        Log.d(TAG, "BaseWearConfigActivity isIphone() - phoneDeviceType: " + type + ", is iPhone:" + result);
        return result;
    }

    protected boolean isStandalone() {
        // Standalone means the companion-installed flag is missing or false.
        boolean isStandalone = !Prefs.getBoolean("PREFS_INSTALL_COMPANION_APP_IS_INSTALLED", false);
        Log.d("H_WF", "BaseWearConfigActivity isStandalone(): " + isStandalone);
        return isStandalone;
    }

    /**
     * isSpecial matters only for app ids 13 and 23; any other id always gets the four-type array.
     * For example, app 13 with isSpecial gives {4}, and app 13 without it gives {3, 6, 7, 5}. A
     * new array is returned on each call.
     */
    public static int[] getComplicationSupportedTypes(boolean isSpecial) {
        // apps 13 and 23 use a single type for their special slot
        return (ConfigManager.getInstance().getApplicationId() == 13 || ConfigManager.getInstance().getApplicationId() == 23) && isSpecial ?
                new int[]{4} :
                new int[]{3, 6, 7, 5};
    }

    protected boolean isLocationPermissionGranted() {
        // Checks coarse location only.
        boolean granted = (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        Log.d(TAG, "BaseWearConfigActivity isLocationPermissionGranted(): isGranted: " + granted);
        return granted;
    }

    protected void requestLocationPermissions() {
        // The result arrives in onRequestPermissionsResult with request code 125.
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 125);
    }

    protected void setLiveEditMode() {
        // Sent only to the watch face: it is neither stored nor sent to the phone.
        propagateConfigChangeOnWatchOnly("ACTION_WATCH_LIVE_EDIT", true);
    }

    protected boolean canProccesClickToCheckIsLocked(View v) {
        // Only a BaseConfigItemLayout can block a click, and only when disabled; any other view
        // always passes.
        return v instanceof BaseConfigItemLayout ? !((BaseConfigItemLayout) v).isDisabled() : true;
    }

    protected void setLeftDrawable(int drawableId, TextView tv) {
        if (tv != null) {
            // Sets only the left drawable, with 8 dp of padding converted through
            // convertDpToPixel.
            tv.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            tv.setCompoundDrawablePadding((int) this.convertDpToPixel(8));
        }
    }

    protected List<DateFormatItem> getDateFormatList() {
        List<DateFormatItem> list;
        // Ids 14–19, 21, 23 and 25 get the short list, 22 gets the shortest, and every other id
        // gets the full list.
        switch (getContextId()) {
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 23:
            case 25:
                list = Const.getDateFormatShortList();
                break;
            case 22:
                list = Const.getDateFormatShortestList();
                break;
            default:
                list = Const.getDateFormatList();
                break;
        }
        return list;
    }


    private void getToken() {
        //Get FCM Token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        Log.d(TAG, "FCM TOKEN fetched");
                     }
                });
    }
}
