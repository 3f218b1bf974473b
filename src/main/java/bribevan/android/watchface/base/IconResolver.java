/*
 * Maps weather condition codes and moon phase names to drawable resource ids for a requested icon
 * size, and maps a battery percentage to a battery drawable by range. Both lookups return -1 when
 * no drawable applies: empty or unknown input, or a size type that the matched case has no art
 * for. Only codes "01", "02" and "10" have separate night art. At night the plain forecast type
 * still gets the day drawable, while the 3-hour forecast type gets the night one. Moon phases have
 * art only for the normal and small types.
 */
package bribevan.android.watchface.base;

import android.text.TextUtils;
import android.util.Log;

import bribevan.android.watchface.shared.model.IIconResolver;

public class IconResolver implements IIconResolver {
    /**
     * Weather icon types run from 1 to 5. The battery types below reuse 1 to 3 as separate values,
     * so TYPE_BATTERY_NORMAL equals TYPE_NORMAL, and the meaning depends on which method receives
     * the number.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_BIG = 2;
    public static final int TYPE_FORECAST = 3;
    public static final int TYPE_BATTERY_NORMAL = 1;
    public static final int TYPE_BATTERY_BIG = 2;
    public static final int TYPE_BATTERY_DETAIL = 3;
    /**
     * Only the moon-phase cases react to TYPE_SMALL; any weather code asked for at this size
     * returns -1.
     */
    public static final int TYPE_SMALL = 4;
    public static final int TYPE_FORECAST_3H = 5;

    @Override
    public int getIconResId(boolean isNight, String ic, boolean replaceCloudWithFewCloud) {
        // Short form for the standard-size icon; it forwards to the full lookup with TYPE_NORMAL.
        return getIconResId(isNight, TYPE_NORMAL, ic, replaceCloudWithFewCloud);
    }

    @Override
    public int getIconResId(boolean isNight, int iconType, String ic, boolean replaceCloudWithFewCloud){

        // Names the branch that matched, for the debug log only. It stays null when no case
        // matches, so the log shows null for unknown codes.
        String iconIfStatementTAG = null;

        // -1 is the not-found result. For example, ic "03" with TYPE_SMALL matches its case, but
        // none of its size checks do, so -1 is returned.
        int icon = -1;
        // TextUtils.isEmpty is true for both null and "", so the string switch never runs on null,
        // which Java would reject with a NullPointerException.
        if(!TextUtils.isEmpty(ic)){
            // Matching is exact and case-sensitive: "3" does not match "03", and "full_moon" does
            // not match "FULL_MOON". Either of these returns -1.
            switch(ic){
                // This and the other codes with no isNight check always use the day drawable,
                // whatever the time.
                case "11":
                    if (iconType == TYPE_NORMAL) {
                        icon = R.drawable.w11d;
                    } else if (iconType == TYPE_BIG) {
                        icon = R.drawable.wb11d;
                    } else if (iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H) {
                        icon = R.drawable.wf11d;
                    }
                    iconIfStatementTAG = "wb11d";
                    break;
                case "09":
                    if (iconType == TYPE_NORMAL) {
                        icon = R.drawable.w09d;
                    } else if (iconType == TYPE_BIG) {
                        icon = R.drawable.wb09d;
                    } else if (iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H) {
                        icon = R.drawable.wf09d;
                    }
                    iconIfStatementTAG = "wb09d";
                    break;
                case "03":
                    if(iconType == TYPE_NORMAL){
                        icon = R.drawable.w03d;
                    } else if(iconType == TYPE_BIG){
                        icon = R.drawable.wb03d;
                    } else if(iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H){
                        icon = R.drawable.wf03d;
                    }
                    iconIfStatementTAG = "wb03d";
                    break;
                // Night and day art are split by isNight. At night, TYPE_FORECAST falls back to
                // the day drawable wf02d, while only TYPE_FORECAST_3H gets wf02n. For example,
                // isNight true with iconType 3 gives wf02d, and with iconType 5 gives wf02n.
                case "02":
                    if (!isNight) {
                        if (iconType == TYPE_NORMAL) {
                            icon = R.drawable.w02d;
                        } else if (iconType == TYPE_BIG) {
                            icon = R.drawable.wb02d;
                        } else if (iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H) {
                            icon = R.drawable.wf02d;
                        }
                    } else {
                        if (iconType == TYPE_NORMAL) {
                            icon = R.drawable.w02n;
                        } else if (iconType == TYPE_BIG) {
                            icon = R.drawable.wb02n;
                        } else if (iconType == TYPE_FORECAST) {
                            icon = R.drawable.wf02d;
                        } else if (iconType == TYPE_FORECAST_3H) {
                            icon = R.drawable.wf02n;
                        }
                    }
                    // The log tag stays the day name even when the night branch ran; it plays no
                    // part in the returned id.
                    iconIfStatementTAG = "wb02d";
                    break;
                case "04":

                    if(iconType == TYPE_NORMAL){
                        icon = R.drawable.w04d;
                    } else if(iconType == TYPE_BIG){
                        icon = R.drawable.wb04d;
                    } else if(iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H){
                        icon = R.drawable.wf04d;
                    }
                    iconIfStatementTAG = "wb04d";
                    break;
                case "13":
                    if (iconType == TYPE_NORMAL) {
                        icon = R.drawable.w13d;
                    } else if (iconType == TYPE_BIG) {
                        icon = R.drawable.wb13d;
                    } else if (iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H) {
                        icon = R.drawable.wf13d;
                    }
                    iconIfStatementTAG = "wb13d";
                    break;
                case "50":
                    if (iconType == TYPE_NORMAL) {
                        icon = R.drawable.w50d;
                    } else if (iconType == TYPE_BIG) {
                        icon = R.drawable.wb50d;
                    } else if (iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H) {
                        icon = R.drawable.wf50d;
                    }
                    iconIfStatementTAG = "wb50d";
                    break;
                // Follows the same day/night rule as "02": night TYPE_FORECAST keeps wf10d, and
                // only TYPE_FORECAST_3H switches to wf10n.
                case "10":
                    if (!isNight) {
                        if (iconType == TYPE_NORMAL) {
                            icon = R.drawable.w10d;
                        } else if (iconType == TYPE_BIG) {
                            icon = R.drawable.wb10d;
                        } else if (iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H) {
                            icon = R.drawable.wf10d;
                        }
                    } else {
                        if (iconType == TYPE_NORMAL) {
                            icon = R.drawable.w10n;
                        } else if (iconType == TYPE_BIG) {
                            icon = R.drawable.wb10n;
                        } else if (iconType == TYPE_FORECAST) {
                            icon = R.drawable.wf10d;
                        } else if (iconType == TYPE_FORECAST_3H) {
                            icon = R.drawable.wf10n;
                        }
                    }
                    iconIfStatementTAG = "wb10d";
                    break;
                // Follows the same day/night rule again. For example, isNight true with TYPE_BIG
                // gives wb01n, and with TYPE_FORECAST gives wf01d.
                case "01":
                    if (!isNight) {
                        if (iconType == TYPE_NORMAL) {
                            icon = R.drawable.w01d;
                        } else if (iconType == TYPE_BIG) {
                            icon = R.drawable.wb01d;
                        } else if (iconType == TYPE_FORECAST || iconType == TYPE_FORECAST_3H) {
                            icon = R.drawable.wf01d;
                        }
                    } else {
                        if (iconType == TYPE_NORMAL) {
                            icon = R.drawable.w01n;
                        } else if (iconType == TYPE_BIG) {
                            icon = R.drawable.wb01n;
                        } else if (iconType == TYPE_FORECAST) {
                            icon = R.drawable.wf01d;
                        } else if (iconType == TYPE_FORECAST_3H) {
                            icon = R.drawable.wf01n;
                        }
                    }
                    iconIfStatementTAG = "wb01d";
                    break;
                // Moon phase names need no day/night choice. They give a drawable only for
                // TYPE_NORMAL or TYPE_SMALL; TYPE_BIG or either forecast type returns -1, though
                // the log tag is still set.
                case "NEW_MOON":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_0;
                    }
                    iconIfStatementTAG = "MOON_PHASE_0";
                    break;
                case "WAXING_CRESCENT":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_1;
                    }
                    iconIfStatementTAG = "MOON_PHASE_1";
                    break;
                case "FIRST_QUARTER":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_2;
                    }
                    iconIfStatementTAG = "MOON_PHASE_2";

                    break;
                case "WAXING_GIBBOUS":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_3;
                    }
                    iconIfStatementTAG = "MOON_PHASE_3";
                    break;
                case "FULL_MOON":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_4;
                    }
                    iconIfStatementTAG = "MOON_PHASE_4";

                    break;
                case "WANING_GIBBOUS":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_5;
                    }
                    iconIfStatementTAG = "MOON_PHASE_5";
                    break;
                case "THIRD_QUARTER":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_6;
                    }
                    iconIfStatementTAG = "MOON_PHASE_6";
                    break;
                case "WANING_CRESCENT":
                    if(iconType == IconResolver.TYPE_NORMAL || iconType == IconResolver.TYPE_SMALL){
                        icon = R.drawable.ic_moon_7;
                    }
                    iconIfStatementTAG = "MOON_PHASE_7";
                    break;
            }
            // Logging runs for every non-empty input, matched or not, so an unknown code shows up
            // with a null ifstatement.
            Log.d("H_WF", "BaseWeatherItem.getIconResId() isNight:" +  isNight + " TYPE:" + String.valueOf(iconType) + " icon:" + ic + " ic:" + ic + " ifstatement:" + iconIfStatementTAG);
        }

        return icon;
    }

    @Override
    public int getBatteryIconResId(int battery, boolean isCharging) {
        // Short form for a standard battery icon. shouldAnimate is false, so the previous
        // percentage of 0 is never read.
        return getBatteryIconResId(TYPE_BATTERY_NORMAL, false, battery, 0, isCharging);
    }

    @Override
    public int getBatteryIconResId(int batteryIconType, boolean shouldAnimate, int currentBatteryPercentage, int previousBatteryPercentage, boolean isCharging){

        int icon = -1;

        // When animating, the previous percentage replaces the current one and is what gets drawn.
        // The caller steps it toward the new value on later calls.
        if(shouldAnimate){
            currentBatteryPercentage = previousBatteryPercentage;
        }

        // Bands run from the top down, using a mix of >= and >. Levels are: 81 and up gives level
        // 8, 62–80 gives 6, 42–61 gives 4, 21–41 gives 2, and 0–20 gives 0. For example, 61 lands
        // in level 4 and 41 in level 2. Values above 100 still give level 8, and negative values
        // match no band and return -1.
        if(currentBatteryPercentage >= 81){
            // Only the NORMAL and DETAIL battery types have drawables here, so TYPE_BATTERY_BIG
            // returns -1 in every band.
            if(batteryIconType == TYPE_BATTERY_NORMAL){
                icon = R.drawable.battery_8;
            } else if(batteryIconType == TYPE_BATTERY_DETAIL){
                icon = R.drawable.battery_8d;
            }
        } else if(currentBatteryPercentage > 61){
            if(batteryIconType == TYPE_BATTERY_NORMAL){
                icon = R.drawable.battery_6;
            } else if(batteryIconType == TYPE_BATTERY_DETAIL){
                icon = R.drawable.battery_6d;
            }
        } else if(currentBatteryPercentage > 41){
            if(batteryIconType == TYPE_BATTERY_NORMAL){
                icon = R.drawable.battery_4;
            } else if(batteryIconType == TYPE_BATTERY_DETAIL){
                icon = R.drawable.battery_4d;
            }
        } else if(currentBatteryPercentage >= 21){
            if(batteryIconType == TYPE_BATTERY_NORMAL){
                icon = R.drawable.battery_2;
            } else if(batteryIconType == TYPE_BATTERY_DETAIL){
                icon = R.drawable.battery_2d;
            }
        } else if((currentBatteryPercentage >= 0)){
            if(batteryIconType == TYPE_BATTERY_NORMAL){
                icon = R.drawable.battery_0;
            } else if(batteryIconType == TYPE_BATTERY_DETAIL){
                icon = R.drawable.battery_0d;
            }
        }
        return icon;
    }
}
