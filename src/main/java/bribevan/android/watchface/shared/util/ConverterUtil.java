package bribevan.android.watchface.shared.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Unit conversions of the weather and battery values (temperatures are kept in Kelvin) and the
 * formatting of unix times (seconds).
 */
public class ConverterUtil {

    private static final double KELVIN_OFFSET = 273.15;

    private ConverterUtil() {
    }

    public static int convertKelvinToCelsius(int kelvin) {
        // E.g. 300 K gives 26.85, rounded to 27.
        return (int) Math.round(kelvin - KELVIN_OFFSET);
    }

    public static int convertKelvinToFahrenheit(int kelvin) {
        // E.g. 300 K gives 26.85 × 1.8 + 32 = 80.33, rounded to 80.
        return (int) Math.round((kelvin - KELVIN_OFFSET) * 9.0 / 5.0 + 32.0);
    }

    public static int convertCelsiusToKelvin(int celsius) {
        return (int) Math.round(celsius + KELVIN_OFFSET);
    }

    /**
     * The unix time (seconds) in the given format.
     */
    public static String unixToDateFormat(SimpleDateFormat format, long unixSeconds) {
        // Seconds to ms; the output uses the format's own time zone.
        return format.format(new Date(unixSeconds * 1000L));
    }
}
