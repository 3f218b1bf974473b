/*
 * Builds a fixed table of watch-face layout values, keyed by the public String constants declared
 * below: float sizes and positions, PointF pairs, Android colors and tap rectangles. The
 * constructor hands Spec.SPEC_SIZE to BaseSpec and then makes one addF, addP, addColor or addRect
 * call for most keys, all with literal values. Two entries are filled with getColor from a color
 * added earlier, so those calls depend on the order of the constructor. Tap rectangles span x from
 * 0 to 320, and many left and right pairs mirror about x = 160. Many keys come in plain, _LARGE,
 * _SQ and _360 forms whose numbers differ by fixed shifts.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;

import bribevan.android.watchface.base.model.BaseSpec;

/**
 * Its only behaviour is the constructor. The constants are the keys passed to addF, addP,
 * addColor, addRect and getColor, so editing a constant's string text changes which entry it
 * names, while renaming only the Java identifier does not.
 */
public class NormalSpec extends BaseSpec {
    public static final String OUTSIDE_MASK_SIZE_SIZE = "OUTSIDE_MASK_SIZE_SIZE";

    public static final String LIVE_EDIT_FRAME_BIG_SIZE = "LIVE_EDIT_FRAME_BIG_SIZE";
    public static final String LIVE_EDIT_FRAME_SMALL_SIZE = "LIVE_EDIT_FRAME_SMALL_SIZE";
    public static final String AUTO_LOCK_ICON_Y = "AUTO_LOCK_ICON_Y";

    /**
     * Colors read through Color.parseColor below take six hex digits for an opaque color or eight
     * digits with alpha first.
     */
    public static final String COLOR_BG_APP_OVERLAY = "COLOR_BG_APP_OVERLAY";

    public static final String ICON_INDICATOR_SIZE_SMALL = "ICON_INDICATOR_SIZE_SMALL";
    public static final String ICON_INDICATOR_LARGE_SIZE_SMALL = "ICON_INDICATOR_LARGE_SIZE_SMALL";

    /**
     * Stroke widths, circle sizes and on/off colors for range value drawings, each in a plain and
     * a _LARGE or _SMALL form.
     */
    public static final String RANGE_VALUE_OFF_STROKE = "RANGE_VALUE_OFF_STROKE";
    public static final String RANGE_VALUE_OFF_STROKE_LARGE = "RANGE_VALUE_OFF_STROKE_LARGE";
    public static final String RANGE_VALUE_ON_STROKE = "RANGE_VALUE_ON_STROKE";
    public static final String RANGE_VALUE_ON_STROKE_LARGE = "RANGE_VALUE_ON_STROKE_LARGE";
    public static final String RANGE_VALUE_CIRCLE_SIZE_SMALL = "RANGE_VALUE_CIRCLE_SIZE_SMALL";
    public static final String RANGE_VALUE_CIRCLE_SIZE = "RANGE_VALUE_CIRCLE_SIZE";
    public static final String RANGE_VALUE_OFF_COLOR = "RANGE_VALUE_OFF_COLOR";
    public static final String RANGE_VALUE_ON_COLOR = "RANGE_VALUE_ON_COLOR";

    public static final String FONT_INDICATORS_SMALLER = "FONT_INDICATORS_SMALLER";
    public static final String FONT_INDICATORS_LARGE_SMALLER = "FONT_INDICATORS_LARGE_SMALLER";

    public static final String ICON_OUTLINE_STROKE_2PX = "ICON_OUTLINE_STROKE_2PX";

    public static final String BASE_TEXT_COLOR = "BASE_TEXT_COLOR";

    public static final String TIMEZONE_LABEL_OFFSET_Y = "TIMEZONE_LABEL_OFFSET_Y";
    public static final String NIGHT_MODE_ICON_SIZE = "NIGHT_MODE_ICON_SIZE";
    public static final String NIGHT_MODE_ICON_MARGIN = "NIGHT_MODE_ICON_MARGIN";

    public static final String TOUCH_RADIUS = "TOUCH_RADIUS";
    public static final String TOUCH_RADIUS_LARGE = "TOUCH_RADIUS_LARGE";

    /**
     * Shifts for the large layout; the _SQ pair has its own values, separate from the plain ones.
     */
    public static final String LARGE_OFFSET_X_SQ = "LARGE_OFFSET_X_SQ";
    public static final String LARGE_OFFSET_X = "LARGE_OFFSET_X";
    public static final String LARGE_OFFSET_Y_SQ = "LARGE_OFFSET_Y_SQ";
    public static final String LARGE_OFFSET_Y = "LARGE_OFFSET_Y";
    public static final String LARGE_OFFSET_2_Y = "LARGE_OFFSET_2_Y";

    public static final String MID_CIRCLE_STROKE = "MID_CIRCLE_STROKE";
    public static final String MID_CIRCLE_RADIUS = "MID_CIRCLE_RADIUS";
    public static final String MID_CIRCLE_RADIUS_SMALL= "MID_CIRCLE_RADIUS_SMALL";

    public static final String ICON_WATCH_BATTERY_SIZE = "ICON_WATCH_BATTERY_SIZE";
    public static final String ICON_PHONE_BATTERY_SIZE = "ICON_PHONE_BATTERY_SIZE";
    public static final String ICON_NO_PHONE_BATTERY_SIZE = "ICON_NO_PHONE_BATTERY_SIZE";
    public static final String ICON_NO_PHONE_BATTERY_LARGE_SIZE = "ICON_NO_PHONE_BATTERY_LARGE_SIZE";

    public static final String ICON_WATCH_BATTERY_LARGE_SIZE = "ICON_WATCH_BATTERY_LARGE_SIZE";
    public static final String ICON_PHONE_BATTERY_LARGE_SIZE = "ICON_PHONE_BATTERY_LARGE_SIZE";

    public static final String ICON_WATCH_BATTERY_TYPE_2_SIZE = "ICON_WATCH_BATTERY_TYPE_2_SIZE";
    public static final String ICON_PHONE_BATTERY_TYPE_3_SIZE = "ICON_PHONE_BATTERY_TYPE_3_SIZE";
    public static final String ICON_WATCH_BATTERY_TYPE_2_LARGE_SIZE = "ICON_WATCH_BATTERY_TYPE_2_LARGE_SIZE";
    public static final String ICON_PHONE_BATTERY_TYPE_3_LARGE_SIZE = "ICON_PHONE_BATTERY_TYPE_3_LARGE_SIZE";

    public static final String ICON_NO_PHONE_BATTERY_TYPE_3_SIZE = "ICON_NO_PHONE_BATTERY_TYPE_3_SIZE";
    public static final String ICON_NO_PHONE_BATTERY_TYPE_3_LARGE_SIZE = "ICON_NO_PHONE_BATTERY_TYPE_3_LARGE_SIZE";

    public static final String ICON_WATCH_BATTERY_Y = "ICON_WATCH_BATTERY_Y";
    public static final String ICON_PHONE_BATTERY_Y = "ICON_PHONE_BATTERY_Y";
    public static final String ICON_DUAL_BATTERY_X = "ICON_DUAL_BATTERY_X";
    public static final String ICON_DUAL_BATTERY_TETX_X = "ICON_DUAL_BATTERY_TETX_X";
    public static final String ICON_DUAL_BATTERY_X_SQ = "ICON_DUAL_BATTERY_X_SQ";
    public static final String ICON_DUAL_BATTERY_TETX_X_SQ = "ICON_DUAL_BATTERY_TETX_X_SQ ";
    public static final String ICON_WATCH_BATTERY_Y_SQ = "ICON_WATCH_BATTERY_Y_SQ";
    public static final String ICON_PHONE_BATTERY_Y_SQ = "ICON_PHONE_BATTERY_Y_SQ";

    public static final String ICON_STEPS_SIZE = "ICON_STEPS_SIZE";
    public static final String ICON_MAIN_DISTANCE_SIZE = "ICON_MAIN_DISTANCE_SIZE";
    public static final String ICON_MAIN_CALORIES_SIZE = "ICON_MAIN_CALORIES_SIZE";
    public static final String ICON_BATTERY_SIZE = "ICON_BATTERY_SIZE";
    public static final String ICON_HOME_SIZE = "ICON_HOME_SIZE";
    public static final String ICON_HOME_LARGE_SIZE = "ICON_HOME_LARGE_SIZE";
    public static final String ICON_INDICATOR_SIZE = "ICON_INDICATOR_SIZE";
    public static final String ICON_INDICATOR_LARGE_SIZE = "ICON_INDICATOR_LARGE_SIZE";

    /**
     * Radii for icon circles; the big radius is twice the small one in this spec.
     */
    public static final String ICON_BIG_RADIUS = "ICON_BIG_RADIUS";
    public static final String ICON_SMALL_RADIUS = "ICON_SMALL_RADIUS";
    public static final String ICON_SMALL_LARGE_RADIUS = "ICON_SMALL_LARGE_RADIUS";

    public static final String ICON_MUSIC_X = "ICON_MUSIC_X";
    public static final String ICON_MUSIC_RADIUS = "ICON_MUSIC_RADIUS";

    public static final String ICON_SETTINGS_X = "ICON_SETTINGS_X";

    public static final String ICON_WEATHER_SMALL_SIZE = "ICON_WEATHER_SMALL_SIZE";
    public static final String ICON_WEATHER_SMALL_LARGE_SIZE = "ICON_WEATHER_SMALL_LARGE_SIZE";

    public static final String ICON_PLACEHOLDER_BIG_SIZE = "ICON_PLACEHOLDER_BIG_SIZE";
    public static final String ICON_PLACEHOLDER_BIG_LARGE_SIZE = "ICON_PLACEHOLDER_BIG_LARGE_SIZE";
    public static final String ICON_PLACEHOLDER_SMALL_SIZE = "ICON_PLACEHOLDER_SMALL_SIZE";
    public static final String ICON_PLACEHOLDER_SMALL_LARGE_SIZE = "ICON_PLACEHOLDER_SMALL_LARGE_SIZE";

    public static final String PLACEHOLDER_SIZE = "PLACEHOLDER_SIZE";
    public static final String PLACEHOLDER_SIZE_SQ = "PLACEHOLDER_SIZE_SQ";

    /**
     * Centres of the three placeholder icons; the constructor traces how the _LARGE and _360 forms
     * relate to these.
     */
    public static final String PLACEHOLDER_CENTER = "PLACEHOLDER_CENTER";
    public static final String PLACEHOLDER_ICON1_CENTER = "PLACEHOLDER_ICON1_CENTER";
    public static final String PLACEHOLDER_ICON2_CENTER = "PLACEHOLDER_ICON2_CENTER";
    public static final String PLACEHOLDER_ICON3_CENTER = "PLACEHOLDER_ICON3_CENTER";

    public static final String PLACEHOLDER_ICON1_LARGE_CENTER = "PLACEHOLDER_ICON1_LARGE_CENTER";
    public static final String PLACEHOLDER_ICON2_LARGE_CENTER = "PLACEHOLDER_ICON2_LARGE_CENTER";
    public static final String PLACEHOLDER_ICON3_LARGE_CENTER = "PLACEHOLDER_ICON3_LARGE_CENTER";

    /**
     * Placeholder tap rectangles in plain, _360, _SQ, _LARGE and _LARGE_SQ forms; the constructor
     * shows the shifts between them.
     */
    public static final String AREA_PLACEHOLDER_1_TAP_COO = "AREA_PLACEHOLDER_1_TAP_COO";
    public static final String AREA_PLACEHOLDER_2_TAP_COO = "AREA_PLACEHOLDER_2_TAP_COO";
    public static final String AREA_PLACEHOLDER_2_TAP_COO_360 = "AREA_PLACEHOLDER_2_TAP_COO_360";
    public static final String AREA_PLACEHOLDER_3_TAP_COO = "AREA_PLACEHOLDER_3_TAP_COO";

    public static final String AREA_PLACEHOLDER_1_TAP_COO_SQ = "AREA_PLACEHOLDER_1_TAP_COO_SQ";
    public static final String AREA_PLACEHOLDER_2_TAP_COO_SQ = "AREA_PLACEHOLDER_2_TAP_COO_SQ";
    public static final String AREA_PLACEHOLDER_3_TAP_COO_SQ = "AREA_PLACEHOLDER_3_TAP_COO_SQ";

    public static final String AREA_PLACEHOLDER_1_TAP_COO_LARGE = "AREA_PLACEHOLDER_1_TAP_COO_LARGE";
    public static final String AREA_PLACEHOLDER_2_TAP_COO_LARGE = "AREA_PLACEHOLDER_2_TAP_COO_LARGE";
    public static final String AREA_PLACEHOLDER_2_TAP_COO_LARGE_360 = "AREA_PLACEHOLDER_2_TAP_COO_LARGE_360";
    public static final String AREA_PLACEHOLDER_3_TAP_COO_LARGE = "AREA_PLACEHOLDER_3_TAP_COO_LARGE";

    public static final String AREA_PLACEHOLDER_1_TAP_COO_LARGE_SQ = "AREA_PLACEHOLDER_1_TAP_COO_LARGE_SQ";
    public static final String AREA_PLACEHOLDER_2_TAP_COO_LARGE_SQ = "AREA_PLACEHOLDER_2_TAP_COO_LARGE_SQ";
    public static final String AREA_PLACEHOLDER_3_TAP_COO_LARGE_SQ = "AREA_PLACEHOLDER_3_TAP_COO_LARGE_SQ";

    /**
     * Shortcut and home tap rectangles; shortcut 1 and shortcut 2 mirror each other in every form.
     */
    public static final String AREA_SHORTCUT1_TAP_COO = "AREA_SHORTCUT1_TAP_COO";
    public static final String AREA_SHORTCUT1_LARGE_SQ_TAP_COO = "AREA_SHORTCUT1_LARGE_SQ_TAP_COO";
    public static final String AREA_SHORTCUT1_LARGE_TAP_COO = "AREA_SHORTCUT1_LARGE_TAP_COO";

    public static final String AREA_HOME_TAP_COO = "AREA_HOME_TAP_COO";

    public static final String AREA_SHORTCUT2_TAP_COO = "AREA_SHORTCUT2_TAP_COO";
    public static final String AREA_SHORTCUT2_LARGE_SQ_TAP_COO = "AREA_SHORTCUT2_LARGE_SQ_TAP_COO";
    public static final String AREA_SHORTCUT2_LARGE_TAP_COO = "AREA_SHORTCUT2_LARGE_TAP_COO";

    public static final String PLACEHOLDER_ICON_ICON_Y = "PLACEHOLDER_ICON_ICON_Y";
    public static final String PLACEHOLDER_ICON_TEXT_Y = "PLACEHOLDER_ICON_TEXT_Y";

    /**
     * X positions for the square placement of the three placeholder icons, with matching _LARGE
     * keys further down.
     */
    public static final String PLACEHOLDER_ICON_SQ_X1 = "PLACEHOLDER_ICON_SQ_X1";
    public static final String PLACEHOLDER_ICON_SQ_X2 = "PLACEHOLDER_ICON_SQ_X2";
    public static final String PLACEHOLDER_ICON_SQ_X3 = "PLACEHOLDER_ICON_SQ_X3";

    public static final String PLACEHOLDER_ICON_OUTLINE_RADIUS = "PLACEHOLDER_ICON_OUTLINE_RADIUS";
    public static final String PLACEHOLDER_ICON_OUTLINE_STROKE = "PLACEHOLDER_ICON_OUTLINE_STROKE";
    public static final String PLACEHOLDER_ICON_SIZE = "PLACEHOLDER_ICON_SIZE";
    public static final String PLACEHOLDER_ICON_SIZE_LARGE = "PLACEHOLDER_ICON_SIZE_LARGE";

    public static final String PLACEHOLDER_ICON_SQ_Y = "PLACEHOLDER_ICON_SQ_Y";
    public static final String PLACEHOLDER_ICON2_SQ_Y = "PLACEHOLDER_ICON2_SQ_Y";
    public static final String PLACEHOLDER_ICON2_360_CENTER = "PLACEHOLDER_ICON2_360_CENTER";

    public static final String SEC_INDICATOR = "SEC_INDICATOR";
    public static final String SEC_INDICATOR2 = "SEC_INDICATOR2";

    public static final String SEC7_5 = "SEC7_5";
    public static final String SEC22_5 = "SEC22_5";
    public static final String SEC37_5 = "SEC37_5";
    public static final String SEC52_5 = "SEC52_5";

    public static final String VERTICAL_LINE_COO = "VERTICAL_LINE_COO";
    public static final String VERTICAL_LINE_SIZE = "VERTICAL_LINE_SIZE";
    public static final String VERTICAL_LINE_WIDTH = "VERTICAL_LINE_WIDTH";

    /**
     * Vertical positions for the day and base text lines in a top and a centre arrangement.
     */
    public static final String DAY_X = "DAY_X";
    public static final String DAY_Y_TOP = "DAY_Y_TOP";
    public static final String BASE_TEXT_Y_TOP = "BASE_TEXT_Y_TOP";
    public static final String BASE_TEXT_Y_CENTER = "BASE_TEXT_Y_CENTER";
    public static final String DAY_Y_CENTER = "DAY_Y_CENTER";
    public static final String OFFSET_LARGE_EXTRA_LARGE_CENTER = "OFFSET_LARGE_EXTRA_LARGE_CENTER";
    public static final String OFFSET_LARGE_LARGE_CENTER = "OFFSET_LARGE_LARGE_CENTER";

    public static final String HOUR_TEXT_X = "HOUR_TEXT_X";
    public static final String SEC_TEXT_X = "SEC_TEXT_X";
    public static final String ICONS_MISSED_Y = "ICONS_MISSED_Y";
    public static final String ICONS_MISSED_1X = "ICONS_MISSED_1X";
    public static final String ICONS_MISSED_2X = "ICONS_MISSED_2X";
    public static final String ICONS_MISSED_3X = "ICONS_MISSED_3X";

    public static final String ICONS_MISSED_CALL_SIZE = "ICONS_MISSED_CALL_SIZE";
    public static final String ICONS_MISSED_SMS_SIZE = "ICONS_MISSED_SMS_SIZE";
    public static final String ICONS_MISSED_MAIL_SIZE = "ICONS_MISSED_MAIL_SIZE";

    public static final String TEXT_MISSED_Y = "TEXT_MISSED_Y";
    public static final String FONT_DAY = "FONT_DAY";
    public static final String FONT_INDICATORS = "FONT_INDICATORS";
    public static final String FONT_INDICATORS_LARGE = "FONT_INDICATORS_LARGE";
    public static final String FONT_ERROR = "FONT_ERROR";
    public static final String FONT_SEC = "FONT_SEC";
    public static final String FONT_MISSED = "FONT_MISSED";
    public static final String FONT_TIME = "FONT_TIME";

    public static final String ICON_HOME_Y = "ICON_HOME_Y";
    public static final String ICON_SECOND_ROW_Y = "ICON_SECOND_ROW_Y";
    public static final String ICON_WEATHER_SIZE = "ICON_WEATHER_SIZE";
    public static final String SEC_INDICATOR_STROKE = "SEC_INDICATOR_STROKE";
    public static final String SEC_INDICATOR_RADIUS = "SEC_INDICATOR_RADIUS";
    public static final String SEC_INDICATOR_COLOR = "SEC_INDICATOR_COLOR";

    /**
     * Palette keys: COLOR_TEXT is derived in the constructor, COLOR_1 to COLOR_12 are literal
     * colors.
     */
    public static final String COLOR_TEXT = "COLOR_TEXT";
    public static final String BG_COLOR = "BG_COLOR";
    public static final String COLOR_1= "COLOR_1";
    public static final String COLOR_2= "COLOR_2";
    public static final String COLOR_3= "COLOR_3";
    public static final String COLOR_4= "COLOR_4";
    public static final String COLOR_5= "COLOR_5";
    public static final String COLOR_6= "COLOR_6";
    public static final String COLOR_7= "COLOR_7";
    public static final String COLOR_8= "COLOR_8";
    public static final String COLOR_9= "COLOR_9";
    public static final String COLOR_10= "COLOR_10";
    public static final String COLOR_11= "COLOR_11";
    public static final String COLOR_12_BG= "COLOR_12_BG";
    public static final String COLOR_12= "COLOR_12";
    public static final String COLOR_TOUCH_FEEDBACK_FOR_WHITE= "COLOR_TOUCH_FEEDBACK_FOR_WHITE";
    public static final String COLOR_TOUCH_FEEDBACK= "COLOR_TOUCH_FEEDBACK";

    public static final String ICON_WEATHER_RIGHT_BOTTOM = "ICON_WEATHER_RIGHT_BOTTOM";

    public static final String COLOR_AMBIENT = "COLOR_AMBIENT";
    public static final String COLOR_AMBIENT_DARK = "COLOR_AMBIENT_DARK";
    public static final String COLOR_AMBIENT_RADIAL = "COLOR_AMBIENT_RADIAL";
    public static final String COLOR_AMBIENT_PLACEHOLDER = "COLOR_AMBIENT_PLACEHOLDER";

    public static final String PLACEHOLDER_ICON_COLOR = "PLACEHOLDER_ICON_COLOR";
    public static final String PLACEHOLDER_ICON_COLOR_AMBIENT = "PLACEHOLDER_ICON_COLOR_AMBIENT";
    public static final String PLACEHOLDER_ICON_COLOR_OUTLINE = "PLACEHOLDER_ICON_COLOR_OUTLINE";

    public static final String FONT_COLOR_INDICATORS = "FONT_COLOR_INDICATORS";

    public static final String ICON_HOME_RADIUS = "ICON_HOME_RADIUS";
    public static final String ICON_HOME_OUTLINE_STROKE = "ICON_HOME_OUTLINE_STROKE";

    public static final String ERROR_TEXT_Y = "ERROR_TEXT_Y";
    public static final String ERROR_PREMIUM_TEXT_Y = "ERROR_PREMIUM_TEXT_Y";

    /**
     * Dial and hand values; hand sizes are PointF pairs and strokes are floats.
     */
    public static final String SEC_MINUTE_HOUR_DIAL = "SEC_MINUTE_HOUR_DIAL";
    public static final String HAND_COLOR_DKGRAY = "HAND_COLOR_DKGRAY";
    public static final String HAND_COLOR_LTGRAY = "HAND_COLOR_LTGRAY";
    public static final String HAND_COLOR_WHITE = "HAND_COLOR_WHITE";
    public static final String HAND_OFFSET_Y_TOP = "HAND_OFFSET_Y_TOP";
    public static final String ICON_MINUTE_HAND_SIZE = "ICON_MINUTE_HAND_SIZE";
    public static final String HAND_MINUTE_STROKE_SIZE = "HAND_MINUTE_STROKE_SIZE";
    public static final String HAND_MINUTE_INNER_SIZE = "HAND_MINUTE_INNER_SIZE";
    public static final String ICON_HOUR_HAND_SIZE = "ICON_HOUR_HAND_SIZE";
    public static final String HAND_HOUR_STROKE_SIZE = "HAND_HOUR_STROKE_SIZE";
    public static final String HAND_HOUR_INNER_SIZE = "HAND_HOUR_INNER_SIZE";
    public static final String ICON_SECOND_HAND_SIZE = "ICON_SECOND_HAND_SIZE";
    public static final String ICON_SECOND_HAND_OFFSET = "ICON_SECOND_HAND_OFFSET";

    public static final String AREA_NEXT_ITEM_TAP_COO = "AREA_NEXT_ITEM_TAP_COO";
    public static final String AREA_PREV_ITEM_TAP_COO = "AREA_PREV_ITEM_TAP_COO";

    public static final String FONT_BIGGER = "FONT_BIGGER";
    public static final String FONT_BIGGER_OFFSET = "FONT_BIGGER_OFFSET";

    public static final String FONT_BIGGEST = "FONT_BIGGEST";
    public static final String FONT_BIGGEST_OFFSET = "FONT_BIGGEST_OFFSET";

    /**
     * Centre, left and right quick-action tap rectangles and the icon points inside the side ones.
     */
    public static final String AREA_QA_TAP_COO = "AREA_QA_TAP_COO";
    public static final String AREA_QA_LEFT_TAP_COO = "AREA_QA_LEFT_TAP_COO";
    public static final String AREA_QA_RIGHT_TAP_COO = "AREA_QA_RIGHT_TAP_COO";

    public static final String QA_LEFT_ICON_COO = "QA_LEFT_ICON_COO";
    public static final String QA_RIGHT_ICON_COO = "QA_RIGHT_ICON_COO";

    public static final String ICON_STEPS_LARGE_SIZE = "ICON_STEPS_LARGE_SIZE";
    public static final String ICON_MAIN_DISTANCE_LARGE_SIZE = "ICON_MAIN_DISTANCE_LARGE_SIZE";
    public static final String ICON_MAIN_CALORIES_LARGE_SIZE = "ICON_MAIN_CALORIES_LARGE_SIZE";

    public static final String PLACEHOLDER_ICON_SQ_LARGE_Y = "PLACEHOLDER_ICON_SQ_LARGE_Y";
    public static final String PLACEHOLDER_ICON2_SQ_LARGE_Y = "PLACEHOLDER_ICON2_SQ_LARGE_Y";

    public static final String PLACEHOLDER_ICON2_360_LARGE_CENTER = "PLACEHOLDER_ICON2_360_LARGE_CENTER";

    public static final String PLACEHOLDER_ICON_SQ_LARGE_X1 = "PLACEHOLDER_ICON_SQ_LARGE_X1";
    public static final String PLACEHOLDER_ICON_SQ_LARGE_X2 = "PLACEHOLDER_ICON_SQ_LARGE_X2";
    public static final String PLACEHOLDER_ICON_SQ_LARGE_X3 = "PLACEHOLDER_ICON_SQ_LARGE_X3";

    /**
     * Takes no input and adds only fixed literals, so every NormalSpec starts with the same
     * values. The super call must come first as Java requires, and every add call that follows
     * works on the BaseSpec built with Spec.SPEC_SIZE.
     */
    public NormalSpec() {
        super(Spec.SPEC_SIZE);

        addP(OUTSIDE_MASK_SIZE_SIZE, new PointF(366.6f, 356.6f));

        addF(LIVE_EDIT_FRAME_BIG_SIZE, 88f);
        addF(LIVE_EDIT_FRAME_SMALL_SIZE, 68f);
        addF(AUTO_LOCK_ICON_Y, 160f);

        // With eight digits the first two are alpha, so #D9000000 is black at alpha 0xD9 = 217 of
        // 255, about 85 percent opaque. A string Color.parseColor cannot read throws
        // IllegalArgumentException while this constructor runs.
        addColor(COLOR_BG_APP_OVERLAY, Color.parseColor("#D9000000"));

        addF(ICON_INDICATOR_SIZE_SMALL, 27f);
        addF(ICON_INDICATOR_LARGE_SIZE_SMALL, 25f);

        // In both forms the on stroke is 0.5 wider than the off stroke: 1 to 1.5 plain, 2 to 2.5
        // large.
        addF(RANGE_VALUE_OFF_STROKE, 1f);
        addF(RANGE_VALUE_OFF_STROKE_LARGE, 2f);
        addF(RANGE_VALUE_ON_STROKE, 1.5f);
        addF(RANGE_VALUE_ON_STROKE_LARGE, 2.5f);
        addF(RANGE_VALUE_CIRCLE_SIZE_SMALL, 22.5f);
        addF(RANGE_VALUE_CIRCLE_SIZE, 31f);
        // The off color #4d4d4d is the same value later given to COLOR_12 and COLOR_AMBIENT.
        addColor(RANGE_VALUE_OFF_COLOR, Color.parseColor("#4d4d4d"));
        addColor(RANGE_VALUE_ON_COLOR, Color.parseColor("#FFFFFF"));

        addF(FONT_INDICATORS_SMALLER, 10f);
        addF(FONT_INDICATORS_LARGE_SMALLER, 13f);

        addF(ICON_OUTLINE_STROKE_2PX, 2);

        // BASE_TEXT_COLOR has to be added here, before the getColor calls further down read it
        // back for SEC_INDICATOR_COLOR and COLOR_TEXT.
        addColor(BASE_TEXT_COLOR, Color.parseColor("#FFFFFF"));

        addF(TIMEZONE_LABEL_OFFSET_Y, 15f);
        addF(NIGHT_MODE_ICON_SIZE, 21f);
        addF(NIGHT_MODE_ICON_MARGIN, 40f);

        addF(TOUCH_RADIUS, 32.5f);
        addF(TOUCH_RADIUS_LARGE, 42f);

        // LARGE_OFFSET_2_Y is twice LARGE_OFFSET_Y. The large placeholder centres and tap areas
        // later move by exactly LARGE_OFFSET_X sideways and LARGE_OFFSET_2_Y upwards, for example
        // 89 to 79 and 229 to 209.
        addF(LARGE_OFFSET_X_SQ, 12f);
        addF(LARGE_OFFSET_X, 10f);
        addF(LARGE_OFFSET_Y_SQ, 15f);
        addF(LARGE_OFFSET_Y, 10f);
        addF(LARGE_OFFSET_2_Y, 20f);

        addF(MID_CIRCLE_STROKE, 3f);
        addF(MID_CIRCLE_RADIUS, 8f);
        addF(MID_CIRCLE_RADIUS_SMALL, 4f);

        // Sizes are PointF pairs with the x value first. Every _LARGE pair below is bigger than
        // its plain pair in both values, for example watch battery 9 by 13 becomes 11 by 17.
        addP(ICON_WATCH_BATTERY_SIZE, new PointF(9f, 13f));
        addP(ICON_PHONE_BATTERY_SIZE, new PointF(8f, 13f));

        addP(ICON_NO_PHONE_BATTERY_SIZE, new PointF(16f, 17f));
        addP(ICON_NO_PHONE_BATTERY_LARGE_SIZE, new PointF(21f, 22f));

        addP(ICON_WATCH_BATTERY_LARGE_SIZE, new PointF(11f, 17f));
        addP(ICON_PHONE_BATTERY_LARGE_SIZE, new PointF(10f, 17f));

        addP(ICON_WATCH_BATTERY_TYPE_2_SIZE, new PointF(14f, 21f));
        addP(ICON_PHONE_BATTERY_TYPE_3_SIZE, new PointF(14f, 22f));

        addP(ICON_WATCH_BATTERY_TYPE_2_LARGE_SIZE, new PointF(18f, 28f));
        addP(ICON_PHONE_BATTERY_TYPE_3_LARGE_SIZE, new PointF(18f, 29f));

        addP(ICON_NO_PHONE_BATTERY_TYPE_3_SIZE, new PointF(20f, 21f));
        addP(ICON_NO_PHONE_BATTERY_TYPE_3_LARGE_SIZE, new PointF(26f, 27f));

        // The phone row sits 21 below the watch row (241 - 220). The _SQ copies further down
        // repeat these numbers, so both layouts place the rows the same way in this spec.
        addF(ICON_WATCH_BATTERY_Y, 220f);
        addF(ICON_PHONE_BATTERY_Y, 241f);

        // The text x is 10 to the right of the icon x (89 - 79), and the _SQ pair keeps the same
        // gap.
        addF(ICON_DUAL_BATTERY_X, 79f);
        addF(ICON_DUAL_BATTERY_TETX_X, 89f);

        addF(ICON_DUAL_BATTERY_X_SQ, 79f);
        addF(ICON_DUAL_BATTERY_TETX_X_SQ, 89f);

        addF(ICON_WATCH_BATTERY_Y_SQ, 220f);
        addF(ICON_PHONE_BATTERY_Y_SQ, 241f);

        addP(ICON_STEPS_SIZE, new PointF(14f, 23f));
        addP(ICON_MAIN_DISTANCE_SIZE, new PointF(17f, 24f));
        addP(ICON_MAIN_CALORIES_SIZE, new PointF(18f, 24f));

        addP(ICON_BATTERY_SIZE, new PointF(34f, 16f));

        addF(ICON_HOME_SIZE, 15f);
        addF(ICON_HOME_LARGE_SIZE, 20f);

        addF(ICON_INDICATOR_SIZE, 35f);
        addF(ICON_INDICATOR_LARGE_SIZE, 48f);

        // ICON_BIG_RADIUS is twice ICON_SMALL_RADIUS (28 and 14), while the large small radius is
        // 19.
        addF(ICON_BIG_RADIUS, 28f);
        addF(ICON_SMALL_RADIUS, 14f);
        addF(ICON_SMALL_LARGE_RADIUS, 19f);
        // ICON_MUSIC_X and ICON_SETTINGS_X mirror about x = 160, since 114 + 206 = 320.
        addF(ICON_MUSIC_X, 114f);

        addF(ICON_SETTINGS_X, 206f);

        addF(ICON_WEATHER_SMALL_SIZE, 24f);
        addF(ICON_WEATHER_SMALL_LARGE_SIZE, 31f);

        // The large square sizes grow 66 to 86 and 39 to 50, with both sides equal in every pair.
        addP(ICON_PLACEHOLDER_BIG_SIZE, new PointF(66f, 66f));
        addP(ICON_PLACEHOLDER_BIG_LARGE_SIZE, new PointF(86f, 86f));

        addP(ICON_PLACEHOLDER_SMALL_SIZE, new PointF(39f, 39f));
        addP(ICON_PLACEHOLDER_SMALL_LARGE_SIZE, new PointF(50f, 50f));

        // The square form is a little bigger than the plain one on both axes (300 vs 290.6 and 122
        // vs 117.6).
        addP(PLACEHOLDER_SIZE, new PointF(290.6f, 117.6f));
        addP(PLACEHOLDER_SIZE_SQ, new PointF(300f, 122f));

        // The placeholder centre and icon 2 share the axis x = 160. Icons 1 and 3 sit 71 to either
        // side (160 - 89, 231 - 160) and 35 above icon 2 (264 - 229).
        addP(PLACEHOLDER_CENTER, new PointF(160f, 250f));
        addP(PLACEHOLDER_ICON1_CENTER, new PointF(89f, 229f));
        addP(PLACEHOLDER_ICON2_CENTER, new PointF(160f, 264f));
        addP(PLACEHOLDER_ICON3_CENTER, new PointF(231f, 229f));

        // Rect takes left, top, right and bottom, so area 1 is 79 wide (120 - 41) and 65 tall (275
        // - 210). The three areas start at x 41, 121 and 201, and the middle one starts 22 lower
        // (232 vs 210), following icon 2's lower centre.
        addRect(AREA_PLACEHOLDER_1_TAP_COO, new Rect(41, 210, 120, 275));
        addRect(AREA_PLACEHOLDER_2_TAP_COO, new Rect(121, 232, 200, 302));
        // The _360 middle area spans y 228 to 292, centred on y 260, the same y as
        // PLACEHOLDER_ICON2_360_CENTER set further down.
        addRect(AREA_PLACEHOLDER_2_TAP_COO_360, new Rect(121, 228, 200, 292));
        addRect(AREA_PLACEHOLDER_3_TAP_COO, new Rect(201, 210, 280, 275));

        // The _SQ tap areas repeat the plain ones value for value.
        addRect(AREA_PLACEHOLDER_1_TAP_COO_SQ, new Rect(41, 210, 120, 275));
        addRect(AREA_PLACEHOLDER_2_TAP_COO_SQ, new Rect(121, 232, 200, 302));
        addRect(AREA_PLACEHOLDER_3_TAP_COO_SQ, new Rect(201, 210, 280, 275));

        // Large areas are the plain ones moved: area 1 by 10 left and 20 up (41 to 31, 210 to
        // 190), area 3 by 10 right and 20 up, area 2 only 20 up. The _LARGE_360 middle area equals
        // the _LARGE one here.
        addRect(AREA_PLACEHOLDER_1_TAP_COO_LARGE, new Rect(31, 190, 110, 255));
        addRect(AREA_PLACEHOLDER_2_TAP_COO_LARGE, new Rect(121, 212, 200, 282));
        addRect(AREA_PLACEHOLDER_2_TAP_COO_LARGE_360, new Rect(121, 212, 200, 282));
        addRect(AREA_PLACEHOLDER_3_TAP_COO_LARGE, new Rect(211, 190, 290, 255));

        // Large square areas move 15 sideways instead (41 to 26, 201 to 216) and keep their top at
        // 210, while the middle one moves 10 up (232 to 222). These match
        // PLACEHOLDER_ICON_SQ_LARGE_X1 and X3 at 74 and 246 and PLACEHOLDER_ICON2_SQ_LARGE_Y at
        // 254 at the end of the constructor.
        addRect(AREA_PLACEHOLDER_1_TAP_COO_LARGE_SQ, new Rect(26, 210, 105, 275));
        addRect(AREA_PLACEHOLDER_2_TAP_COO_LARGE_SQ, new Rect(121, 222, 200, 292));
        addRect(AREA_PLACEHOLDER_3_TAP_COO_LARGE_SQ, new Rect(216, 210, 295, 275));

        // Shortcut areas are 60 by 60 squares with their top at 37. Shortcut 1 and shortcut 2
        // mirror about x = 160 in all three forms, for example 84 + 236 = 320, 74 + 246 = 320 and
        // 69 + 251 = 320.
        addRect(AREA_SHORTCUT1_TAP_COO, new Rect(84, 37, 144, 97));
        addRect(AREA_SHORTCUT1_LARGE_SQ_TAP_COO, new Rect(69, 37, 129, 97));
        addRect(AREA_SHORTCUT1_LARGE_TAP_COO, new Rect(74, 37, 134, 97));

        // The home area is a 60 by 60 square centred on (160, 60), the same y as ICON_HOME_Y.
        addRect(AREA_HOME_TAP_COO, new Rect(130, 30, 190, 90));

        addRect(AREA_SHORTCUT2_TAP_COO, new Rect(176,37, 236, 97));
        addRect(AREA_SHORTCUT2_LARGE_SQ_TAP_COO, new Rect(191,37, 251, 97));
        addRect(AREA_SHORTCUT2_LARGE_TAP_COO, new Rect(186,37, 246, 97));

        addF(PLACEHOLDER_ICON_ICON_Y, 3.25f);
        addF(PLACEHOLDER_ICON_TEXT_Y, 17f);

        // These square x values equal the x of PLACEHOLDER_ICON1 to 3_CENTER, and
        // PLACEHOLDER_ICON_SQ_Y and PLACEHOLDER_ICON2_SQ_Y below equal their y values, so in this
        // spec the square and plain placements coincide.
        addF(PLACEHOLDER_ICON_SQ_X1, 89f);
        addF(PLACEHOLDER_ICON_SQ_X2, 160f);
        addF(PLACEHOLDER_ICON_SQ_X3, 231f);

        // The large icon size grows 58 to 76, while the outline radius and stroke have no large
        // form.
        addF(PLACEHOLDER_ICON_OUTLINE_RADIUS, 27f);
        addF(PLACEHOLDER_ICON_OUTLINE_STROKE, 1.5f);
        addF(PLACEHOLDER_ICON_SIZE, 58f);
        addF(PLACEHOLDER_ICON_SIZE_LARGE, 76f);

        addF(PLACEHOLDER_ICON_SQ_Y, 229f);
        addF(PLACEHOLDER_ICON2_SQ_Y, 264f);

        addP(PLACEHOLDER_ICON2_360_CENTER, new PointF(160f, 260f));

        // The x value 0.3 matches VERTICAL_LINE_WIDTH, set a few lines below.
        addP(VERTICAL_LINE_SIZE, new PointF(0.3f, 64.2f));

        addF(SEC_INDICATOR, 308f);
        addF(SEC_INDICATOR2, 315f);

        addP(VERTICAL_LINE_COO, new PointF(102f, 175f));
        addF(VERTICAL_LINE_WIDTH, 0.3f);
        addF(DAY_X, 160f);
        // In both arrangements the day line sits 18 below the base text line (128 - 110 and 148 -
        // 130), and OFFSET_LARGE_EXTRA_LARGE_CENTER holds the same 18.
        addF(DAY_Y_TOP, 128f);
        addF(BASE_TEXT_Y_TOP, 110f);
        addF(BASE_TEXT_Y_CENTER, 130f);
        addF(DAY_Y_CENTER, 148f);
        addF(OFFSET_LARGE_EXTRA_LARGE_CENTER, 18f);
        addF(OFFSET_LARGE_LARGE_CENTER, 5f);

        addF(HOUR_TEXT_X, 150f);
        addF(SEC_TEXT_X, 189f);
        addF(ICONS_MISSED_Y, 52f);
        // The three missed-event icons are 40 apart and centred on x = 160, with their text 18
        // below the icon row (70 - 52).
        addF(ICONS_MISSED_1X, 120f);
        addF(ICONS_MISSED_2X, 160f);
        addF(ICONS_MISSED_3X, 200f);
        addF(TEXT_MISSED_Y, 70f);
        addF(FONT_DAY, 14f);
        addF(FONT_INDICATORS, 13f);
        addF(FONT_INDICATORS_LARGE, 16f);
        addF(FONT_ERROR, 18f);
        addF(FONT_SEC, 13f);
        addF(FONT_MISSED, 11f);
        addF(FONT_TIME, 29f);
        addF(ICON_HOME_Y, 60f);
        addF(ICON_SECOND_ROW_Y, 67f);
        addP(ICONS_MISSED_CALL_SIZE, new PointF(16f, 12f));
        addP(ICONS_MISSED_SMS_SIZE, new PointF(13f, 13f));
        addP(ICONS_MISSED_MAIL_SIZE, new PointF(14.5f, 11.6f));
        addF(ICON_WEATHER_SIZE, 65f);
        addF(SEC_INDICATOR_STROKE, 6f);

        addF(SEC_INDICATOR_RADIUS, 154.3f);
        // getColor reads BASE_TEXT_COLOR, which was added earlier, and both derived entries take
        // its value as it stands at this point. An addColor for BASE_TEXT_COLOR placed after these
        // lines would not reach SEC_INDICATOR_COLOR or COLOR_TEXT.
        addColor(SEC_INDICATOR_COLOR, getColor(BASE_TEXT_COLOR));

        addColor(COLOR_TEXT, getColor(BASE_TEXT_COLOR));
        addColor(BG_COLOR, Color.parseColor("#2e2e2e"));
        // COLOR_1 to COLOR_11 are opaque six-digit colors, and COLOR_12 has a separate COLOR_12_BG
        // entry beside it.
        addColor(COLOR_1, Color.parseColor("#00ffff"));
        addColor(COLOR_2, Color.parseColor("#ff2a7f"));
        addColor(COLOR_3, Color.parseColor("#00ff00"));
        addColor(COLOR_4, Color.parseColor("#e500ff"));
        addColor(COLOR_5, Color.parseColor("#fffd34"));
        addColor(COLOR_6, Color.parseColor("#ffffff"));
        addColor(COLOR_7, Color.parseColor("#00c4ff"));
        addColor(COLOR_8, Color.parseColor("#ff0000"));
        addColor(COLOR_9, Color.parseColor("#008080"));
        addColor(COLOR_10, Color.parseColor("#d4ff2a"));
        addColor(COLOR_11, Color.parseColor("#ff6600"));
        addColor(COLOR_12_BG, Color.parseColor("#000000"));
        addColor(COLOR_12, Color.parseColor("#4d4d4d"));
        // Both touch feedback colors carry alpha: 0x50, or 80 of 255, on the grey and 0x70, or 112
        // of 255, on the white.
        addColor(COLOR_TOUCH_FEEDBACK_FOR_WHITE, Color.parseColor("#50666666"));
        addColor(COLOR_TOUCH_FEEDBACK, Color.parseColor("#70ffffff"));

        addP(ICON_WEATHER_RIGHT_BOTTOM, new PointF(90f, 175f));

        // COLOR_AMBIENT repeats #4d4d4d from COLOR_12, and COLOR_AMBIENT_RADIAL repeats the
        // #999999 later given to HAND_COLOR_LTGRAY.
        addColor(COLOR_AMBIENT, Color.parseColor("#4d4d4d"));
        addColor(COLOR_AMBIENT_DARK, Color.parseColor("#000000"));
        addColor(COLOR_AMBIENT_RADIAL, Color.parseColor("#999999"));

        // Color.WHITE is opaque white, the same int Color.parseColor gives for #ffffff.
        addColor(PLACEHOLDER_ICON_COLOR, Color.WHITE);
        addColor(PLACEHOLDER_ICON_COLOR_AMBIENT, Color.parseColor("#f9f9f9"));
        addColor(PLACEHOLDER_ICON_COLOR_OUTLINE, Color.parseColor("#d7d7d7"));

        // The indicator font color is the same #363d3e as HAND_COLOR_DKGRAY below.
        addColor(FONT_COLOR_INDICATORS, Color.parseColor("#363d3e"));
        addF(ICON_HOME_RADIUS, 23);
        addF(ICON_HOME_OUTLINE_STROKE, 2f);
        addF(ERROR_TEXT_Y, 100f);
        addF(ERROR_PREMIUM_TEXT_Y, 140f);
        addF(SEC_MINUTE_HOUR_DIAL, 289f);
        addColor(HAND_COLOR_DKGRAY, Color.parseColor("#363d3e"));
        addColor(HAND_COLOR_LTGRAY, Color.parseColor("#999999"));
        addColor(HAND_COLOR_WHITE, Color.parseColor("#ffffff"));
        addF(HAND_OFFSET_Y_TOP, 2f);
        // The minute hand's outer pair is 10 by 130 and its inner pair 4 by 120, and the width gap
        // of 6 equals HAND_MINUTE_STROKE_SIZE. The hour hand below keeps the same widths and
        // stroke with lengths 97 and 32.
        addP(ICON_MINUTE_HAND_SIZE, new PointF(10f, 130f));
        addF(HAND_MINUTE_STROKE_SIZE, 6f);
        addP(HAND_MINUTE_INNER_SIZE, new PointF(4f, 120f));
        addP(ICON_HOUR_HAND_SIZE, new PointF(10f, 97f));
        addF(HAND_HOUR_STROKE_SIZE, 6f);
        addP(HAND_HOUR_INNER_SIZE, new PointF(4f, 32f));
        addP(ICON_SECOND_HAND_SIZE, new PointF(2f, 170f));
        addF(ICON_SECOND_HAND_OFFSET, 15f);

        // The next and previous areas are 60 by 60 squares at the right and left edges (x 260 to
        // 320 and 0 to 60), both spanning y 130 to 190 and so centred on y 160.
        addRect(AREA_NEXT_ITEM_TAP_COO, new Rect(260, 130, 320, 190));
        addRect(AREA_PREV_ITEM_TAP_COO, new Rect(0, 130, 60, 190));

        // FONT_BIGGEST is twice FONT_BIGGER (10 and 5), and each has its own PointF offset with
        // equal x and y.
        addF(FONT_BIGGER, 5f);
        addP(FONT_BIGGER_OFFSET, new PointF(8f, 8f));

        addF(FONT_BIGGEST, 10f);
        addP(FONT_BIGGEST_OFFSET, new PointF(15f, 15f));

        // The centre square spans 130 to 190 on both axes. The side squares are centred on (50,
        // 125) and (270, 125), the same points as QA_LEFT_ICON_COO and QA_RIGHT_ICON_COO just
        // below.
        addRect(AREA_QA_TAP_COO, new Rect(130, 130, 190, 190));
        addRect(AREA_QA_LEFT_TAP_COO, new Rect(20, 95, 80, 155));
        addRect(AREA_QA_RIGHT_TAP_COO, new Rect(240, 95, 300, 155));

        addP(QA_LEFT_ICON_COO, new PointF(50, 125));
        addP(QA_RIGHT_ICON_COO, new PointF(270, 125));

        // The large activity icon sizes are bigger in both values than the plain ones set earlier,
        // for example steps 14 by 23 becomes 18 by 30.
        addP(ICON_STEPS_LARGE_SIZE, new PointF(18f, 30f));
        addP(ICON_MAIN_DISTANCE_LARGE_SIZE, new PointF(23f, 31f));
        addP(ICON_MAIN_CALORIES_LARGE_SIZE, new PointF(24f, 31f));

        // The large centres are the plain centres moved 20 up, with the outer two also moved 10
        // outwards: (89, 229) becomes (79, 209) and (231, 229) becomes (241, 209), the same shifts
        // as the large tap areas.
        addP(PLACEHOLDER_ICON1_LARGE_CENTER, new PointF(79f, 209f));
        addP(PLACEHOLDER_ICON2_LARGE_CENTER, new PointF(160f, 244f));
        addP(PLACEHOLDER_ICON3_LARGE_CENTER, new PointF(241f, 209f));

        // The large square row keeps y 229 for icons 1 and 3 and raises icon 2 by 10 (264 to 254).
        addF(PLACEHOLDER_ICON_SQ_LARGE_Y, 229f);
        addF(PLACEHOLDER_ICON2_SQ_LARGE_Y, 254f);

        // The large 360 centre is 20 above the plain 360 centre (260 to 240).
        addP(PLACEHOLDER_ICON2_360_LARGE_CENTER, new PointF(160f, 240f));

        // The large square x values move 15 outwards from 89 and 231 while the middle stays at
        // 160, and 74 + 246 = 320 keeps them mirrored.
        addF(PLACEHOLDER_ICON_SQ_LARGE_X1, 74f);
        addF(PLACEHOLDER_ICON_SQ_LARGE_X2, 160f);
        addF(PLACEHOLDER_ICON_SQ_LARGE_X3, 246f);
    }
}
