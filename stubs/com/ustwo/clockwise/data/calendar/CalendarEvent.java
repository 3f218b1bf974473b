package com.ustwo.clockwise.data.calendar;

import android.util.Log;

import org.joda.time.DateTime;
import org.joda.time.Interval;

import java.util.Date;

/**
 * Stand-in for the clockwise library's CalendarEvent (not served by any registry): one calendar
 * event as the watch face's agenda draws it. An event without a colour of its own shows its
 * calendar's colour; an event that is all-day or lasts a day or more is drawn in the all-day band.
 */
public class CalendarEvent {

    private static final long MINUTES_PER_DAY = 24 * 60;

    private long id;
    private String title;
    private Date start;
    private Date end;
    private boolean allDay;
    private String location;
    private String description;
    private int displayColorVal;
    private int calendarDisplayColorVal;
    private int order;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDisplayColorVal() {
        return displayColorVal;
    }

    public void setDisplayColorVal(int displayColorVal) {
        this.displayColorVal = displayColorVal;
    }

    public int getCalendarDisplayColorVal() {
        return calendarDisplayColorVal;
    }

    public void setCalendarDisplayColorVal(int calendarDisplayColorVal) {
        this.calendarDisplayColorVal = calendarDisplayColorVal;
    }

    /** True when the event shows its calendar's colour rather than one of its own. */
    public boolean hasEventDefaultColor() {
        return displayColorVal == calendarDisplayColorVal;
    }

    public DateTime getJodaEnd() {
        return new DateTime(end);
    }

    /** Null while start or end is missing or the end lies before the start. */
    public Interval getInterval() {
        if (start == null || end == null || end.before(start)) {
            return null;
        }
        return new Interval(start.getTime(), end.getTime());
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getMinuteBetween() {
        if (start == null || end == null) {
            return 0;
        }
        return (end.getTime() - start.getTime()) / 60000L;
    }

    public boolean isDrawnAsAllDay() {
        return allDay || getMinuteBetween() >= MINUTES_PER_DAY;
    }

    public void printOder() {
        Log.d("CalendarEvent", "order " + order + ": " + this);
    }

    @Override
    public String toString() {
        return "CalendarEvent{id=" + id + ", title=" + title + ", start=" + start + ", end=" + end
                + ", allDay=" + allDay + ", location=" + location + ", description=" + description
                + ", order=" + order + "}";
    }
}
