/*
 * Holds the media-control layout. The public static strings are lookup keys, and the constructor
 * stores one float or Rect per key through BaseSpec's addF and addRect, after passing
 * Spec.SPEC_SIZE up. Each 60x60 tap rectangle is centred on a column/row or icon coordinate, so
 * moving a button means changing both values.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Rect;

import bribevan.android.watchface.base.model.BaseSpec;

public class MusicSpec extends BaseSpec {

    public static String MUSIC_ICON_SIZE = "MUSIC_ICON_SIZE";
    public static String ICON_OUTLINE_SIZE = "ICON_OUTLINE_SIZE";
    public static String ICON_SIZE = "ICON_SIZE";
    public static String SOUND_ICON_SIZE = "SOUND_ICON_SIZE";
    public static String SOUND_ICON_Y = "SOUND_ICON_Y";
    public static String PLAY_ICON_SIZE = "PLAY_ICON_SIZE";
    public static String PLAY_ICON_OUTLINE_SIZE = "PLAY_ICON_OUTLINE_SIZE";

    // crd Y
    public static String ROW1_Y = "ROW1_Y";
    public static String ROW2_Y = "ROW2_Y";
    public static String ROW3_Y = "ROW3_Y";
    // crd X
    public static String COL1_X = "COL1_X";
    public static String COL2_X = "COL2_X";
    public static String COL3_X = "COL3_X";

    public static String PLAY_TAP_AREA = "PLAY_TAP_AREA";
    public static String PREV_TAP_AREA = "PREV_TAP_AREA";
    public static String NEXT_TAP_AREA = "NEXT_TAP_AREA";
    public static String STOP_TAP_AREA = "STOP_TAP_AREA";
    public static String SOUND_DECREASE_TAP_AREA = "SOUND_DECREASE_TAP_AREA";
    public static String SOUND_INCREASE_TAP_AREA = "SOUND_INCREASE_TAP_AREA";


    public MusicSpec() {
        super(Spec.SPEC_SIZE);

        addF(MUSIC_ICON_SIZE, 40f);
        addF(ICON_SIZE, 53f);
        addF(SOUND_ICON_SIZE, 53f);
        addF(ICON_OUTLINE_SIZE, 26.5f);
        addF(SOUND_ICON_Y, 88f);
        addF(ROW1_Y, 180f);
        addF(ROW2_Y, 215f);
        addF(ROW3_Y, 252f);
        addF(PLAY_ICON_OUTLINE_SIZE, 32f);
        addF(PLAY_ICON_SIZE, 36f);
        addF(COL1_X, 85f); // 40 + 45
        addF(COL2_X, 160f);
        addF(COL3_X, 235f); // 280 - 45
        // Play centres on (160, 180), which is COL2_X at ROW1_Y. Prev and next centre on x 85 and
        // 235 at ROW2_Y (215). Stop centres on (160, 252) at ROW3_Y.
        addRect(PLAY_TAP_AREA, new Rect(130, 150, 190, 210));
        addRect(PREV_TAP_AREA, new Rect(55, 185, 115, 245));
        addRect(NEXT_TAP_AREA, new Rect(205, 185, 265, 245));
        addRect(STOP_TAP_AREA, new Rect(130, 222, 190, 282));
        // The volume buttons centre on y 88, which is SOUND_ICON_Y, at x 85 and 235 like prev and
        // next.
        addRect(SOUND_DECREASE_TAP_AREA, new Rect(55, 58, 115, 118));
        addRect(SOUND_INCREASE_TAP_AREA, new Rect(205, 58, 265, 118));
    }
}
