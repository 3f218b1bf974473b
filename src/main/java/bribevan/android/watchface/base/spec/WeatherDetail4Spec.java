/*
 * Holds layout numbers for a weather detail screen: text rows, font sizes, and sun and moon
 * positions. The constructor registers them under the public string keys, and getF and getP read
 * them back. getScreenCooForSun turns a 0–100 percent into a point on a sun arc. Its x grows
 * linearly across SUN_PATH_SIZE.x, and its y is interpolated from the six V keys, which rise to a
 * peak at 50 and mirror back down.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.PointF;

import bribevan.android.watchface.base.model.BaseSpec;

public class WeatherDetail4Spec extends BaseSpec {

    public static String MAX_KEY_LENGTH = "MAX_KEY_LENGTH";
    public static String H2_Y = "H2_Y";
    public static String H1_Y = "H1_Y";
    public static String AXIS_X_OFFSET = "AXIS_X_OFFSET";
    public static String AXIS_0_Y = "AXIS_0_Y";
    //font size
    public static String POSTION_FONT_SIZE = "POSTION_FONT_SIZE";
    /**
     * The lookup string is DAY_FONT_SIZE, not KEY_FONT_SIZE, so any code that stores or reads by
     * that literal reaches this same entry.
     */
    public static String KEY_FONT_SIZE = "DAY_FONT_SIZE";
    public static String VALUE_FONT_SIZE = "VALUE_FONT_SIZE";

    public static String SUN_1_X = "SUN_1_X";
    public static String SUN_2_X = "SUN_2_X", SUN_3_X = "SUN_3_X";
    public static String SUN_ON_SKY_X = "SUN_ON_SKY_X", SUN_NOT_ON_SKY_X = "SUN_NOT_ON_SKY_X", SUN_NOT_ON_SKY2_X = "SUN_NOT_ON_SKY2_X";
    public static String SUN_1_Y = "SUN_1_Y", SUN_2_Y = "SUN_2_Y", SUN_3_Y = "SUN_3_Y", SUN_4_Y = "SUN_4_Y";
    public static String SUN_NOT_ON_SKY_Y = "SUN_NOT_ON_SKY_Y";

    public static String MOON_1_X = "MOON_1_X", MOON_1_Y = "MOON_1_Y";
    public static String MOON_2_X = "MOON_2_X", MOON_2_Y = "MOON_2_Y";
    public static String MOON_3_Y = "MOON_3_Y", MOON_4_Y = "MOON_4_Y";
    public static String MOON_CENTER_X = "MOON_CENTER_X", MOON_CENTER_Y = "MOON_CENTER_Y", MOON_ICON_SIZE = "MOON_ICON_SIZE";

    public static String SUN_PATH_CENTER_X = "SUN_PATH_CENTER_X", SUN_PATH_CENTER_Y = "SUN_PATH_CENTER_Y", SUN_PATH_SIZE = "SUN_PATH_SIZE", SUN_PATH_ICON_SIZE = "SUN_PATH_ICON_SIZE";
    public static String MOON_TITLE_Y = "MOON_TITLE_Y";
    /**
     * These are the heights of the sun arc at 10 percent steps: V010 at 0 and 100 percent, V19 at
     * 10 and 90, and so on up to V5 at 50. getScreenCooForSun pairs adjacent keys as the ends of
     * each segment.
     */
    public static String V010 = "V010", V19 = "V19", V28 = "V28", V37 = "V37", V46 = "V46", V5 = "V5";

    public WeatherDetail4Spec() {
        super(Spec.SPEC_SIZE);

        //key
        addF(MAX_KEY_LENGTH, 75);
        addF(H2_Y, 55);
        addF(H1_Y, 85);
        addF(AXIS_X_OFFSET , 40);
        addF(AXIS_0_Y, 160);

        //font
        addF(POSTION_FONT_SIZE, 13);
        addF(KEY_FONT_SIZE, 14);
        addF(VALUE_FONT_SIZE, 16);

        //sun
        addF(SUN_1_X, 40);
        addF(SUN_2_X, 117);
        addF(SUN_3_X, 187);
        addF(SUN_ON_SKY_X, 244);
        addF(SUN_NOT_ON_SKY_X, 213);
        addF(SUN_NOT_ON_SKY2_X, 221);

        addF(SUN_1_Y, 90);
        addF(SUN_2_Y, 110);
        addF(SUN_3_Y, 130);
        addF(SUN_4_Y, 150);
        addF(SUN_NOT_ON_SKY_Y, 140);

        addF(MOON_1_X, 50);
        addF(MOON_2_X , 130);
        addF(MOON_CENTER_X, 240);
        addF(MOON_CENTER_Y, 222);
        addF(MOON_ICON_SIZE, 50);

        //sun path
        addF(SUN_PATH_CENTER_X , 240);
        addF(SUN_PATH_CENTER_Y, 135);
        // Width and height of the sun arc. Only x is read here, and it gives 80 / 100 = 0.8 units
        // of x per percent.
        addP(SUN_PATH_SIZE, new PointF(80, 25));
        addF(SUN_PATH_ICON_SIZE, 20);

        //moon
        addF(MOON_TITLE_Y, 200);
        addF(MOON_1_Y, 205);
        addF(MOON_2_Y, 225);
        addF(MOON_3_Y, 245);
        addF(MOON_4_Y, 265);

        //sun path formula by percent
        addF(V010, 0);
        addF(V19, 11);
        addF(V28, 17.8f);
        addF(V37, 22);
        addF(V46, 24.5f);
        addF(V5, 25);
    }

    /**
     * Returns x = percent * SUN_PATH_SIZE.x / 100 and a y height from the V table, linear within
     * each 10 percent band. For 25 the band is 20–30 with V1 17.8 and V2 22, so extra is 5 * 10 *
     * 0.042 = 2.1 and the result is (20, 19.9). For 75 the band is 70–80 with the same ends,
     * giving (60, 22 - 2.1 = 19.9), the mirror image.
     */
    public PointF getScreenCooForSun(int percent) {
        // Out-of-range input is pinned, so -5 acts as 0 and 130 acts as 100.
        if (percent < 0) {
            percent = 0;
        }else if (percent > 100) {
            percent = 100;
        }

        PointF p = new PointF();
        float stepx = getP(SUN_PATH_SIZE).x / 100;
        float V1, V2;
        int start;
        if (percent < 10) {
            V1 = getF(V010);
            V2 = getF(V19);
            start = 0;
        } else if (percent < 20) {
            V1 = getF(V19);
            V2 = getF(V28);
            start = 10;
        } else if (percent < 30) {
            V1 = getF(V28);
            V2 = getF(V37);
            start = 20;
        } else if (percent < 40) {
            V1 = getF(V37);
            V2 = getF(V46);
            start = 30;
        } else if (percent < 50) {
            V1 = getF(V46);
            V2 = getF(V5);
            start = 40;
        } else if (percent < 60) {
            V1 = getF(V46);
            V2 = getF(V5);
            start = 50;
        } else if (percent < 70) {
            V1 = getF(V37);
            V2 = getF(V46);
            start = 60;
        } else if (percent < 80) {
            V1 = getF(V28);
            V2 = getF(V37);
            start = 70;
        } else if (percent < 90) {
            V1 = getF(V19);
            V2 = getF(V28);
            start = 80;
        } else if (percent <= 100) {
            V1 = getF(V010);
            V2 = getF(V19);
            start = 90;
        } else {
            V1=0;V2=0;start=0;
        }

        float stemy =  (V2 - V1) / 100;
        float extra = (percent - start) * 10 * stemy;
        // rising half interpolates up from V1, falling half down from V2
        p.set(stepx * percent, percent<50? V1 + extra :V2 - extra);
        return p;
    }
}
