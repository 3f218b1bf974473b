/*
 * Holds the latest battery readings for the watch and a phone and formats them for display.
 * Callers fill the public fields, then ask for text or icon ids. The power-change, temperature and
 * charger-type strings are built from Android resources and cached. resetCache forces all three to
 * rebuild on the next call. Otherwise the power string refreshes after 60 seconds and the
 * temperature string when the unit setting changes, while the charger string does not refresh.
 * Icon ids come from an optional IIconResolver and are 0 until one is set.
 */
package bribevan.android.watchface.base.model;

import android.content.Context;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.util.Log;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.model.IIconResolver;
import bribevan.android.watchface.shared.util.ConverterUtil;

import java.util.concurrent.TimeUnit;

public class BatteryInfo {
    /**
     * Seconds the power-change string is reused before it is rebuilt.
     */
    private static final int CACHE_TIME_IN_SEC = 60;
    /**
     * Time the power-change string was last built, in milliseconds; -1 means never.
     */
    private long lastCacheTime;
    private String plugInfo;
    private String temVal;
    private String plugType;
    public int level;
    public int scale;
    public int levelPhone;
    public long lastPowerActionTimeStamp;
    public int plugged;
    public int status;
    public int temperature;
    /**
     * Unit the cached temperature string was built with, so a unit change in ConfigManager forces
     * a rebuild.
     */
    private boolean storeForLastTempUnit;
    private IIconResolver iconResolver;

    public BatteryInfo() {
        this.lastCacheTime = -1L;
    }

    public void setIconResolver(IIconResolver iconsResolver) {
        this.iconResolver = iconsResolver;
    }

    public String getValue(boolean asPercentage) {
        // The percentage form is the fraction level/scale as text, e.g. 45 of 100 gives 0.45; a
        // scale of 0 gives Infinity or NaN.
        return asPercentage ? String.valueOf(this.level / (float)this.scale) : String.valueOf(this.level);
    }

    public String getValuePhone(boolean asPercentage) {
        // Divides the phone level by the watch's scale field, since no separate phone scale is
        // kept.
        return asPercentage ? String.valueOf(this.levelPhone / (float)this.scale) : String.valueOf(this.levelPhone);
    }

    public boolean isCharging() {
        // Any nonzero plugged value counts as charging.
        return this.plugged != 0;
    }

    /**
     * lastCacheTime is left alone; an empty plugInfo is enough to make the next
     * getPowerChangeString rebuild.
     */
    public void resetCache() {
        this.plugInfo = null;
        this.temVal = null;
        this.plugType = null;
    }

    public String getPowerChangeString(Context context) {
        // Rebuilds when the cache is older than 60 seconds, empty or never filled. Otherwise it
        // returns the same text even if lastPowerActionTimeStamp has changed.
        if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - this.lastCacheTime) > CACHE_TIME_IN_SEC || TextUtils.isEmpty(this.plugInfo) || this.lastCacheTime == -1L) {
            long diff = System.currentTimeMillis() - this.lastPowerActionTimeStamp;
            // Splits the time since the last plug event into units, e.g. 90,061,000 ms gives 1
            // day, 1 hour, 1 minute and 1 second.
            long diffDays = diff / 86400000L;
            diff %= 86400000L;
            long diffHours = diff / 3600000L;
            diff %= 3600000L;
            long diffMinutes = diff / 60000L;
            diff %= 60000L;
            long diffSeconds = diff / 1000L;
            String daysStr = context.getResources().getQuantityString(R.plurals.day_from_action, (int)diffDays, (int)diffDays);
            String hoursStr = context.getResources().getQuantityString(R.plurals.hour_from_action, (int)diffHours, (int)diffHours);
            String minutesStr = context.getResources().getQuantityString(R.plurals.minute_from_action, (int)diffMinutes, (int)diffMinutes);
            String minValueStr = context.getResources().getString(R.string.minutes);
            String preStr = context.getResources().getString(R.string.charger_time_prefix);
            String postStr = context.getResources().getString(R.string.charger_time_suffix);
            String chargerStr = this.isCharging() ? context.getString(R.string.battery_charger_plugged_in) : context.getString(R.string.battery_charger_unplugged);
            // The largest nonzero unit picks the layout: days with hours and minutes, hours with
            // minutes, minutes alone, or the right-now text under a minute. Seconds only reach the
            // log.
            if (diffDays >= 1L) {
                this.plugInfo = chargerStr + " " + preStr + daysStr + " " + hoursStr + " " + diffMinutes + minValueStr + postStr;
            } else if (diffHours >= 1L) {
                this.plugInfo = chargerStr + " " + preStr + hoursStr + " " + diffMinutes + minValueStr + postStr;
            } else if (diffMinutes >= 1L) {
                this.plugInfo = chargerStr + " " + preStr + minutesStr + postStr;
            } else {
                this.plugInfo = chargerStr + " " + context.getString(R.string.right_now);
            }
            this.lastCacheTime = System.currentTimeMillis();
            Log.d("H_WF", String.format("%d days, %d hours, %d minutes, %d seconds%n", diffDays, diffHours, diffMinutes, diffSeconds));
        }
        return this.plugInfo;
    }

    public String getTempValToString(Context context) {
        // Rebuilds when the text is empty or the Celsius setting differs from the one it was built
        // with; the assignment inside the call records the unit actually used.
        if (TextUtils.isEmpty(this.temVal) || this.storeForLastTempUnit != ConfigManager.getInstance().isTempUnitInCelsius()) {
            this.temVal = context.getString(R.string.temperature_battery, this.getTemp(this.storeForLastTempUnit = ConfigManager.getInstance().isTempUnitInCelsius(), true));
        }
        return this.temVal;
    }

    public String getChargerType(Context context) {
        if (TextUtils.isEmpty(this.plugType)) {
            String type = "";
            // Plug values other than AC, USB and wireless leave type empty, and the result stays
            // cached until resetCache even if plugged changes.
            switch (this.plugged) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    type = context.getString(R.string.charger_ac);
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    type = context.getString(R.string.charger_usb);
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    type = context.getString(R.string.charger_wireless);
                    break;
            }
            this.plugType = context.getString(R.string.charger_type, " " + type);
        }
        return this.plugType;
    }

    public int getIconResId() {
        // Without a resolver, 0 is returned instead of a drawable id.
        if (this.iconResolver != null) {
            return this.iconResolver.getBatteryIconResId(level, false);
        }
        return 0;
    }

    public int getIconResId(boolean isChargerPlugged) {
        if (this.iconResolver != null) {
            return this.iconResolver.getBatteryIconResId(this.level, isChargerPlugged);
        }
        return 0;
    }

    /**
     * iconType is the icon type; the watch's level is drawn, not animated and not charging.
     */
    public int getIconResId(int iconType) {
        if (this.iconResolver != null) {
            return this.iconResolver.getBatteryIconResId(iconType, false, this.level, 0, false);
        }
        return 0;
    }

    public int getIconResId(int iconType, boolean isChargerPlugged, boolean forPhone) {
        if (this.iconResolver != null) {
            // forPhone picks the phone level; the second argument is always false and the fourth
            // always 0.
            return this.iconResolver.getBatteryIconResId(iconType, false, forPhone ? this.levelPhone : this.level, 0, isChargerPlugged);
        }
        return 0;
    }

    public String getTemp(boolean isCelsius) {
        return this.getTemp(isCelsius, false);
    }

    public String getTemp(boolean isCelsius, boolean showDegreeChar) {
        return this.getTempVal(this.temperature, isCelsius, showDegreeChar);
    }

    public String getTempVal(double temp, boolean isCelsius) {
        return this.getTempVal(temp, isCelsius, false);
    }

    public String getTempVal(double temp, boolean isCelsius, boolean showDegreeChar) {
        // temperature is truncated to int before conversion, and the degree sign is added only on
        // request.
        return String.valueOf(isCelsius ? ConverterUtil.convertKelvinToCelsius((int)temp) : ConverterUtil.convertKelvinToFahrenheit((int)temp)) + (showDegreeChar ? "\u00B0" : "");
    }
}
