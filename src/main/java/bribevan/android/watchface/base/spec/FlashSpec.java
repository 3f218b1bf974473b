/*
 * Holds fixed colours, sizes, positions and two tap rectangles under public string keys, entered
 * by the constructor through BaseSpec's addColor, addF, addP and addRect. Each of the two
 * rectangles is centred on one column position at the shared row, so each tap area surrounds one
 * of the two positions set by COL1_X, COL2_X and ROW1_Y.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;

import bribevan.android.watchface.base.model.BaseSpec;

public class FlashSpec extends BaseSpec {

    public static String ICON_SIZE = "ICON_SIZE";

    public static String FLASH_ON_SIZE = "FLASH_ON_SIZE";
    public static String FLASH_OFF_SIZE = "FLASH_OFF_SIZE";
    public static String FLASH_ICON_SIZE = "FLASH_ICON_SIZE";
    public static String ICON_OUTLINE_SIZE = "ICON_OUTLINE_SIZE";

    public static String ROW1_Y = "ROW1_Y";
    public static String COL1_X = "COL1_X";
    public static String COL2_X = "COL2_X";

    public static String FLASH_TAP_AREA = "FLASH_TAP_AREA";

    public static String COLOR_TAP_AREA = "COLOR_TAP_AREA";

    public static String COLOR_WHITE = "COLOR_WHITE";
    public static String COLOR_RED = "COLOR_RED";
    public static String COLOR_GREEN = "COLOR_GREEN";
    public static String COLOR_YELLOW = "COLOR_YELLOW";
    public static String COLOR_FG_WHITE = "COLOR_FG_WHITE";
    public static String COLOR_FG_RED = "COLOR_FG_RED";
    public static String COLOR_FG_GREEN = "COLOR_FG_GREEN";
    public static String COLOR_FG_YELLOW = "COLOR_FG_YELLOW";
    public static String COLOR_FG_BLACK = "COLOR_FG_BLACK";

    public FlashSpec() {
        super(Spec.SPEC_SIZE);

        // COLOR_WHITE is given as a packed ARGB int. The others come from Color.parseColor on
        // #RRGGBB strings, which yields full alpha, so all nine colours are opaque. Each FG colour
        // is a darker tone than its plain counterpart, for example #d40000 against #ff0000.
        addColor(COLOR_WHITE, 0xffffffff);
        addColor(COLOR_RED, Color.parseColor("#ff0000"));
        addColor(COLOR_GREEN, Color.parseColor("#00ff00"));
        addColor(COLOR_YELLOW, Color.parseColor("#ffff00"));
        addColor(COLOR_FG_WHITE, Color.parseColor("#ececec"));
        addColor(COLOR_FG_RED, Color.parseColor("#d40000"));
        addColor(COLOR_FG_GREEN, Color.parseColor("#00d400"));
        addColor(COLOR_FG_YELLOW, Color.parseColor("#d4aa00"));
        addColor(COLOR_FG_BLACK, Color.parseColor("#333333"));

        addF(ICON_SIZE, 40);

        addP(FLASH_ON_SIZE, new PointF(20, 40));
        addP(FLASH_OFF_SIZE, new PointF(34, 40));
        addP(FLASH_ICON_SIZE, new PointF(47, 92));

        addF(ICON_OUTLINE_SIZE, 32);

        addF(ROW1_Y, 250);
        addF(COL1_X, 85);
        addF(COL2_X, 235);

        // Rect takes left, top, right, bottom, so 55..115 by 220..280 is a 60 by 60 square centred
        // on (85, 250), which is COL1_X and ROW1_Y. COLOR_TAP_AREA is the same size, centred on
        // (235, 250), which is COL2_X and ROW1_Y.
        addRect(FLASH_TAP_AREA, new Rect(55, 220, 115, 280));
        addRect(COLOR_TAP_AREA, new Rect(205, 220, 265, 280));
    }
}
