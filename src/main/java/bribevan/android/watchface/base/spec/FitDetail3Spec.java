/*
 * Sets the same chart layout keys and values as FitDetail2Spec through BaseSpec's addF, so the
 * column, axis and text-row positions match it exactly. Each key string holds its own name as
 * text.
 */
package bribevan.android.watchface.base.spec;

import bribevan.android.watchface.base.model.BaseSpec;

public class FitDetail3Spec extends BaseSpec {

    public static String TITLE_Y = "TITLE_Y";

    public static String ICON_Y = "ICON_Y";
    public static String BAR_WIDTH = "BAR_WIDTH";

    public static String AXIS_X_OFFSET = "AXIS_X_OFFSET";

    public static String AXIS_1X = "AXIS_1X";
    public static String AXIS_2X = "AXIS_2X";
    public static String AXIS_3X = "AXIS_3X";
    public static String AXIS_4X = "AXIS_4X";
    public static String AXIS_5X = "AXIS_5X";
    public static String AXIS_6X = "AXIS_6X";
    public static String AXIS_7X = "AXIS_7X";

    public static String AXIS_100_Y = "AXIS_100_Y";
    public static String AXIS_50_Y = "AXIS_50_Y";
    public static String AXIS_0_Y = "AXIS_0_Y";

    public static String DAY_FONT_SIZE = "DAY_FONT_SIZE";
    public static String VALUE_FONT_SIZE = "VALUE_FONT_SIZE";

    public static String AXIS_DAYS_Y = "AXIS_DAYS_Y";
    public static String AXIS_VALUES_Y = "AXIS_VALUES_Y";
    public static String AXIS_TOTAL_Y = "AXIS_TOTAL_Y";
    public static String AXIS_AVERAGE_Y = "AXIS_AVERAGE_Y";

    public FitDetail3Spec() {
        super(Spec.SPEC_SIZE);

        addF(TITLE_Y, 55);

        addF(BAR_WIDTH, 15);

        addF(AXIS_X_OFFSET, 40);

        // These are the same seven columns as FitDetail2Spec: 56 to 264 in steps of 34 to 36.
        addF(AXIS_1X, 56);
        addF(AXIS_2X, 90);
        addF(AXIS_3X, 125);
        addF(AXIS_4X, 159);
        addF(AXIS_5X, 193);
        addF(AXIS_6X, 228);
        addF(AXIS_7X, 264);

        // The Y marks are evenly spaced 30 apart, so the middle one is (118 + 178) / 2 = 148.
        addF(AXIS_100_Y, 118);
        addF(AXIS_50_Y, 148);
        addF(AXIS_0_Y, 178);

        // Only these two sizes differ from FitDetail2Spec: 13 and 11 here, against 13.5 and 12.5
        // there.
        addF(DAY_FONT_SIZE, 13);
        addF(VALUE_FONT_SIZE, 11);

        addF(AXIS_DAYS_Y, 198);
        addF(AXIS_VALUES_Y, 216);
        addF(AXIS_TOTAL_Y, 245);
        addF(AXIS_AVERAGE_Y, 265);

        // ICON_Y 88 lies between TITLE_Y 55 and the top mark AXIS_100_Y 118.
        addF(ICON_Y, 88);
    }
}
