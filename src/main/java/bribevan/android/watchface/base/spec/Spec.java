/*
 * Gathers the watch face's fixed drawing figures as public static fields. These are text sizes,
 * offsets, X/Y coordinates, PointF anchors, ARGB colours and one font asset path. There are no
 * methods, and no field is reassigned at run time, so drawing code reads the values directly. No
 * coordinate exceeds 320, the square held in SPEC_SIZE, which is the same figure the BaseSpec
 * subclasses in this package pass to their super constructor.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Color;
import android.graphics.PointF;

public class Spec {
    /**
     * Color.parseColor runs once, when the class initialises. A malformed string here, or in any
     * later parseColor field, throws IllegalArgumentException during initialisation and leaves
     * every Spec field unavailable, so each hex string must stay in #rrggbb or #aarrggbb form.
     */
    public static final int SPEC_COLOR_DEFAULT_ACCENT = Color.parseColor("#f4ae11");

    public static final float SPEC_OffsetSec = 7f;
    public static final float SPEC_OffsetDayY = 16f;
    public static final float SPEC_DATE_TEXT_SIZE = 21f;

    public static final float SPEC_Offset = 5.0f;
    public static final float SPEC_OffsetSmall = 2.0f;
    public static final float SPEC_OffsetSmallest = 1.0f;

    public static final float SPEC_WEATHER_VALUE_SIZE = 16f;
    public static final float SPEC_WEATHER_SMALL_TEXT_SIZE = 13.5f;
    public static final float SPEC_WEATHER_MAIN_TEMP_SIZE = 64f;
    public static final float SPEC_WEATHER_LOCATION_SIZE = 31f;

    public static final float SPEC_DETAIL_H1_SIZE = 22f;
    public static final float SPEC_DETAIL_H2_SIZE = 13f;

    public static final float SPEC_WEATHER_DAY_TEXT_SIZE = 16f;

    /**
     * The _SQ anchors use X 68 and the set below uses X 100, while both share the Y ladder 130,
     * 165, 200, 245, 270. The two layouts therefore differ only horizontally, by 100 − 68 = 32
     * units.
     */
    public static final PointF SPEC_SUNRISE_COO_RIGHT_SQ = new PointF(68f, 130f);
    public static final PointF SPEC_SUNSET_COO_RIGHT_SQ = new PointF(68f, 165);
    public static final PointF SPEC_WIND_COO_RIGHT_SQ = new PointF(68f, 200f);
    public static final PointF SPEC_HIGH_TEMP_COO_RIGHT_SQ = new PointF(68f, 245f);
    public static final PointF SPEC_LOW_TEMP_COO_RIGHT_SQ = new PointF(68f, 270f);

    public static final PointF SPEC_SUNRISE_COO_RIGHT = new PointF(100f, 130f);
    public static final PointF SPEC_SUNSET_COO_RIGHT = new PointF(100f, 165);
    public static final PointF SPEC_WIND_COO_RIGHT = new PointF(100f, 200f);
    public static final PointF SPEC_HIGH_TEMP_COO_RIGHT = new PointF(100f, 245f);
    public static final PointF SPEC_LOW_TEMP_COO_RIGHT = new PointF(100f, 270f);

    /**
     * Forecast rows reuse the high and low temperature Ys, 245 and 270. Each icon sits 6 units
     * higher (239, 264) and 24 units right of its label at X 200, and the temperature sits a
     * further 21 units right at X 245.
     */
    public static final PointF SPEC_F1_COO_RIGHT = new PointF(200f, 245f);
    public static final PointF SPEC_F2_COO_RIGHT = new PointF(200f, 270f);

    public static final PointF SPEC_F1_ICON_COO = new PointF(224f, 239f);
    public static final PointF SPEC_F2_ICON_COO = new PointF(224f, 264f);

    public static final PointF SPEC_F1_TEMP_COO = new PointF(245f, 245f);
    public static final PointF SPEC_F2_TEMP_COO = new PointF(245f, 270f);

    /**
     * Y is computed at class load as 320 × 285 / 400 = 228, so this anchor is (320, 228), that is
     * 285/400 of the width down.
     */
    public static final PointF SPEC_BG_COO = new PointF(320f, 320f * 285f / 400f);

    /**
     * Single Y baselines for individual elements; canvas Y grows downward. The fitness rows run
     * title 82, subtitle 105, then calories 155, distance 185 and steps 215 at a 30-unit step,
     * with the bitmap at 235 below them.
     */
    public static final float SPEC_BOAT_Y = 180f;
    public static final float SPEC_TIME_Y = 165f;
    public static final float SPEC_B_PLUG_TYPE_Y = 238f;
    public static final float SPEC_B_BATTERY_Y = 42f;
    public static final float SPEC_B_PLUG_Y = 210f;
    public static final float SPEC_FIT_TITLE_Y = 82f;
    public static final float SPEC_FIT_SUBTITLE_Y = 105f;
    public static final float SPEC_FIT_CAL_Y = 155f;
    public static final float SPEC_FIT_DIST_Y = 185f;
    public static final float SPEC_FIT_STEPS_Y = 215f;
    public static final float SPEC_FIT_BITMAP_Y = 235f;
    public static final float SPEC_LOCATION_Y = 35f;
    public static final float SPEC_DAY_NAME_Y = 237f;
    public static final float SPEC_PAGER_Y = 282f;
    public static final float SPEC_PAGER_SQ_Y = 302f;

    /**
     * Location text width limit: 200 units in the round layout and the full 320 width in the
     * square one.
     */
    public static final float SPEC_MAX_TEXT_WIDTH_LOCATION = 200f;
    public static final float SPEC_MAX_TEXT_WIDTH_LOCATION_SQUARE = 320f;


    public static final float SPEC_CLOUD_1_Y = 30f;
    public static final float SPEC_CLOUD_2_Y = 70f;

    public static final float SPEC_SMALL_TEXT = 12f;
    public static final PointF SPEC_STAR1_COO_CENTER = new PointF(78f, 30f);
    public static final PointF SPEC_STAR2_COO_CENTER = new PointF(222f, 44f);
    public static final PointF SPEC_STAR3_COO_CENTER = new PointF(290f, 122f);
    public static final PointF SPEC_STAR4_COO_CENTER = new PointF(151f, 68f);
    public static final PointF SPEC_STAR5_COO_CENTER = new PointF(63f, 110f);
    public static final PointF SPEC_ARROW_SIZE = new PointF(20f, 32f);
    /**
     * An alpha of 102 out of 255 gives 40 percent black; the bottom overlay, at 122, is about 48
     * percent.
     */
    public static final int SPEC_AMBIENT_OVERLAY_COLOR = Color.argb(102, 0, 0, 0);
    public static final int SPEC_BOTTOM_OVERLAY_COLOR = Color.argb(122, 0, 0, 0);
    public static final float SPEC_PAGER_CIRCLE_SIZE = 9.0f;
    public static final int SPEC_COLOR_DARK_HOURS = Color.BLACK;
    public static final int SPEC_COLOR_DARK_MINUTES = Color.WHITE;
    public static final int SPEC_COLOR_DARK_DATE_TEXT = Color.WHITE;
    public static final int SPEC_COLOR_DARK_TIME_TEXT = 0xfffbaf3f;
    public static final String SPEC_MAIN_FONT_PATH = "fonts/digi_graphics.ttf";
    /**
     * A radius of 32.5 spans 65 units across each touch centre.
     */
    public static final float SPEC_TOUCH_RADIUS = 32.5f;
    public static final PointF SPEC_WEATHER_COO_CENTER = new PointF(260f, 100f);
    /**
     * The small weather, step and battery centres share Y 262 and sit 80 units apart (240, 160,
     * 80), with the step centre on the vertical midline of the 320 square.
     */
    public static final PointF SPEC_WEATHER_SMALL_COO_CENTER = new PointF(240f, 262f);
    public static final PointF SPEC_STEP_COO_CENTER = new PointF(160f, 262f);
    public static final PointF SPEC_BATTERY_COO_CENTER = new PointF(80f, 262f);
    public static final float SPEC_SEC_AM_SIZE = 24f;
    public static final PointF SPEC_SUNRISE_AM_COO = new PointF(165f, 170);
    public static final PointF SPEC_SUNSET_AM_COO = new PointF(165f, 140);
    /**
     * The two arrow Xs mirror each other 10 units in from either edge of the 320 width: 320 − 10 =
     * 310.
     */
    public static final float SPEC_NEXT_ARROW = 310f;
    public static final float SPEC_PREV_ARROW = 10f;


    public static final float SPEC_FORECAST_ICON_SIZE = 28f;
    public static final float SPEC_STAR_BIG_SIZE = 44f;
    public static final float SPEC_STAR_SMALL_SIZE = 24f;
    public static final float SPEC_LINE_WIDTH = 0.4f;
    public static final float SPEC_FIT_TITLE_FONT_SIZE = 39f;
    public static final float SPEC_VALUES_X = 110f;
    public static final float SPEC_VALUES_X_SQ = 80f;


    public static final float SPEC_INFO_ICON_SIZE = 30f;
    public static final float SPEC_FIT_VALUE_FONT_SIZE = 24f;
    public static final float SPEC_MAIN_ICON_SIZE = 100f;
    public static final float SPEC_B_ICON_SIZE = 150f;
    public static final float SPEC_FIT_ICON = 44f;
    public static final float SPEC_B_PERCENT_FONT_SIZE = 73f;
    public static final float SPEC_B_INFO_FONT_SIZE = 14f;
    public static final float SPEC_OffsetBatteryY = 16f;
    public static final float SPEC_OffsetBatteryX = 30f;
    public static final float SPEC_TIME_TEXT_SIZE = 61f;
    /**
     * Fog overlays are 122/255 (about 48 percent) white, and, for the N variant, 192/255 (about 75
     * percent) grey at 80, 80, 80.
     */
    public static final int SPEC_FOG_OVERLAY_COLOR = Color.argb(122, 0xff, 0xff, 0xff);
    public static final int SPEC_FOG_OVERLAY_COLOR_N = Color.argb(192, 80, 80, 80);
    public static final PointF SPEC_MAIN_ICON_COO = new PointF(230f, 120f);
    public static final PointF SPEC_MAIN_COO = new PointF(64f, 72f);
    public static final PointF SPEC_MAIN_COO_SQ = new PointF(32f, 72f);
    /**
     * Sizes step up by 40, from hour 200 to minute 240 to second 280, each below the 320 dial.
     */
    public static final float SPEC_mDialSize = 320.0f;
    public static final float SPEC_mHourSize = 200.0f;
    public static final float SPEC_mMinuteSize = 240.0f;
    public static final float SPEC_mSecSize = 280.0f;
    public static final float SPEC_mTriangleHeight = 7.0f;
    public static final float SPEC_mTriangleSize = 10.0f;
    public static final float SPEC_SIZE = 320f;
    public static final int SPEC_COLOR_WHITE = 0xffffffff;
    public static final float SPEC_STROKE = 2f;
    private static final float SQ_X = 68f;
    public static final float SPEC_SEC_OFFSET_ON_1 = 12.0f;
    public static final int SPEC_COLOR_LOWBIT_FOREGROUND = SPEC_COLOR_WHITE;
    public static final float SPEC_SHADOW_OFFSET_TRIANGLE_MIN_RADIUS = 2.1f;
    public static final float SPEC_SHADOW_OFFSET_TRIANGLE_MIN_Y = -2.5f;
    public static final float SPEC_SHADOW_OFFSET_RADIUS = 4.0f;
    /**
     * Background colours are keyed by a two-digit code with D and N variants. Only codes 01, 02,
     * 10 and 13 have an N entry, while 03, 04, 09, 11 and 50 have D only.
     */
    public static final int SPEC_BG_01D_COLOR = Color.parseColor("#00ccff");
    public static final int SPEC_BG_01N_COLOR = Color.parseColor("#342372");
    public static final int SPEC_BG_02D_COLOR = Color.parseColor("#5fbcd3");
    public static final int SPEC_BG_02N_COLOR = Color.parseColor("#004455");
    public static final int SPEC_BG_03D_COLOR = Color.parseColor("#999999");
    public static final int SPEC_BG_04D_COLOR = Color.parseColor("#808080");
    public static final int SPEC_BG_09D_COLOR = Color.parseColor("#4d4d4d");
    public static final int SPEC_BG_10D_COLOR = Color.parseColor("#b7bec8");
    public static final int SPEC_BG_10N_COLOR = Color.parseColor("#373748");
    public static final int SPEC_BG_11D_COLOR = Color.parseColor("#333333");
    public static final int SPEC_BG_13D_COLOR = Color.parseColor("#2c89a0");
    public static final int SPEC_BG_13N_COLOR = Color.parseColor("#164450");
    public static final int SPEC_BG_50D_COLOR = Color.parseColor("#ffffff");
    public static final int SPEC_BG_FOG_DETAIL_COLOR = Color.parseColor("#53676c");
    /**
     * Each PointF constant is one shared instance with public, mutable x and y, so writing to it
     * changes the value for every reader of Spec.
     */
    public static final PointF SPEC_CLOUD1_COO = new PointF(68.0f, 20f);
    public static final PointF SPEC_CLOUD2_COO = new PointF(85.0f, 25f);



    public static final PointF SPEC_BALLOON_COO = new PointF(37f, 55f);
    public static final PointF SPEC_BOAT_COO = new PointF(40f, 42f);
    public static final PointF SPEC_BOAT_RANGE_COO = new PointF(115f, 277f);
    public static final PointF SPEC_BALLOON_SECOND_SCREEN_RANGE_COO = new PointF(120f, 200f);

    public static final float SPEC_B_TEMP_Y = 266f;
}
