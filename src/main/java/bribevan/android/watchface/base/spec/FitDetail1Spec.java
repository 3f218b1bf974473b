/*
 * Builds a fixed layout table for a three-row detail screen. The constructor sizes the BaseSpec
 * with Spec.SPEC_SIZE, then pairs each public key string with a number through addF or with a
 * PointF through addP. Each key constant holds its own name as text, so other code can look values
 * up by the same strings. Nothing is computed here; every entry is a literal set once at
 * construction.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.PointF;

import bribevan.android.watchface.base.model.BaseSpec;

public class FitDetail1Spec extends BaseSpec {

    public static String TITLE_Y = "TITLE_Y";
    public static String MAX_AVERAGE_W = "MAX_AVERAGE_W";
    public static String TITLE_1_Y = "TITLE_1_Y";
    public static String TITLE_2_Y = "TITLE_2_Y";
    public static String TITLE_3_Y = "TITLE_3_Y";

    public static String AXIS_1X = "AXIS_1X";
    public static String AXIS_2X = "AXIS_2X";
    public static String AXIS_1_1Y = "AXIS_1_1Y";
    public static String AXIS_1_2Y = "AXIS_1_2Y";
    public static String AXIS_1_3Y = "AXIS_1_3Y";

    public static String AXIS_1_ICON_Y = "AXIS_1_ICON_Y";
    public static String AXIS_2_ICON_Y = "AXIS_2_ICON_Y";
    public static String AXIS_3_ICON_Y = "AXIS_3_ICON_Y";

    public static String AXIS_2_1Y = "AXIS_2_1Y";
    public static String AXIS_2_2Y = "AXIS_2_2Y";
    public static String AXIS_2_3Y = "AXIS_2_3Y";

    public static String AXIS_3_1Y = "AXIS_3_1Y";
    public static String AXIS_3_2Y = "AXIS_3_2Y";
    public static String AXIS_3_3Y = "AXIS_3_3Y";

    public static String ICON_STEP_SIZE = "ICON_STEP_SIZE";
    public static String ICON_CALORIES_SIZE = "ICON_CALORIES_SIZE";
    public static String ICON_DISTANCE_SIZE = "ICON_DISTANCE_SIZE";

    public static String H1_FONT_SIZE = "H1_FONT_SIZE";
    public static String H2_FONT_SIZE = "H2_FONT_SIZE";
    public static String H3_FONT_SIZE = "H3_FONT_SIZE";

    public FitDetail1Spec() {
        super(Spec.SPEC_SIZE);

        // Each icon entry pairs two numbers. The second is 40 for all three, so only the first
        // differs: 24, 30 and 28.
        addP(ICON_STEP_SIZE, new PointF(24, 40));
        addP(ICON_CALORIES_SIZE, new PointF(30, 40));
        addP(ICON_DISTANCE_SIZE, new PointF(28, 40));

        addF(TITLE_Y, 45);
        addF(MAX_AVERAGE_W, 110);

        addF(TITLE_1_Y, 68);
        addF(TITLE_2_Y, 145);
        addF(TITLE_3_Y, 218);

        addF(AXIS_1X, 85);
        addF(AXIS_2X, 235);

        // Rows repeat with a step of 76 (65, 141, 217). Within each row the three marks sit at +0,
        // +25 and +40. Each row's icon Y equals that row's second mark, for example 90 for row 1.
        addF(AXIS_1_1Y, 65);
        addF(AXIS_1_2Y, 90);
        addF(AXIS_1_3Y, 105);
        addF(AXIS_1_ICON_Y, 90);

        addF(AXIS_2_1Y, 141);
        addF(AXIS_2_2Y, 166);
        addF(AXIS_2_3Y, 181);
        addF(AXIS_2_ICON_Y, 166);

        addF(AXIS_3_1Y, 217);
        addF(AXIS_3_2Y, 242);
        addF(AXIS_3_3Y, 257);
        addF(AXIS_3_ICON_Y, 242);

        addF(H1_FONT_SIZE, 28);
        addF(H2_FONT_SIZE, 13);
        addF(H3_FONT_SIZE, 14);
    }
}
