/*
 * Turns a raw list of calendar events into the display list and picks a rotating next event.
 * setData stores the source list and processes it. Processing gives colorless events a color,
 * drops timed events that have already ended, and keeps all-day events only while they are
 * enabled. It then sorts the rest, sets overlap orders and picks the next event by advancing a
 * shared index. Finally it replaces the display list and notifies the listener. Palette colors
 * come from initColor, which needs setContext first. Each event id keeps the color it was first
 * given in a static list shared through the singleton.
 */
package bribevan.android.watchface.base.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;

import com.github.lzyzsd.randomcolor.RandomColor;
import com.ustwo.clockwise.data.calendar.CalendarEvent;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.model.EventColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class CalendarManager {

    /**
     * Changed through setShowAllDayEvents, which reprocesses the stored source list.
     */
    private boolean mShowAllDay = false;

    /**
     * Id-to-color pairs, searched by equals on a new EventColor built from the id, so each id
     * keeps the color first given to it.
     */
    private static List<EventColor> mColorEventList;
    /**
     * Next palette position; getNextColor wraps it to 0 once it reaches the palette size.
     */
    private static int colorIndex = 0;
    private int mAllDayColor;

    /**
     * Unfiltered input, kept so processEvents can apply the filters again, for example after the
     * all-day setting changes or events end.
     */
    private List<CalendarEvent> mSourceData;
    /**
     * Filtered and sorted result; null until data that is not null is first processed.
     */
    private List<CalendarEvent> mData;
    private CalendarEvent mNextEvent;
    private List<Integer> mColorList;

    private static CalendarManager instance;

    private static Random mRandom = new Random();

    /**
     * Rotation position for the next event; it advances once on each processing run that keeps two
     * or more events.
     */
    private static int index = 0;
    private Context mCtx;
    private OnCalendarDataChangedListener mListener;

    private boolean mIsTestMode = false;

    private static RandomColor mRandomColor = new RandomColor();

    /**
     * Creating the singleton empties the static color list.
     */
    private CalendarManager() {
        mColorEventList = new ArrayList<>();
    }

    /**
     * Reprocesses only on a real change, so setting the same value again does no work.
     */
    public void setShowAllDayEvents(boolean value) {
        if (mShowAllDay != value) {
            mShowAllDay = value;
            processEvents();
        }
    }

    public boolean showAllDayEvents() {
        return mShowAllDay;
    }

    public boolean hasEvent() {
        return mData != null && mData.size() > 0;
    }

    public boolean hasMoreEvents() {
        return mData != null && mData.size() > 1;
    }

    public int eventsCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    /**
     * Null data leaves the display list and next event unchanged, but the listener is still
     * called.
     */
    public void setData(List<CalendarEvent> data) {
        Log.d("H_WF CalendarEvent", "setData() data size:" + (data != null ? data.size() : 0));
        mSourceData = data;
        processEventData(mSourceData);
    }

    public List<CalendarEvent> getData() {
        return mData;
    }

    /**
     * Pages are 1-based: page 1 returns the first event, and page 0 or a page past the end returns
     * null.
     */
    public CalendarEvent getEventByPage(int page) {
        int dataIndex = page - 1;
        if (hasEvent() && dataIndex >= 0 && dataIndex < eventsCount()) {
            return mData.get(dataIndex);
        } else {
            return null;
        }
    }

    public CalendarEvent getNextEvent() {
        return mNextEvent;
    }

    public void setOnCalendarDataChanged(OnCalendarDataChangedListener listener) {
        mListener = listener;
    }

    public void processEvents() {
        processEventData(mSourceData);
    }

    private void processEventData(List<CalendarEvent> data) {

        // Null input skips all processing; only the listener call below still runs.
        if (data != null) {
            List<CalendarEvent> filteredEvents = new ArrayList<>();

            if (mData == null) {
                mData = Collections.synchronizedList(new ArrayList<CalendarEvent>());
            }

            mData.clear();
            Log.d("H_WF CalendarEvent", "--------- processEventData remove old events---------");

            for (CalendarEvent event : data) {
                if (event != null) {
                    // An event needs a color when it has none (0) or uses its calendar default. It
                    // takes the calendar color when it has a default and generation is off;
                    // otherwise it takes the color stored for its id.
                    if (event.getDisplayColorVal() == 0 || event.hasEventDefaultColor()) {
                        int color;
                        if (event.hasEventDefaultColor() && !ConfigManager.getInstance().generateDefaultEventColor()) {
                            color = CalendarColorUtils.getDisplayColor(event.getCalendarDisplayColorVal());
                        } else {
                            color = getAndPutColorById(event.getId());
                        }
                        // The try keeps any exception raised while building this log line from
                        // stopping the loop.
                        try {
                            Log.d("H_WF CalendarEvent", "processEventData set color: " + color + " hex: " + Integer.toHexString(color) + " to id: " + event.getId() + " event: " + event.toString());
                        } catch (Exception e) {
                        }
                        event.setDisplayColorVal(color);

                    }
                    // All-day events are kept only while mShowAllDay is set. Timed events are kept
                    // only if they end after the current time; the rest are logged and left out.
                    if ((event.isAllDay() || event.getJodaEnd().isAfter(System.currentTimeMillis()))) {
                        if (event.isAllDay()) {
                            if (mShowAllDay) {
                                filteredEvents.add(event);
                            }
                        } else {
                            filteredEvents.add(event);
                        }
                    } else {
                        Log.d("H_WF CalendarEvent", "processEventData Removing old event: " + event.toString());
                    }
                }
            }

            Log.d("H_WF CalendarEvent", "--------- processEventData before sort---------");
            for (int i = 0; i < filteredEvents.size(); i++) {
                CalendarEvent calendarEvent = filteredEvents.get(i);
                calendarEvent.printOder();
            }

            // Sorting must come first, because layerEvents compares each event only with the
            // events before it in list order.
            sortEvents(filteredEvents);
            layerEvents(filteredEvents);

            // With one event, it is the next event. With three events the index moves 0 to 1, 1 to
            // 2, then 2 back to 0, so each run shows a different event. With none, the previous
            // next event is kept.
            if (filteredEvents.size() == 1) {
                mNextEvent = filteredEvents.get(0);
            } else if (filteredEvents.size() > 1) {
                if (index >= filteredEvents.size() - 1) {
                    index = 0;
                } else {
                    index++;
                }
                mNextEvent = filteredEvents.get(index);
            }

            Log.d("H_WF CalendarEvent", "---------processEventData after sort---------");
            for (int i = 0; i < filteredEvents.size(); i++) {
                CalendarEvent calendarEvent = filteredEvents.get(i);
                calendarEvent.printOder();
            }

            // Locks the list being replaced while the field is pointed at the new filtered list.
            synchronized (mData) {
                mData = filteredEvents;
            }
        }

        if (mListener != null) {
            mListener.onCalendarDataChanged(mData, mNextEvent);
        }
    }


    /**
     * Removing an id makes its next getAndPutColorById call take a fresh palette color.
     */
    private void deleteFromColorListById(long id) {
        if (mColorEventList != null) {
            EventColor eventColor = new EventColor(id);
            if (mColorEventList.contains(eventColor)) {
                mColorEventList.remove(eventColor);
            }
        }
    }

    /**
     * A new id takes the next palette color and stores it. A known id gets its stored color back.
     * Returns 0 only if the list is null.
     */
    private int getAndPutColorById(long id) {
        if (mColorEventList != null) {
            EventColor eventColor = new EventColor(id);
            if (!mColorEventList.contains(eventColor)) {
                int color = getNextColor();
                eventColor.setColor(color);
                mColorEventList.add(eventColor);
                return color;
            } else {
                int index = mColorEventList.indexOf(eventColor);
                EventColor eventColor1 = mColorEventList.get(index);
                if (eventColor1 != null) {
                    return eventColor1.getColor();
                }
            }
        }
        return 0;
    }

    /**
     * Round-robin over the palette: with 3 colors, calls return indexes 0, 1, 2, 0. Returns black
     * until initColor has run. The wrap check runs before the read, so a smaller new palette
     * cannot push the index out of range.
     */
    public int getNextColor() {
        int color;
        if (mColorList != null) {
            if (colorIndex >= mColorList.size()) {
                colorIndex = 0;
            }
            color = mColorList.get(colorIndex);
            colorIndex++;
        } else {
            color = Color.BLACK;
        }
        return color;
    }

    /**
     * mCtx must be set through setContext first. Entries that are not colors read as 0, and the
     * TypedArray is recycled once copied.
     */
    public void initColor(int res) {
        TypedArray paletteColors = mCtx.getResources().obtainTypedArray(res);

        if (mColorList == null) {
            mColorList = new ArrayList<>();
        }
        if (mColorList != null) {
            mColorList.clear();
            for (int i = 0; i < paletteColors.length(); i++) {
                int color = paletteColors.getColor(i, 0);
                mColorList.add(color);
            }
        }
        paletteColors.recycle();
    }

    /**
     * Walks from the last event back to the first and compares each one with every earlier event.
     * Each overlap raises order and stores it. A gap resets the count but stores nothing, so an
     * event that overlaps nothing keeps its old order. Example: A 9:00-10:00, B 9:30-11:00, C
     * 10:30-12:00 gives C 1 (overlaps B, not A) and B 1. Joda intervals that only touch at an end
     * do not overlap.
     */
    public void layerEvents(List<CalendarEvent> calendarEvents) {
        if (calendarEvents != null) {
            int i = calendarEvents.size() - 1;

            while (i >= 0) {
                CalendarEvent calendarEvent = calendarEvents.get(i);

                Interval firstInterval = calendarEvent.getInterval();

                int order = 0;

                int k = i;

                while (k >= 0) {
                    CalendarEvent nextCalendarEvent = null;
                    if ((k - 1) >= 0) {
                        nextCalendarEvent = calendarEvents.get(k - 1);


                        Interval secondInterval = null;
                        if (nextCalendarEvent != null) {
                            secondInterval = nextCalendarEvent.getInterval();
                        }


                        if (firstInterval != null && nextCalendarEvent != null && secondInterval != null) {
                            if (firstInterval.overlaps(secondInterval)) {
                                order++;
                                calendarEvent.setOrder(order);
                                Log.d("H_WF CalendarEvent", "-------------OVERLAP--------- calendarEvent: " + calendarEvent.toString() + " nextCalendarEvent: " + nextCalendarEvent.toString());
                            } else {
                                order = 0;
                                Log.d("H_WF CalendarEvent", "---------NOT OVERLAP--------- calendarEvent: " + calendarEvent.toString() + " nextCalendarEvent: " + nextCalendarEvent.toString());
                            }
                        }
                    }

                    k--;
                }

                i--;
            }
        }
    }

    public void sortEvents(List<CalendarEvent> calendarEvents) {
        if (calendarEvents != null) {
            // For two timed events, the earlier start comes first; on equal starts the longer one
            // comes first. Equal length returns 0. Two all-day events compare equal. Any other
            // pair with an all-day event puts rhs first when rhs is all-day, else lhs after rhs.
            Collections.sort(calendarEvents, new Comparator<CalendarEvent>() {

                @Override
                public int compare(CalendarEvent lhs, CalendarEvent rhs) {

                    if (lhs != null && rhs != null && !lhs.isDrawnAsAllDay() && !rhs.isDrawnAsAllDay() &&
                            rhs.getInterval() != null && lhs.getInterval() != null) {
                        int compareTo = lhs.getInterval().getStart().compareTo(rhs.getInterval().getStart());
                        if (compareTo != 0) {
                            return compareTo;
                        } else {

                            if (rhs.getMinuteBetween() > lhs.getMinuteBetween()) {
                                return 1;
                            } else if (lhs.getMinuteBetween() > rhs.getMinuteBetween()) {
                                return -1;
                            } else {
                                return 0;
                            }


                        }
                    } else if (lhs != null && rhs != null && lhs.isDrawnAsAllDay() && rhs.isDrawnAsAllDay()) {
                        return 0;
                    } else if (rhs != null && rhs.isDrawnAsAllDay()) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            });
        }

    }

    /**
     * Must be called before initColor, which reads resources through this context.
     */
    public void setContext(Context ctx) {
        mCtx = ctx;
    }

    public static CalendarManager getInstance() {
        if (instance == null) {
            instance = new CalendarManager();
        }

        return instance;
    }

    /**
     * Only getMockData sets this color.
     */
    public int getAllDayColor() {
        return mAllDayColor;
    }

    /**
     * Builds fixed sample events around the current day. Some are all-day, some span several days,
     * and some start tomorrow. Taking mAllDayColor here moves the shared palette index forward by
     * one.
     */
    private List<CalendarEvent> getMockData() {
        List<CalendarEvent> events = new ArrayList<>();
        DateTime now = new DateTime();

        int year = now.getYear();
        int month = now.getMonthOfYear();
        int day = now.getDayOfMonth();

        mAllDayColor = getNextColor();

        CalendarEvent evTommorow = new CalendarEvent();
        evTommorow.setId(135);
        evTommorow.setTitle("Skype conference call with the team. This call will be about new.");
        evTommorow.setStart(new DateTime(year, month, day, 1, 0).plusDays(1).toDate());
        evTommorow.setEnd(new DateTime(year, month, day, 2, 0).plusDays(1).toDate());
        events.add(evTommorow);

        CalendarEvent evTomorrowallDay = new CalendarEvent();
        evTomorrowallDay.setId(235);
        evTomorrowallDay.setTitle("Skype conference call with the team. This call will be about new. All day tomorow");
        evTomorrowallDay.setStart(new DateTime(year, month, day, 0, 0).plusDays(1).toDate());
        evTomorrowallDay.setEnd(new DateTime(year, month, day, 23, 0).plusDays(1).toDate());
        evTomorrowallDay.setAllDay(true);
        events.add(evTomorrowallDay);

        CalendarEvent evToday = new CalendarEvent();
        evToday.setId(335);
        evToday.setTitle("Skype conference call with the team. This call will be about new.");
        evToday.setStart(new DateTime(year, month, day, 0, 0).toDate());
        evToday.setEnd(new DateTime(year, month, day, 23, 0).toDate());
        evToday.setAllDay(true);
        events.add(evToday);

        CalendarEvent event0 = new CalendarEvent();
        event0.setId(19);
        event0.setTitle("Dinner with Joan");
        event0.setLocation("Keens Steakhouse, 72W 32th St NY 100818");
        event0.setStart(new DateTime(year, month, day, 4, 0).toDate());
        event0.setEnd(new DateTime(year, month, day, 8, 20).toDate());
        events.add(event0);

        CalendarEvent event1 = new CalendarEvent();
        event1.setId(21);
        event1.setTitle("Meeting with Peter. Call to restaurant and booking the table");
        event1.setLocation("7 Times Square, New York, NY 10036");
        event1.setDescription("Talk about our new opportunities in the Czech republic");
        event1.setStart(new DateTime(year, month, day, 7, 30).plusDays(1).toDate());
        event1.setEnd(new DateTime(year, month, day, 22, 30).plusDays(5).toDate());
        events.add(event1);


        CalendarEvent event2 = new CalendarEvent();
        event2.setId(20);
        event2.setTitle("Dinner with Joan. Call to restaurant and booking the table. Try to ask her for loan.");
        event2.setDescription("This is used by widgets to control text layout. You should not need to use this class directly unless you are implementing your own widget or custom display object, or would be tempted to call Canvas.drawText() directly.");
        event2.setLocation("Keens Steakhouse, 72W 32th St NY 100818");
        event2.setStart(new DateTime(year, month, day, 9, 10).toDate());
        event2.setEnd(new DateTime(year, month, day, 0, 30).plusDays(4).toDate());
        events.add(event2);

        return events;
    }

    public void changeDataForTest() {

    }

    /**
     * Receives the filtered list and the chosen next event, or the unchanged ones when the input
     * was null.
     */
    public interface OnCalendarDataChangedListener {
        void onCalendarDataChanged(List<CalendarEvent> data, CalendarEvent nextEvent);
    }
}
