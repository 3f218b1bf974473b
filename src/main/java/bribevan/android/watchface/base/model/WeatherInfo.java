/*
 * Extends a weather item with the day's temperature range, sun times, wind, location and two
 * forecast days, and converts the sun times to Calendars.
 */
package bribevan.android.watchface.base.model;

import java.util.Calendar;
import java.util.TimeZone;

public class WeatherInfo extends BaseWeatherItem{

    public String description;
    public double tempMin, tempMax;
    public long sunrise, sunset, lastUpdate;
    public double windSpeedInMs;
    public String location;

    /**
     * Captured once when the object is built, so sun times keep the default zone of that moment
     * even if the default changes later.
     */
    private String timezoneID = TimeZone.getDefault().getID();
    public ForecastItem day1;
    public ForecastItem day2;


    public String getTempHigh(boolean isC, boolean showUnit) {
        return getTempVal(this.tempMax, isC, showUnit);
    }

    public String getTempLow(boolean isC, boolean showUnit) {
        return getTempVal(this.tempMin, isC, showUnit);
    }
    public Calendar getSunsetCalendar(){
        return getCalendarFor(sunset);
    }
    public Calendar getSunriseCalendar(){
        return getCalendarFor(sunrise);
    }

    private Calendar getCalendarFor(long input){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(timezoneID));
        // Inputs are epoch seconds scaled to milliseconds: a sunset of 1,700 gives 1,700,000 ms.
        calendar.setTimeInMillis(input * 1000);
        return calendar;
    }
}
