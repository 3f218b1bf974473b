/*
 * Keeps cached entry counts for seven numbered trackers (ids 1 to 7) over four periods, and adds
 * or removes entries in the TRACKER_ITEM table for whichever tracker is currently opened. A single
 * lazily created instance loads every counter from the database in its constructor. Each
 * successful add or remove re-queries only the four counters of the affected tracker, so the
 * getters read cached ints without touching the database. The opened tracker id comes from the
 * index of the LauncherItem passed to setCurrentLauncherItem. Until then, the title, count and
 * add/remove paths see the no-tracker marker and yield 0 or write nothing.
 */
package bribevan.android.watchface.base.util;

import android.text.TextUtils;
import android.util.Log;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.model.db.TrackerItem;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;

import org.joda.time.DateTime;

public class TrackerManager {

    public static final int TRACKER_ALL = -234;

    /**
     * Period lengths in days. They are also the keys that getCountFor, getStsTitleId and
     * getDataCountFor switch on, so callers must pass exactly one of these four values.
     */
    public static final int DAY = 1;
    public static final int WEEK = 7;
    public static final int MONTH = 30;
    public static final int YEAR = 365;

    /**
     * Bounds on today's count: adding is allowed only while it is below MAX_DAY, and removing only
     * while it is above MIN_DAY. So a tracker holds at most 999 entries per day and never goes
     * below zero.
     */
    public static final int MIN_DAY = 0;
    public static final int MAX_DAY = 999;

    public static final String TAG = "TrackerMan_H_WF";
    /**
     * Compile-time switch read by logD; while false, debug messages are skipped, but the Log.e
     * calls still log.
     */
    public static final boolean IS_LOG_ENABLED = false;

    private static TrackerManager instance;
    // -258561174 marks that no tracker is opened
    private int mCurrentOpenedTrackerId = -258561174;

    /**
     * Last item handed to setCurrentLauncherItem; its index is what selects the opened tracker.
     */
    private LauncherItem mCurrentLauncherItem;

    /**
     * Private, so getInstance is the only way in; all counters are filled before the instance is
     * returned.
     */
    private TrackerManager() {
        refreshData();
    }

    /**
     * Creates the instance on the first call, so that call runs seven rounds of four count
     * queries. Later calls return the same object with its cached counters.
     */
    public static TrackerManager getInstance() {
        if (instance == null) {
            instance = new TrackerManager();
        }
        return instance;
    }

    /**
     * Maps the opened tracker id to its name string resource. Ids outside 1 to 7, or no opened
     * tracker, give 0, which callers must treat as no resource.
     */
    public int getTitleId() {
        int id = 0;
        if (mCurrentOpenedTrackerId != -258561174) {
            switch (mCurrentOpenedTrackerId) {
                case 1:
                    id = R.string.tracker_coffee;
                    break;
                case 2:
                    id = R.string.tracker_water;
                    break;
                case 3:
                    id = R.string.tracker_tea;
                    break;
                case 4:
                    id = R.string.tracker_sugar;
                    break;
                case 5:
                    id = R.string.tracker_wine;
                    break;
                case 6:
                    id = R.string.tracker_beer;
                    break;
                case 7:
                    id = R.string.tracker_cigarette;
                    break;
            }
        }
        return id;
    }

    /**
     * Chooses the heading resource for a period. A day argument other than DAY, WEEK, MONTH or
     * YEAR, or no opened tracker, returns 0.
     */
    public int getStsTitleId(int day) {
        int id = 0;
        if (mCurrentOpenedTrackerId != -258561174) {
            if (day == DAY) {
                id = R.string.tracker_last_1_day;
            } else if (day == WEEK) {
                id = R.string.tracker_last_7_day;
            } else if (day == MONTH) {
                id = R.string.tracker_last_30_day;
            } else if (day == YEAR) {
                id = R.string.tracker_last_365_day;
            }
        }
        return id;
    }

    /**
     * Formats a count as decimal text, e.g. 12 gives "12" and -3 gives "-3".
     */
    public String getValue(int number) {
        String val = String.valueOf(number);
        if (TextUtils.isEmpty(val)) {
            val = "0";
        }
        return val;
    }

    public int getDayCount() {
        return getCountFor(DAY);
    }

    public int getWeekCount() {
        return getCountFor(WEEK);
    }

    public int getMonthCount() {
        return getCountFor(MONTH);
    }

    public int getYearCount() {
        return getCountFor(YEAR);
    }

    /**
     * Reads the cached counter for the opened tracker; no database query happens here.
     */
    public int getCountFor(int day) {
        return getCountFor(day, mCurrentOpenedTrackerId);
    }

    /**
     * Picks one of the 28 cached counters by tracker id (1 to 7) and period; e.g. trackerType 2
     * with WEEK returns mWaterWeekCount. Unknown ids or periods match no case and return 0. Values
     * are only as fresh as the last refreshData for that tracker.
     */
    public int getCountFor(int day, int trackerType) {
        int count = 0;
        if (trackerType != -258561174) {
            switch (trackerType) {
                case 1:
                    switch (day) {
                        case DAY:
                            count = mCoffeeDayCount;
                            break;
                        case WEEK:
                            count = mCoffeeWeekCount;
                            break;
                        case MONTH:
                            count = mCoffeeMonthCount;
                            break;
                        case YEAR:
                            count = mCoffeeYearCount;
                            break;
                    }
                    break;
                case 2:
                    switch (day) {
                        case DAY:
                            count = mWaterDayCount;
                            break;
                        case WEEK:
                            count = mWaterWeekCount;
                            break;
                        case MONTH:
                            count = mWaterMonthCount;
                            break;
                        case YEAR:
                            count = mWaterYearCount;
                            break;
                    }
                    break;
                case 3:
                    switch (day) {
                        case DAY:
                            count = mTeaDayCount;
                            break;
                        case WEEK:
                            count = mTeaWeekCount;
                            break;
                        case MONTH:
                            count = mTeaMonthCount;
                            break;
                        case YEAR:
                            count = mTeaYearCount;
                            break;
                    }
                    break;
                case 4:
                    switch (day) {
                        case DAY:
                            count = mSugarDayCount;
                            break;
                        case WEEK:
                            count = mSugarWeekCount;
                            break;
                        case MONTH:
                            count = mSugarMonthCount;
                            break;
                        case YEAR:
                            count = mSugarYearCount;
                            break;
                    }
                    break;
                case 5:
                    switch (day) {
                        case DAY:
                            count = mWineDayCount;
                            break;
                        case WEEK:
                            count = mWineWeekCount;
                            break;
                        case MONTH:
                            count = mWineMonthCount;
                            break;
                        case YEAR:
                            count = mWineYearCount;
                            break;
                    }
                    break;
                case 6:
                    switch (day) {
                        case DAY:
                            count = mBeerDayCount;
                            break;
                        case WEEK:
                            count = mBeerWeekCount;
                            break;
                        case MONTH:
                            count = mBeerMonthCount;
                            break;
                        case YEAR:
                            count = mBeerYearCount;
                            break;
                    }
                    break;
                case 7:
                    switch (day) {
                        case DAY:
                            count = mCigaretteDayCount;
                            break;
                        case WEEK:
                            count = mCigaretteWeekCount;
                            break;
                        case MONTH:
                            count = mCigaretteMonthCount;
                            break;
                        case YEAR:
                            count = mCigaretteYearCount;
                            break;
                    }
                    break;
            }
        }
        return count;
    }

    /**
     * Records one entry for the opened tracker at the current time, subject to the daily MAX_DAY
     * cap.
     */
    public boolean addItem() {
        return handleAddRemove(true);
    }

    /**
     * Deletes today's most recent entry for the opened tracker, but only if the cached day count
     * is above zero.
     */
    public boolean removeItem() {
        return handleAddRemove(false);
    }

    /**
     * Routes to the per-tracker add or remove helper for ids 1 to 7. With no opened tracker, or
     * any other id, nothing is written. The helpers check the cached day count before touching the
     * database.
     */
    private boolean handleAddRemove(boolean isAdd) {
        boolean isSuccessful = true;
        if (mCurrentOpenedTrackerId != -258561174) {
            switch (mCurrentOpenedTrackerId) {
                case 1:
                    if (isAdd) {
                        addCoffee();
                    } else {
                        removeCoffee();
                    }
                    break;
                case 2:
                    if (isAdd) {
                        addWater();
                    } else {
                        removeWater();
                    }
                    break;
                case 3:
                    if (isAdd) {
                        addTea();
                    } else {
                        removeTea();
                    }
                    break;
                case 4:
                    if (isAdd) {
                        addSugar();
                    } else {
                        removeSugar();
                    }
                    break;
                case 5:
                    if (isAdd) {
                        addWine();
                    } else {
                        removeWine();
                    }
                    break;
                case 6:
                    if (isAdd) {
                        addBeer();
                    } else {
                        removeBeer();
                    }
                    break;
                case 7:
                    if (isAdd) {
                        addCigarette();
                    } else {
                        removeCigarette();
                    }
                    break;
            }
        }
        return isSuccessful;
    }

    public LauncherItem getCurrentLauncherItem() {
        return mCurrentLauncherItem;
    }

    /**
     * The item's index becomes the opened tracker id, e.g. an item with index 3 opens the
     * tracker_tea counters. A null item is stored, but the previous tracker id stays in place.
     */
    public void setCurrentLauncherItem(LauncherItem currentLauncherItem) {
        if (currentLauncherItem != null) {
            mCurrentOpenedTrackerId = currentLauncherItem.getIndex();
        }
        mCurrentLauncherItem = currentLauncherItem;
    }

    /** coffee */

    private int mCoffeeDayCount;
    private int mCoffeeWeekCount;
    private int mCoffeeMonthCount;
    private int mCoffeeYearCount;

    /**
     * The cap check uses the cached day count, which is refreshed after every successful add or
     * remove made through this class.
     */
    private void addCoffee() {
        if (mCoffeeDayCount < MAX_DAY) {
            addItem(1);
        }
    }

    /**
     * Skipped when the cached day count is zero, so no query runs when there is nothing from today
     * to delete.
     */
    private void removeCoffee() {
        if (mCoffeeDayCount > MIN_DAY) {
            removeItem(1);
        }
    }

    /** water **/

    private int mWaterDayCount;
    private int mWaterWeekCount;
    private int mWaterMonthCount;
    private int mWaterYearCount;

    /**
     * Same pattern as the coffee helpers, with tracker id 2; the sections below repeat it for ids
     * 3 to 7.
     */
    private void addWater() {
        if (mWaterDayCount < MAX_DAY) {
            addItem(2);
        }
    }

    private void removeWater() {
        if (mWaterDayCount > MIN_DAY) {
            removeItem(2);
        }
    }

    /** tea **/

    private int mTeaDayCount;
    private int mTeaWeekCount;
    private int mTeaMonthCount;
    private int mTeaYearCount;

    private void addTea() {
        if (mTeaDayCount < MAX_DAY) {
            addItem(3);
        }
    }

    private void removeTea() {
        if (mTeaDayCount > MIN_DAY) {
            removeItem(3);
        }
    }

    /** sugar **/

    private int mSugarDayCount;
    private int mSugarWeekCount;
    private int mSugarMonthCount;
    private int mSugarYearCount;

    private void addSugar() {
        if (mSugarDayCount < MAX_DAY) {
            addItem(4);
        }
    }

    private void removeSugar() {
        if (mSugarDayCount > MIN_DAY) {
            removeItem(4);
        }
    }

    /** wine **/

    private int mWineDayCount;
    private int mWineWeekCount;
    private int mWineMonthCount;
    private int mWineYearCount;

    private void addWine() {
        if (mWineDayCount < MAX_DAY) {
            addItem(5);
        }
    }

    private void removeWine() {
        if (mWineDayCount > MIN_DAY) {
            removeItem(5);
        }
    }

    /** beer **/

    private int mBeerDayCount;
    private int mBeerWeekCount;
    private int mBeerMonthCount;
    private int mBeerYearCount;

    private void addBeer() {
        if (mBeerDayCount < MAX_DAY) {
            addItem(6);
        }
    }

    private void removeBeer() {
        if (mBeerDayCount > MIN_DAY) {
            removeItem(6);
        }
    }

    /** cigarette **/

    private int mCigaretteDayCount;
    private int mCigaretteWeekCount;
    private int mCigaretteMonthCount;
    private int mCigaretteYearCount;

    private void addCigarette() {
        if (mCigaretteDayCount < MAX_DAY) {
            addItem(7);
        }
    }

    private void removeCigarette() {
        if (mCigaretteDayCount > MIN_DAY) {
            removeItem(7);
        }
    }

    /**
     * Saves a new TrackerItem stamped with the current local date-time. Only after the save
     * returns does it re-read the four counters for that tracker. Any exception from saving or
     * refreshing is logged and makes the result false. If the refresh was what failed, the row may
     * already be stored.
     */
    private boolean addItem(int trackerId) {
        boolean isSuccessful = false;
        try {
            TrackerItem trackerItem = new TrackerItem(new DateTime().toLocalDateTime(), trackerId);
            long id = trackerItem.save();
            logD("addItem is successful for trackerID:" + trackerId + " new id:" + id);
            isSuccessful = true;
            refreshData(trackerId);
        } catch (Exception e) {
            Log.e(TAG, "addItem failed for trackerID:" + trackerId + " e:" + e.getMessage());
        }
        return isSuccessful;
    }

    /**
     * Deletes the newest row for the tracker from today, leaving earlier days untouched. Counters
     * are refreshed only when the delete reports success. No matching row, a row with a
     * non-positive id, a failed delete or an exception each return false and are logged.
     */
    private boolean removeItem(int trackerId) {
        boolean isSuccessful = false;
        try {
            // The time bound is today's midnight in epoch seconds, and ORDER BY ID DESC limit 1
            // picks the last inserted row, so repeated removes undo adds in reverse order of
            // insertion.
            List<TrackerItem> items = TrackerItem.findWithQuery(TrackerItem.class, "Select * from TRACKER_ITEM WHERE tracker_id = ? and time >= ? ORDER BY ID DESC limit 1",
                    String.valueOf(trackerId), String.valueOf(getTodayStartOfDay()));
            TrackerItem item;
            if (items != null && items.size() > 0) {
                item = items.get(0);
                if (item != null && item.getId() > 0) {
                    isSuccessful = item.delete();
                    if (isSuccessful) {
                        logD("removeItem item id: " + item.getId() + " is deleted successfully for trackerID:" + trackerId);
                        refreshData(trackerId);
                    } else {
                        Log.e(TAG, "removeItem db error - item could not be removed for trackerID:" + trackerId);
                    }
                } else {
                    Log.e(TAG, "removeItem item is null or id = 0 for trackerID:" + trackerId + " could not remove any item");
                }
            } else {
                Log.e(TAG, "removeItem no data for today for trackerID:" + trackerId + " could not remove any item");
            }
        } catch (Exception e) {
            Log.e(TAG, "removeItem failed for trackerID:" + trackerId + " e:" + e.getMessage());
        }
        return isSuccessful;
    }

    /**
     * Re-reads all four counters for each of the seven trackers, 28 count queries in all. The call
     * order does not matter, because each call fills only its own tracker's fields.
     */
    public void refreshData() {
        refreshData(1);
        refreshData(2);
        refreshData(3);
        refreshData(4);
        refreshData(6);
        refreshData(5);
        refreshData(7);
    }

    /**
     * Ids outside 1 to 7 match no case and leave every counter unchanged.
     */
    private void refreshData(int trackerId) {
        logD("refreshData: for trackerId:" + trackerId);
        switch (trackerId) {
            case 1:
                mCoffeeDayCount = getDataCountFor(trackerId, DAY);
                mCoffeeWeekCount = getDataCountFor(trackerId, WEEK);
                mCoffeeMonthCount = getDataCountFor(trackerId, MONTH);
                mCoffeeYearCount = getDataCountFor(trackerId, YEAR);
                break;
            case 2:
                mWaterDayCount = getDataCountFor(trackerId, DAY);
                mWaterWeekCount = getDataCountFor(trackerId, WEEK);
                mWaterMonthCount = getDataCountFor(trackerId, MONTH);
                mWaterYearCount = getDataCountFor(trackerId, YEAR);
                break;
            case 3:
                mTeaDayCount = getDataCountFor(trackerId, DAY);
                mTeaWeekCount = getDataCountFor(trackerId, WEEK);
                mTeaMonthCount = getDataCountFor(trackerId, MONTH);
                mTeaYearCount = getDataCountFor(trackerId, YEAR);
                break;
            case 4:
                mSugarDayCount = getDataCountFor(trackerId, DAY);
                mSugarWeekCount = getDataCountFor(trackerId, WEEK);
                mSugarMonthCount = getDataCountFor(trackerId, MONTH);
                mSugarYearCount = getDataCountFor(trackerId, YEAR);
                break;
            case 5:
                mWineDayCount = getDataCountFor(trackerId, DAY);
                mWineWeekCount = getDataCountFor(trackerId, WEEK);
                mWineMonthCount = getDataCountFor(trackerId, MONTH);
                mWineYearCount = getDataCountFor(trackerId, YEAR);
                break;
            case 6:
                mBeerDayCount = getDataCountFor(trackerId, DAY);
                mBeerWeekCount = getDataCountFor(trackerId, WEEK);
                mBeerMonthCount = getDataCountFor(trackerId, MONTH);
                mBeerYearCount = getDataCountFor(trackerId, YEAR);
                break;
            case 7:
                mCigaretteDayCount = getDataCountFor(trackerId, DAY);
                mCigaretteWeekCount = getDataCountFor(trackerId, WEEK);
                mCigaretteMonthCount = getDataCountFor(trackerId, MONTH);
                mCigaretteYearCount = getDataCountFor(trackerId, YEAR);
                break;
        }
    }

    /**
     * Returns the start of today in the default time zone as whole epoch seconds. That is the unit
     * the time column is compared against in both queries.
     */
    private long getTodayStartOfDay() {
        DateTime dateTime = new DateTime();
        dateTime = dateTime.withTime(0, 0, 0, 0);
        long timestamp = dateTime.toLocalDateTime().toDateTime().getMillis() / 1000;
        return timestamp;
    }

    /**
     * Counts a tracker's rows whose time is on or after the window start. Each window starts at
     * midnight of a calendar-shifted day, not a fixed number of days back. On a Wednesday
     * afternoon, WEEK starts at the previous Wednesday's 00:00, so it spans eight calendar dates.
     * MONTH uses minusMonths(1), so from the 31st of a month whose previous month has 30 days, it
     * starts on that previous month's 30th. An unknown period leaves minDate at 0, which skips the
     * query and returns 0.
     */
    private int getDataCountFor(int trackerId, int day) {
        int count = 0;
        List<TrackerItem> items;
        long minDate = 0;
        switch (day) {
            case DAY:
                minDate = getTodayStartOfDay();
                break;
            case WEEK:
                DateTime weekBeforeTime = new DateTime();
                DateTime weekBeforeDayTime = weekBeforeTime.minusWeeks(1);
                weekBeforeDayTime = weekBeforeDayTime.withTime(0, 0, 0, 0);
                // Dividing by 1000 turns milliseconds into whole seconds, matching the unit that
                // getTodayStartOfDay returns.
                minDate = weekBeforeDayTime.toLocalDateTime().toDateTime().getMillis() / 1000;
                break;
            case MONTH:
                DateTime monthBeforeTime = new DateTime();
                DateTime monthBeforeDateTime = monthBeforeTime.minusMonths(1);
                monthBeforeDateTime = monthBeforeDateTime.withTime(0, 0, 0, 0);
                minDate = monthBeforeDateTime.toLocalDateTime().toDateTime().getMillis() / 1000;
                break;
            case YEAR:
                DateTime yerBeforeTime = new DateTime();
                DateTime yearBeforeDayTime = yerBeforeTime.minusYears(1);
                yearBeforeDayTime = yearBeforeDayTime.withTime(0, 0, 0, 0);
                minDate = yearBeforeDayTime.toLocalDateTime().toDateTime().getMillis() / 1000;
                break;
        }
        // A non-positive tracker id or an unset window start also skips the query and returns 0.
        if (trackerId > 0 && minDate > 0) {
            // The count is the size of the loaded list, so every matching row is fetched; a YEAR
            // count loads up to a year of entries.
            items = TrackerItem.findWithQuery(TrackerItem.class, "Select * from TRACKER_ITEM WHERE tracker_id = ? and time >= ?", String.valueOf(trackerId), String.valueOf(minDate));
            if (items != null) {
                count = items.size();
            }
        }
        logD("getDataCountFor for trackerID:" + trackerId + " period:" + day + " minDate:" + minDate + " returned count:" + count);
        return count;
    }

    /**
     * All debug output goes through here, so the single IS_LOG_ENABLED flag controls it.
     */
    private void logD(String message) {
        if (IS_LOG_ENABLED) {
            Log.d(TAG, message);
        }
    }

}
