/*
 * Builds the first weather-detail screen's layout for BaseSpec. After passing Spec.SPEC_SIZE (320)
 * up, the constructor gives addRect a refresh area and its highlight, and gives addF a
 * refresh-icon size, a description width, a value offset, an icon size and two text Ys.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Rect;

import bribevan.android.watchface.base.model.BaseSpec;

public class WeatherDetail1Spec extends BaseSpec {
    public static String DESC_MAX_WIDTH = "DESC_MAX_WIDTH";
    public static String LOCATION_Y = "LOCATION_Y";
    public static String OFFSET_MINUS_VAL = "OFFSET_MINUS_VAL";
    public static String ICON_SIZE = "ICON_SIZE";
    public static String LAST_UPDATE_Y = "LAST_UPDATE_Y";
    public static final String AREA_REFRESH_WEATHER_COO = "AREA_REFRESH_WEATHER_COO";
    public static final String AREA_REFRESH_WEATHER_COO_HIGHLIGHT = "AREA_REFRESH_WEATHER_COO_HIGHLIGHT";
    public static final String ICON_REFRESH_SIZE = "ICON_REFRESH_SIZE";

    public WeatherDetail1Spec() {
        super(Spec.SPEC_SIZE);
        // Both areas hold the same 150-by-60 box, X 100 to 250 and Y 10 to 70, which also spans
        // LOCATION_Y 25 and LAST_UPDATE_Y 53. They are separate Rect objects, so editing one
        // leaves the other as it is.
        addRect(AREA_REFRESH_WEATHER_COO, new Rect(100, 10, 250, 70));
        addRect(AREA_REFRESH_WEATHER_COO_HIGHLIGHT, new Rect(100, 10, 250, 70));
        addF(ICON_REFRESH_SIZE, 11f);
        addF(DESC_MAX_WIDTH, 120f);
        addF(OFFSET_MINUS_VAL, 17f);
        addF(ICON_SIZE, 25f);
        addF(LOCATION_Y, 25.f);
        addF(LAST_UPDATE_Y, 53.f);
    }
}
