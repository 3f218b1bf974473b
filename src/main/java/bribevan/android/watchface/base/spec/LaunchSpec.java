/*
 * Holds the fixed layout numbers for the launcher screens. The public static strings are lookup
 * keys, and the constructor stores one value per key through the inherited addF, addP, addRect and
 * addColor calls, after passing Spec.SPEC_SIZE to BaseSpec. The keys cover a brightness row with a
 * small shortcut grid, a larger 2x2 shortcut grid and its most-used variant, a three-action app
 * screen, and a five-button option layout kept in three copies (plain, _360 and _SQ). Most tap
 * rectangles are centred on a matching point or row/column key, so moving a button means changing
 * both values together.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;

import bribevan.android.watchface.base.model.BaseSpec;

public class LaunchSpec extends BaseSpec {
    /**
     * ON_PAGE is 3 * 2 = 6, the same count as the six SHORTCUTn_TAP_AREA rectangles laid out as
     * three rows of two columns.
     */
    public static final int COLS = 2;
    public static final int ROWS = 3;
    public static final int ON_PAGE = ROWS * COLS;
    /**
     * Four, the count of the 2x2 sets of *_BIG shortcut and most-used tap areas.
     */
    public static final int ON_PAGE_2_2 = 4;


    public static String DISABLED_COLOR = "DISABLED_COLOR";


    // buttons
    public static String SHORTCUT1_TAP_AREA = "SHORTCUT1_TAP_AREA";
    public static String SHORTCUT2_TAP_AREA = "SHORTCUT2_TAP_AREA";
    public static String SHORTCUT3_TAP_AREA = "SHORTCUT3_TAP_AREA";
    public static String SHORTCUT4_TAP_AREA = "SHORTCUT4_TAP_AREA";
    public static String SHORTCUT5_TAP_AREA = "SHORTCUT5_TAP_AREA";
    public static String SHORTCUT6_TAP_AREA = "SHORTCUT6_TAP_AREA";
    public static String SHORTCUT1_TAP_AREA_BIG = "SHORTCUT1_TAP_AREA_BIG";
    public static String SHORTCUT2_TAP_AREA_BIG = "SHORTCUT2_TAP_AREA_BIG";
    public static String SHORTCUT3_TAP_AREA_BIG = "SHORTCUT3_TAP_AREA_BIG";
    public static String SHORTCUT4_TAP_AREA_BIG = "SHORTCUT4_TAP_AREA_BIG";
    public static String BRIGHT_MINUS_TAP_AREA = "BRIGHT_MINUS_TAP_AREA";
    public static String BRIGHT_PLUS_TAP_AREA = "BRIGHT_PLUS_TAP_AREA";
    public static String BRIGHT_AUTO_X = "BRIGHT_AUTO_X";
    // shortcuts icons sizes
    public static String CLOSE_ICON_SIZE = "CLOSE_ICON_SIZE";
    public static String CLOSE_ICON_Y = "CLOSE_ICON_Y";
    public static String PLUS_MINUS_ICON_SIZE = "PLUS_MINUS_ICON_SIZE";
    public static String BRIGHT_ICON_SIZE = "BRIGHT_ICON_SIZE";
    // shortcuts line icon
    public static String ICON_OUTLINE_SIZE = "ICON_OUTLINE_SIZE";
    public static String ICON_SIZE = "ICON_SIZE";
    public static String ICON_OUTLINE_SIZE_BIG = "ICON_OUTLINE_SIZE_BIG";
    public static String ICON_SIZE_BIG = "ICON_SIZE_BIG";
    public static String CLOSE_TAP_AREA = "CLOSE_TAP_AREA";
    // Y
    public static String ROW1_Y = "ROW1_Y";
    public static String ROW2_Y = "ROW2_Y";
    public static String ROW3_Y = "ROW3_Y";
    public static String ROW1_Y_BIG = "ROW1_Y_BIG";
    public static String ROW2_Y_BIG = "ROW2_Y_BIG";
    public static String ROW_MOST_USED_1_Y_BIG = "ROW_MOST_USED_1_Y_BIG";
    // crd X
    public static String COL1_X = "COL1_X";
    public static String COL2_X = "COL2_X";
    public static String COL1_X_BIG = "COL1_X_BIG";
    public static String COL2_X_BIG = "COL2_X_BIG";
    public static String BRIGHT_X1 = "BRIGHT_X1";
    public static String BRIGHT_X2 = "BRIGHT_X2";
    public static String BRIGHT_LINE_X1 = "BRIGHT_LINE_X1";
    public static String BRIGHT_LINE_X2 = "BRIGHT_LINE_X2";

    // Y
    public static String BOTTOM_CLOSE_ICON_Y = "BOTTOM_CLOSE_ICON_Y";
    public static String BOTTOM_CLOSE_TAP_AREA = "BOTTOM_CLOSE_TAP_AREA";
    public static String BRIGHT_Y = "BRIGHT_Y";
    // brightness
    public static String BRIGHT_LINE_MIN_STROKE = "BRIGHT_LINE_MIN_STROKE";
    public static String BRIGHT_LINE_MAX_STROKE = "BRIGHT_LINE_MAX_STROKE";
    public static String BRIGHT_LINE_COLOR = "BRIGHT_LINE_COLOR";
    // font
    public static String FONT_BRIGHT_AUTO = "FONT_BRIGHT_AUTO";
    public static String FONT_BRIGHT_AUTO_COLOR = "FONT_BRIGHT_AUTO_COLOR";
    public static String FONT_DESC_MAX_WIDTH_BIG = "FONT_DESC_MAX_WIDTH_BIG";
    public static String FONT_MOST_USED = "FONT_MOST_USED";


    // buttons
    public static String MOST_USED1_TAP_AREA_BIG = "MOST_USED1_TAP_AREA_BIG";
    public static String MOST_USED2_TAP_AREA_BIG = "MOST_USED2_TAP_AREA_BIG";
    public static String MOST_USED3_TAP_AREA_BIG = "MOST_USED3_TAP_AREA_BIG";
    public static String MOST_USED4_TAP_AREA_BIG = "MOST_USED4_TAP_AREA_BIG";
    // most used params
    public static String ICON_OUTLINE_SIZE_MOST_USED = "ICON_OUTLINE_SIZE_MOST_USED";
    public static String MOST_USED_Y = "MOST_USED_Y";
    public static String MOST_USED_ERROR1_Y = "MOST_USED_ERROR1_Y";
    public static String BIG_TOUCH_RADIUS = "BIG_TOUCH_RADIUS";


    // app options buttons full layout
    // action buttons
    public static String ICON_APP_UNINSTALL_SIZE = "ICON_APP_UNINSTALL_SIZE";
    public static String ICON_APP_INFO_SIZE = "ICON_APP_INFO_SIZE";
    public static String ICON_APP_RUN_SIZE = "ICON_APP_RUN_SIZE";
    public static String ACTION_APP_UNINSTALL_TAP_AREA = "ACTION_APP_UNINSTALL_TAP_AREA";
    public static String ACTION_APP_INFO_TAP_AREA = "ACTION_APP_INFO_TAP_AREA";
    public static String ACTION_APP_RUN_TAP_AREA = "ACTION_APP_RUN_TAP_AREA";
    public static String ACTION_APP_RUN_COO = "ACTION_APP_RUN_COO";
    public static String ACTION_APP_INFO_COO = "ACTION_APP_INFO_COO";
    public static String ACTION_APP_UNINSTALL_COO = "ACTION_APP_UNINSTALL_COO";
    public static String ACTION_APP_ICON_COO = "ACTION_APP_ICON_COO";
    public static String ACTION_APP_TITLE_MAX_LENGTH = "ACTION_APP_TITLE_MAX_LENGTH";
    public static String ACTION_APP_TITLE_Y = "ACTION_APP_TITLE_Y";



    // app options buttons horizontal layout
    public static String LB_TAP_AREA_1 = "LB_TAP_AREA_1";
    public static String LB_TAP_AREA_2 = "LB_TAP_AREA_2";
    public static String LB_TAP_AREA_3 = "LB_TAP_AREA_3";
    public static String LB_TAP_AREA_4 = "LB_TAP_AREA_4";
    public static String LB_TAP_AREA_5 = "LB_TAP_AREA_5";
    public static String LB_X_1 = "LB_X_1";
    public static String LB_X_2 = "LB_X_2";
    public static String LB_X_3 = "LB_X_3";
    public static String LB_X_4 = "LB_X_4";
    public static String LB_X_5 = "LB_X_5";
    public static String LB_FONT_DESC_MAX_WIDTH = "LB_FONT_DESC_MAX_WIDTH";
    public static String LB_TAP_AREA_1_360 = "LB_TAP_AREA_1_360";
    public static String LB_TAP_AREA_2_360 = "LB_TAP_AREA_2_360";
    public static String LB_TAP_AREA_3_360 = "LB_TAP_AREA_3_360";
    public static String LB_TAP_AREA_4_360 = "LB_TAP_AREA_4_360";
    public static String LB_TAP_AREA_5_360 = "LB_TAP_AREA_5_360";
    public static String LB_TAP_AREA_1_SQ = "LB_TAP_AREA_1_SQ";
    public static String LB_TAP_AREA_2_SQ = "LB_TAP_AREA_2_SQ";
    public static String LB_TAP_AREA_3_SQ = "LB_TAP_AREA_3_SQ";
    public static String LB_TAP_AREA_4_SQ = "LB_TAP_AREA_4_SQ";
    public static String LB_TAP_AREA_5_SQ = "LB_TAP_AREA_5_SQ";
    public static String LB_TITLE_Y = "LB_TITLE_Y";
    public static String LB_ROW1_Y = "LB_ROW1_Y";
    public static String LB_ROW2_Y = "LB_ROW2_Y";
    public static String LB_ICON_OUTLINE_SIZE = "LB_ICON_OUTLINE_SIZE";
    public static String LB_ICON_SIZE = "LB_ICON_SIZE";
    public static String LB_OFFSET_Y_360 = "LB_OFFSET_Y_360";
    public static String LB_OFFSET_Y_SQ = "LB_OFFSET_Y_SQ";
    public static String LB_OFFSET_Y_ROUND = "LB_OFFSET_Y_ROUND";

    // font
    public static String FONT_DESC = "FONT_DESC";
    public static String FONT_DESC_MAX_WIDTH = "FONT_DESC_MAX_WIDTH";
    public static String FONT_11 = "FONT_11";
    public static String FONT_13 = "FONT_13";



    /**
     * Rects are built as Rect(left, top, right, bottom). The layout is mirrored about x = 160; for
     * example, the uninstall tap area at 30..90 and the info tap area at 230..290 add up to 320 at
     * their outer edges.
     */
    public LaunchSpec() {
        super(Spec.SPEC_SIZE);
        
        addColor(DISABLED_COLOR, Color.parseColor("#666666"));

        addP(ICON_APP_UNINSTALL_SIZE, new PointF(24f, 30f));
        addP(ICON_APP_INFO_SIZE, new PointF(30f, 30f));
        addP(ICON_APP_RUN_SIZE, new PointF(50f, 46f));
        // A 60x60 square centred on (160, 280), the same y as BOTTOM_CLOSE_ICON_Y.
        addRect(BOTTOM_CLOSE_TAP_AREA, new Rect(130, 250, 190, 310));
        addF(ACTION_APP_TITLE_Y, 100f);
        addF(BOTTOM_CLOSE_ICON_Y, 280f);
        addF(ACTION_APP_TITLE_MAX_LENGTH, 250f);
        // Run sits at x 160, with uninstall and info 100 to either side. Each action tap rect
        // below is the 60x60 square around its point; uninstall's 30..90 by 130..190 centres on
        // (60, 160).
        addP(ACTION_APP_RUN_COO, new PointF(160f, 160f));
        addP(ACTION_APP_INFO_COO, new PointF(260f, 160f));
        addP(ACTION_APP_UNINSTALL_COO, new PointF(60f, 160f));
        addP(ACTION_APP_ICON_COO, new PointF(160f, 55f));
        addRect(ACTION_APP_UNINSTALL_TAP_AREA, new Rect(30, 130, 90, 190));
        addRect(ACTION_APP_INFO_TAP_AREA, new Rect(230, 130, 290, 190));
        addRect(ACTION_APP_RUN_TAP_AREA, new Rect(130, 130, 190, 190));

        // The _360 rects are identical to the plain set that follows. The _SQ set keeps the same x
        // ranges but moves 10 down.
        addRect(LB_TAP_AREA_1_360, new Rect(50, 120, 110, 180));
        addRect(LB_TAP_AREA_2_360, new Rect(130, 120, 190, 180));
        addRect(LB_TAP_AREA_3_360, new Rect(210, 120, 270, 180));
        addRect(LB_TAP_AREA_4_360, new Rect(85, 200, 145, 260));
        addRect(LB_TAP_AREA_5_360, new Rect(175, 200, 235, 260));

        // Centres x 80, 160 and 240 in the first row and 115 and 205 in the second equal LB_X_1
        // through LB_X_5. For example, 50..110 centres on 80.
        addRect(LB_TAP_AREA_1, new Rect(50, 120, 110, 180));
        addRect(LB_TAP_AREA_2, new Rect(130, 120, 190, 180));
        addRect(LB_TAP_AREA_3, new Rect(210, 120, 270, 180));
        addRect(LB_TAP_AREA_4, new Rect(85, 200, 145, 260));
        addRect(LB_TAP_AREA_5, new Rect(175, 200, 235, 260));

        // These rows centre on y 160 and 240, which is 15 below LB_ROW1_Y and LB_ROW2_Y and equals
        // LB_OFFSET_Y_SQ. The round and _360 rows centre on 150 and 230, which is 5 below and
        // equals LB_OFFSET_Y_ROUND and LB_OFFSET_Y_360.
        addRect(LB_TAP_AREA_1_SQ, new Rect(50, 130, 110, 190));
        addRect(LB_TAP_AREA_2_SQ, new Rect(130, 130, 190, 190));
        addRect(LB_TAP_AREA_3_SQ, new Rect(210, 130, 270, 190));
        addRect(LB_TAP_AREA_4_SQ, new Rect(85, 210, 145, 270));
        addRect(LB_TAP_AREA_5_SQ, new Rect(175, 210, 235, 270));
        addF(LB_FONT_DESC_MAX_WIDTH, 85f);
        addF(LB_TITLE_Y, 100f);
        addF(LB_ROW1_Y, 145f);
        addF(LB_ROW2_Y, 225f);
        addF(LB_X_1, 80f);
        addF(LB_X_2, 160f);
        addF(LB_X_3, 240f);
        addF(LB_X_4, 115f);
        addF(LB_X_5, 205f);
        addF(LB_ICON_OUTLINE_SIZE, 60f);
        addF(LB_ICON_SIZE, 35f);
        addF(LB_OFFSET_Y_360, 5f);
        addF(LB_OFFSET_Y_ROUND, 5f);
        addF(LB_OFFSET_Y_SQ, 15f);

        addF(ICON_OUTLINE_SIZE_MOST_USED, 40f);
        addF(ROW_MOST_USED_1_Y_BIG, 116f);
        // These are 90x90 squares centred on COL1_X_BIG or COL2_X_BIG (104, 216). The top pair
        // sits at ROW_MOST_USED_1_Y_BIG (116), since 71..161 centres on 116. The bottom pair
        // repeats SHORTCUT3/4_TAP_AREA_BIG at ROW2_Y_BIG (214).
        addRect(MOST_USED1_TAP_AREA_BIG, new Rect(59, 71, 149, 161));
        addRect(MOST_USED2_TAP_AREA_BIG, new Rect(171, 71, 261, 161));
        addRect(MOST_USED3_TAP_AREA_BIG, new Rect(59, 169, 149, 259));
        addRect(MOST_USED4_TAP_AREA_BIG, new Rect(171, 169, 261, 259));

        // 50 is slightly more than the 45 half-width of the 90-wide big tap squares.
        addF(BIG_TOUCH_RADIUS, 50f);


        addF(CLOSE_ICON_SIZE, 17.5f);
        addF(CLOSE_ICON_Y, 42f);
        addF(BRIGHT_ICON_SIZE, 22.5f);
        addF(ICON_OUTLINE_SIZE, 27.5f);
        addF(ICON_OUTLINE_SIZE_BIG, 45f);
        addF(PLUS_MINUS_ICON_SIZE, 40f);
        addF(ICON_SIZE, 34f);
        addF(ICON_SIZE_BIG, 50f);
        addF(BRIGHT_Y, 75f);
        addF(ROW1_Y, 85f);
        addF(ROW2_Y, 160f);
        addF(ROW3_Y, 235f);
        addF(BRIGHT_AUTO_X, 120f);

        addF(COL1_X, 120f);
        addF(COL2_X, 200f);
        addF(COL1_X_BIG, 104f);
        addF(COL2_X_BIG, 216f);
        addF(ROW1_Y_BIG, 106f);
        addF(ROW2_Y_BIG, 214f);
        // The brightness minus and plus tap rects centre on (88, 75) and (232, 75), that is,
        // BRIGHT_X1 and BRIGHT_X2 at BRIGHT_Y. For example, 58..118 centres on 88.
        addF(BRIGHT_X1, 88f);
        addF(BRIGHT_X2, 232f);
        // The line spans x 116..204, which is 160 ± 44 and symmetric about the centre line.
        addF(BRIGHT_LINE_X1, 116f);
        addF(BRIGHT_LINE_X2, 204f);
        // The stroke width range runs from 0.25 up to 3; keep the minimum below the maximum.
        addF(BRIGHT_LINE_MIN_STROKE, 0.25f);
        addF(BRIGHT_LINE_MAX_STROKE, 3f);
        addColor(BRIGHT_LINE_COLOR, Color.parseColor("#cccccc"));
        addF(FONT_BRIGHT_AUTO, 23f);
        addF(FONT_DESC, 9f);
        addF(FONT_DESC_MAX_WIDTH, 70f);
        addF(FONT_DESC_MAX_WIDTH_BIG, 100f);
        addColor(FONT_BRIGHT_AUTO_COLOR, Color.WHITE);
        addRect(BRIGHT_MINUS_TAP_AREA, new Rect(58, 45, 118, 105));
        addRect(BRIGHT_PLUS_TAP_AREA, new Rect(202, 45, 262, 105));
        // The small grid uses 60x60 squares centred on COL1_X and COL2_X (120, 200) and ROW1_Y to
        // ROW3_Y (85, 160, 235). For example, SHORTCUT3 spans 90..150 by 130..190, so its centre
        // is (120, 160).
        addRect(SHORTCUT1_TAP_AREA, new Rect(90, 55, 150, 115));
        addRect(SHORTCUT2_TAP_AREA, new Rect(170, 55, 230, 115));
        addRect(SHORTCUT3_TAP_AREA, new Rect(90, 130, 150, 190));
        addRect(SHORTCUT4_TAP_AREA, new Rect(170, 130, 230, 190));
        addRect(SHORTCUT5_TAP_AREA, new Rect(90, 205, 150, 265));
        addRect(SHORTCUT6_TAP_AREA, new Rect(170, 205, 230, 265));
        // The big grid uses 90x90 squares centred on COL1_X_BIG and COL2_X_BIG with ROW1_Y_BIG and
        // ROW2_Y_BIG. Its top row, 61..151, centres on 106, which is 10 above the most-used top
        // row.
        addRect(SHORTCUT1_TAP_AREA_BIG, new Rect(59, 61, 149, 151));
        addRect(SHORTCUT2_TAP_AREA_BIG, new Rect(171, 61, 261, 151));
        addRect(SHORTCUT3_TAP_AREA_BIG, new Rect(59, 169, 149, 259));
        addRect(SHORTCUT4_TAP_AREA_BIG, new Rect(171, 169, 261, 259));
        // Centred on (160, 42), so its y matches CLOSE_ICON_Y.
        addRect(CLOSE_TAP_AREA, new Rect(130, 12, 190, 72));

        addF(FONT_MOST_USED, 16f);
        addF(MOST_USED_Y, 60f);
        addF(MOST_USED_ERROR1_Y, 150f);

        addF(FONT_13, 13f);
        addF(FONT_11, 11f);
    }
}
