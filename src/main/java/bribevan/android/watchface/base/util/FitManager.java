/*
 * Holds the latest fitness data as one FitItem with three seven-day series (steps, calories,
 * distance) and shares it through a single lazily created instance. Data arrives either as a ready
 * FitItem through setFitDataFromWear or as a DataMap through setFitDataFromPhone, which carries
 * either an error code or the item as JSON. saveData keeps each non-empty series in memory and
 * writes it as JSON to Prefs. getLastData rebuilds the item from memory, or from Prefs when a
 * series is not yet in memory. The registered listener is told after each accepted update or
 * error.
 */
package bribevan.android.watchface.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.google.android.gms.wearable.DataMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.fit.Fit7Day;
import bribevan.android.watchface.shared.model.fit.FitItem;

public class FitManager {

    /**
     * Each key is built with "%s_%s", so the steps key becomes
     * "FIT_MANAGER_PREFS__LAST_STEPS_ITEM", with a double underscore because PREFIX already ends
     * in one.
     */
    private static final String PREFIX = "FIT_MANAGER_PREFS_";

    private static final String LAST_DISTANCE_ITEM = "LAST_DISTANCE_ITEM";
    private static final String LAST_STEPS_ITEM = "LAST_STEPS_ITEM";
    private static final String LAST_CALORIES_ITEM = "LAST_CALORIES_ITEM";
    private static final String UPDATE_DATE = "UPDATE_DATE";

    // error state meaning "no error received"
    private static final int NO_ERROR = -258561174;

    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * This object is returned by getLastData and passed to the listener when an error arrives;
     * getDataFromCache copies the three series fields below into it.
     */
    private FitItem mLastData = new FitItem();
    /**
     * These hold the last series that was saved or loaded. While one is null, getDataFromCache
     * reads that series from Prefs again.
     */
    private Fit7Day mLastDistanceData;
    private Fit7Day mLastCaloriesData;
    private Fit7Day mLastStepData;

    /**
     * Set from the phone's KEY_FIT_ERROR and reset to NO_ERROR once data is accepted.
     */
    private int lastError = NO_ERROR;
    private Context mContext;
    private boolean mIsFineLocationGranted = false;

    private OnFitDataChangedListener mListener;

    public interface OnFitDataChangedListener {
        void onFitDataChanged(FitItem newVal);
    }

    private static FitManager instance;

    private FitManager() {
        super();
    }

    /**
     * Both the NO_ERROR marker and a code of 0 count as no error.
     */
    public boolean hasError() {
        return !(lastError == NO_ERROR || lastError == 0);
    }

    /**
     * Codes 4 and 17 pick the sign-in message resource, and every other code is put into the
     * generic message. Returns null when hasError is false.
     */
    public String getErrorDesc(Context context) {
        return hasError() ? (lastError == 4 || lastError == 17 ? context.getString(R.string.e_fit_sign_in) : String.format(context.getString(R.string.e_fit_generic), String.valueOf(lastError))) : null;
    }

    public void setIsFineLocationGranted(boolean isGranted) {
        mIsFineLocationGranted = isGranted;
    }

    public boolean isIsFineLocationGranted() {
        return mIsFineLocationGranted;
    }

    public void setOnFitDataChangedListener(OnFitDataChangedListener listener) {
        mListener = listener;
    }

    public FitItem getLastData() {
        return getDataFromCache();
    }

    /**
     * The error is cleared before saving, so it stays cleared even if saveData throws. The
     * listener gets the incoming item, not the merged cache.
     */
    public void setFitDataFromWear(FitItem val) {
        if (val != null) {
            try {
                lastError = NO_ERROR;
                saveData(val);
                if (mListener != null) {
                    Const.logFit(("setFitDataFromWear setting data"));
                    mListener.onFitDataChanged(val);
                }
            } catch (Exception e) {
                Const.logFit(("setFitDataFromWear chyba  message:" + e.getMessage()));
                Log.e("H_WF", "setFitDataFromWear chyba  message:" + e.getMessage());
            }
        }
    }

    public void setFitDataFromPhone(DataMap dm) {
        if (dm != null) {
            // The error key is checked first, so a map that has both keys is handled as an error
            // and its JSON is ignored. The listener then gets mLastData with its current series
            // and no new data.
            if (dm.containsKey("KEY_FIT_ERROR")) {
                //prisla mi chyba
                lastError = dm.getInt("KEY_FIT_ERROR");
                if (mListener != null) {
                    mListener.onFitDataChanged(mLastData);
                }
            } else if (dm.containsKey("KEY_FIT_JSON")) {
                try {
                    String jsonVal = dm.getString("KEY_FIT_JSON");
                    // If parsing throws, lastError keeps its previous value and the listener is
                    // not called.
                    FitItem val = gson.fromJson(jsonVal, FitItem.class);
                    saveData(val);
                    lastError = NO_ERROR;
                    if (mListener != null) {
                        mListener.onFitDataChanged(val);
                    }
                } catch (Exception e) {
                    Log.e("H_WF", "setFitDataFromPhone chyba pri deserializaci do jsonu  message:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Returns null if serialization fails, and that null is then written to Prefs for the series.
     */
    private String getJsonForFit(Fit7Day obj) {
        String jsonRet = null;
        try {
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            jsonRet = gson.toJson(obj, Fit7Day.class);
        } catch (Exception e) {
            Log.e("H_WF", "getJsonForFit chyba pri serializaci do jsonu  message:" + e.getMessage());
        }
        return jsonRet;
    }

    /**
     * An empty or null string, or JSON that cannot be parsed, gives null.
     */
    private Fit7Day getDataFromJson(String json) {
        Fit7Day obj = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                obj = gson.fromJson(json, Fit7Day.class);
            }
        } catch (Exception e) {
            Log.e("H_WF", "getDataFromJson chyba pri deserializaci do jsonu  message:" + e.getMessage());
        }
        return obj;
    }

    private boolean isSteps7DayEmpty(FitItem item) {
        boolean empty = false;
        if (item != null) {
            empty = is7DayItemEmpty(item.stepItem);
        }
        return empty;
    }

    private boolean isDistance7DayEmpty(FitItem item) {
        boolean empty = false;
        if (item != null) {
            empty = is7DayItemEmpty(item.distanceItem);
        }
        return empty;
    }

    private boolean isCalories7DayEmpty(FitItem item) {
        boolean empty = false;
        if (item != null) {
            empty = is7DayItemEmpty(item.caloricItem);
        }
        return empty;
    }

    /**
     * True only when the item and all seven days are non-null and every value is 0. A single null
     * day makes it false, so such a series counts as non-empty and is stored.
     */
    private boolean is7DayItemEmpty(Fit7Day item) {
        boolean empty = false;
        if (item != null && item.f1 != null && item.f1.value == 0 && item.f2 != null && item.f2.value == 0 && item.f3 != null && item.f3.value == 0 && item.f4 != null && item.f4.value == 0 && item.f5 != null && item.f5.value == 0 && item.f6 != null && item.f6.value == 0 && item.f7 != null && item.f7.value == 0) {
            empty = true;
        }
        return empty;
    }

    /**
     * Only the three series keys in Prefs are set to null. UPDATE_DATE and the in-memory series
     * are left as they are, so getLastData keeps returning the series already held.
     */
    public void clearCache() {
        String lastDistanceDateKey = String.format("%s_%s", PREFIX, LAST_DISTANCE_ITEM);
        String lastStepsDateKey = String.format("%s_%s", PREFIX, LAST_STEPS_ITEM);
        String lastCalDateKey = String.format("%s_%s", PREFIX, LAST_CALORIES_ITEM);
        Prefs.putString(lastDistanceDateKey, null);
        Prefs.putString(lastStepsDateKey, null);
        Prefs.putString(lastCalDateKey, null);
    }

    /**
     * Each series is read from Prefs only while its memory field is null. If no JSON is stored,
     * the field stays null and Prefs is read again on the next call.
     */
    private FitItem getDataFromCache() {
        if (mLastData != null) {
            if (mLastDistanceData == null) {
                String lastDistanceDateKey = String.format("%s_%s", PREFIX, LAST_DISTANCE_ITEM);
                String jsonVal = Prefs.getString(lastDistanceDateKey, null);
                mLastDistanceData = getDataFromJson(jsonVal);
                // A series loaded from Prefs with all zeros is kept in memory but not copied on
                // this call. On later calls the else branch copies it, because the field is then
                // non-null.
                if (mLastDistanceData != null && !is7DayItemEmpty(mLastDistanceData)) {
                    mLastData.distanceItem = mLastDistanceData;
                }
            } else {
                mLastData.distanceItem = mLastDistanceData;
            }

            if (mLastCaloriesData == null) {
                String lastCaloriesDateKey = String.format("%s_%s", PREFIX, LAST_CALORIES_ITEM);
                String jsonVal = Prefs.getString(lastCaloriesDateKey, null);
                mLastCaloriesData = getDataFromJson(jsonVal);
                if (mLastCaloriesData != null && !is7DayItemEmpty(mLastCaloriesData)) {
                    mLastData.caloricItem = mLastCaloriesData;
                }
            } else {
                mLastData.caloricItem = mLastCaloriesData;
            }

            if (mLastStepData == null) {
                String lastStepsDateKey = String.format("%s_%s", PREFIX, LAST_STEPS_ITEM);
                String jsonVal = Prefs.getString(lastStepsDateKey, null);
                mLastStepData = getDataFromJson(jsonVal);
                if (mLastStepData != null && !is7DayItemEmpty(mLastStepData)) {
                    mLastData.stepItem = mLastStepData;
                }
            } else {
                mLastData.stepItem = mLastStepData;
            }
        }
        return mLastData;
    }

    /**
     * Each series is saved on its own, so a partial update replaces only the series it carries.
     * The rest keep their earlier values.
     */
    private void saveData(FitItem val) {
        boolean isNeverUpdated = true;
        String lastUpdateDatekey = String.format("%s_%s", PREFIX, UPDATE_DATE);
        String lastDistanceDateKey = String.format("%s_%s", PREFIX, LAST_DISTANCE_ITEM);
        String lastStepsDateKey = String.format("%s_%s", PREFIX, LAST_STEPS_ITEM);
        String lastCalDateKey = String.format("%s_%s", PREFIX, LAST_CALORIES_ITEM);
        long curDate = System.currentTimeMillis();
        if (val != null) {
            // A series is stored only when it holds a value on some day.
            if (val.stepItem != null && !isSteps7DayEmpty(val)) {
                mLastStepData = val.stepItem;
                Prefs.putString(lastStepsDateKey, getJsonForFit(mLastStepData));
                isNeverUpdated = false;
            }
            if (val.caloricItem != null && !isCalories7DayEmpty(val)) {
                mLastCaloriesData = val.caloricItem;
                Prefs.putString(lastCalDateKey, getJsonForFit(mLastCaloriesData));
                isNeverUpdated = false;
            }
            if (val.distanceItem != null && !isDistance7DayEmpty(val)) {
                mLastDistanceData = val.distanceItem;
                Prefs.putString(lastDistanceDateKey, getJsonForFit(mLastDistanceData));
                isNeverUpdated = false;
            }
            // UPDATE_DATE is written only when at least one series was stored. For example, an
            // item whose three series are all zero leaves the timestamp unchanged.
            if (!isNeverUpdated) {
                Prefs.putLong(lastUpdateDatekey, curDate);
            }
        }
    }

    private boolean isAtSameDay(long timeStamp) {
        return DateUtils.isToday(timeStamp);
    }

    /**
     * Creates the instance on the first call and returns the same one after that. No
     * synchronization is used.
     */
    public static FitManager getInstance() {
        if (instance == null) {
            instance = new FitManager();
        }
        return instance;
    }

    public void changeDataForTest() {
    }
}
