/*
 * Adds a date to a weather item and turns it into an upper-cased short day name with a trailing
 * colon.
 */
package bribevan.android.watchface.base.model;

import bribevan.android.watchface.shared.util.ConverterUtil;

import java.text.SimpleDateFormat;

public class ForecastItem extends BaseWeatherItem {
    static final SimpleDateFormat shortDayNameFormat = new SimpleDateFormat("EEE");
    public long date;

    public String getNameOfDay() {
        return ConverterUtil.unixToDateFormat(ForecastItem.shortDayNameFormat, date).toUpperCase() + ":";
    }
}
