/*
 * Lays out the second weather-detail screen: three axis Y levels crossed by seven X columns, with
 * hour labels, AM/PM sizing, icons and temperatures beneath them. The constructor passes
 * Spec.SPEC_SIZE (320) to BaseSpec, then feeds each key declared here to addF.
 */
package bribevan.android.watchface.base.spec;

import bribevan.android.watchface.base.model.BaseSpec;

public class WeatherDetail2Spec extends BaseSpec {
    public static String AXIS_X_OFFSET = "AXIS_X_OFFSET";
    public static String AXIS_100_Y = "AXIS_100_Y";
    public static String AXIS_50_Y = "AXIS_50_Y";
    public static String AXIS_0_Y = "AXIS_0_Y";
    // X-позиции точек на оси
    public static String AXIS_1X = "AXIS_1X";
    public static String AXIS_2X = "AXIS_2X";
    public static String AXIS_3X = "AXIS_3X";
    public static String AXIS_4X = "AXIS_4X";
    public static String AXIS_5X = "AXIS_5X";
    public static String AXIS_6X = "AXIS_6X";
    public static String AXIS_7X = "AXIS_7X";

    public static String HOUR_TEXT_Y = "HOUR_TEXT_Y";
    public static String HOUR_TEXT_SIZE = "HOUR_TEXT_SIZE";

    public static String AM_PM_SIZE = "AM_PM_SIZE";
    public static String AM_PM_OFFSET_SIZE = "AM_PM_OFFSET_SIZE";

    public static String TEMP_Y = "TEMP_Y";
    public static String TEMP_SIZE = "TEMP_SIZE";

    public static String ICON_Y = "ICON_Y";
    public static String ICON_SIZE = "ICON_SIZE";

    public static String H1_Y = "H1_Y";
    public static String H2_Y = "H2_Y";

    public WeatherDetail2Spec() {
        super(Spec.SPEC_SIZE);

        addF(H2_Y, 55f);
        addF(H1_Y, 90f);

        // The axis levels sit 30 units apart. Because Y grows downward, the 0 level at 160 is
        // lowest on screen and the 100 level at 100 is highest.
        addF(AXIS_100_Y, 100f);
        addF(AXIS_50_Y, 130f);
        addF(AXIS_0_Y, 160f);
        addF(AXIS_X_OFFSET, 40f);

        addF(HOUR_TEXT_SIZE, 16f);
        addF(HOUR_TEXT_Y, 200f);

        addF(ICON_SIZE, 25f);
        addF(ICON_Y, 220f);

        addF(TEMP_SIZE, 16f);
        addF(TEMP_Y, 255f);

        // Columns span 56 to 264, an average step of (264 − 56) / 6 ≈ 34.7. Their midpoint, (56 +
        // 264) / 2 = 160, is the centre of the 320 width.
        addF(AXIS_1X, 56f);
        addF(AXIS_2X, 90f);
        addF(AXIS_3X, 125f);
        addF(AXIS_4X, 159f);
        addF(AXIS_5X, 193f);
        addF(AXIS_6X, 228f);
        addF(AXIS_7X, 264f);

        addF(AM_PM_SIZE, 10.5f);
        addF(AM_PM_OFFSET_SIZE, 7.5f);
    }
}
