/*
 * Stores one battery reading as a Sugar ORM record: a level, whether a charger is attached, which
 * charger kind, and a timestamp in whole seconds. The two-argument constructor and the DateTime
 * overload convert their time to seconds and pass it to createEvent(long, int). That method maps
 * the BatteryManager plug value onto isCharging and a text label. getPlugged turns the stored
 * fields back into a plug value, and getRelativeTimeCreated converts seconds back to milliseconds
 * for Android's relative-time text.
 */
package bribevan.android.watchface.base.model.db;

import android.os.BatteryManager;
import android.text.format.DateUtils;

import com.orm.SugarRecord;

import org.joda.time.DateTime;

public class PowerItem extends SugarRecord {

    public static final int CHARGER_ON_BATTERY = 0;
    public static final int CHARGER_TYPE_AC = BatteryManager.BATTERY_PLUGGED_AC;
    public static final int CHARGER_TYPE_USB = BatteryManager.BATTERY_PLUGGED_USB;
    public static final int CHARGER_TYPE_WIRELESS = BatteryManager.BATTERY_PLUGGED_WIRELESS;

    String charger;
    int batteryLevel;
    boolean isCharging;
    int chargerType;
    // seconds since epoch
    long time;

    public PowerItem() {

    }

    public PowerItem(int _batteryLevel, int _chargerType) {
        // Integer division drops the sub-second part, so 1999 ms becomes 1 s.
        createEvent(System.currentTimeMillis() / 1000, _batteryLevel, _chargerType);
    }

    public PowerItem createEvent(DateTime _timestamp, int _batteryLevel, int _chargerType) {
        createEvent(_timestamp.getMillis() / 1000, _batteryLevel, _chargerType);
        return this;
    }

    /**
     * A plug value other than the four constants leaves isCharging as it was, which is false on a
     * fresh object, and then chargerType and charger are not set either. When not charging,
     * chargerType and charger keep any earlier values, so callers should read getPlugged rather
     * than the raw field.
     */
    public PowerItem createEvent(long _timestamp, int _batteryLevel, int _chargerType) {

        time = _timestamp;
        batteryLevel = _batteryLevel;

        switch (_chargerType) {
            case CHARGER_ON_BATTERY:
                isCharging = false;
                break;

            case CHARGER_TYPE_AC:
            case CHARGER_TYPE_USB:
            case CHARGER_TYPE_WIRELESS:
                isCharging = true;
                break;
        }

        if (isCharging) {
            chargerType = _chargerType;
            switch (_chargerType) {
                case CHARGER_TYPE_AC:
                    charger = "AC";
                    break;
                case CHARGER_TYPE_USB:
                    charger = "USB";
                    break;
                case CHARGER_TYPE_WIRELESS:
                    charger = "WIRELESS";
                    break;
            }
        }

        return this;
    }

    public int getPlugged() {
        // Returns 0 whenever isCharging is false, even if chargerType still holds an earlier
        // charger value.
        return isCharging ? chargerType : CHARGER_ON_BATTERY;
    }

    public String getRelativeTimeCreated() {
        // Multiplies the stored seconds by 1000 because DateUtils expects milliseconds.
        return DateUtils.getRelativeTimeSpanString(time * 1000L).toString();
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public long getTime() {
        return time;
    }
}
