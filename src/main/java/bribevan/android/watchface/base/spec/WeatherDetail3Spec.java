/*
 * Lays out the third weather-detail screen with the same header, axis, column, icon and
 * temperature figures as WeatherDetail2Spec, but with day labels in place of hour labels and no
 * AM/PM keys. The constructor passes Spec.SPEC_SIZE to BaseSpec and supplies every value through
 * addF.
 */
package bribevan.android.watchface.base.spec;

import bribevan.android.watchface.base.model.BaseSpec;

public class WeatherDetail3Spec extends BaseSpec {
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

    public static String DAY_TEXT_Y = "DAY_TEXT_Y";
    public static String DAY_TEXT_SIZE = "DAY_TEXT_SIZE";

    public static String TEMP_Y = "TEMP_Y";
    public static String TEMP_SIZE = "TEMP_SIZE";

    public static String ICON_Y = "ICON_Y";
    public static String ICON_SIZE = "ICON_SIZE";

    public static String H1_Y = "H1_Y";
    public static String H2_Y = "H2_Y";

    public WeatherDetail3Spec() {
        super(Spec.SPEC_SIZE);

        addF(H2_Y, 55f);
        addF(H1_Y, 90f);

        addF(AXIS_100_Y, 100f);
        addF(AXIS_50_Y, 130f);
        addF(AXIS_0_Y, 160f);
        addF(AXIS_X_OFFSET, 40f);

        // Day labels use size 13.5 against the hour labels' 16, at the same Y 200, so the icon and
        // temperature rows at 220 and 255 stay aligned with the second screen.
        addF(DAY_TEXT_SIZE, 13.5f);
        addF(DAY_TEXT_Y, 200f);

        addF(ICON_SIZE, 25f);
        addF(ICON_Y, 220f);

        addF(TEMP_SIZE, 16f);
        addF(TEMP_Y, 255f);


        addF(AXIS_1X, 56f);
        addF(AXIS_2X, 90f);
        addF(AXIS_3X, 125f);
        addF(AXIS_4X, 159f);
        addF(AXIS_5X, 193f);
        addF(AXIS_6X, 228f);
        addF(AXIS_7X, 264f);
    }
}
