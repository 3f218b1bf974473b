/*
 * Describes one tappable indicator area by id, key and a rectangle in unscaled coordinates. The
 * caller sets a ratio and an offset, then reads back that rectangle mapped onto the screen.
 */
package bribevan.android.watchface.base.model;

import android.graphics.Rect;

public class IndicatorItem {
    private int id;
    private Rect tapCoo;
    private float translatedVal, ratio;
    private String key;

    public IndicatorItem(int id, Rect tapCoo, String key) {
        this.id = id;
        this.tapCoo = tapCoo;
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Rect getTapCoo() {
        return tapCoo;
    }

    public void setTapCoo(Rect tapCoo) {
        this.tapCoo = tapCoo;
    }

    public Rect getScaledAndTranslatedTapCoo() {
        Rect result = null;
        if (tapCoo != null) {
            result = new Rect();
            // Each edge is offset plus edge times ratio, with the same offset on both axes and
            // truncation by the int cast: left 10, ratio 1.5 and offset 20 give 35. Ratio stays 0
            // until setRatio is called, which puts every edge at the offset.
            result.left = (int) (translatedVal + (tapCoo.left * ratio));
            result.right = (int) (translatedVal + (tapCoo.right * ratio));
            result.top = (int) (translatedVal + (tapCoo.top * ratio));
            result.bottom = (int) (translatedVal + (tapCoo.bottom * ratio));

        }
        return result;
    }

    public void setTranslatedVal(float translatedVal) {
        this.translatedVal = translatedVal;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
