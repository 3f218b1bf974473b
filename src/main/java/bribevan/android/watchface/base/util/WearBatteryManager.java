/*
 * Tracks the watch battery and the phone battery level reported over the Wearable data layer, and
 * pushes a shared, mutable BatteryInfo to one listener. registerReciever subscribes to battery and
 * power intents; each ACTION_BATTERY_CHANGED refreshes BatteryInfo, may save a PowerItem row, and
 * notifies the listener. Plug and unplug events start background threads that look through the
 * saved PowerItem rows for when the current charging state began and store that as
 * lastPowerActionTimeStamp. lastSavedItem and lastChangedPowerItem act as in-memory caches, so the
 * database is read only at startup or after a power change.
 */
package bribevan.android.watchface.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import com.google.android.gms.wearable.DataMap;

import bribevan.android.watchface.base.model.BatteryInfo;
import bribevan.android.watchface.base.model.db.PowerItem;
import bribevan.android.watchface.shared.model.IIconResolver;
import bribevan.android.watchface.shared.util.ConverterUtil;

import java.util.List;

/**
 * This class manage receivers action and provide current status of battery level
 */
public class WearBatteryManager {

    /**
     * Listen to when battery info is changed
     */
    public interface OnBatteryLevelChangedListener {
        void onBatteryLevelChanged(BatteryInfo batteryInfo);
    }

    private static WearBatteryManager instance;

    /**
     * Lazily creates the single shared instance; the constructor is private, so this is the only
     * way to obtain one.
     */
    public static WearBatteryManager getInstance() {
        if (instance == null) {
            instance = new WearBatteryManager();
        }
        return instance;
    }

    private IIconResolver mIconResolver;

    /**
     * Stores the resolver and also hands it to the current BatteryInfo, which is never replaced,
     * so one call covers every later update.
     */
    public void setIconResolver(IIconResolver mIconResolver) {
        this.mIconResolver = mIconResolver;
        if (mLastBatteryInfo != null) {
            mLastBatteryInfo.setIconResolver(mIconResolver);
        }
    }

    /**
     * Handles the three actions registered in registerReciever; ACTION_BATTERY_CHANGED refreshes
     * the values, while power connect and disconnect only recompute when the charging state began.
     */
    private final BroadcastReceiver mBatteryChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent != null) {
                if(intent.getAction().equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
                    // This is intent action: ACTION_BATTERY_CHANGED, this is regular event for updating mLastInfo
                    setLastBatteryInfo(intent);
                    Log.d("H_WF", "mBatteryChangedReceiver onReceive ACTION_BATTERY_CHANGED");
                    // Runs after every battery update as well, so a change in charging state is
                    // picked up even if the connect or disconnect broadcast is not received.
                    checkLastPowerState();
                } else {
                   /*
                    Compile constant: Intent.ACTION_POWER_CONNECTED|DISCONNECTED;
                    expected value is 'android.intent.action.ACTION_POWER_DISCONNECTED'|'android.intent.action.ACTION_POWER_CONNECTED'
                   */
                    Log.d("H_WF", "mBatteryChangedReceiver onReceive " + intent.getAction());
                    switch (intent.getAction()) {
                        case Intent.ACTION_POWER_CONNECTED:
                            checkLastPowerState();
                            break;
                        case Intent.ACTION_POWER_DISCONNECTED:
                            checkLastPowerState();
                            break;
                    }
                }
            }
        }
    };
    private PowerItem lastChangedPowerItem;
    private final BroadcastReceiver mPowerConnectionChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent != null) {
                Log.d("H_WF", "mPowerConnectionChangedReceiver onReceive");
            }
        }
    };

    private PowerItem lastSavedItem;
    /**
     * Applies the phone battery level sent from the handheld; the value is written and the
     * listener notified only when a listener is registered, and a wrongly typed value is caught
     * and logged.
     */
    public void setDataFromPhone(DataMap dataMap) {
        if(dataMap!=null){ // KEY_PHONE_BATTERY_LEVEL

            if(dataMap.containsKey("KEY_PHONE_BATTERY_LEVEL")) {
                try {
                    int phoneLevel = dataMap.getInt("KEY_PHONE_BATTERY_LEVEL");
                    Log.d("H_WF", "WearBatteryManager.setDataFromPhone new phone battery level: " + String.valueOf(phoneLevel));
                    if (mListener != null) {
                        mLastBatteryInfo.levelPhone = phoneLevel;
                        mListener.onBatteryLevelChanged(mLastBatteryInfo);
                    }
                } catch (Exception ex){
                    Log.e("H_WF", "WearBatteryManager.setDataFromPhone chyba message:"+ex.getMessage());
                }
            }
        }
    }

    /**
     * Registers for battery and power actions; a null listener keeps any earlier one. Because
     * ACTION_BATTERY_CHANGED is sticky, registerReceiver returns the current battery intent, which
     * seeds BatteryInfo at once instead of waiting for the next broadcast.
     */
    public void registerReciever(Context ctx, OnBatteryLevelChangedListener l) {
        // set listener up
        if(l!=null)
        this.mListener = l;
        this.mContext = ctx;

        IntentFilter i = new IntentFilter();
        i.addAction(Intent.ACTION_BATTERY_CHANGED);
        i.addAction(Intent.ACTION_POWER_CONNECTED);
        i.addAction(Intent.ACTION_POWER_DISCONNECTED);

        Intent battery = mContext.registerReceiver(mBatteryChangedReceiver, i);
        if(battery!=null)
            setLastBatteryInfo(battery);
    }

    /**
     * This object does not change, its only properties are changing - have in mind when implement !!
     * @return current battery info
     */
    public BatteryInfo getLastBatteryInfo() {
        return this.mLastBatteryInfo;
    }

    private Context mContext;

    private OnBatteryLevelChangedListener mListener;

    /**
     * Created once and only mutated afterwards, so listeners may hold the reference.
     */
    private BatteryInfo mLastBatteryInfo = new BatteryInfo();

    /**
     * Loads the start of the current charging state on a background thread so the database query
     * does not block the caller; until it finishes, lastPowerActionTimeStamp keeps its default.
     */
    private WearBatteryManager(){
        try {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    PowerItem i = getLastKnownBatteryChangedEvent();
                    if(i!=null)
                        mLastBatteryInfo.lastPowerActionTimeStamp = i.getTime()*1000L;
                    else
                        mLastBatteryInfo.lastPowerActionTimeStamp = System.currentTimeMillis();
                }
            });
            t.start();
        } catch (Exception ex){
            Log.e("H_WF", "WearBatteryManager constructor e:"+ex.getMessage());
        }
    }

    /**
     * The cached item is cleared first so the thread below queries the database again instead of
     * returning the state from before the plug change.
     */
    private void checkLastPowerState() {
        // this is running on background
        resetLastChangedPowerItem();
        try {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    PowerItem i = getLastKnownBatteryChangedEvent();
                    if(i!=null)
                        mLastBatteryInfo.lastPowerActionTimeStamp = i.getTime()*1000L;
                    else
                        mLastBatteryInfo.lastPowerActionTimeStamp = System.currentTimeMillis();
                    // Clears BatteryInfo's cache after the timestamp moves, so derived values are
                    // recalculated from the new timestamp.
                    mLastBatteryInfo.resetCache();

                }
            });
            t.start();
        } catch (Exception ex){
            Log.e("H_WF", "checkLastPowerState e:"+ex.getMessage());
        }
    }

    /**
     * Copies the battery extras into BatteryInfo, saves a PowerItem under the policy below, and
     * notifies the listener; missing extras become -1.
     */
    private void setLastBatteryInfo(final Intent intent) {
        if(mLastBatteryInfo != null && intent != null) {
            mLastBatteryInfo.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            mLastBatteryInfo.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            mLastBatteryInfo.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            mLastBatteryInfo.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            Log.d("H_WF", "setLastBatteryInfo: EXTRA_TEMPERATURE "+intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
            // The extra is in tenths of a degree Celsius and integer division drops the fraction,
            // e.g. 325 becomes 32 before conversion to Kelvin; a missing extra gives -1 / 10 = 0.
            int tmpDeg = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10;
            mLastBatteryInfo.temperature = ConverterUtil.convertCelsiusToKelvin(tmpDeg);

            try {
                // save when nothing was saved yet, when plugged state changed,
                // or when level changed more than 15 seconds after the last save
               // the saving policy will be based on lastSavedItem - will use only this one instead of DB calls - except first start
                // will track only power changes and level changes
                boolean isPluggedChanged = false;
                boolean isIntervalElapsed = false;
                boolean isLevelChanged = false;
                boolean isEmpty = false;

                if(lastSavedItem!=null) {
                    if(lastSavedItem.getPlugged() != mLastBatteryInfo.plugged)
                        isPluggedChanged = true;
                    // Example: last save at 100 s with level 80; an update at 110 s with level 79
                    // is not saved (10 is not over 15), the same level at 120 s is saved.
                    if(((System.currentTimeMillis() / 1000) - lastSavedItem.getTime()) > 15)
                        isIntervalElapsed = true;
                    if(mLastBatteryInfo.level != lastSavedItem.getBatteryLevel())
                        isLevelChanged = true;
                }
                if(lastSavedItem == null)
                    isEmpty = true;
                Log.d("H_WF", "setLastBatteryInfo: lastSavedItem "+" isLastItemEmpty:"+isEmpty+" isChangedByPlug:"+isPluggedChanged+" isChangedByInterval:"+isIntervalElapsed+" isLevelChanged:"+isLevelChanged);
                // A plug change is saved immediately whatever the interval; a level change waits
                // for the interval, and an elapsed interval with no level change saves nothing.
                if(isEmpty || (isIntervalElapsed && isLevelChanged) || isPluggedChanged){
                    PowerItem it = new PowerItem(mLastBatteryInfo.level, mLastBatteryInfo.plugged);
                    Long saved = it.save();
                    // Later decisions compare against this in-memory row, so the database is not
                    // queried for each broadcast.
                    lastSavedItem = it;
                    Log.d("H_WF", "setLastBatteryInfo: powerItem is saved id is "+saved);
                }
                Log.d("H_WF", "setLastBatteryInfo: "+mLastBatteryInfo.getValue(true));
            } catch (Exception ex){
                Log.e("H_WF", "setLastBatteryInfo e:"+ex.getMessage());
            }

            if(mListener!=null)
                mListener.onBatteryLevelChanged(mLastBatteryInfo);
        }
    }

    public void onDestroy(){
        mContext.unregisterReceiver(mBatteryChangedReceiver);
    }

    /**
     * Returns the oldest row of the newest run of rows with the same charging state, i.e. when the
     * present state began; the result is cached until resetLastChangedPowerItem clears it.
     */
    public PowerItem getLastKnownBatteryChangedEvent(){
       if(lastChangedPowerItem==null) {
           try {
               PowerItem lastItem = null;
               final String[] whereArgs = new String[1];
               whereArgs[0] = "110";
               // Reads at most the 110 newest rows, newest first, so a charging state older than
               // that window is dated from the oldest row read.
               List<PowerItem> lastEvents = PowerItem.findWithQuery(PowerItem.class, "Select * from POWER_ITEM ORDER BY ID DESC limit ?", whereArgs);
               int count = 0;
               if (lastEvents != null)
                   count = lastEvents.size();

               if (count > 0) {
                   // walk back from the newest entry while the charging state stays the same
                   for (PowerItem item : lastEvents) {
                       if (lastItem == null) {
                           lastItem = item;
                           continue;
                       }
                       if(lastItem.isCharging() != item.isCharging())
                           break;
                       lastItem = item;
                   }
               }
               if(lastItem!=null) {
                   Log.d("H_WF", "getLastKnownBatteryChangedEvent() - lastItem time: " + lastItem.getTime());
                   lastChangedPowerItem = lastItem;
               }
           } catch (Exception ex){
               // On a query failure the cache stays null, so the next call tries again.
               Log.e("H_WF", "getLastKnownBatteryChangedEvent() - failed e:"+ex.getMessage());
           }
       }
           return lastChangedPowerItem;
    }

    public void resetLastChangedPowerItem() {
        lastChangedPowerItem = null;
    }

    public void changeDataForTest(){
    }
}
