/*
 * Supplies the toggle screen's layout to BaseSpec under string keys. The constructor passes the
 * 320 size from Spec.SPEC_SIZE up, then hands icon sizes, a heading Y, three row Ys, three column
 * Xs and a length limit to addF. It also hands six 60-by-60 tap rectangles to addRect.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Rect;

import bribevan.android.watchface.base.model.BaseSpec;

public class ToggleSpec extends BaseSpec {
    public static String ROW1_Y = "ROW1_Y";
    public static String ROW2_Y = "ROW2_Y";
    public static String ROW3_Y = "ROW3_Y";
    public static String COL1_X = "COL1_X";
    public static String COL2_X = "COL2_X";
    public static String COL3_X = "COL3_X";
    public static String TOGGLE_MAX_LENGHT = "TOGGLE_MAX_LENGHT";
    public static String TOGGLE_LT_TAP_AREA = "TOGGLE_LT_TAP_AREA";
    public static String TOGGLE_CENTER_TAP_AREA = "TOGGLE_CENTER_TAP_AREA";
    public static String TOGGLE_CENTER_TOP_TAP_AREA = "TOGGLE_CENTER_TOP_TAP_AREA";
    public static String TOGGLE_RT_TAP_AREA = "TOGGLE_RT_TAP_AREA";
    public static String TOGGLE_RB_TAP_AREA = "TOGGLE_RB_TAP_AREA";
    public static String TOGGLE_LB_TAP_AREA = "TOGGLE_LB_TAP_AREA";
    public static String ICON_OUTLINE_SIZE = "ICON_OUTLINE_SIZE";
    public static String ICON_SIZE = "ICON_SIZE";
    public static String H1_Y = "H1_Y";

    public ToggleSpec() {
        super(Spec.SPEC_SIZE);
        addF(ICON_SIZE, 40f);
        addF(ICON_OUTLINE_SIZE, 32f);
        addF(H1_Y, 70f);
        addF(ROW1_Y, 75f);
        addF(ROW2_Y, 115f);
        addF(ROW3_Y, 215f);
        addF(COL1_X, 85f);
        addF(COL2_X, 160f);
        addF(COL3_X, 235f);
        addF(TOGGLE_MAX_LENGHT, 116f);
        // Each Rect is given as left, top, right, bottom. Columns 85, 160 and 235 are the
        // horizontal midpoints of 55–115, 130–190 and 205–265, and ROW1_Y 75 and ROW3_Y 215 are
        // the vertical midpoints of the top and bottom rects. The centre and centre-top areas
        // overlap where Y runs from 115 to 145.
        addRect(TOGGLE_CENTER_TAP_AREA, new Rect(130, 115, 190, 175));
        addRect(TOGGLE_CENTER_TOP_TAP_AREA, new Rect(130, 85, 190, 145));
        addRect(TOGGLE_LT_TAP_AREA, new Rect(55, 45, 115, 105));
        addRect(TOGGLE_RT_TAP_AREA, new Rect(205, 45, 265, 105));
        addRect(TOGGLE_LB_TAP_AREA, new Rect(55, 185, 115, 245));
        addRect(TOGGLE_RB_TAP_AREA, new Rect(205, 185, 265, 245));
    }
}
