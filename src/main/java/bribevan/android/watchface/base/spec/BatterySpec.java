/*
 * Builds the drawing settings for a battery screen in its constructor. These are paints, a chart
 * rectangle, row and column coordinates, font sizes and icon sizes. Each value is passed with its
 * public string key to the inherited addPaint, addRectF, addF and addP methods.
 */
package bribevan.android.watchface.base.spec;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import bribevan.android.watchface.base.model.BaseSpec;

public class BatterySpec extends BaseSpec {

    /**
     * The first three icon keys take two-component PointF values, while ICON_BATTERY_SIZE below
     * takes a single float.
     */
    public static final String ICON_PHONE_BATTERY_SIZE = "ICON_PHONE_BATTERY_SIZE";
    public static final String ICON_WATCH_BATTERY_SIZE = "ICON_WATCH_BATTERY_SIZE";
    public static final String ICON_NO_PHONE_BATTERY_SIZE = "ICON_NO_PHONE_BATTERY_SIZE";

    public static final String ICON_BATTERY_SIZE = "ICON_BATTERY_SIZE";

    /**
     * Unlike the icon keys above, these key fields are not final, so code that reassigns one
     * changes the key used by every later lookup through it.
     */
    public static String FONT_H1 = "FONT_H1";
    public static String FONT_PERCENT = "FONT_PERCENT";
    public static String FONT_INFO = "FONT_INFO";


    /**
     * Registered row positions rise in key order from 75 to 250; the columns sit 70 apart at 90,
     * 160 and 230.
     */
    public static String ROW1_Y = "ROW1_Y";
    public static String ROW2_Y = "ROW2_Y";
    public static String ROW3_Y = "ROW3_Y";

    public static String ROW4_Y = "ROW4_Y";
    public static String ROW5_Y = "ROW5_Y";
    public static String ROW6_Y = "ROW6_Y";
    public static String ROW7_Y = "ROW7_Y";
    public static String ROW8_Y = "ROW8_Y";

    public static String COL1_X = "COL1_X";
    public static String COL2_X = "COL2_X";
    public static String COL3_X = "COL3_X";

    public static String INFO1_X = "INFO1_X";
    public static String INFO2_X = "INFO2_X";


    public static String PAINT_TITLE = "PAINT_TITLE";
    public static String PAINT_LINE = "PAINT_LINE";
    public static String PAINT_LINE_THIN = "PAINT_LINE_THIN";
    public static String PAINT_CHART_LINE = "PAINT_CHART_LINE";
    public static String PAINT_CHART_FILLED = "PAINT_CHART_FILLED";
    public static String PAINT_CHART_FILLED_PREDICT = "PAINT_CHART_FILLED_PREDICT";

    public static String PAINT_AXE_X = "PAINT_AXE_X";
    public static String PAINT_AXE_Y = "PAINT_AXE_Y";

    public static String CHART_AREA = "CHART_AREA";
    public static String CHART_STS_Y1 = "CHART_STS_Y1";
    public static String CHART_STS_Y2 = "CHART_STS_Y2";
    public static String CHART_STS_Y3 = "CHART_STS_Y3";

    public static String CHART_STS_X = "CHART_STS_X";


    public BatterySpec() {

        super(Spec.SPEC_SIZE);


        // The axis and title paints differ only in text size: 10, 12 and 15.
        final Paint paintAxeX = new Paint();
        paintAxeX.setColor(Color.WHITE);
        paintAxeX.setTextSize(10);

        final Paint paintAxeY = new Paint();
        paintAxeY.setColor(Color.WHITE);
        paintAxeY.setTextSize(12);

        final Paint paintTitle = new Paint();
        paintTitle.setColor(Color.WHITE);
        paintTitle.setTextSize(15);

        // These anonymous Paint subclasses configure themselves in instance initializer blocks, so
        // each paint is fully set up when constructed.
        final Paint paintChartFilled = new Paint() {
            {
                setStyle(Style.FILL);
                setColor(Color.WHITE);
                // setAlpha must follow setColor, because setColor replaces the alpha with that of
                // the colour (255 for white). The filled chart uses alpha 200, and the prediction
                // fill uses light grey at 80.
                setAlpha(200);
            }
        };

        final Paint paintChartFilledPredict = new Paint() {
            {
                setStyle(Style.FILL);
                setColor(Color.LTGRAY);
                setAlpha(80);
            }
        };

        // The chart line is an opaque 2-pixel stroke; paintLine is the same stroke at alpha 100,
        // and paintLineThin narrows that to 0.5.
        final Paint paintChartLine = new Paint() {
            {
                setStyle(Style.STROKE);
                setStrokeCap(Cap.SQUARE);
                setStrokeWidth(2f);
                setColor(Color.WHITE);
            }
        };

        final Paint paintLine = new Paint() {
            {
                setStyle(Style.STROKE);
                setStrokeCap(Cap.SQUARE);
                setStrokeWidth(2f);
                setColor(Color.WHITE);
                setAlpha(100);
            }
        };

        final Paint paintLineThin = new Paint() {
            {
                setStyle(Style.STROKE);
                setStrokeCap(Cap.SQUARE);
                setStrokeWidth(0.5f);
                setColor(Color.WHITE);
                setAlpha(100);
            }
        };


        addPaint(PAINT_TITLE, paintTitle);
        addPaint(PAINT_LINE, paintLine);
        addPaint(PAINT_LINE_THIN, paintLineThin);
        addPaint(PAINT_CHART_LINE, paintChartLine);
        addPaint(PAINT_CHART_FILLED, paintChartFilled);
        addPaint(PAINT_CHART_FILLED_PREDICT, paintChartFilledPredict);

        addPaint(PAINT_AXE_X, paintAxeX);
        addPaint(PAINT_AXE_Y, paintAxeY);

        // RectF takes left, top, right, bottom, so the chart spans 210 by 95. The three
        // CHART_STS_Y values (227, 245 and 262) lie below its bottom edge at 183, and CHART_STS_X
        // (170) falls within its horizontal span of 65 to 275.
        addRectF(CHART_AREA, new RectF(65, 88, 275, 183));
        addF(CHART_STS_Y1, 227);
        addF(CHART_STS_Y2, 245);
        addF(CHART_STS_Y3, 262);
        addF(CHART_STS_X, 170);

        addP(ICON_WATCH_BATTERY_SIZE, new PointF(20, 31));
        addP(ICON_PHONE_BATTERY_SIZE, new PointF(19, 31));
        addP(ICON_NO_PHONE_BATTERY_SIZE, new PointF(30, 32));

        // A single float, unlike the point-valued icon sizes above.
        addF(ICON_BATTERY_SIZE, 30);

        addF(ROW1_Y, 75);
        addF(ROW2_Y, 100);
        addF(ROW3_Y, 135);
        addF(ROW4_Y, 155);
        addF(ROW5_Y, 175);
        addF(ROW6_Y, 195);
        addF(ROW7_Y, 225);
        addF(ROW8_Y, 250);

        addF(COL1_X, 90);
        addF(COL2_X, 160);
        addF(COL3_X, 230);

        addF(FONT_H1, 22);
        addF(FONT_PERCENT, 30);
        addF(FONT_INFO, 15);

        // The two info columns are only 5 apart, at 185 and 190.
        addF(INFO1_X, 185);
        addF(INFO2_X, 190);

    }
}
