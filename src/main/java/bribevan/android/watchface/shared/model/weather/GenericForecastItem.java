package bribevan.android.watchface.shared.model.weather;

import android.content.Context;

import com.google.gson.annotations.Expose;

import bribevan.android.watchface.shared.model.IIconResolver;

/**
 * One forecast slot (3 hours or a day, see forecastType) as the weather providers give it and as
 * it travels as JSON. Temperatures are in Kelvin, wind speed in m/s, fromVal in ms. The icon is
 * the two-digit code the icon resolver takes ("01" clear ... "50" mist): set directly, or taken
 * from the provider's symbol number (iconNumber, 1-50).
 */
public class GenericForecastItem {

    /**
     * forecastType holds one of these two values.
     */
    public static final String FORECAST_TYPE_3HOURS = "3HOURS";
    public static final String FORECAST_TYPE_DAY = "DAY";

    @Expose
    public String forecastType;
    @Expose
    public String from;
    @Expose
    public String to;
    @Expose
    public long fromVal;
    @Expose
    public double humidity;
    @Expose
    public String humidityUnit;
    @Expose
    public int iconNumber;
    @Expose
    public String icon;
    @Expose
    public String description;
    @Expose
    public long lastAppDownloadTime;
    @Expose
    public long lastServerUpdate;
    @Expose
    public double precipitation;
    @Expose
    public String precipitationUnit;
    @Expose
    public double pressure;
    @Expose
    public String pressureUnit;
    @Expose
    public double temp;
    @Expose
    public double tempMax;
    @Expose
    public double tempMin;
    @Expose
    public String tempUnit;
    @Expose
    public int weatherProvider;
    @Expose
    public double windDir;
    @Expose
    public String windDirDesc;
    @Expose
    public double windSpeed;
    @Expose
    public int windSpeedBeaufort;
    @Expose
    public String windSpeedDesc;
    @Expose
    public int error;

    /**
     * Gson leaves transient fields out, so a parsed item has no resolver or context until the
     * setters are called again.
     */
    protected transient IIconResolver iconResolver;
    protected transient Context context;

    public void setIconResolver(IIconResolver iconResolver) {
        this.iconResolver = iconResolver;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconInternal(String icon) {
        this.icon = icon;
    }

    /**
     * The two-digit icon code: the one set, else the one of the provider's symbol number.
     */
    public String getIconInternal() {
        // An empty code counts as unset, so the symbol number is used instead.
        if (icon != null && icon.length() > 0) {
            return icon;
        }
        // May be null when iconNumber is 0 or not one of the mapped numbers.
        return iconFromSymbol(iconNumber);
    }

    public void setError(int error) {
        this.error = error;
    }

    public boolean hasError() {
        // Any nonzero code is an error; 0 means none.
        return error != 0;
    }

    /**
     * The drawable of this slot's icon from the resolver set, or -1 without one.
     */
    public int getIconResId(boolean isNight, int iconType) {
        // Freshly parsed items land here because the resolver is transient.
        if (iconResolver == null) {
            return -1;
        }
        return iconResolver.getIconResId(isNight, iconType, getIconInternal(), false);
    }

    /**
     * The icon code of a symbol number 1-50 (sun, light cloud, partly cloudy, cloud, showers,
     * rain, thunder, sleet, snow, fog), or null for an unknown number.
     */
    static String iconFromSymbol(int symbol) {
        // Several symbol numbers share one code, e.g. 5, 40 and 41 all give "10". Numbers 16-19
        // and 35-39 are not mapped and give null.
        switch (symbol) {
            case 1:
                return "01";
            case 2:
                return "02";
            case 3:
                return "03";
            case 4:
                return "04";
            case 5:
            case 40:
            case 41:
                return "10";
            case 9:
            case 10:
            case 46:
                return "09";
            case 6:
            case 11:
            case 14:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                return "11";
            case 7:
            case 8:
            case 12:
            case 13:
            case 42:
            case 43:
            case 44:
            case 45:
            case 47:
            case 48:
            case 49:
            case 50:
                return "13";
            case 15:
                return "50";
            default:
                return null;
        }
    }
}
