package bribevan.android.watchface.shared.model;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A second time zone the face may show: the stored id, the label drawn on the face (its
 * abbreviation) and the zone.
 */
public class CustomTimeZone {

    private int id;
    private String abbreviation;
    private String timeZoneId;

    public CustomTimeZone(int id, String abbreviation, String timeZoneId) {
        this.id = id;
        this.abbreviation = abbreviation;
        this.timeZoneId = timeZoneId;
    }

    public int getId() {
        return id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * Looks the zone up again on each call. TimeZone.getTimeZone gives GMT for an id it does not
     * know.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(timeZoneId);
    }

    /**
     * The first row of a list: the abbreviation and the zone's name.
     */
    public String getRow1() {
        // The zone name is in the device's default language.
        return abbreviation + " - " + getTimeZone().getDisplayName(Locale.getDefault());
    }

    /**
     * The second row of a list: the zone's offset from GMT and its id.
     */
    public String getRow2() {
        // Uses the raw offset only, so daylight saving is left out. Milliseconds become minutes:
        // -12600000 gives -210.
        int offsetMinutes = getTimeZone().getRawOffset() / 60000;
        // The sign is written separately and the numbers use Math.abs, so -210 prints "GMT-03:30"
        // and 330 prints "GMT+05:30".
        return String.format(Locale.US, "GMT%s%02d:%02d %s", offsetMinutes < 0 ? "-" : "+",
                Math.abs(offsetMinutes) / 60, Math.abs(offsetMinutes) % 60, timeZoneId);
    }

    @Override
    public String toString() {
        return getRow1();
    }
}
