/*
 * Registers one screen's layout values as floats and one point under string keys, all within the
 * constructor. Rows come in three groups, each with a main position and sub-rows near it: row 1 at
 * 85 (78 and 100), row 2 at 160 with an overall position at 165 and four sub-rows, and row 3 at
 * 245 (238 and 260).
 */
package bribevan.android.watchface.base.spec;

import android.graphics.PointF;

import bribevan.android.watchface.base.model.BaseSpec;

public class DUSpec extends BaseSpec {

    public static String FONT_INFO = "FONT_INFO";
    public static String FONT_INFO_BOLD = "FONT_INFO_BOLD";

    public static String MAX_KEY_LENGTH = "MAX_KEY_LENGTH";

    public static String ROW_1_1_Y = "ROW_1_1_Y";
    public static String ROW_1_2_Y = "ROW_1_2_Y";

    public static String ROW_2_Y = "ROW_2_Y";
    public static String ROW_2_OVERALL_Y = "ROW_2_OVERALL_Y";
    public static String ROW_3_Y = "ROW_3_Y";

    public static String ROW_2_1_Y = "ROW_2_1_Y";
    public static String ROW_2_2_Y = "ROW_2_2_Y";
    public static String ROW_2_3_Y = "ROW_2_3_Y";
    public static String ROW_2_4_Y = "ROW_2_4_Y";

    public static String ROW_3_1_Y = "ROW_3_1_Y";
    public static String ROW_3_2_Y = "ROW_3_2_Y";

    public static String COL1_X = "COL1_X";
    public static String COL2_X = "COL2_X";
    public static String COL3_X = "COL3_X";

    public static String ELLIPSIZED_OFFSET_X = "ELLIPSIZED_OFFSET_X";
    public static String ICON_SIZE = "ICON_SIZE";
    public static String ICON_SIZE_STORAGE = "ICON_SIZE_STORAGE";

    public static String ROW_1_Y = "ROW_1_Y";

    public DUSpec() {
        super(Spec.SPEC_SIZE);

        addF(FONT_INFO, 17);
        addF(FONT_INFO_BOLD, 20);

        addF(MAX_KEY_LENGTH, 95);

        addF(ICON_SIZE, 50);
        // This key takes a two-component point (40, 50), while ICON_SIZE is a single float of 50.
        addP(ICON_SIZE_STORAGE, new PointF(40, 50));

        addF(ROW_1_Y, 85);
        addF(ROW_1_1_Y, 78);
        addF(ROW_1_2_Y, 100);


        addF(ROW_2_Y, 160);
        addF(ROW_2_OVERALL_Y, 165);
        // The four sub-rows are spaced 22 apart: 128, 150, 172 and 194.
        addF(ROW_2_1_Y, 128);
        addF(ROW_2_2_Y, 150);
        addF(ROW_2_3_Y, 172);
        addF(ROW_2_4_Y, 194);

        addF(ROW_3_Y, 245);
        addF(ROW_3_1_Y, 238);
        addF(ROW_3_2_Y, 260);

        // COL2_X and COL3_X sit only 7 apart, at 190 and 197.
        addF(COL1_X, 68);
        addF(COL2_X, 190);
        addF(COL3_X, 197);

        addF(ELLIPSIZED_OFFSET_X, 12);

    }
}
