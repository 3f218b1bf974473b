package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.ustwo.clockwise.data.calendar.CalendarEvent;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import bribevan.android.watchface.base.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarManagerTest {

    /**
     * A field rather than a local, because the callback lambda assigns it.
     */
    private List<CalendarEvent> mShown;

    @Test
    public void agendaKeepsTheComingEventsColouredAndLayered() {
        CalendarManager manager = CalendarManager.getInstance();
        manager.setContext(RuntimeEnvironment.getApplication());
        // Events without a colour of their own take one from this palette.
        manager.initColor(R.array.color_list_palette);
        manager.setOnCalendarDataChanged((data, nextEvent) -> mShown = data);

        DateTime now = new DateTime();
        CalendarEvent past = event(1, now.minusHours(3), now.minusHours(2));
        CalendarEvent meeting = event(2, now.plusHours(1), now.plusHours(3));
        CalendarEvent call = event(3, now.plusHours(2), now.plusHours(4));
        CalendarEvent lunch = event(4, now.plusHours(5), now.plusHours(6));
        lunch.setDisplayColorVal(Color.RED);
        // All-day events span today, from midnight to midnight.
        CalendarEvent holiday = event(5, now.withTimeAtStartOfDay(), now.withTimeAtStartOfDay().plusDays(1));
        holiday.setAllDay(true);
        CalendarEvent birthday = event(6, now.withTimeAtStartOfDay(), now.withTimeAtStartOfDay().plusDays(1));
        birthday.setAllDay(true);

        // The input is unsorted on purpose and mixes in a past event and all-day events.
        manager.setData(Arrays.asList(call, past, lunch, meeting, holiday, birthday));

        // the past event is gone, the all-day one hidden, the rest in order of start
        assertEquals(Arrays.asList(meeting, call, lunch), manager.getData());
        // The callback gets the very list that getData returns, not a copy.
        assertSame(manager.getData(), mShown);
        // events without a colour of their own get one of the palette, each its own
        int meetingColor = meeting.getDisplayColorVal();
        assertNotEquals(0, meetingColor);
        assertNotEquals(meetingColor, call.getDisplayColorVal());
        assertEquals(Color.RED, lunch.getDisplayColorVal());
        // the call overlaps the meeting, so it is drawn one layer up; lunch overlaps nothing
        assertTrue(call.toString().contains("order=1"));
        assertTrue(lunch.toString().contains("order=0"));

        // shown on demand, all-day events come after the timed ones, in the calendar's order
        manager.setShowAllDayEvents(true);
        // Holiday comes before birthday as in the input, since both start at midnight.
        assertEquals(Arrays.asList(meeting, call, lunch, holiday, birthday), manager.getData());
        // Switched off again, so the next setData shows timed events only.
        manager.setShowAllDayEvents(false);

        // the calendar sends the meeting again as a new object: it keeps its colour
        CalendarEvent meetingAgain = event(2, now.plusHours(1), now.plusHours(3));
        // Events are matched by id, not by object: id 2 finds the meeting's earlier colour.
        manager.setData(Arrays.asList(meetingAgain, lunch));
        assertEquals(meetingColor, meetingAgain.getDisplayColorVal());
    }

    /**
     * No colour and no all-day flag are set here, so the manager chooses both unless the test sets
     * them.
     */
    private static CalendarEvent event(long id, DateTime start, DateTime end) {
        CalendarEvent event = new CalendarEvent();
        event.setId(id);
        event.setTitle("event " + id);
        event.setStart(start.toDate());
        event.setEnd(end.toDate());
        return event;
    }
}
