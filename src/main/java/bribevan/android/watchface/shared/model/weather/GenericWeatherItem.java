package bribevan.android.watchface.shared.model.weather;

import com.google.gson.annotations.Expose;

import java.text.Normalizer;
import java.util.Calendar;

/**
 * The current weather of a place with its forecast: f31..f37 every 3 hours, f71..f77 for the next
 * days. Sun and moon times are unix seconds; lastServerUpdate is in ms. The error codes: 4 = no
 * location permission, 5 = no location yet.
 */
public class GenericWeatherItem extends GenericForecastItem {

    @Expose
    public long dayLength;
    @Expose
    public String location;
    @Expose
    public boolean moonNeverRise;
    @Expose
    public boolean moonNeverSet;
    @Expose
    public String moonPhase;
    @Expose
    public long moonRise;
    @Expose
    public long moonSet;
    @Expose
    public double sunAltitude;
    @Expose
    public boolean sunNeverRise;
    @Expose
    public boolean sunNeverSet;
    @Expose
    public long sunRise;
    @Expose
    public long sunSet;

    @Expose
    public GenericForecastItem f31;
    @Expose
    public GenericForecastItem f32;
    @Expose
    public GenericForecastItem f33;
    @Expose
    public GenericForecastItem f34;
    @Expose
    public GenericForecastItem f35;
    @Expose
    public GenericForecastItem f36;
    @Expose
    public GenericForecastItem f37;

    @Expose
    public GenericForecastItem f71;
    @Expose
    public GenericForecastItem f72;
    @Expose
    public GenericForecastItem f73;
    @Expose
    public GenericForecastItem f74;
    @Expose
    public GenericForecastItem f75;
    @Expose
    public GenericForecastItem f76;
    @Expose
    public GenericForecastItem f77;

    /**
     * The place name with its accents taken off (the face's fonts draw plain letters only).
     */
    public String getLocationWithoutAccent() {
        if (location == null) {
            return null;
        }
        // NFD splits an accented letter into its base letter plus combining marks, which the
        // pattern then removes, so "é" becomes "e". Letters with no decomposition, such as "ø",
        // stay as they are.
        return Normalizer.normalize(location, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    public Calendar getSunriseCalendar() {
        return toCalendar(sunRise);
    }

    public Calendar getSunsetCalendar() {
        return toCalendar(sunSet);
    }

    private static Calendar toCalendar(long unixSeconds) {
        // 0 or a negative time counts as unset and gives null, so callers must handle null.
        if (unixSeconds <= 0) {
            return null;
        }
        // The calendar is in the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        // Seconds to ms, multiplied as a long.
        calendar.setTimeInMillis(unixSeconds * 1000L);
        return calendar;
    }
}
