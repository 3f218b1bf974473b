package bribevan.android.watchface.base.util;

import android.graphics.Color;

/**
 * Colours of the agenda.
 */
public class CalendarColorUtils {

    private static final float SATURATION_ADJUST = 1.3f;
    private static final float INTENSITY_ADJUST = 0.8f;

    /**
     * The colour an event of a calendar is drawn with: the calendar's colour, more saturated and
     * a little darker, so that light calendar colours stay readable behind white text.
     */
    public static int getDisplayColor(int calendarColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(calendarColor, hsv);
        // Saturation is multiplied by 1.3 and capped at 1: 0.5 becomes 0.65, and 0.9 becomes 1.0.
        hsv[1] = Math.min(hsv[1] * SATURATION_ADJUST, 1.0f);
        // Value is scaled to 80%, so 1.0 becomes 0.8.
        hsv[2] = hsv[2] * INTENSITY_ADJUST;
        // HSVToColor(float[]) returns alpha 0xFF, so any transparency in the calendar colour is
        // dropped.
        return Color.HSVToColor(hsv);
    }
}
