/*
 * Stores a tracker id with a timestamp in seconds as a Sugar ORM record; each non-empty
 * constructor and the DateTime overload convert their time to seconds and delegate to
 * createEvent(long, int).
 */
package bribevan.android.watchface.base.model.db;

import com.orm.SugarRecord;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class TrackerItem extends SugarRecord {

    int trackerId;
    long time;

    public TrackerItem() {

    }

    public TrackerItem(int _trackerId) {
        createEvent(System.currentTimeMillis() / 1000, _trackerId);
    }

    public TrackerItem(LocalDateTime _timestamp, int _trackerId) {
        createEvent(_timestamp.toDateTime().getMillis() / 1000, _trackerId);
    }

    /**
     * Takes milliseconds and divides by 1000, unlike createEvent(long, int), which stores its long
     * argument unchanged as seconds.
     */
    public TrackerItem(long _timestamp, int _trackerId) {
        createEvent(_timestamp / 1000, _trackerId);
    }

    public TrackerItem createEvent(DateTime _timestamp, int _trackerId) {
        createEvent(_timestamp.getMillis() / 1000, _trackerId);
        return this;
    }

    public TrackerItem createEvent(long _timestamp, int _trackerId) {

        time = _timestamp;
        trackerId = _trackerId;

        return this;
    }

    public int getTracker() {
        return trackerId;
    }

    public long getTime() {
        return time;
    }
}
