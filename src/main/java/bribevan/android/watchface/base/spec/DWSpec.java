/*
 * Registers float layout values under string keys in the constructor: fonts at 17 and 20,
 * MAX_KEY_LENGTH 150, icon size 50, a title and a date row, six content rows and two columns.
 */
package bribevan.android.watchface.base.spec;

import bribevan.android.watchface.base.model.BaseSpec;

public class DWSpec extends BaseSpec {


    public static String FONT_INFO = "FONT_INFO";
    public static String FONT_INFO_BOLD = "FONT_INFO_BOLD";

    public static String MAX_KEY_LENGTH = "MAX_KEY_LENGTH";

    public static String ROW_TITLE_Y = "ROW_TITLE_Y";
    public static String ROW_DATE_Y = "ROW_DATE_Y";
    public static String ROW_1_Y = "ROW_1_Y";
    public static String ROW_2_Y = "ROW_2_Y";
    public static String ROW_3_Y = "ROW_3_Y";
    public static String ROW_4_Y = "ROW_4_Y";
    public static String ROW_5_Y = "ROW_5_Y";
    public static String ROW_6_Y = "ROW_6_Y";

    public static String COL1_X = "COL1_X";
    public static String COL2_X = "COL2_X";

    public static String ELLIPSIZED_OFFSET_X = "ELLIPSIZED_OFFSET_X";
    public static String ICON_SIZE = "ICON_SIZE";


    public DWSpec() {
        super(Spec.SPEC_SIZE);

        addF(FONT_INFO, 17);
        addF(FONT_INFO_BOLD, 20);

        // Here the value is 150, while DUSpec registers 95 under the same key name.
        addF(MAX_KEY_LENGTH, 150);

        addF(ICON_SIZE, 50);


        addF(ROW_TITLE_Y, 65f);
        addF(ROW_DATE_Y, 95f);

        // The six rows are evenly spaced 25 apart, from 145 to 270.
        addF(ROW_1_Y, 145f);
        addF(ROW_2_Y, 170f);
        addF(ROW_3_Y, 195f);
        addF(ROW_4_Y, 220f);
        addF(ROW_5_Y, 245f);
        addF(ROW_6_Y, 270f);

        // The two columns are 5 apart, at 180 and 185.
        addF(COL1_X, 180);
        addF(COL2_X, 185);

        addF(ELLIPSIZED_OFFSET_X, 12);

    }


}
