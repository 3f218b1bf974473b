/*
 * Fills a name-keyed table of layout constants: font sizes, coordinates, tap rectangles, icon
 * sizes and colors for configuration pages, pager controls, tracker counters, dialogs, weather and
 * lock screens. The constructor passes Spec.SPEC_SIZE to the BaseSpec constructor, then records
 * each value with an inherited call that matches its type: addF for a float, addRect for a Rect,
 * addP for a PointF and addColor for a color int. Every key is a public static string whose text
 * is the same as its field name. Code that reads these values has to use the same strings.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;

import bribevan.android.watchface.base.model.BaseSpec;

public class FeatureSpec extends BaseSpec {

    /**
     * Lookup keys for the configuration screens. These fields are not final, so the value is read
     * when the constructor runs. Reassigning a field before construction changes the key under
     * which that value is stored.
     */
    public static String CONFIG_COLOR_NAME_FONT_SIZE = "CONFIG_COLOR_NAME_FONT_SIZE";
    public static String CONFIG_COLOR_NAME_TITLE_Y = "CONFIG_COLOR_NAME_TITLE_Y";
    public static String COLOR_CONFIG_STYLE_SELECTED_PAGER = "COLOR_CONFIG_STYLE_SELECTED_PAGER";
    public static String CONFIG_LOCKED_ITEM_ACTION_TITLE_FONT_SIZE = "CONFIG_LOCKED_ITEM_ACTION_TITLE_FONT_SIZE";
    public static String CONFIG_LOCKED_ITEM_TITLE_FONT_SIZE = "CONFIG_LOCKED_ITEM_TITLE_FONT_SIZE";
    public static String CONFIG_LOCKED_ITEM_ACTION_ICON_Y = "CONFIG_LOCKED_ITEM_ACTION_ICON_Y";
    public static String CONFIG_LOCKED_ITEM_ACTION_ICON_X = "CONFIG_LOCKED_ITEM_ACTION_ICON_X";
    public static String CONFIG_LOCKED_ITEM_TITLE_Y = "CONFIG_LOCKED_ITEM_TITLE_Y";
    public static String CONFIG_LOCKED_ITEM_ACTION_Y = "CONFIG_LOCKED_ITEM_ACTION_Y";
    public static String COLOR_CONFIG_SUBTITLE = "COLOR_CONFIG_SUBTITLE";
    public static String COLOR_CONFIG_BG = "COLOR_CONFIG_BG";
    public static String CONFIG_TAP_AREA_ACTION_UNLOCK = "CONFIG_TAP_AREA_ACTION_UNLOCK";
    public static String CONFIG_PAGER_ANSWER_SMALL = "CONFIG_PAGER_ANSWER_SMALL";
    public static String CONFIG_PAGER_ANSWER_BIG = "CONFIG_PAGER_ANSWER_BIG";
    public static String CONFIG_PAGER_LOCK_SMALL = "CONFIG_PAGER_LOCK_SMALL";
    public static String CONFIG_PAGER_LOCK_MEDIUM = "CONFIG_PAGER_LOCK_MEDIUM";
    public static String CONFIG_PAGER_LOCK_BIG = "CONFIG_PAGER_LOCK_BIG";
    public static String CONFIG_PAGER_UNLOCK_ICON = "CONFIG_PAGER_UNLOCK_ICON";
    public static String CONFIG_DOWN_Y = "CONFIG_DOWN_Y";
    public static String CONFIG_TOP_Y = "CONFIG_TOP_Y";
    public static String CONFIG_NEXT_X = "CONFIG_NEXT_X";
    public static String CONFIG_PREV_X = "CONFIG_PREV_X";
    public static String CONFIG_PAGER_VERTICAL_X = "CONFIG_PAGER_VERTICAL_X";
    public static String CONFIG_PAGER_Y = "CONFIG_PAGER_Y";
    public static String CONFIG_PREVIEW_SIZE = "CONFIG_PREVIEW_SIZE";
    public static String CONFIG_PAGER_VERTICAL_1_Y = "CONFIG_PAGER_VERTICAL_1_Y";
    public static String CONFIG_PAGER_VERTICAL_2_Y = "CONFIG_PAGER_VERTICAL_2_Y";
    public static String CONFIG_PAGER_VERTICAL_3_Y = "CONFIG_PAGER_VERTICAL_3_Y";
    public static String CONFIG_PAGER_VERTICAL_4_Y = "CONFIG_PAGER_VERTICAL_4_Y";
    public static String CONFIG_PAGER_VERTICAL_5_Y = "CONFIG_PAGER_VERTICAL_5_Y";
    public static String CONFIG_PAGER_STYLE_VERTICAL_1_Y = "CONFIG_PAGER_STYLE_VERTICAL_1_Y";
    public static String CONFIG_PAGER_STYLE_VERTICAL_2_Y = "CONFIG_PAGER_STYLE_VERTICAL_2_Y";
    public static String CONFIG_PAGER_STYLE_VERTICAL_3_Y = "CONFIG_PAGER_STYLE_VERTICAL_3_Y";
    public static String CONFIG_PAGER_STYLE_VERTICAL_2_1_Y = "CONFIG_PAGER_STYLE_VERTICAL_2_1_Y";
    public static String CONFIG_PAGER_STYLE_VERTICAL_2_2_Y = "CONFIG_PAGER_STYLE_VERTICAL_2_2_Y";
    public static String CONFIG_TAP_AREA_PAGER_PREV = "CONFIG_TAP_AREA_PAGER_PREV";
    public static String CONFIG_TAP_AREA_PAGER_NEXT = "CONFIG_TAP_AREA_PAGER_NEXT";
    public static String CONFIG_TAP_AREA_PAGER_VERTICAL_TOP = "CONFIG_TAP_AREA_PAGER_VERTICAL_TOP";
    public static String CONFIG_TAP_AREA_PAGER_VERTICAL_BOTTOM = "CONFIG_TAP_AREA_PAGER_VERTICAL_BOTTOM";
    public static String CONFIG_CLOSE_Y = "CONFIG_CLOSE_Y";
    public static String CONFIG_CLOSE_TAP_AREA = "CONFIG_CLOSE_TAP_AREA";
    public static String CONFIG_PAGER_VERTICAL_DOT_SIZE = "CONFIG_PAGER_VERTICAL_DOT_SIZE";
    public static String CONFIG_PAGER_VERTICAL_STYLE_DOT_SIZE = "CONFIG_PAGER_VERTICAL_STYLE_DOT_SIZE";
    public static String CONFIG_PAGER_VERTICAL_DOT_SELECTED = "CONFIG_PAGER_VERTICAL_DOT_SELECTED";
    public static String CONFIG_PAGER_VERTICAL_DOT_SELECTED_OUTLINE = "CONFIG_PAGER_VERTICAL_DOT_SELECTED_OUTLINE";
    public static String CONFIG_STYLE_PAGER_FONT_SMALL_SIZE = "CONFIG_STYLE_PAGER_FONT_SMALL_SIZE";
    public static String CONFIG_STYLE_PAGER_FONT_SIZE = "CONFIG_STYLE_PAGER_FONT_SIZE";
    public static String CONFIG_TITLE_FONT_SIZE = "CONFIG_TITLE_FONT_SIZE";
    public static String CONFIG_SUB_TITLE_FONT_SIZE = "CONFIG_SUB_TITLE_FONT_SIZE";
    public static String CONFIG_TITLE_Y = "CONFIG_TITLE_Y";
    public static String CONFIG_SUB_TITLE_Y = "CONFIG_SUB_TITLE_Y";
    public static String CONFIG_OTHER_MESSAGE_AREA = "CONFIG_OTHER_MESSAGE_AREA";
    public static String CONFIG_OTHER_ACTION_AREA = "CONFIG_OTHER_ACTION_AREA";
    public static String CONFIG_OTHER_ACTION_ICON_COO = "CONFIG_OTHER_ACTION_ICON_COO";
    public static String CONFIG_OTHER_ACTION_TAP_AREA = "CONFIG_OTHER_ACTION_TAP_AREA";
    /**
     * Only this key and ERROR_PREMIUM_TEXT_Y are final, which makes them compile-time constants.
     */
    public static final String COLOR_BG_APP_OVERLAY = "COLOR_BG_APP_OVERLAY";
    public static final String ERROR_PREMIUM_TEXT_Y = "ERROR_PREMIUM_TEXT_Y";

    /**
     * The plain and AUTO_LOCK heading sizes share H1 and H2 (25 and 16). They differ only at H3,
     * which is 14 for the plain set and 12 for the auto-lock set.
     */
    public static String FONT_H1 = "FONT_H1";
    public static String FONT_H2 = "FONT_H2";
    public static String FONT_H3 = "FONT_H3";

    public static String AUTO_LOCK_FONT_H1 = "AUTO_LOCK_FONT_H1";
    public static String AUTO_LOCK_FONT_H2 = "AUTO_LOCK_FONT_H2";
    public static String AUTO_LOCK_FONT_H3 = "AUTO_LOCK_FONT_H3";
    public static String AUTO_LOCK_TITLE_Y = "AUTO_LOCK_TITLE_Y";
    public static String AUTO_LOCK_HINT_2_Y = "AUTO_LOCK_HINT_2_Y";
    public static String AUTO_LOCK_HINT_1_Y = "AUTO_LOCK_HINT_1_Y";
    public static String AUTO_LOCK_TITLE_WITHOUT_HINT_Y = "AUTO_LOCK_TITLE_WITHOUT_HINT_Y";
    public static String PAD_LOCK_TAP_AREA = "PAD_LOCK_TAP_AREA";
    public static String PAD_LOCK_ICON_COO = "PAD_LOCK_ICON_COO";
    public static String PAD_LOCK_ICON_SIZE = "PAD_LOCK_ICON_SIZE";
    public static String PAD_LOCK_STATE_ICON_SIZE = "PAD_LOCK_STATE_ICON_SIZE";
    public static String WEATHER_CITY_AREA = "WEATHER_CITY_AREA";
    public static String WEATHER_DESC_AREA = "WEATHER_DESC_AREA";
    public static String PERM_DIALOG_TAP_AREA = "PERM_DIALOG_TAP_AREA";
    public static String PERM_DIALOG_ACTION_AREA = "PERM_DIALOG_ACTION_AREA";
    public static String PERM_DIALOG_MESSAGE_AREA = "PERM_DIALOG_MESSAGE_AREA";
    public static String PERM_DIALOG_ICON_Y = "PERM_DIALOG_ICON_Y";
    public static String ACTION_ICON_SIZE = "ACTION_ICON_SIZE";
    public static String OPEN_CONFIG_TAP_AREA = "OPEN_CONFIG_TAP_AREA";
    public static String OPEN_CONFIG_ACTION_AREA = "OPEN_CONFIG_ACTION_AREA";
    public static String OPEN_CONFIG_ACTION_ICON_COO = "OPEN_CONFIG_ACTION_ICON_COO";
    public static String PERM_DIALOG_ACTION_ICON_COO = "PERM_DIALOG_ACTION_ICON_COO";
    public static String WEATHER_NO_DATA_ICON_SIZE = "WEATHER_NO_DATA_ICON_SIZE";
    public static String LOCATION_OFF_ICON_SIZE = "LOCATION_OFF_ICON_SIZE";
    public static String EDIT_LOCATION_TAP_AREA = "EDIT_LOCATION_TAP_AREA";
    public static String EDIT_LOCATION_ICON_SIZE = "EDIT_LOCATION_ICON_SIZE";
    public static String EDIT_LOCATION_ICON_Y = "EDIT_LOCATION_ICON_Y";
    public static String CLOSE_ICON_Y = "CLOSE_ICON_Y";
    public static String CLOSE_TAP_AREA = "CLOSE_TAP_AREA";
    public static String TRACKER_PLUS_TAP_AREA = "TRACKER_PLUS_TAP_AREA";
    public static String TRACKER_MINUS_TAP_AREA = "TRACKER_MINUS_TAP_AREA";
    public static String TRACKER1_PLUS_X = "TRACKER1_PLUS_X";
    public static String TRACKER1_MINUS_X = "TRACKER1_MINUS_X";
    public static String TRACKER1_COUNTER_Y = "TRACKER1_COUNTER_Y";
    public static String TRACKER1_ICON_SIZE = "TRACKER1_ICON_SIZE";
    public static String TRACKER1_ICON_Y = "TRACKER1_ICON_Y";
    public static String TRACKER1_COUNTER_FONT_SIZE = "TRACKER1_COUNTER_FONT_SIZE";
    public static String TRACKER1_TITLE_Y = "TRACKER1_TITLE_Y";
    public static String TRACKER2_X2 = "TRACKER2_X2";
    public static String TRACKER2_X1 = "TRACKER2_X1";
    public static String TRACKER2_COUNTER4_Y = "TRACKER2_COUNTER4_Y";
    public static String TRACKER2_COUNTER3_Y = "TRACKER2_COUNTER3_Y";
    public static String TRACKER2_COUNTER2_Y = "TRACKER2_COUNTER2_Y";
    public static String TRACKER2_COUNTER1_Y = "TRACKER2_COUNTER1_Y";
    public static String TRACKER2_COUNTER_TITLE_FONT_SIZE = "TRACKER2_COUNTER_TITLE_FONT_SIZE";
    public static String TRACKER2_COUNTER_FONT_SIZE = "TRACKER2_COUNTER_FONT_SIZE";
    public static String TRACKER_INDICATOR_COUNTER_Y = "TRACKER_INDICATOR_COUNTER_Y";
    public static String TRACKER1_INDICATOR_ICON_SIZE_SMALL = "TRACKER1_INDICATOR_ICON_SIZE_SMALL";
    public static String TRACKER1_INDICATOR_ICON_SIZE_BIG = "TRACKER1_INDICATOR_ICON_SIZE_BIG";
    public static String TRACKER1_INDICATOR_ICON_SIZE_WATER = "TRACKER1_INDICATOR_ICON_SIZE_WATER";
    public static String TRACKER1_INDICATOR_ICON_SIZE_WATER_SMALL = "TRACKER1_INDICATOR_ICON_SIZE_WATER_SMALL";

    /**
     * Pixel positions and sizes here are raw numbers passed to super(Spec.SPEC_SIZE). No
     * arithmetic links one entry to another, so a moved control needs its tap Rect and its icon
     * coordinate changed together.
     */
    public FeatureSpec() {
        super(Spec.SPEC_SIZE);

        addF(CONFIG_PAGER_ANSWER_BIG, 30);
        addF(CONFIG_PAGER_ANSWER_SMALL, 15);
        // Rect takes left, top, right, bottom. This area spans y 130 to 190, so its centre is at
        // 160, the same as CONFIG_LOCKED_ITEM_ACTION_ICON_Y. Its left edge at 50 matches
        // CONFIG_LOCKED_ITEM_ACTION_ICON_X.
        addRect(CONFIG_TAP_AREA_ACTION_UNLOCK, new Rect(50, 130, 240, 190));
        addF(CONFIG_LOCKED_ITEM_ACTION_TITLE_FONT_SIZE, 18);
        addF(CONFIG_LOCKED_ITEM_TITLE_FONT_SIZE, 14);
        addF(CONFIG_LOCKED_ITEM_ACTION_ICON_Y, 160);
        addF(CONFIG_LOCKED_ITEM_ACTION_ICON_X, 50);
        addF(CONFIG_LOCKED_ITEM_TITLE_Y, 90);
        addF(CONFIG_LOCKED_ITEM_ACTION_Y, 155);
        addF(CONFIG_PAGER_UNLOCK_ICON, 54);
        // Small, medium and big lock sizes are stored as PointF pairs, so each holds two floats in
        // x and y rather than one scalar.
        addP(CONFIG_PAGER_LOCK_SMALL, new PointF(9.3f, 12));
        addP(CONFIG_PAGER_LOCK_MEDIUM, new PointF(13.3f, 17.3f));
        addP(CONFIG_PAGER_LOCK_BIG, new PointF(14.6f, 18.6f));
        // The tap area starts at x 75, where the action icon sits, and reaches x 280. The action
        // area starts later, at 125, so the text lies right of the icon while the whole row takes
        // taps. Both span y 180 to 250, whose midpoint 215 is the icon's y.
        addRect(CONFIG_OTHER_ACTION_TAP_AREA, new Rect(75, 180, 280, 250));
        addRect(CONFIG_OTHER_MESSAGE_AREA, new Rect(40, 80, 280, 185));
        addRect(CONFIG_OTHER_ACTION_AREA, new Rect(125, 180, 280, 250));
        addP(CONFIG_OTHER_ACTION_ICON_COO, new PointF(75, 215));
        addF(CONFIG_PREVIEW_SIZE, 160);
        // Five vertical pager rows are centred on y 160. The outer rows sit at 117 and 202, about
        // 43 above and 42 below. The inner rows sit at 135 and 185, 25 from the centre.
        addF(CONFIG_PAGER_VERTICAL_1_Y, 117);
        addF(CONFIG_PAGER_VERTICAL_2_Y, 135);
        addF(CONFIG_PAGER_VERTICAL_3_Y, 160);
        addF(CONFIG_PAGER_VERTICAL_4_Y, 185);
        addF(CONFIG_PAGER_VERTICAL_5_Y, 202);
        // The styled three-row pager uses an even step of 36 around 160: 124, 160, 196. The
        // two-row variant below uses 143 and 177, which is 17 on either side of 160.
        addF(CONFIG_PAGER_STYLE_VERTICAL_1_Y, 124);
        addF(CONFIG_PAGER_STYLE_VERTICAL_2_Y, 160);
        addF(CONFIG_PAGER_STYLE_VERTICAL_3_Y, 196);

        addF(CONFIG_PAGER_STYLE_VERTICAL_2_1_Y, 143);
        addF(CONFIG_PAGER_STYLE_VERTICAL_2_2_Y, 177);
        // Each pager tap square is 60 by 60. Prev spans x 70 to 130, centre 100, which equals
        // CONFIG_PREV_X. Next spans x 190 to 250, centre 220, which equals CONFIG_NEXT_X. Both
        // span y 240 to 300, centre 270, near CONFIG_PAGER_Y at 275.
        addRect(CONFIG_TAP_AREA_PAGER_PREV, new Rect(70, 240, 130, 300));
        addRect(CONFIG_TAP_AREA_PAGER_NEXT, new Rect(190, 240, 250, 300));
        addF(CONFIG_CLOSE_Y, 20);
        // This close area has the same Rect as EDIT_LOCATION_TAP_AREA, (130, 0, 190, 60). Changing
        // one leaves the other alone.
        addRect(CONFIG_CLOSE_TAP_AREA, new Rect(130, 0, 190, 60));
        addF(CONFIG_PAGER_VERTICAL_DOT_SIZE, 10);
        addF(CONFIG_PAGER_VERTICAL_STYLE_DOT_SIZE, 15);
        // The selected-dot outline is 31, 2 larger than the dot's 29, so the outline extends 1
        // beyond the dot on each side.
        addF(CONFIG_PAGER_VERTICAL_DOT_SELECTED, 29);
        addF(CONFIG_PAGER_VERTICAL_DOT_SELECTED_OUTLINE, 31);
        addF(CONFIG_STYLE_PAGER_FONT_SMALL_SIZE, 8);
        addF(CONFIG_STYLE_PAGER_FONT_SIZE, 15);
        addF(CONFIG_TITLE_FONT_SIZE, 15);
        addF(CONFIG_SUB_TITLE_FONT_SIZE, 11);
        addF(CONFIG_COLOR_NAME_FONT_SIZE, 11);

        addF(CONFIG_COLOR_NAME_TITLE_Y, 253);

        addF(CONFIG_TITLE_Y, 55);
        addF(CONFIG_SUB_TITLE_Y, 35);
        addF(CONFIG_PAGER_Y, 275);
        addF(CONFIG_PREV_X, 100);
        addF(CONFIG_NEXT_X, 220);
        addF(CONFIG_PAGER_VERTICAL_X, 280);
        addF(CONFIG_TOP_Y, 100);
        addF(CONFIG_DOWN_Y, 210);
        // The top vertical tap square spans x 250 to 310 and y 70 to 130. Its centre is (280,
        // 100), which is CONFIG_PAGER_VERTICAL_X and CONFIG_TOP_Y. The bottom square spans y 190
        // to 250.
        addRect(CONFIG_TAP_AREA_PAGER_VERTICAL_TOP, new Rect(250, 70, 310, 130));
        addRect(CONFIG_TAP_AREA_PAGER_VERTICAL_BOTTOM, new Rect(250, 190, 310, 250));
        addF(ERROR_PREMIUM_TEXT_Y, 120);

        // Tracker indicator icon sizes come as small and big pairs, with separate entries for
        // water. These are stored as single floats, unlike the PointF icon sizes further down.
        addF(TRACKER1_INDICATOR_ICON_SIZE_SMALL, 22);
        addF(TRACKER1_INDICATOR_ICON_SIZE_BIG, 32);
        addF(TRACKER1_INDICATOR_ICON_SIZE_WATER, 30);
        addF(TRACKER1_INDICATOR_ICON_SIZE_WATER_SMALL, 21);
        addF(TRACKER_INDICATOR_COUNTER_Y, 20);

        addF(TRACKER2_COUNTER_FONT_SIZE,25);
        addF(TRACKER2_COUNTER_TITLE_FONT_SIZE, 18);
        // Four tracker2 counter rows are spaced evenly 40 apart, from 125 to 245.
        addF(TRACKER2_COUNTER1_Y, 125);
        addF(TRACKER2_COUNTER2_Y, 165);
        addF(TRACKER2_COUNTER3_Y, 205);
        addF(TRACKER2_COUNTER4_Y, 245);
        addF(TRACKER2_X1, 110);
        addF(TRACKER2_X2, 130);

        // For the single tracker, the minus square (50, 185, 110, 245) is centred on (80, 215).
        // That matches TRACKER1_MINUS_X and TRACKER1_COUNTER_Y. The plus square (210, 185, 270,
        // 245) is centred on x 240, which is TRACKER1_PLUS_X.
        addF(TRACKER1_TITLE_Y, 70);
        addF(TRACKER1_COUNTER_FONT_SIZE, 60);
        addF(TRACKER1_ICON_Y, 130);
        addF(TRACKER1_ICON_SIZE, 62);
        addF(TRACKER1_COUNTER_Y, 215);
        addF(TRACKER1_MINUS_X, 80);
        addF(TRACKER1_PLUS_X, 240);
        addRect(TRACKER_MINUS_TAP_AREA, new Rect(50, 185, 110, 245));
        addRect(TRACKER_PLUS_TAP_AREA, new Rect(210, 185, 270, 245));
        // This close area sits 12 lower than CONFIG_CLOSE_TAP_AREA. Its vertical centre is (12 +
        // 72) / 2 = 42, which is CLOSE_ICON_Y.
        addRect(CLOSE_TAP_AREA, new Rect(130, 12, 190, 72));
        addF(CLOSE_ICON_Y, 42);
        addF(EDIT_LOCATION_ICON_Y, 5);
        addF(EDIT_LOCATION_ICON_SIZE, 19);
        addRect(EDIT_LOCATION_TAP_AREA, new Rect(130, 0, 190, 60));
        // These icon sizes are stored as PointF, so each holds two different extents, for example
        // 26 and 29 here.
        addP(LOCATION_OFF_ICON_SIZE, new PointF(26, 29));
        addP(WEATHER_NO_DATA_ICON_SIZE, new PointF(28, 22));
        // The permission dialog and the open-config row use the same pattern as the CONFIG_OTHER
        // entries. The icon x is 90, inside the wide tap area that starts at 60 and left of the
        // action area that starts at 130. Each icon y is the midpoint of its row: (210 + 280) / 2
        // = 245 and (235 + 295) / 2 = 265.
        addP(PERM_DIALOG_ACTION_ICON_COO, new PointF(90, 245));
        addP(OPEN_CONFIG_ACTION_ICON_COO, new PointF(90, 265));
        addRect(OPEN_CONFIG_ACTION_AREA, new Rect(130, 235, 280, 295));
        addRect(OPEN_CONFIG_TAP_AREA, new Rect(60, 235, 260, 295));
        addF(ACTION_ICON_SIZE, 64);
        addF(PERM_DIALOG_ICON_Y, 70);
        // The message area ends at y 200, just above the action row at 210, so the two do not
        // overlap.
        addRect(PERM_DIALOG_MESSAGE_AREA, new Rect(40, 90, 280, 200));
        addRect(PERM_DIALOG_ACTION_AREA, new Rect(130, 210, 280, 280));
        addRect(PERM_DIALOG_TAP_AREA, new Rect(60, 210, 260, 280));

        // The description box spans x 180 to 277 and y 164 to 196, giving 97 by 32.
        addRect(WEATHER_DESC_AREA, new Rect(180, 164, 277, 196));
        addRect(WEATHER_CITY_AREA, new Rect(70, 10, 250, 70));
        // The pad-lock tap square (130, 230, 190, 290) is centred on (160, 260), which is
        // PAD_LOCK_ICON_COO. The icon size is a PointF of 35 by 46.
        addP(PAD_LOCK_STATE_ICON_SIZE, new PointF(22, 22));
        addP(PAD_LOCK_ICON_SIZE, new PointF(35, 46));
        addP(PAD_LOCK_ICON_COO, new PointF(160, 260));
        addRect(PAD_LOCK_TAP_AREA, new Rect(130, 230, 190, 290));
        // There are two title positions. AUTO_LOCK_TITLE_Y at 185 sits below both hint rows (55
        // and 130). AUTO_LOCK_TITLE_WITHOUT_HINT_Y at 160 is the alternative when no hint is
        // drawn.
        addF(AUTO_LOCK_HINT_1_Y, 55);
        addF(AUTO_LOCK_HINT_2_Y, 130);
        addF(AUTO_LOCK_TITLE_Y, 185);
        addF(AUTO_LOCK_TITLE_WITHOUT_HINT_Y, 160);
        addF(AUTO_LOCK_FONT_H3, 12);
        addF(AUTO_LOCK_FONT_H2, 16);
        addF(AUTO_LOCK_FONT_H1, 25);

        addF(FONT_H3, 14);
        addF(FONT_H2, 16);
        addF(FONT_H1, 25);

        // Color.parseColor accepts #RRGGBB and #AARRGGBB. The overlay uses the eight-digit form,
        // so D9 is its alpha, 217 of 255 or about 85 percent opaque black. The three six-digit
        // colors below are fully opaque.
        addColor(COLOR_BG_APP_OVERLAY, Color.parseColor("#D9000000"));
        addColor(COLOR_CONFIG_BG, Color.parseColor("#1A1A1A"));
        addColor(COLOR_CONFIG_SUBTITLE, Color.parseColor("#979797"));
        addColor(COLOR_CONFIG_STYLE_SELECTED_PAGER, Color.parseColor("#4D4D4D"));
    }
}
