package bribevan.android.watchface.shared.model;

/**
 * Resolves the drawables of a watch face: weather icons by their two-digit code and battery icons
 * by level.
 */
public interface IIconResolver {

    /**
     * ic is the two-digit weather code. The four-argument form also takes an icon type.
     */
    int getIconResId(boolean isNight, String ic, boolean replaceCloudWithFewCloud);

    int getIconResId(boolean isNight, int iconType, String ic, boolean replaceCloudWithFewCloud);

    int getBatteryIconResId(int battery, boolean isCharging);

    /**
     * The longer form gets both the current and the previous percentage, for animation.
     */
    int getBatteryIconResId(int batteryIconType, boolean shouldAnimate, int currentBatteryPercentage, int previousBatteryPercentage, boolean isCharging);
}
