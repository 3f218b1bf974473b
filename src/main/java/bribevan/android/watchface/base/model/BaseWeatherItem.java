/*
 * Turns one weather reading into display pieces: temperature text, a drawable id for the
 * condition, and a compass label for the wind. The condition comes from the first two characters
 * of icon, which isSnow, isFog and getIconResId all read through getWeatherConditionIconName. temp
 * and windDegrees are read directly, with temp passed through ConverterUtil's Kelvin converters.
 */
package bribevan.android.watchface.base.model;

import android.text.TextUtils;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.util.ConverterUtil;

import java.text.DecimalFormat;

public class BaseWeatherItem {
    /**
     * Condition code string; only its first two characters are used and anything after them is
     * ignored.
     */
    public String icon;
    public double temp;
    public double windDegrees;
    /**
     * Icon variants accepted by getIconResId; any other value leaves the result at -1.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_BIG = 2;
    public static final int TYPE_FORECAST = 3;
    /**
     * Two-character condition codes matched against the start of icon.
     */
    public static final String BROKEN_CLOUDS = "04";
    public static final String CLEAR_SKY = "01";
    public static final String FEW_CLOUDS = "02";
    public static final String MIST = "50";
    public static final String RAIN = "10";
    public static final String SCATTERED_CLOUDS = "03";
    public static final String SHOWER_RAIN = "09";
    public static final String SNOW = "13";
    public static final String THUNDERSTORM = "11";
    /**
     * Pattern with no fraction digits, so getWindDir shows whole degrees, e.g. 200.4 becomes 200.
     */
    DecimalFormat decFormat = new DecimalFormat("#");


    public boolean isSnow() {
        String icon = this.getWeatherConditionIconName();
        // An empty or too-short icon gives null and so false; the code comparison ignores case.
        return !TextUtils.isEmpty(icon) && icon.equalsIgnoreCase(SNOW);
    }

    public boolean isFog() {
        String icon = this.getWeatherConditionIconName();
        return !TextUtils.isEmpty(icon) && icon.equalsIgnoreCase(MIST);
    }

    public String getTemp(boolean isCelsius) {
        return this.getTemp(isCelsius, false);
    }

    public String getTemp(boolean isCelsius, boolean showDegreeChar) {
        return this.getTempVal(this.temp, isCelsius, showDegreeChar);
    }

    public String getTempVal(double temp, boolean isCelsius) {
        return this.getTempVal(temp, isCelsius, false);
    }

    public String getTempVal(double temp, boolean isCelsius, boolean showDegreeChar) {
        // temp is truncated to int before conversion, e.g. 293.9 is passed as 293; the degree sign
        // is appended only when showDegreeChar is set.
        return String.valueOf(isCelsius ? ConverterUtil.convertKelvinToCelsius((int)temp) : ConverterUtil.convertKelvinToFahrenheit((int)temp)) + (showDegreeChar ? "\u00B0" : "");
    }


    public String getWeatherConditionIconName() {
        // A null, empty or one-character icon gives null, and every caller treats that as no
        // condition.
        return !TextUtils.isEmpty(icon) && icon.length() >= 2 ? icon.substring(0, 2) : null;
    }

    public int getIconResId(boolean isNight) {
        return this.getIconResId(isNight, TYPE_NORMAL);
    }

    /**
     * Returns -1 when the code is missing, is not one of the nine known codes, or type is not one
     * of the three variants. Night artwork exists only for clear sky, few clouds and rain in the
     * normal and big variants. The forecast variant and the other conditions use the day drawable
     * whatever isNight says.
     */
    public int getIconResId(boolean isNight, int type) {
        int resId = -1;
        String icon = this.getWeatherConditionIconName();
        if (!TextUtils.isEmpty(icon)) {
            switch (icon) {
                case CLEAR_SKY:
                    if (type == TYPE_NORMAL) {
                        resId = isNight ? R.drawable.w01n : R.drawable.w01d;
                    } else if (type == TYPE_BIG) {
                        resId = isNight ? R.drawable.wb01n : R.drawable.wb01d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf01d;
                    }
                    break;
                case FEW_CLOUDS:
                    if (type == TYPE_NORMAL) {
                        resId = isNight ? R.drawable.w02n : R.drawable.w02d;
                    } else if (type == TYPE_BIG) {
                        resId = isNight ? R.drawable.wb02n : R.drawable.wb02d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf02d;
                    }
                    break;
                case SCATTERED_CLOUDS:
                    if (type == TYPE_NORMAL) {
                        resId = R.drawable.w03d;
                    } else if (type == TYPE_BIG) {
                        resId = R.drawable.wb03d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf03d;
                    }
                    break;
                case BROKEN_CLOUDS:
                    if (type == TYPE_NORMAL) {
                        resId = R.drawable.w04d;
                    } else if (type == TYPE_BIG) {
                        resId = R.drawable.wb04d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf04d;
                    }
                    break;
                case SHOWER_RAIN:
                    if (type == TYPE_NORMAL) {
                        resId = R.drawable.w09d;
                    } else if (type == TYPE_BIG) {
                        resId = R.drawable.wb09d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf09d;
                    }
                    break;
                case RAIN:
                    if (type == TYPE_NORMAL) {
                        resId = isNight ? R.drawable.w10n : R.drawable.w10d;
                    } else if (type == TYPE_BIG) {
                        resId = isNight ? R.drawable.wb10n : R.drawable.wb10d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf10d;
                    }
                    break;
                case THUNDERSTORM:
                    if (type == TYPE_NORMAL) {
                        resId = R.drawable.w11d;
                    } else if (type == TYPE_BIG) {
                        resId = R.drawable.wb11d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf11d;
                    }
                    break;
                case SNOW:
                    if (type == TYPE_NORMAL) {
                        resId = R.drawable.w13d;
                    } else if (type == TYPE_BIG) {
                        resId = R.drawable.wb13d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf13d;
                    }
                    break;
                case MIST:
                    if (type == TYPE_NORMAL) {
                        resId = R.drawable.w50d;
                    } else if (type == TYPE_BIG) {
                        resId = R.drawable.wb50d;
                    } else if (type == TYPE_FORECAST) {
                        resId = R.drawable.wf50d;
                    }
                    break;
            }
        }
        return resId;
    }

    public String getWindDir() {
        // Combines the compass label with the rounded degrees, e.g. 200.4 gives SSW 200 followed
        // by the degree sign.
        return String.format("%s %s\u00B0", this.getWindDegreesVal(), this.decFormat.format(this.windDegrees));
    }
    public String getWindDegreesVal() {
        // Sixteen sectors of 22.5 degrees, centred on each compass point. Upper bounds are
        // inclusive, so 11.25 is N and 11.26 is NNE. N wraps across 0 to cover (348.75, 360] and
        // [0, 11.25].
        if (windDegrees > 348.75 && windDegrees <= 360 || windDegrees >= 0 && windDegrees <= 11.25) {
            return "N";
        } else if (windDegrees > 11.25 && windDegrees <= 33.75) {
            return "NNE";
        } else if (windDegrees > 33.75 && windDegrees <= 56.25) {
            return "NE";
        } else if (windDegrees > 56.25 && windDegrees <= 78.75) {
            return "ENE";
        } else if (windDegrees > 78.75 && windDegrees <= 101.25) {
            return "E";
        } else if (windDegrees > 101.25 && windDegrees <= 123.75) {
            return "ESE";
        } else if (windDegrees > 123.75 && windDegrees <= 146.25) {
            return "SE";
        } else if (windDegrees > 146.25 && windDegrees <= 168.75) {
            return "SSE";
        } else if (windDegrees > 168.75 && windDegrees <= 191.25) {
            return "S";
        } else if (windDegrees > 191.25 && windDegrees <= 213.75) {
            return "SSW";
        } else if (windDegrees > 213.75 && windDegrees <= 236.25) {
            return "SW";
        } else if (windDegrees > 236.25 && windDegrees <= 258.75) {
            return "WSW";
        } else if (windDegrees > 258.75 && windDegrees <= 281.25) {
            return "W";
        } else if (windDegrees > 281.25 && windDegrees <= 303.75) {
            return "WNW";
        } else if (windDegrees > 303.75 && windDegrees <= 326.25) {
            return "NW";
        } else if (windDegrees > 326.25 && windDegrees <= 348.75) {
            return "NNW";
        } else {
            // Negative values and values above 360 fall through every range and give an empty
            // label.
            return "";
        }
    }
}
