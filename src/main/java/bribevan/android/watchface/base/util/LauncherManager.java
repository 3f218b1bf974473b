/*
 * Keeps the watch face's lists of launchable items, resolves the keys stored for each screen slot
 * to those items, and carries out taps on them. setContext queries the package manager for
 * launcher activities and turns each into a LauncherItem in mAllData, with its index, icon, system
 * flag and launch intent. The setters for each screen area copy the caller's items and then append
 * every watch app from mAllData. Taps enter through handleTap or the handle*Tap methods, and
 * handleLauncherItem routes each one to an activity start, a toggle state change, or a path and
 * command pair sent to the registered OnLauncherDataChangedListener. A launch with start true adds
 * one to a per-app counter in Prefs, and refreshTopMostUsed reads those counters back into a
 * most-used list of up to four apps. setContext must run before anything that starts an activity
 * or changes the volume, because mCtx is only set there.
 */
package bribevan.android.watchface.base.util;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.VectorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.wearable.DataMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.InstallPackageActivity;
import bribevan.android.watchface.base.model.LauncherStsItem;
import bribevan.android.watchface.shared.TapAction;
import bribevan.android.watchface.shared.model.LauncherItem;
import bribevan.android.watchface.shared.model.PhoneStateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class LauncherManager {
    /**
     * Created lazily by getInstance and then kept, so every caller shares the same lists, slot
     * keys and toggle states.
     */
    private static LauncherManager instance;
    private static final int MAX_SIZE = 6;
    private static final int MAX_ROUND = 2;
    /**
     * Holds up to four watch apps in stored start-count order. refreshTopMostUsed assigns a new
     * list here rather than refilling this one, so a reference taken earlier keeps the old
     * content.
     */
    private List<LauncherItem> mTopMostData = new ArrayList<>();
    /**
     * Holds one LauncherItem per launcher activity, in label order, with each item's index equal
     * to its position. parseAppsToLauncher clears and refills this same list object, so references
     * obtained from getAllData see each reload.
     */
    private List<LauncherItem> mAllData = new ArrayList<>();
    /**
     * Stored by reference in setShortcutData, so later changes to the caller's list are seen by
     * getShortcutItem.
     */
    private List<LauncherItem> mShortcutData = new ArrayList<>();
    /**
     * The quick-access, indicator and launcher-bar lists share one layout: the caller's items come
     * first and every watch app from mAllData follows. Key lookups return the first match, so a
     * caller item wins over a watch app with the same identifier.
     */
    private List<LauncherItem> mQAData = new ArrayList<>();
    private List<LauncherItem> mIndicatorData = new ArrayList<>();
    private List<LauncherItem> mLauncherBarData = new ArrayList<>();
    /**
     * Two sets of five toggle items built by setTogglesData. getToggleItem picks the list from the
     * last known state of a toggle and then matches on the item index. The flashlight and
     * ring-the-phone items are the same objects in both lists.
     */
    private List<LauncherItem> mTogglesDataOn= new ArrayList<>();
    private List<LauncherItem> mTogglesDataOff= new ArrayList<>();
    /**
     * Launcher activities sorted by label. getAllApps caches them here and reuses the cache when
     * refresh is false.
     */
    private List<ResolveInfo> mListOfAvailableApps;
    private Context mCtx;
    private OnLauncherDataChangedListener mListener;
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * Identifier keys chosen for each slot: launcher bar, indicators, the three quick-access
     * groups and two shortcuts. Each setter ignores empty input, so a slot keeps its last key.
     * Each getter resolves its key against the matching list at call time. mPrefixPreview is
     * applied as the inverse prefix on items returned by the indicator, launcher-bar and shortcut
     * lookups.
     */
    private String mLB1,
            mLB2,
            mLB3,
            mLB4,
            mLB5,
            mIndicatorLeft,
            mIndicatorMid,
            mIndicatorRight,
            mIndicatorCapsule,
            mIndicator1,
            mIndicator2,
            mIndicator3,
            mIndicator4,
            mIndicator5,
            mIndicator7,
            mIndicator8,
            mIndicator9,
            mIndicator10,
            mQAShortcut1,
            mQAShortcut2,
            mQAShortcut3,
            mQAShortcut4,
            mQAShortcutL1,
            mQAShortcutL2,
            mQAShortcutL3,
            mQAShortcutL4,
            mQAShortcutR1,
            mQAShortcutR2,
            mQAShortcutR3,
            mQAShortcutR4,
            mIndicator11,
            mKeyShortcut1,
            mKeyShortcut2, mPrefixPreview;

    /**
     * Set by handleTap when pending is true, in place of running the item. mPendingMostUsed
     * records whether the tap came from the most-used list. No code in this class clears either
     * field.
     */
    private LauncherItem mPendingLauncherItem;
    private boolean mPendingMostUsed;

    private int mTestRound = 0;
    /**
     * Marks the usage counter keys in the shared Prefs store, so refreshTopMostUsed can pick them
     * out of all stored preferences.
     */
    private final static String PREFIX = "LAUNCHER_MANAGER_STS_";

    /**
     * Last known on/off state for each toggle. Each state selects the ON or OFF item for display
     * and decides which command handleToggleCommand sends. Wifi and tethering arrive from the
     * phone through setPhoneStateDataFromPhone or the setters, and every toggle is also flipped
     * locally on tap.
     */
    private boolean mToggleLastStateWifi;
    private boolean mToggleLastStateTethering;
    private boolean mToggleLastStateFlashLight;
    private boolean mToggleLastStateRingThePhone;
    private boolean mToggleLastStateNightMode;

    /**
     * Runs while mAllData is still empty, so the most-used list starts empty and stays that way
     * until refreshTopMostUsed is called again after apps are loaded.
     */
    private LauncherManager() {
        refreshTopMostUsed();
    }

    public void changeDataForTest() {
    }

    public LauncherItem getPendingLauncherItem() {
        return mPendingLauncherItem;
    }

    public boolean isPendingMostUsed() {
        return mPendingMostUsed;
    }

    /**
     * Only one listener is kept, and a new call replaces the previous one. Every command, toggle
     * notification and package-change notice goes through it and is dropped while it is null.
     */
    public void setOnLauncherDataChangedListener(final OnLauncherDataChangedListener listener) {
        mListener = listener;
    }

    public void setToggleLastStateWifi(boolean toggleLastStateWifi) {
        mToggleLastStateWifi = toggleLastStateWifi;
    }

    public void setToggleLastStateTethering(boolean toggleLastStateTethering) {
        mToggleLastStateTethering = toggleLastStateTethering;
    }

    /**
     * The numbers follow the getToggleLastState getters: 4 is ring the phone and 5 is night mode.
     */
    public void setToggleLastState4(boolean toggle) {
        mToggleLastStateRingThePhone = toggle;
    }

    public void setToggleLastState5(boolean toggle) {
        mToggleLastStateNightMode = toggle;
    }

    /**
     * Numbered in the order of getToggleItemLt, Rt, Center, Lb and Rb: 1 is wifi, 2 tethering, 3
     * flashlight, 4 ring the phone and 5 night mode.
     */
    public boolean getToggleLastState1() {
        return mToggleLastStateWifi;
    }

    public boolean getToggleLastState2() {
        return mToggleLastStateTethering;
    }

    public boolean getToggleLastState3() {
        return mToggleLastStateFlashLight;
    }

    public boolean getToggleLastState4() {
        return mToggleLastStateRingThePhone;
    }

    public boolean getToggleLastState5() {
        return mToggleLastStateNightMode;
    }

    /**
     * Passes a null preview prefix. Later shortcut, indicator and launcher-bar lookups therefore
     * set a null inverse prefix on the items they return.
     */
    public void setShortcutData(List<LauncherItem> data) {
        setShortcutData(data, null);
    }

    /**
     * Stores both arguments as given. The prefix is applied later, when items are looked up rather
     * than now.
     */
    public void setShortcutData(List<LauncherItem> data, String keyShortcuts) {
        mShortcutData = data;
        mPrefixPreview = keyShortcuts;
    }

    /**
     * Rebuilds the indicator list in place, with the caller's items first and then every watch app
     * from mAllData in index order. Example: two caller items and three watch apps give five
     * entries. Call this after setContext has loaded apps, or no watch apps are appended.
     */
    public void setIndicatorData(List<LauncherItem> data) {
        mIndicatorData.clear();
        if (mIndicatorData != null) {
            for (int i = 0; i < data.size(); i++) {
                mIndicatorData.add(data.get(i));
            }
        }
        if (mAllData != null) {
            for (int i = 0; i < mAllData.size(); i++) {
                if (mAllData.get(i).isWatchApp()) {
                    mIndicatorData.add(mAllData.get(i));
                }
            }
        }
    }

    /**
     * Same layout as setIndicatorData, built into the launcher-bar list that getLBItem searches.
     */
    public void setLauncherBarData(List<LauncherItem> data) {
        mLauncherBarData.clear();
        if (mLauncherBarData != null) {
            for (int i = 0; i < data.size(); i++) {
                mLauncherBarData.add(data.get(i));
            }
        }
        if (mAllData != null) {
            for (int i = 0; i < mAllData.size(); i++) {
                if (mAllData.get(i).isWatchApp()) {
                    mLauncherBarData.add(mAllData.get(i));
                }
            }
        }
    }

    /**
     * Same layout as setIndicatorData, built into the quick-access list that getQAItem searches
     * and that handleTap uses for its size check.
     */
    public void setQAData(List<LauncherItem> data) {
        mQAData.clear();
        if (mQAData != null) {
            for (int i = 0; i < data.size(); i++) {
                mQAData.add(data.get(i));
            }
        }
        if (mAllData != null) {
            for (int i = 0; i < mAllData.size(); i++) {
                if (mAllData.get(i).isWatchApp()) {
                    mQAData.add(mAllData.get(i));
                }
            }
        }
    }

    /**
     * Returns the live list, so a caller that changes it also changes later indicator lookups.
     */
    public List<LauncherItem> getIndicatorData() {
        return mIndicatorData;
    }

    public List<LauncherItem> getLauncherBarData() {
        return mLauncherBarData;
    }

    public List<LauncherItem> getQAData() {
        return mQAData;
    }

    /**
     * Calls resetBitmap on every item of both toggle lists. The flashlight and ring items are in
     * both lists, so each of them is reset twice.
     */
    public void resetToggleBitmaps() {
        if (mTogglesDataOn != null) {
            for (int i = 0; i < mTogglesDataOn.size(); i++) {
                mTogglesDataOn.get(i).resetBitmap();
            }
        }
        if (mTogglesDataOff != null) {
            for (int i = 0; i < mTogglesDataOff.size(); i++) {
                mTogglesDataOff.get(i).resetBitmap();
            }
        }
    }

    /**
     * Each screen position maps to a fixed toggle index and the matching last state: left-top is 0
     * (wifi), right-top 1 (tethering), center 5 (flashlight), left-bottom 3 (ring) and
     * right-bottom 4 (night mode). No toggle uses index 2.
     */
    public LauncherItem getToggleItemLt() {
        return getToggleItem(0, getToggleLastState1());
    }

    public LauncherItem getToggleItemRt() {
        return getToggleItem(1, getToggleLastState2());
    }

    public LauncherItem getToggleItemCenter() {
        return getToggleItem(5, getToggleLastState3());
    }

    public LauncherItem getToggleItemLb() {
        return getToggleItem(3, getToggleLastState4());
    }

    public LauncherItem getToggleItemRb() {
        return getToggleItem(4, getToggleLastState5());
    }

    /**
     * Chooses the ON list when on is true and the OFF list otherwise, then returns the first item
     * whose index matches, or null when none does. Example: getToggleItem(4, false) returns the
     * night-mode-off item, while getToggleItem(5, false) returns the flashlight item shared with
     * the ON list.
     */
    public LauncherItem getToggleItem(int index, boolean on) {
        List<LauncherItem> list = (on) ? mTogglesDataOn : mTogglesDataOff;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LauncherItem item = list.get(i);
                if (item.getIndex() == index) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Reads the JSON string stored under KEY_PHONE_STATE_JSON in the Wearable DataMap, decodes it
     * into a PhoneStateItem, and copies its wifi and tethering flags into the toggle states. A
     * null map or a missing key leaves both states unchanged. A decode failure is logged and also
     * leaves them unchanged.
     */
    public void setPhoneStateDataFromPhone(DataMap phoneStateDataMap) {
        Log.d("H_WF", "setPhoneStateDataFromPhone");
            if (phoneStateDataMap != null && phoneStateDataMap.containsKey("KEY_PHONE_STATE_JSON")) {
                try {
                    Log.d("H_WF", "setPhoneStateDataFromPhone contain KEY_PHONE_STATE_JSON");
                    String phoneStateJson = phoneStateDataMap.getString("KEY_PHONE_STATE_JSON");
                    // Gson returns null for a null JSON string, and the check below covers that
                    // case.
                    PhoneStateItem phoneStateData = gson.fromJson(phoneStateJson, PhoneStateItem.class);

                    if (phoneStateData != null) {
                        Log.d("H_WF", "setPhoneStateDataFromPhone mToggleLastStateWifi:" + phoneStateData.isWifiEnabled);
                        Log.d("H_WF", "setPhoneStateDataFromPhone mToggleLastStateTethering:" + phoneStateData.isTetheringEnabled);
                        mToggleLastStateWifi = phoneStateData.isWifiEnabled;
                        mToggleLastStateTethering = phoneStateData.isTetheringEnabled;
                    }
                } catch (Exception e) {
                    Log.e("H_WF", "setPhoneStateDataFromPhone chyba pri deserializaci do jsonu " + " message:" + e.getMessage());
                }
            }

    }

    /**
     * Has the same effect as setToggleLastState5.
     */
    public void setNightMode(boolean on) {
        mToggleLastStateNightMode = on;
    }

    /**
     * Rebuilds both toggle lists from TapAction items chosen by tap action name. prefix goes to
     * each item as its prefix and prefixInverse as its inverse prefix, and an empty or null
     * argument falls back to "ic_w_". Uses mCtx, so it belongs after setContext.
     */
    public void setTogglesData(String prefix, String prefixInverse) {
        mTogglesDataOn.clear();
        mTogglesDataOff.clear();

        if (TextUtils.isEmpty(prefix)) {
            prefix = "ic_w_";
        }
        if (TextUtils.isEmpty(prefixInverse)) {
            prefixInverse = "ic_w_";
        }

        //MAIN ON GROUP
        LauncherItem wifi = TapAction.getItem(mCtx,
                "TOGGLE_ACTION_PHONE_WIFI_ON", prefix);
        wifi.setPrefixInverse(prefixInverse);
        // Each index ties an item to a screen position read by getToggleItem. The ON and OFF
        // variants of a toggle share an index, so the stored state picks between them.
        wifi.setIndex(0);
        LauncherItem tethering = TapAction.getItem(mCtx,
                "TOGGLE_ACTION_PHONE_TETHERING_ON", prefix);
        tethering.setPrefixInverse(prefixInverse);
        tethering.setIndex(1);
        LauncherItem flashLight = TapAction.getItem(mCtx,
                "WATCH_APP_FLASHLIGHT", prefix);
        flashLight.setPrefixInverse(prefixInverse);
        // The flashlight gets its own toggle group and is marked as a one-state toggle. A single
        // object serves both lists.
        flashLight.setToggleGroup("WATCH_APP_FLASHLIGHT");
        flashLight.setIsToggle(true);
        flashLight.setIsOneStateToggle(true);
        flashLight.setIndex(5);
        LauncherItem ringThePhone = TapAction.getItem(mCtx,
                "TOGGLE_ACTION_PHONE_RING_THE_PHONE", prefix);
        ringThePhone.setPrefixInverse(prefixInverse);
        ringThePhone.setIndex(3);
        LauncherItem nightMode = TapAction.getItem(mCtx,
                "TOGGLE_ACTION_WEAR_NIGHT_MODE_ON", prefix);
        nightMode.setPrefixInverse(prefixInverse);
        nightMode.setIndex(4);

        //OFF GROUP
        LauncherItem wifi1 = TapAction.getItem(mCtx,
                "TOGGLE_ACTION_PHONE_WIFI_OFF", prefix);
        wifi1.setPrefixInverse(prefixInverse);
        wifi1.setIndex(0);
        LauncherItem tethering1 = TapAction.getItem(mCtx,
                "TOGGLE_ACTION_PHONE_TETHERING_OFF", prefix);
        tethering1.setPrefixInverse(prefixInverse);
        tethering1.setIndex(1);
        LauncherItem nightMode1 = TapAction.getItem(mCtx,
                "TOGGLE_ACTION_WEAR_NIGHT_MODE_OFF", prefix);
        nightMode1.setPrefixInverse(prefixInverse);
        nightMode1.setIndex(4);



        //all ON
        mTogglesDataOn.add(wifi);
        // Lookup matches on index, not position, so the order of these adds only affects
        // iteration, as in resetToggleBitmaps.
        mTogglesDataOn.add(tethering);
        mTogglesDataOn.add(flashLight);
        mTogglesDataOn.add(ringThePhone);
        mTogglesDataOn.add(nightMode);

        //all OFF
        mTogglesDataOff.add(wifi1);
        mTogglesDataOff.add(tethering1);
        // The flashlight and ring-the-phone entries are the same objects added to the ON list, so
        // they look and behave the same whatever the stored state.
        mTogglesDataOff.add(flashLight);
        mTogglesDataOff.add(ringThePhone);
        mTogglesDataOff.add(nightMode1);

    }

    /**
     * Returns only the ON list, as the live list.
     */
    public List<LauncherItem> getTogglesData() {
        return mTogglesDataOn;
    }

    /**
     * Stores the context and reloads the launcher app list at once. That rebuilds mAllData and
     * calls onWatchPackagesChanged on the listener if one is already set, so setting the listener
     * first makes it receive that first notice.
     */
    public void setContext(Context ctx) {
        mCtx = ctx;

        getAllApps(true);
    }

    /**
     * Sorts the live list in place by LauncherItem's own natural ordering, then returns it.
     */
    public List<LauncherItem> getTopMostData() {
        if (mTopMostData != null) {
            Collections.sort(mTopMostData);
        }

        return mTopMostData;
    }

    public List<LauncherItem> getAllData() {
        return mAllData;
    }

    /**
     * Creates the single instance on the first call. The constructor's refreshTopMostUsed
     * therefore runs once, before any context is set.
     */
    public static LauncherManager getInstance() {
        if (instance == null) {
            instance = new LauncherManager();
        }
        return instance;
    }

    /**
     * The launcher-bar setters replace a stored key only with a non-empty value. A null or empty
     * key keeps the previous one, so these setters cannot clear a slot.
     */
    public void setLBTopLeft(String lB1) {
        if(!TextUtils.isEmpty(lB1)) {
            this.mLB1 = lB1;
        }
    }

    public void setLBTopMiddle(String lB2) {
        if(!TextUtils.isEmpty(lB2)) {
            this.mLB2 = lB2;
        }
    }

    public void setLBTopRight(String lB3) {
        if(!TextUtils.isEmpty(lB3)) {
            this.mLB3 = lB3;
        }
    }

    public void setLBBottomLeft(String lB4) {
        if(!TextUtils.isEmpty(lB4)) {
            this.mLB4 = lB4;
        }
    }

    public void setLBBottomRight(String lB5) {
        if(!TextUtils.isEmpty(lB5)) {
            this.mLB5 = lB5;
        }
    }

    /**
     * Same rule as the launcher-bar setters: only a non-empty key replaces the stored one.
     */
    public void setIndicatorLeft(String indicatorLeft) {
        if(!TextUtils.isEmpty(indicatorLeft)) {
            this.mIndicatorLeft = indicatorLeft;
        }
    }

    public void setIndicatorMid(String indMid) {
        if(!TextUtils.isEmpty(indMid)) {
            this.mIndicatorMid = indMid;
        }
    }

    public void setIndicatorRight(String indicatorRight) {
        if(!TextUtils.isEmpty(indicatorRight)) {
            this.mIndicatorRight = indicatorRight;
        }
    }

    public void setIndicator1(String indicator1) {
        if(!TextUtils.isEmpty(indicator1)) {
            this.mIndicator1 = indicator1;
        }
    }

    public void setIndicator2(String indicator2) {
        if(!TextUtils.isEmpty(indicator2)) {
            this.mIndicator2 = indicator2;
        }
    }

    public void setIndicator3(String indicator3) {
        if(!TextUtils.isEmpty(indicator3)) {
            this.mIndicator3 = indicator3;
        }
    }

    public void setIndicator4(String indicator4) {
        if(!TextUtils.isEmpty(indicator4)) {
            this.mIndicator4 = indicator4;
        }
    }

    public void setIndicator5(String indicator5) {
        if(!TextUtils.isEmpty(indicator5)) {
            this.mIndicator5 = indicator5;
        }
    }

    public void setIndicator7(String indicator7) {
        if(!TextUtils.isEmpty(indicator7)) {
            this.mIndicator7 = indicator7;
        }
    }

    public void setIndicator8(String indicator8) {
        if(!TextUtils.isEmpty(indicator8)) {
            this.mIndicator8 = indicator8;
        }
    }

    public void setIndicator9(String indicator9) {
        if(!TextUtils.isEmpty(indicator9)) {
            this.mIndicator9 = indicator9;
        }
    }

    public void setIndicator10(String indicator10) {
        if(!TextUtils.isEmpty(indicator10)) {
            this.mIndicator10 = indicator10;
        }
    }

    public void setIndicator11(String indicator11) {
        if(!TextUtils.isEmpty(indicator11)) {
            this.mIndicator11 = indicator11;
        }
    }
    public void setIndicatorCapsule(String indicatorCapsule) {
        if(!TextUtils.isEmpty(indicatorCapsule)) {
            this.mIndicatorCapsule = indicatorCapsule;
        }
    }

    /**
     * Each indicator getter resolves its stored key at call time through getIndicatorItem. It
     * follows the current indicator list and returns null for an unset key or a key with no match.
     */
    public LauncherItem getIndicatorRight() {
        return getIndicatorItem(mIndicatorRight);
    }

    public LauncherItem getIndicatorLeft() {
        return getIndicatorItem(mIndicatorLeft);
    }
    public LauncherItem getIndicatorMid() {
        return getIndicatorItem(mIndicatorMid);
    }

    public LauncherItem getIndicator1() {
        return getIndicatorItem(mIndicator1);
    }

    public LauncherItem getIndicator2() {
        return getIndicatorItem(mIndicator2);
    }

    public LauncherItem getIndicator3() {
        return getIndicatorItem(mIndicator3);
    }

    public LauncherItem getIndicator4() {
        return getIndicatorItem(mIndicator4);
    }

    public LauncherItem getIndicator5() {
        return getIndicatorItem(mIndicator5);
    }

    public LauncherItem getIndicator7() {
        return getIndicatorItem(mIndicator7);
    }

    public LauncherItem getIndicator8() {
        return getIndicatorItem(mIndicator8);
    }

    public LauncherItem getIndicator9() {
        return getIndicatorItem(mIndicator9);
    }

    public LauncherItem getIndicator10() {
        return getIndicatorItem(mIndicator10);
    }

    public LauncherItem getIndicatorCapsule() {
        return getIndicatorItem(mIndicatorCapsule);
    }

    public LauncherItem getIndicator11() {
        return getIndicatorItem(mIndicator11);
    }


    /**
     * The launcher-bar getters resolve through getLBItem, which also sets the preview prefix on
     * the matched item.
     */
    public LauncherItem getLBTopLeft() {
        return getLBItem(mLB1);
    }

    public LauncherItem getLBTopMiddle() {
        return getLBItem(mLB2);
    }

    public LauncherItem getLBTopRight() {
        return getLBItem(mLB3);
    }

    public LauncherItem getLBBottomLeft() {
        return getLBItem(mLB4);
    }

    public LauncherItem getLBBottomRight() {
        return getLBItem(mLB5);
    }

    /**
     * The quick-access setters follow the same rule: an empty key is ignored and the previous key
     * stays.
     */
    public void setQAShortcut1(String qaShortcut1) {
        if (!TextUtils.isEmpty(qaShortcut1)) {
            this.mQAShortcut1 = qaShortcut1;
        }
    }

    public void setQAShortcut2(String qaShortcut2) {
        if (!TextUtils.isEmpty(qaShortcut2)) {
            this.mQAShortcut2 = qaShortcut2;
        }
    }

    public void setQAShortcut3(String qaShortcut3) {
        if (!TextUtils.isEmpty(qaShortcut3)) {
            this.mQAShortcut3 = qaShortcut3;
        }
    }

    public void setQAShortcut4(String qaShortcut4) {
        if (!TextUtils.isEmpty(qaShortcut4)) {
            this.mQAShortcut4 = qaShortcut4;
        }
    }

    public void setQAShortcutL1(String qaShortcut1) {
        if (!TextUtils.isEmpty(qaShortcut1)) {
            this.mQAShortcutL1 = qaShortcut1;
        }
    }

    public void setQAShortcutL2(String qaShortcut2) {
        if (!TextUtils.isEmpty(qaShortcut2)) {
            this.mQAShortcutL2 = qaShortcut2;
        }
    }

    public void setQAShortcutL3(String qaShortcut3) {
        if (!TextUtils.isEmpty(qaShortcut3)) {
            this.mQAShortcutL3 = qaShortcut3;
        }
    }

    public void setQAShortcutL4(String qaShortcut4) {
        if (!TextUtils.isEmpty(qaShortcut4)) {
            this.mQAShortcutL4 = qaShortcut4;
        }
    }

    public void setQAShortcutR1(String qaShortcut1) {
        if (!TextUtils.isEmpty(qaShortcut1)) {
            this.mQAShortcutR1 = qaShortcut1;
        }
    }

    public void setQAShortcutR2(String qaShortcut2) {
        if (!TextUtils.isEmpty(qaShortcut2)) {
            this.mQAShortcutR2 = qaShortcut2;
        }
    }

    public void setQAShortcutR3(String qaShortcut3) {
        if (!TextUtils.isEmpty(qaShortcut3)) {
            this.mQAShortcutR3 = qaShortcut3;
        }
    }

    public void setQAShortcutR4(String qaShortcut4) {
        if (!TextUtils.isEmpty(qaShortcut4)) {
            this.mQAShortcutR4 = qaShortcut4;
        }
    }

    // group: 1 = top, 2 = left, 3 = right
    public List<LauncherItem> getQaShortcutList(int group) {
        // For groups 1 to 3 the list always holds four entries in slot order, with null for a slot
        // whose key is unset or has no match. Any other group value gives an empty list.
        List<LauncherItem> shortcuts = new ArrayList<>();
        if (group == 1) {
            shortcuts.add(getQAShortcut1());
            shortcuts.add(getQAShortcut2());
            shortcuts.add(getQAShortcut3());
            shortcuts.add(getQAShortcut4());
        } else if (group == 2) {
            shortcuts.add(getQAShortcutL1());
            shortcuts.add(getQAShortcutL2());
            shortcuts.add(getQAShortcutL3());
            shortcuts.add(getQAShortcutL4());
        } else if (group == 3) {
            shortcuts.add(getQAShortcutR1());
            shortcuts.add(getQAShortcutR2());
            shortcuts.add(getQAShortcutR3());
            shortcuts.add(getQAShortcutR4());
        }

        return shortcuts;
    }

    /**
     * The quick-access getters resolve through getQAItem, which does not set the inverse prefix,
     * unlike the indicator and launcher-bar lookups.
     */
    public LauncherItem getQAShortcut1() {
        return getQAItem(mQAShortcut1);
    }

    public LauncherItem getQAShortcut2() {
        return getQAItem(mQAShortcut2);
    }

    public LauncherItem getQAShortcut3() {
        return getQAItem(mQAShortcut3);
    }

    public LauncherItem getQAShortcut4() {
        return getQAItem(mQAShortcut4);
    }

    public LauncherItem getQAShortcutL1() {
        return getQAItem(mQAShortcutL1);
    }

    public LauncherItem getQAShortcutL2() {
        return getQAItem(mQAShortcutL2);
    }

    public LauncherItem getQAShortcutL3() {
        return getQAItem(mQAShortcutL3);
    }

    public LauncherItem getQAShortcutL4() {
        return getQAItem(mQAShortcutL4);
    }

    public LauncherItem getQAShortcutR1() {
        return getQAItem(mQAShortcutR1);
    }

    public LauncherItem getQAShortcutR2() {
        return getQAItem(mQAShortcutR2);
    }

    public LauncherItem getQAShortcutR3() {
        return getQAItem(mQAShortcutR3);
    }

    public LauncherItem getQAShortcutR4() {
        return getQAItem(mQAShortcutR4);
    }

    /**
     * Only a non-empty key replaces the stored one.
     */
    public void setShortcut1(String key) {
        if (!TextUtils.isEmpty(key)) {
            this.mKeyShortcut1 = key;
        }
    }

    public void setShortcut2(String key) {
        if (!TextUtils.isEmpty(key)) {
            this.mKeyShortcut2 = key;
        }
    }

    /**
     * Sets the preview prefix on the matched list item itself, so anyone else holding that item
     * sees the change too.
     */
    public LauncherItem getShortcut1() {
        LauncherItem item = getShortcutItem(mKeyShortcut1);
        if (item != null) {
            item.setPrefixInverse(mPrefixPreview);
        }
        return item;
    }
    public LauncherItem getShortcut2() {
        LauncherItem item = getShortcutItem(mKeyShortcut2);
        if (item != null) {
            item.setPrefixInverse(mPrefixPreview);
        }
        return item;
    }

    /**
     * Resolves the key in the indicator list and runs the item with start false, so a watch app
     * opened here does not add to its usage counter. Returns the item, or null when the key
     * matches nothing.
     */
    public LauncherItem handleIndicatorTap(String shorcutKey) {
        Log.d("H_WF", "LauncherManager handleIndicatorTap shorcutKey:" + shorcutKey);
        LauncherItem item = getIndicatorItem(shorcutKey);
        if (item != null) {
            Log.d("H_WF", "LauncherManager handleIndicatorTap getIdentifier():" + item.getIdentifier());
            handleLauncherItem(item, false);
        } else {
            Log.d("H_WF", "LauncherManager handleIndicatorTap item is null:");
        }
        return item;
    }

    /**
     * Same flow as handleIndicatorTap, but searches the launcher-bar list through getLBItem.
     */
    public LauncherItem handleLBTap(String shorcutKey) {
        Log.d("H_WF", "LauncherManager handleLBTap shorcutKey:" + shorcutKey);
        LauncherItem item = getLBItem(shorcutKey);
        if (item != null) {
            Log.d("H_WF", "LauncherManager handleLBTap getIdentifier():" + item.getIdentifier());
            handleLauncherItem(item, false);
        } else {
            Log.d("H_WF", "LauncherManager handleLBTap item is null:");
        }
        return item;
    }

    /**
     * Same flow as handleIndicatorTap, but searches the shortcut list, which does not set a
     * preview prefix.
     */
    public LauncherItem handleShortcutTap(String shorcutKey) {
        Log.d("H_WF", "LauncherManager handleShortcutTap shorcutKey:" + shorcutKey);
        LauncherItem item = getShortcutItem(shorcutKey);
        if (item != null) {
            Log.d("H_WF", "LauncherManager handleShortcutTap getIdentifier():" + item.getIdentifier());
            handleLauncherItem(item, false);
        } else {
            Log.d("H_WF", "LauncherManager handleShortcutTap item is null:");
        }
        return item;
    }

    /**
     * Linear search for the first item whose identifier equals the key, ignoring case. A null
     * entry or an item without an identifier is skipped. An empty key or an empty list gives null.
     */
    public LauncherItem getShortcutItem(String shorcutKey) {
        LauncherItem launcherItem = null;
        if (mShortcutData != null && mShortcutData.size() > 0) {
            if (!TextUtils.isEmpty(shorcutKey)) {
                for (int i = 0; i < mShortcutData.size(); i++) {
                    LauncherItem item = mShortcutData.get(i);
                    if (item != null) {
                        if (!TextUtils.isEmpty(item.getIdentifier())) {
                            if (item.getIdentifier().equalsIgnoreCase(shorcutKey)) {
                                launcherItem = item;
                                break;
                            }
                        }
                    }
                }
            }

        }
        return launcherItem;
    }

    /**
     * Same search as getShortcutItem, run over the quick-access list.
     */
    public LauncherItem getQAItem(String qaKey) {
        LauncherItem launcherItem = null;
        if (mQAData != null && mQAData.size() > 0) {
            if (!TextUtils.isEmpty(qaKey)) {
                for (int i = 0; i < mQAData.size(); i++) {
                    LauncherItem item = mQAData.get(i);
                    if (item != null) {
                        if (!TextUtils.isEmpty(item.getIdentifier())) {
                            if (item.getIdentifier().equalsIgnoreCase(qaKey)) {
                                launcherItem = item;
                                break;
                            }
                        }
                    }
                }
            }

        }
        return launcherItem;
    }

    /**
     * Same search as getShortcutItem, except that the matched item also gets mPrefixPreview as its
     * inverse prefix before it is returned.
     */
    public LauncherItem getIndicatorItem(String indicatorKey) {
        LauncherItem launcherItem = null;
        if (mIndicatorData != null && mIndicatorData.size() > 0) {
            if (!TextUtils.isEmpty(indicatorKey)) {
                for (int i = 0; i < mIndicatorData.size(); i++) {
                    LauncherItem item = mIndicatorData.get(i);
                    if (item != null) {
                        if (!TextUtils.isEmpty(item.getIdentifier())) {
                            if (item.getIdentifier().equalsIgnoreCase(indicatorKey)) {
                                launcherItem = item;
                                launcherItem.setPrefixInverse(mPrefixPreview);
                                break;
                            }
                        }
                    }
                }
            }

        }
        return launcherItem;
    }

    /**
     * Same search as getIndicatorItem, run over the launcher-bar list. It also sets the preview
     * prefix on the match.
     */
    public LauncherItem getLBItem(String launcherBarKey) {
        LauncherItem launcherItem = null;
        if (mLauncherBarData != null && mLauncherBarData.size() > 0) {
            if (!TextUtils.isEmpty(launcherBarKey)) {
                for (int i = 0; i < mLauncherBarData.size(); i++) {
                    LauncherItem item = mLauncherBarData.get(i);
                    if (item != null) {
                        if (!TextUtils.isEmpty(item.getIdentifier())) {
                            if (item.getIdentifier().equalsIgnoreCase(launcherBarKey)) {
                                launcherItem = item;
                                launcherItem.setPrefixInverse(mPrefixPreview);
                                break;
                            }
                        }
                    }
                }
            }

        }
        return launcherItem;
    }

    /**
     * position is the slot from 0 to 3 inside group 1 (top), 2 (left) or 3 (right). The item runs
     * at once and never counts toward usage statistics.
     */
    public LauncherItem handleQATap(int position, int group) {
        return handleTap(position, false, true, false, group, false);
    }

    /**
     * round is the toggle position: 0, 1, 3, 4 or 5. The group argument is read only on the
     * quick-access path, so its value has no effect here.
     */
    public LauncherItem handleToggleTap(int round) {
        return handleTap(round, false, false, true, -258561174, false);
    }

    /**
     * Handles a plain or most-used tap. The group argument is read only on the quick-access path,
     * which this call never takes.
     */
    public LauncherItem handleTap(int round, boolean isMostUsedTap, boolean pending) {
        return handleTap(round, isMostUsedTap, false, false, -258561174, pending);
    }

    /**
     * Picks one item by mode, in this priority: a position in the most-used list, a quick-access
     * slot, a toggle position, or otherwise the app in mAllData whose index equals round. It then
     * runs the item, or stores it as pending without running it when pending is true. start stays
     * true only for plain and most-used taps, so only those taps add to a watch app's usage
     * counter.
     */
    public LauncherItem handleTap(int round, boolean isMostUsedTap, boolean isQaTap, boolean isToggleTap, int group, boolean pending) {
        LauncherItem item = null;
        boolean start = true;

        if (isMostUsedTap) {
            // round is a position in the most-used list in its current order. The size check keeps
            // it in range, and the loop stops at that position.
            if (mTopMostData != null && mTopMostData.size() > round) {
                for (int i = 0; i < mTopMostData.size(); i++) {
                    if (i == round) {
                        item = mTopMostData.get(i);
                        start = item != null;
                        break;
                    }
                }
            }
        } else if(isQaTap) {
            // A quick-access tap resolves only when mQAData holds more than round entries. The
            // slot's stored key then decides the item, not the list position.
            if (mQAData != null && mQAData.size() > round) {
                Log.d("H_WF", "LauncherManager handleTap isQaTap true index:" + round);

                // Group 1 reads the top keys, 3 the right and 2 the left. A round outside 0 to 3
                // or any other group leaves item null.
                switch (group) {
                    case 1:
                        switch (round) {
                            case 0:
                                item = getQAShortcut1();
                                break;
                            case 1:
                                item = getQAShortcut2();
                                break;
                            case 2:
                                item = getQAShortcut3();
                                break;
                            case 3:
                                item = getQAShortcut4();
                                break;
                        }
                        break;
                    case 3:
                        switch (round) {
                            case 0:
                                item = getQAShortcutR1();
                                break;
                            case 1:
                                item = getQAShortcutR2();
                                break;
                            case 2:
                                item = getQAShortcutR3();
                                break;
                            case 3:
                                item = getQAShortcutR4();
                                break;
                        }
                        break;
                    case 2:
                        switch (round) {
                            case 0:
                                item = getQAShortcutL1();
                                break;
                            case 1:
                                item = getQAShortcutL2();
                                break;
                            case 2:
                                item = getQAShortcutL3();
                                break;
                            case 3:
                                item = getQAShortcutL4();
                                break;
                        }
                        break;
                }



            }
            // Quick-access items never add to the usage counters, even when they launch a watch
            // app.
            start = false;
        } else if(isToggleTap) {
            if (mTogglesDataOn != null && mTogglesDataOff != null) {
                Log.d("H_WF", "LauncherManager handleTap isToggleTap true index:" + round);

                // There is no case for 2, matching the toggle indices, so round 2 or any other
                // value leaves item null.
                switch (round) {
                    case 0:
                        item = getToggleItemLt();
                        break;
                    case 1:
                        item = getToggleItemRt();
                        break;
                    case 3:
                        item = getToggleItemLb();
                        break;
                    case 4:
                        item = getToggleItemRb();
                        break;
                    case 5:
                        item = getToggleItemCenter();
                        break;
                }
            }
            start = false;
        } else {
            // Matches on each item's index rather than its position. parseAppsToLauncher sets the
            // index to the position, so the two agree for apps loaded there. Example: round 2
            // picks the third app in label order.
            if (mAllData != null && mAllData.size() > round) {
                for (int i = 0; i < mAllData.size(); i++) {
                    LauncherItem appItem = mAllData.get(i);
                    if (appItem != null && appItem.getIndex() == round) {
                        item = appItem;
                        break;
                    }
                }
            }
        }

        if (item != null) {
            Log.d("H_WF", "LauncherManager handleTap item indetifier:" + item.getIdentifier());
            // A pending tap only records the item. Running it is left to whoever reads
            // getPendingLauncherItem.
            if (!pending) {
                handleLauncherItem(item, start);
                // After a watch app runs from any tap except the most-used list, the most-used
                // list is rebuilt so a new count can change its order. This also happens for
                // quick-access taps, which did not add to a counter.
                if (!isMostUsedTap) {
                    if (item.isWatchApp()) {
                        refreshTopMostUsed();
                    }
                }
            } else {
                mPendingLauncherItem = item;
                mPendingMostUsed = isMostUsedTap;
            }
        } else {
            Log.d("H_WF", "LauncherManager handleTap item not found");
        }

        return item;
    }

    /**
     * Runs the item with start true, so a watch app launched here adds to its usage counter.
     */
    public LauncherItem handleLauncherItem(final LauncherItem item) {
        return handleLauncherItem(item, true);
    }

    /**
     * A complications-provider item does nothing. Otherwise watch apps, including custom-handled
     * ones, are launched, toggles change state and may send a command, and command items are split
     * into sound, music and phone handlers. An item that fits none of these is returned without
     * effect. Always returns the item it was given, including null.
     */
    public LauncherItem handleLauncherItem(final LauncherItem item, boolean start) {
        if (item != null) {
            if (!item.isComplicationsProvider()) {
                if (item.isWatchApp() || item.isMyCustomHandledWatchApp()) {
                    runActivity(item, start);

                } else if (item.isToggle()) {
                    handleToggleCommand(item);

                } else if (item.isCommand()) {
                    if (item.isSoundCommand()) {
                        handleSound(item);
                    } else if (item.isMusicPlayerCommand()) {
                        handleMusic(item);
                    } else if (item.isPhoneCommand()) {
                        handlePhoneCommand(item);
                    }
                }
            }
        }

        return item;
    }

    /**
     * Turns a toggle tap into local state changes and at most one listener call. The toggle group
     * must be non-null, because a switch on a null String throws NullPointerException.
     */
    private void handleToggleCommand(final LauncherItem item) {
        Log.d("H_WF", "LauncherManager handleToggleCommand item found for identifier:" + item.getIdentifier());
        String command = null;
        String toggleGroup = item.getToggleGroup();

        switch (toggleGroup) {
            case "TOGGLE_ACTION_PHONE_WIFI":
                // The command is chosen from the state before the flip. Example: with wifi true
                // and tethering false, PHONE_COMMAND_WIFI_OFF is sent, wifi becomes false and
                // tethering is untouched.
                command = (mToggleLastStateWifi) ? "PHONE_COMMAND_WIFI_OFF" : "PHONE_COMMAND_WIFI_ON";
                mToggleLastStateWifi = !mToggleLastStateWifi;

                // wifi and tethering can't both be on
                if (mToggleLastStateWifi) {
                    mToggleLastStateTethering = false;
                }
                break;
            case "TOGGLE_ACTION_PHONE_TETHERING":
                command = (mToggleLastStateTethering) ? "PHONE_COMMAND_TETHERING_OFF" : "PHONE_COMMAND_TETHERING_ON";
                mToggleLastStateTethering = !mToggleLastStateTethering;

                // Turning tethering on marks wifi off locally, and no wifi command is sent for it.
                if (mToggleLastStateTethering) {
                    mToggleLastStateWifi = false;
                }
                break;
            case "TOGGLE_ACTION_PHONE_RING_THE_PHONE":
                // No state is kept for ring the phone, so every tap sends the same command.
                command = "PHONE_COMMAND_RING_THE_PHONE";
                Log.d("H_WF", "LauncherManager handleToggleCommand command: PHONE_COMMAND_RING_THE_PHONE" + "found for identifier:" + item.getIdentifier());
                break;
            case "TOGGLE_ACTION_WEAR_NIGHT_MODE":

                // Night mode is handled on the watch. The state flips and the listener gets the
                // new state and its inverse. No phone command is sent, because command stays null.
                mToggleLastStateNightMode = !mToggleLastStateNightMode;

                if (mListener != null) {
                    mListener.onToggleClicked("TOGGLE_ACTION_WEAR_NIGHT_MODE", mToggleLastStateNightMode, !mToggleLastStateNightMode);
                }

                Log.d("H_WF", "LauncherManager handleToggleCommand command: TOGGLE_ACTION_WEAR_NIGHT_MODE");
                break;
        }

        // Every phone toggle command goes to the same data path. Without a listener the command is
        // lost, although the local state has already flipped.
        if (command != null) {
            if (mListener != null) {
                Log.d("H_WF", "LauncherManager handleToggleCommand command: " + command + "found for identifier:" + item.getIdentifier());
                mListener.onLauncherCommand("/WatchFace/PhoneActionConfig", command);
            }
        }
    }

    /**
     * Maps the two phone tap actions to config commands on the phone action path. Any other action
     * sends nothing.
     */
    private void handlePhoneCommand(final LauncherItem item) {
        String command = null;
        switch (item.getTapAction()) {
            case "PHONE_ACTION_VOICE_SEARCH":
                command = "PHONE_CONFIG_VOICE_SEARCH";
                break;
            case "PHONE_ACTION_SETTINGS":
                command = "PHONE_CONFIG_SETTINGS";
                break;
        }

        if (command != null) {
            if (mListener != null) {
                mListener.onLauncherCommand("/WatchFace/PhoneActionConfig", command);
            }
        }
    }

    /**
     * Each of the four music actions maps to one command on the music path. Other actions are
     * ignored.
     */
    public void handleMusic(final LauncherItem item) {
        switch (item.getTapAction()) {
            case "PHONE_ACTION_MUSIC_PLAY_PAUSE":
                handlePhoneMusicCommand("MUSIC_CONFIG_PLAY_PAUSE");
                break;
            case "PHONE_ACTION_MUSIC_NEXT":
                handlePhoneMusicCommand("MUSIC_CONFIG_NEXT");
                break;
            case "PHONE_ACTION_MUSIC_PREV":
                handlePhoneMusicCommand("MUSIC_CONFIG_PREV");
                break;
            case "PHONE_ACTION_MUSIC_STOP":
                handlePhoneMusicCommand("MUSIC_CONFIG_STOP");
                break;
        }
    }

    private void handlePhoneMusicCommand(String command) {
        if (mListener != null) {
            mListener.onLauncherCommand("/WatchFace/MusicConfig", command);
        }
    }

    /**
     * Phone volume and mute actions go to the listener on the sound path. The WATCH_ volume
     * actions change this device's volume directly through AudioManager and play the feedback
     * sound, so they need mCtx set.
     */
    public void handleSound(final LauncherItem item) {
        switch (item.getTapAction()) {
            case "PHONE_ACTION_INCREASE_VOLUME":
                handlePhoneSoundCommand("SOUND_CONFIG_INCREASE");
                break;
            case "PHONE_ACTION_DECREASE_VOLUME":
                handlePhoneSoundCommand("SOUND_CONFIG_DECREASE");
                break;
            case "WATCH_ACTION_INCREASE_VOLUME":
                ((AudioManager) mCtx.getSystemService(Context.AUDIO_SERVICE)).adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND);
                break;
            case "WATCH_ACTION_DECREASE_VOLUME":
                ((AudioManager) mCtx.getSystemService(Context.AUDIO_SERVICE)).adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND);
                break;
            case "PHONE_ACTION_MUTE":
                handlePhoneSoundCommand("SOUND_CONFIG_MUTE");
                break;
        }
    }

    private void handlePhoneSoundCommand(String command) {
        if (mListener != null) {
            mListener.onLauncherCommand("/WatchFace/SoundConfig", command);
        }
    }

    /**
     * Builds the launch intent in this order: a known action name; else the package's launch
     * intent when no class is set; else a launch intent prepared earlier; else an explicit package
     * and class intent plus its fallback intents. If the start throws ActivityNotFoundException,
     * each fallback is tried in turn, then InstallPackageActivity is opened for a downloadable
     * item. A toast appears only when none of these started. Any other exception is only logged.
     */
    private void runActivity(final LauncherItem item, boolean start) {
        List<Intent> fallbackIntenList = null;
        try {
            Intent intent;
            if (!TextUtils.isEmpty(item.getKnownParamName())) {
                intent = new Intent(item.getKnownParamName());
            } else {
                if (TextUtils.isEmpty(item.getClassName())) {
                    intent = mCtx.getPackageManager().getLaunchIntentForPackage(item.getPackageName());
                } else {
                    if (item.getLaunchIntent() != null) {
                        intent = item.getLaunchIntent();
                    } else {
                        intent = new Intent();
                        intent.setClassName(item.getPackageName(), item.getClassName());

                        // Fallback packages and classes are paired by position, so the class list
                        // must be at least as long as the package list. A pair with an empty
                        // package or class is skipped.
                        if (item.getFallbackPackageNameList() != null && item.getFallbackClassNameList() != null) {
                            fallbackIntenList = new ArrayList<>();
                            for (int i = 0; i < item.getFallbackPackageNameList().size(); i++ ) {
                                String packageName = item.getFallbackPackageNameList().get(i);
                                String className = item.getFallbackClassNameList().get(i);
                                    if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
                                        Intent intentFallback = new Intent();
                                        intentFallback.setClassName(packageName, className);
                                        // Fallbacks are built only on the explicit-class path, so
                                        // other intents have nothing to fall back to.
                                        intentFallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        fallbackIntenList.add(intentFallback);
                                    }
                            }
                        }
                    }
                }
            }
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK. The fallback and install intents set it for the same reason.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The counter is updated before startActivity, so it grows even when the start then
            // fails.
            if (start) {
                updateStatistic(item);
            }
            Log.d("H_WF", "LauncherManager runActivity intent:" + intent);
            mCtx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("H_WF", "LauncherManager runActivity ActivityNotFoundException e:" + e.getMessage());
            // Records whether anything has started yet. Each successful start below clears it.
            boolean activityNotFound = true;
            if (fallbackIntenList != null && fallbackIntenList.size() > 0) {
                for (Intent fallbackIntent : fallbackIntenList) {
                    try {
                        Log.d("H_WF", "LauncherManager runActivity with fallback intent:" + fallbackIntent);
                        mCtx.startActivity(fallbackIntent);
                        activityNotFound = false;
                        break;
                    } catch (ActivityNotFoundException e2) {
                        Log.e("H_WF", "LauncherManager runActivity with fallback intent ActivityNotFoundException e:" + e2.getMessage());
                    }
                }
            }
            try {
                // The install screen receives the item identifier as INTENT_EXTRA_STRING. It is
                // tried only when no fallback started.
                if (item.isDownloadable() && activityNotFound) {
                    Intent i = new Intent(mCtx, InstallPackageActivity.class);
                    i.putExtra("INTENT_EXTRA_STRING", item.getIdentifier());
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(i);
                    activityNotFound = false;
                }
            } catch (ActivityNotFoundException e2) {
                Log.e("H_WF", "LauncherManager runActivity Exception e:" + e2.getMessage());
            }
            if (activityNotFound) {
                Toast.makeText(mCtx, R.string.activity_not_found, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Log.e("H_WF", "LauncherManager runActivity Exception e:" + e.getMessage());
        }
    }

    /**
     * Reads the current count, using 0 when the key is absent, adds one and writes the result
     * back. A missing package or class name becomes an empty string in the key.
     */
    private void updateStatistic(LauncherItem item) {
        String className = (TextUtils.isEmpty(item.getClassName())) ? "" : item.getClassName();
        String packageName = (TextUtils.isEmpty(item.getPackageName())) ? "" : item.getPackageName();
        // Example: package "com.example.app" with class "com.example.app.Main" gives key
        // "LAUNCHER_MANAGER_STS_com.example.app/com.example.app.Main"; deleteStats and
        // refreshTopMostUsed rebuild the same layout, so all three must change together.
        String key = String.format("%s%s/%s", PREFIX, packageName, className);
        int value = 0;
        if (Prefs.contains(key)) {
            value = Prefs.getInt(key, 0);
        }
        value++;
        Prefs.putInt(key, value);
    }

    /**
     * Removes the counter of every watch app in mAllData, using the key layout of updateStatistic.
     * Counters of apps no longer listed stay in Prefs.
     */
    private void deleteStats() {
        if (mAllData != null) {
            for (int i = 0; i < mAllData.size(); i++) {
                LauncherItem appItem = mAllData.get(i);
                if (appItem != null && appItem.isWatchApp()) {
                    String className = (TextUtils.isEmpty(appItem.getClassName())) ? "" : appItem.getClassName();
                    String packageName = (TextUtils.isEmpty(appItem.getPackageName())) ? "" : appItem.getPackageName();
                    String key = String.format("%s%s/%s", PREFIX, packageName, className);
                    if (Prefs.contains(key)) {
                        Prefs.remove(key);
                    }
                }
            }
        }
    }

    /**
     * Scans every stored preference for counter keys, splits each into package and class, and
     * sorts the counters by LauncherStsItem's ordering. In that order it takes the first four that
     * match a watch app in mAllData by package and class, ignoring case. Each matched item gets
     * its stored count through setStartCount. With an empty mAllData the result is an empty list.
     */
    public void refreshTopMostUsed() {
        Map<String, ?> map = Prefs.getAll();
        if (mTopMostData != null && mAllData != null) {
            mTopMostData.clear();
            List<LauncherStsItem> topMostItems = new ArrayList<>();
            List<LauncherItem> finalTopMostData = new ArrayList<>();

            //obtain values from preferences
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                // The test uses contains rather than startsWith, so any key that holds the prefix
                // anywhere is considered.
                if (entry != null && entry.getKey() != null && entry.getKey().contains(PREFIX)) {
                    String packageAndClassNameSplitted = entry.getKey().replace(PREFIX, "");
                    // The key is PREFIX + package + "/" + class; neither name can hold a "/".
                    String[] splitted = packageAndClassNameSplitted.split("/");
                    // A key whose remainder does not split into exactly two parts is skipped.
                    // Example: a key with an empty class name ends in "/", and split drops the
                    // trailing empty part, giving one part, so that key is skipped.
                    if (splitted != null && splitted.length == 2) {
                        String packageName = splitted[0];
                        String className = splitted[1];
                        LauncherStsItem stsItem = new LauncherStsItem();
                        stsItem.className = className;
                        stsItem.packageName = packageName;
                        int value = 0;
                        // The stored value is read through toString and parsed. updateStatistic
                        // writes ints, so this gives the count back.
                        if (!TextUtils.isEmpty(entry.getValue().toString())) {
                            value = Integer.parseInt(entry.getValue().toString());
                        }
                        stsItem.startCount = value;
                        topMostItems.add(stsItem);
                        Log.d("H_WF", "map values package: " + packageName + " , className: " + className + ", count:" + String.valueOf(value));
                    }
                }
            }
            // LauncherStsItem's comparison sets the ranking, and the first four matches in that
            // order form the list.
            Collections.sort(topMostItems);

            //read items in order
            for (int i = 0; i < topMostItems.size(); i++) {
                LauncherStsItem item = topMostItems.get(i);
                for (int j = 0; j < mAllData.size(); j++) {
                    LauncherItem appItem = mAllData.get(j);
                    // The limit of four is checked for each app, so once four are found the
                    // remaining counters are still scanned but add nothing. An app with an empty
                    // class or package name never matches.
                    if (finalTopMostData.size() < 4 && appItem.isWatchApp() &&
                            !TextUtils.isEmpty(appItem.getClassName()) &&
                            !TextUtils.isEmpty(appItem.getPackageName()) &&
                            appItem.getClassName().equalsIgnoreCase(item.className) &&
                            appItem.getPackageName().equalsIgnoreCase(item.packageName)) {
                        appItem.setStartCount(item.startCount);
                        finalTopMostData.add(appItem);
                        Log.d("H_WF", "Adding value to mTopMostDatas package: " + item.packageName + " , className: " + item.className + ", count:" + String.valueOf(item.startCount));
                        break;
                    }
                }

            }

            // A new list replaces the field, so a list handed out earlier by getTopMostData no
            // longer changes.
            mTopMostData = finalTopMostData;
        }
    }

    /**
     * Queries every activity that matches ACTION_MAIN with CATEGORY_LAUNCHER, sorts them by label
     * with case-sensitive String.compareTo, caches the result and rebuilds mAllData from it. With
     * refresh false and a list already cached, it returns the cache and skips the rebuild. A query
     * failure is logged and the previous list, if there is one, is parsed again.
     */
    private List<ResolveInfo> getAllApps(boolean refresh) {
        if (mListOfAvailableApps == null || refresh) {
            try {
                final PackageManager packageManager = mCtx.getPackageManager();
                Intent i = new Intent(Intent.ACTION_MAIN, null);
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> availableActivities = packageManager.queryIntentActivities(i, 0);

                // Label order here becomes the index order of mAllData, which plain taps use as
                // their round number. Example: apps labelled "Alarm", "Maps" and "Timer" get
                // indexes 0, 1 and 2.
                Collections.sort(availableActivities, new Comparator<ResolveInfo>() {
                    @Override
                    public int compare(ResolveInfo info1, ResolveInfo info2) {
                        return info1.loadLabel(packageManager).toString().compareTo(info2.loadLabel(packageManager).toString());
                    }
                });

                for (int j = 0; j < availableActivities.size(); j++) {
                    Log.d("H_WF_LMGR", "getAllApps: item:" + availableActivities.get(j).toString());
                }
                mListOfAvailableApps = availableActivities;
            } catch (Exception e) {
                Log.e("H_WF", "LauncherManager.getAllApps error " + e.getMessage());
            }

            parseAppsToLauncher();
        }

        if (mListOfAvailableApps != null) {
            for (int i = 0; i < mListOfAvailableApps.size(); i++) {
                Log.d("H_WF", "LauncherManager.getAllApps " + mListOfAvailableApps.get(i).toString());
            }

        }

        return mListOfAvailableApps;

    }

    /**
     * For each app item in mAllData, finds the ResolveInfo with the same package and activity
     * name, ignoring case, and stores a launch intent aimed at that exact activity.
     * getAllApps(false) returns the cache without rebuilding, so this call does not loop back into
     * parseAppsToLauncher. An error building one intent is logged and the loop moves on to the
     * next item.
     */
    private void setIntent() {
        List<ResolveInfo> availableActivities = getAllApps(false);
        if (availableActivities != null) {
            if (mAllData != null) {
                for (int i = 0; i < mAllData.size(); i++) {
                    LauncherItem appItem = mAllData.get(i);
                    if (appItem.isApp() && !TextUtils.isEmpty(appItem.getPackageName())) {
                        for (int j = 0; j < availableActivities.size(); j++) {
                            ResolveInfo ri = availableActivities.get(j);
                            if (ri != null && ri.activityInfo != null && ri.activityInfo.applicationInfo != null &&
                                    !TextUtils.isEmpty(ri.activityInfo.applicationInfo.packageName) &&
                                    ri.activityInfo.applicationInfo.packageName.equalsIgnoreCase(appItem.getPackageName()) &&
                                    !TextUtils.isEmpty(ri.activityInfo.name) &&
                                    ri.activityInfo.name.equalsIgnoreCase(appItem.getClassName())) {
                                try {
                                    // Starts from the package's launch intent so that its action
                                    // and category are kept, then points it at the matched
                                    // activity.
                                    Intent intent = mCtx.getPackageManager().getLaunchIntentForPackage(appItem.getPackageName());
                                    if (!TextUtils.isEmpty(ri.activityInfo.name)) {
                                        intent.setClassName(appItem.getPackageName(), ri.activityInfo.name);
                                    }
                                    appItem.setLaunchIntent(intent);
                                } catch (Exception e) {
                                    Log.e("H_WF", "LauncherManager.setIntent launcher intent not not found error " + e.getMessage());
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only unregisters the package receiver. Lists, states and counters are kept.
     */
    public void onDestroy() {
        unRegisterReceiver();
    }

    /**
     * Listens for package added, replaced and removed broadcasts and reloads the app list on each
     * one. These broadcasts carry a package URI, so the filter needs the package data scheme to
     * match them. Does nothing before setContext, because mCtx is null until then.
     */
    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");

        if (mCtx != null && packagesChangedBr != null) {
            Log.d("H_WF", "LauncherManager.registerReceiver packagesChangedBr");
            mCtx.registerReceiver(packagesChangedBr, intentFilter);
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so each
     * call must follow a registerReceiver.
     */
    public void unRegisterReceiver() {
        if (mCtx != null && packagesChangedBr != null) {
            Log.d("H_WF", "LauncherManager.unRegisterReceiver");
            mCtx.unregisterReceiver(packagesChangedBr);
        }
    }

    /**
     * Broadcast when apps have changed
     */
    private BroadcastReceiver packagesChangedBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast forces a full reload: a new query, mAllData rebuilt in place, and the
            // listener told through onWatchPackagesChanged. Usage counters in Prefs are kept.
            getAllApps(true);
            Log.d("H_WF", "LauncherManager.packagesChangedBr number of packages changed");
        }
    };

    /**
     * Clears mAllData and refills it in place, one item per ResolveInfo. Each item gets its title
     * from the label, class and package from activityInfo, an icon, a system-app flag, and an
     * index equal to its position. Then launch intents are attached and the listener is told. Runs
     * only when a list of apps is cached.
     */
    private void parseAppsToLauncher() {
        if (mAllData != null && mListOfAvailableApps != null) {
            mAllData.clear();
            for (int i = 0; i < mListOfAvailableApps.size(); i++) {
                ResolveInfo info = mListOfAvailableApps.get(i);
                String title = info.loadLabel(mCtx.getPackageManager()).toString();
                LauncherItem item = new LauncherItem(title);
                if (info.activityInfo != null) {
                    if (!TextUtils.isEmpty(info.activityInfo.name)) {
                        item.setClassName(info.activityInfo.name);
                    }
                    if (!TextUtils.isEmpty(info.activityInfo.packageName)) {
                        item.setPackageName(info.activityInfo.packageName);
                    }
                }
                try {
                    Drawable drawable = getAppIcon(info, item.getIdentifier());
                    item.setDrawable(drawable);
                    // A package that cannot be found is logged, and the item is still added with
                    // its icon but without a system flag.
                    ApplicationInfo ai = mCtx.getPackageManager().getApplicationInfo(item.getPackageName(), PackageManager.GET_META_DATA);
                    if (ai != null) {
                        boolean isUserApp = isUserApp(ai);
                        item.setSystemApp(!isUserApp);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Log.d("H_WF", "LauncherManager.parseAppsToLauncher error while obtainig info about system app");
                }
                item.setIndex(i);
                mAllData.add(item);
            }

            setIntent();
            if (mListener != null) {
                mListener.onWatchPackagesChanged();
            }

            Log.d("H_WF", "LauncherManager.parseAppsToLauncher parsing launcher items");
        }
    }

    /**
     * Returns a BitmapDrawable unchanged. From API 26 on, an adaptive icon is flattened,
     * background under foreground, into a bitmap and clipped to a circle. Layer and vector
     * drawables are drawn into a bitmap at their intrinsic size. Any other kind, any non-bitmap
     * icon on an older platform, and any error give null.
     */
    private Drawable getAppIcon(final ResolveInfo info, String identifier) {
        try {
            Drawable drawable = info.loadIcon(mCtx.getPackageManager());

            if (drawable != null) {
                Log.d("H_WF", "LauncherManager.getAppIcon() identifier: " + identifier + " drawable:" + drawable);
                if (drawable instanceof BitmapDrawable) {
                    return drawable;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        if (drawable instanceof AdaptiveIconDrawable) {

                            Drawable backgroundDr = ((AdaptiveIconDrawable) drawable).getBackground();
                            Drawable foregroundDr = ((AdaptiveIconDrawable) drawable).getForeground();

                            Drawable[] drr = new Drawable[2];
                            drr[0] = backgroundDr;
                            drr[1] = foregroundDr;

                            LayerDrawable layerDrawable = new LayerDrawable(drr);

                            // The intrinsic size of the combined layers sets the bitmap size. A
                            // size of zero or less makes createBitmap throw, which is caught below
                            // and gives null.
                            int width = layerDrawable.getIntrinsicWidth();
                            int height = layerDrawable.getIntrinsicHeight();

                            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                            Canvas canvas = new Canvas(bmp);
                            layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            layerDrawable.draw(canvas);

                            Bitmap bitmap = getRoundClip(bmp);
                            return new BitmapDrawable(mCtx.getResources(), bitmap);
                        } else if (drawable instanceof LayerDrawable || drawable instanceof VectorDrawable) {
                            int width = drawable.getIntrinsicWidth();
                            int height = drawable.getIntrinsicHeight();

                            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bmp);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                            return new BitmapDrawable(mCtx.getResources(), bmp);
                        } else {
                            Log.e("H_WF", "LauncherManager.getAppIcon drawable is null");
                        }
                    } catch (NoClassDefFoundError e) {
                        Log.e("H_WF", "LauncherManager.getAppIcon no class found e:" + e.getMessage());
                    } catch (Exception e) {
                        Log.e("H_WF", "LauncherManager.getAppIcon e:" + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("H_WF", "LauncherManager.getAppIcon error while obtaining an icon e: " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws a circle filled with the input through a BitmapShader, then draws the input again with
     * SRC_IN, so only pixels inside the circle stay and the rest is transparent. The radius is
     * half the width, so a non-square input gets a circle fitted to its width. Example: a 108 by
     * 108 input gives a circle of radius 54 centred at (54, 54).
     */
    public Bitmap getRoundClip(Bitmap input) {
        final Bitmap output = Bitmap.createBitmap(input.getWidth(),
                input.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(input.getWidth() / 2, input.getHeight() / 2,
                input.getWidth() / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(input, rect, rect, paint);
        return output;
    }

     /**
      * An app counts as a user app only when neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP is
      * set, so an updated system app counts as a system app. Example: flags with only FLAG_SYSTEM
      * set give (flags & mask) != 0, so the result is false.
      */
     private boolean isUserApp(ApplicationInfo ai) {
        int mask = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        return (ai.flags & mask) == 0;
    }


    private void actionsForToggleScreen() {


    }

    /**
     * Callback for everything that leaves this class. onToggleClicked reports a toggle handled on
     * the watch, here night mode, with its new state and that state's inverse. onLauncherCommand
     * carries a data path and a command for the phone. onWatchPackagesChanged follows each rebuild
     * of mAllData.
     */
    public interface OnLauncherDataChangedListener {
        void onToggleClicked(final String toggleGroup, final boolean on, final boolean reverse);
        void onLauncherCommand(final String path, final String command);

        void onDataChanged(List<LauncherItem> data);

        void onWatchPackagesChanged();
    }

}
