/*
 * Holds watch-face measurements given at a reference size and rescales them to the size actually
 * drawn. Callers register named floats, points, rects, colors and paints with the add methods,
 * then call render with the target size. render rebuilds scaled copies of floats, points and rects
 * and resizes each registered paint in place. The float, point and rect getters read only those
 * scaled copies, so they find nothing until render has run, while colors and paints are read
 * straight from what was registered. Lookups ignore key case, and the first match in insertion
 * order wins.
 */
package bribevan.android.watchface.base.model;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class BaseSpec {

    /**
     * Reference size that every registered value is expressed against; it is the divisor in each
     * scaling.
     */
    private float baseSize;
    /**
     * Target size from the last render call, used by the one-argument renderFloatValue; it is 0
     * before render.
     */
    private float renderSize;

    /**
     * Values at base size; the matching applied list holds their rescaled copies and is rebuilt on
     * each render.
     */
    private List<BaseSpecItem<Float>> floatList;
    private List<BaseSpecItem<Float>> appliedFloatList;
    private List<BaseSpecItem<PointF>> pointList;
    private List<BaseSpecItem<PointF>> appliedPointList;
    private List<BaseSpecItem<Integer>> colorList;
    private List<BaseSpecItem<Rect>> rectList;
    private List<BaseSpecItem<Rect>> appliedRectList;
    private List<BaseSpecItem<RectF>> rectFList;
    private List<BaseSpecItem<RectF>> appliedRectFList;
    private List<BaseSpecItem<Paint>> paintList;
    /**
     * Text size and stroke width each paint had when render first saw it. Keys are compared by
     * identity, so two items with equal contents stay separate.
     */
    private Map<BaseSpecItem<Paint>, float[]> paintBaseSizes;

    public BaseSpec(float baseSize) {
        this.baseSize = baseSize;
        this.floatList = new ArrayList<>();
        this.pointList = new ArrayList<>();
        this.appliedFloatList = new ArrayList<>();
        this.appliedPointList = new ArrayList<>();
        this.appliedRectList = new ArrayList<>();
        this.appliedRectFList = new ArrayList<>();
        this.colorList = new ArrayList<>();
        this.rectList = new ArrayList<>();
        this.rectFList = new ArrayList<>();
        this.paintList = new ArrayList<>();
        this.paintBaseSizes = new IdentityHashMap<>();
    }

    public void addColor(String key, int color) {
        this.colorList.add(new BaseSpecItem(key, color));
    }

    public void addRect(String key, Rect rect) {
        this.rectList.add(new BaseSpecItem(key, rect));
    }

    public void addRectF(String key, RectF rectF) {
        this.rectFList.add(new BaseSpecItem(key, rectF));
    }

    public void addPaint(String key, Paint paint) {
        this.paintList.add(new BaseSpecItem(key, paint));
    }

    public void addF(String key, float value) {
        this.floatList.add(new BaseSpecItem(key, value));
    }

    public void addP(String key, PointF value) {
        this.pointList.add(new BaseSpecItem(key, value));
    }

    /**
     * Returns the registered paint object itself, so its sizes are whatever the latest render set;
     * null if no key matches.
     */
    public Paint getPaint(String key) {
        for (BaseSpecItem<Paint> item : this.paintList) {
            if (item == null || !item.key.equalsIgnoreCase(key)) {
                continue;
            }
            return item.value;
        }
        return null;
    }

    public int getColor(String key) {
        for (BaseSpecItem<Integer> item : this.colorList) {
            if (item == null || !item.key.equalsIgnoreCase(key)) {
                continue;
            }
            return item.value;
        }
        // Fixed fallback returned when no color key matches, so it cannot be told apart from a
        // registered color of the same value.
        return -258561174;
    }

    public PointF getP(String key) {
        // Searches only the applied list, so before the first render this returns null even for
        // registered keys.
        for (BaseSpecItem<PointF> item : this.appliedPointList) {
            if (item == null || !item.key.equalsIgnoreCase(key)) {
                continue;
            }
            return item.value;
        }
        return null;
    }

    public Rect getRect(String key) {
        for (BaseSpecItem<Rect> item : this.appliedRectList) {
            if (item == null || !item.key.equalsIgnoreCase(key)) {
                continue;
            }
            return item.value;
        }
        return null;
    }

    public RectF getRectF(String key) {
        for (BaseSpecItem<RectF> item : this.appliedRectFList) {
            if (item == null || !item.key.equalsIgnoreCase(key)) {
                continue;
            }
            return item.value;
        }
        return null;
    }

    public float getF(String key) {
        return getF(key, false);
    }

    public float getF(String key, boolean asInt) {
        // Starts at the same fallback constant getColor uses and keeps it when no applied key
        // matches, including before the first render.
        float f = -258561174;
        for (BaseSpecItem<Float> item : this.appliedFloatList) {
            if (item != null && item.key.equalsIgnoreCase(key)) {
                f = item.value;
                break;
            }
        }
        // With asInt the value is truncated toward zero but still returned as a float, e.g. 14.8
        // becomes 14.0.
        return asInt ? (int) f : f;
    }

    public void render(float renderSize) {
        this.renderSize = renderSize;
        // Clearing first stops entries from piling up across repeated renders.
        this.appliedFloatList.clear();
        this.appliedPointList.clear();
        this.appliedRectList.clear();
        this.appliedRectFList.clear();
        // Paints keep the text size and stroke width they had at their first render, so every
        // call rescales from those and repeated calls do not compound.
        for (BaseSpecItem<Paint> item : this.paintList) {
            if (item != null) {
                float[] base = this.paintBaseSizes.get(item);
                if (base == null) {
                    base = new float[]{item.value.getTextSize(), item.value.getStrokeWidth()};
                    this.paintBaseSizes.put(item, base);
                }
                item.value.setTextSize(renderFloatValue(base[0], renderSize));
                item.value.setStrokeWidth(renderFloatValue(base[1], renderSize));
            }
        }
        for (BaseSpecItem<Float> item : this.floatList) {
            if (item != null) {
                this.appliedFloatList.add(new BaseSpecItem(item.key, Float.valueOf(renderFloatValue(item.value, renderSize))));
            }
        }
        for (BaseSpecItem<PointF> item : this.pointList) {
            if (item != null) {
                this.appliedPointList.add(new BaseSpecItem(item.key, renderPointValue(item.value, renderSize)));
            }
        }
        for (BaseSpecItem<Rect> item : this.rectList) {
            if (item != null) {
                Rect rect2 = new Rect();
                // Each edge is scaled as a float, then truncated toward zero. For example, left 7
                // with base 320 and render 454 gives 9.93, which becomes 9, so edges can shift by
                // up to one pixel.
                rect2.set((int) renderFloatValue(item.value.left, renderSize), (int) renderFloatValue(item.value.top, renderSize), (int) renderFloatValue(item.value.right, renderSize), (int) renderFloatValue(item.value.bottom, renderSize));
                this.appliedRectList.add(new BaseSpecItem(item.key, rect2));
            }
        }
        for(BaseSpecItem<RectF> item : this.rectFList) {
            if (item != null) {
                RectF rectF = new RectF();
                rectF.set(renderFloatValue(item.value.left, renderSize), renderFloatValue(item.value.top, renderSize), renderFloatValue(item.value.right, renderSize), renderFloatValue(item.value.bottom, renderSize));
                appliedRectFList.add(new BaseSpecItem(item.key, rectF));
            }
        }
    }

    public float renderFloatValue(float value, float renderSize) {
        // Linear scale by renderSize over baseSize, e.g. value 10 with base 320 and render 480
        // gives 15; a base of 0 gives Infinity or NaN.
        return (value / this.baseSize) * renderSize;
    }

    public float renderFloatValue(float value) {
        // Uses the size stored by the last render, so call render first; before that the result is
        // 0.
        return renderFloatValue(value, this.renderSize);
    }

    public float getBaseSize() {
        return this.baseSize;
    }

    public float getRenderSize() {
        return this.renderSize;
    }

    public PointF renderPointValue(PointF value, float renderSize) {
        // A null input yields null, and render stores that null as the applied value.
        if (value == null) {
            return null;
        }
        PointF point = new PointF();
        point.set(renderFloatValue(value.x, renderSize), renderFloatValue(value.y, renderSize));
        return point;
    }

    /**
     * Ignores baseSize and scales pointf so its larger coordinate becomes value. For example,
     * value 100 and point (50, 25) give a factor of 2 and the point (100, 50). A value of exactly
     * 0 returns null.
     */
    public PointF renderPointValue(float value, PointF pointf) {
        if (value == 0.0f) {
            return null;
        }
        PointF point = new PointF();
        float maxCord = Math.max(pointf.x, pointf.y);
        value /= maxCord;
        point.set(pointf.x * value, value * pointf.y);
        return point;
    }
}
