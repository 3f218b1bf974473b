/*
 * Turns a list of timestamped battery readings into a chart of level against time, with a
 * straight-line forecast, and paints it onto an Android canvas. The chart works in its own 0 to
 * 100 units on both axes: readings from the last 15 hours fill x 0 to 75 and the forecast fills 75
 * to 100, and getScaledCooX and getScaledCooY map those units into the bounds rectangle. setData,
 * or the sample data when Util.isEmulator() returns true, runs processCurrentData. That method
 * builds the points and the x labels, then calls calculatePrediction, which stores an average
 * seconds-per-percent in the shared PredictionResult. onDraw reads that state, draws the title,
 * grid, axes and paths, and retries processing while it has not yet succeeded. setBounds and
 * setPaint must be called before onDraw draws anything, and setDateFormat must be called before
 * processing can succeed outside the emulator path.
 */
package bribevan.android.watchface.base.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import bribevan.android.watchface.base.model.AxeItem;
import bribevan.android.watchface.base.model.PredictionItem;
import bribevan.android.watchface.base.model.PredictionItemResult;
import bribevan.android.watchface.base.model.PredictionResult;
import bribevan.android.watchface.base.model.db.PowerItem;
import bribevan.android.watchface.shared.util.ConverterUtil;
import bribevan.android.watchface.shared.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Battery history and prediction chart drawn onto a canvas
 */
public class BatteryChart {
    /**
     * Width of the history part of the x axis in chart units. The whole kept time span is divided
     * over these units, so the latest reading lands at the right end of the history.
     */
    private static final int HISTORY_SIZE = 75;
    /**
     * Units left for the forecast, from 75 to 100. The forecast covers at most this many units'
     * worth of seconds past the last reading, and the rightmost x label is set this far past it.
     */
    private static final int PREDICTION_SIZE = 25;

    /**
     * Fewest points needed to draw a chart. With fewer, onDraw shows the no-data text, and
     * calculatePrediction does not run on a shorter mData.
     */
    private static final int MIN_DATA_SIZE = 2;

    // Paints
    private Paint mTitlePaint;
    /**
     * mLinePaint draws the bold outer and middle grid lines, mLineThinPaint draws the 25 and 75
     * lines, and mChartLinePaint draws both the history line and the forecast line.
     */
    private Paint mLinePaint;
    private Paint mLineThinPaint;
    private Paint mChartLinePaint;
    /**
     * mFillPaint fills under the history line and mFillPredictPaint fills the forecast path; the
     * fills are drawn before their lines so the lines stay on top.
     */
    private Paint mFillPaint;
    private Paint mFillPredictPaint;
    /**
     * mXAxePaint draws the time labels under the chart; mYAxePaint draws the percentage labels and
     * also the no-data text.
     */
    private Paint mXAxePaint;
    private Paint mYAxePaint;

    /**
     * The pattern "aa" yields only the AM/PM marker, which is drawn as a second label row under
     * each time label when the 12-hour format is in use.
     */
    protected SimpleDateFormat mDateAmPmFormat = new SimpleDateFormat("aa");
    /**
     * Outside the emulator path, processing returns early while this is null, so it must be set
     * before readings can be turned into points.
     */
    private SimpleDateFormat mDateFormat;
    /**
     * When true, the AM/PM row under the x labels is not drawn; the time labels themselves still
     * come from mDateFormat.
     */
    private boolean mIs24hFormat;

    /**
     * Set only by setPaint. onDraw draws nothing before it is true, because every drawing step
     * uses the stored paints.
     */
    private boolean isPaintSet;
    /**
     * True once processCurrentData has built the points. It blocks repeated processing until
     * resetData clears it, and onDraw retries processing on each frame while it is false.
     */
    private boolean isDataProcessed;
    private boolean mIsCharging;
    private boolean mIsPremiumUnlocked;
    /**
     * Result of the last onDraw: true when fewer than MIN_DATA_SIZE points were available.
     * noData() returns this value, so it only changes on the next draw.
     */
    private boolean mNoData;

    /**
     * Scratch rectangle reused by every text measurement. Each getTextBounds call overwrites it,
     * so its width and height are valid only right after the measuring call.
     */
    private Rect mTextBounds = new Rect();

    /**
     * First and last readings of the kept window. mLastPowerItem supplies the level and time the
     * forecast starts from in getPredictionCooList.
     */
    private PowerItem mFirstPowerItem;
    private PowerItem mLastPowerItem;
    private String mTitle;

    private String mNoDataText;

    /**
     * History points in chart units, with x from the elapsed time and y as the battery level.
     * processCurrentData assigns a new list instead of filling this one.
     */
    List<Point> mCurrentData = new ArrayList<>();
    List<Point> mPredictionData = new ArrayList<>();

    /**
     * Seconds of history per x unit, equal to the kept time span divided by HISTORY_SIZE. It turns
     * reading times into x positions and forecast durations into unit offsets.
     */
    private float mAxeXOnePercent;

    /**
     * Rectangle that the chart's 0 to 100 units map into. While it is null, onDraw returns at once
     * and the mapping helpers return their input unchanged.
     */
    private RectF mBoundsRect;
    /**
     * The render and base sizes scale design-time lengths through renderFloatValue. Half the
     * render size is also the horizontal center of the title and of the no-data text.
     */
    private float mRenderSize;
    private float mBaseSize;

    /**
     * Five x labels at units 0, 25, 50, 75 and 100. drawAxes draws them only when the list holds
     * exactly five.
     */
    private List<AxeItem> mXAxeList = new ArrayList<>();
    /**
     * The full list passed to setData. calculatePrediction groups all of it, not only the 15-hour
     * window that is used for the points.
     */
    private List<PowerItem> mData;

    /**
     * Exposed through getPredictionResult. It holds the charging flag, the average seconds per
     * percent and the forecast end time, and it is updated during processing and during drawing.
     */
    private PredictionResult mPredictionResult = new PredictionResult();

    /**
     * Multiplier applied to the title and axis text sizes for the length of one draw; 1 leaves the
     * sizes untouched.
     */
    private float mScale = 1f;

    /**
     * When Util.isEmulator() returns true, the sample readings are loaded during construction, so
     * the chart has data before setData is ever called.
     */
    public BatteryChart() {
        if (Util.isEmulator()) {
            setTestData();
        }
    }

    /**
     * Returns the live field rather than a copy, so values read from it change as data is
     * processed and frames are drawn.
     */
    public PredictionResult getPredictionResult() {
        return mPredictionResult;
    }

    public void setIsPremiumUnlocked(boolean isPremiumUnlocked) {
        mIsPremiumUnlocked = isPremiumUnlocked;
    }

    /**
     * The forecast direction in onDraw uses this flag at once. The average seconds per percent
     * changes only when data is next processed, because calculatePrediction runs inside
     * processCurrentData with the flag held at that moment.
     */
    public void setIsCharging(boolean isCharging) {
        mIsCharging = isCharging;
        // On the emulator the flag is forced to false, so the sample data is always forecast as
        // discharging.
        if (Util.isEmulator()) {
            mIsCharging = false; // for debugging purpose only
        }

        mPredictionResult.setIsCharging(mIsCharging);
    }

    /**
     * The 24-hour flag controls only whether the AM/PM row is drawn; the label text itself comes
     * from dateFormat.
     */
    public void setDateFormat(SimpleDateFormat dateFormat, boolean is24hFormat) {
        mDateFormat = dateFormat;
        mIs24hFormat = is24hFormat;
    }

    /**
     * The rectangle is stored by reference, so later changes made to it by the caller move the
     * chart on the next draw.
     */
    public void setBounds(RectF bounds) {
        mBoundsRect = bounds;
    }

    public RectF getBounds() {
        return mBoundsRect;
    }

    /**
     * Bottom edge of the chart in canvas pixels, where both fill paths start and end; it returns 0
     * when no bounds are set.
     */
    public float getMaxY() {
        return mBoundsRect != null ? mBoundsRect.bottom : 0;
    }

    public void setPaint(Paint titlePaint, Paint linePaint, Paint lineThinPaint, Paint chartLinePaint,
                         Paint fillPaint, Paint fillPredictPaint, Paint xAxePaint, Paint yAxePaint) {
        mTitlePaint = titlePaint;
        mLinePaint = linePaint;
        mLineThinPaint = lineThinPaint;
        mChartLinePaint = chartLinePaint;
        mFillPaint = fillPaint;
        mFillPredictPaint = fillPredictPaint;
        mXAxePaint = xAxePaint;
        mYAxePaint = yAxePaint;

        isPaintSet = true;
    }

    public void setNoDataText(String noDataText) {
        mNoDataText = noDataText;
    }

    public void setTitleText(String titleText) {
        mTitle = titleText;
    }

    /**
     * base is the size that fixed lengths such as the 4-unit axis padding were chosen for, and
     * render is the size actually drawn. Both must be set before drawing, because renderFloatValue
     * divides by base.
     */
    public void setRenderAndBaseSize(float render, float base) {
        mRenderSize = render;
        mBaseSize = base;
    }

    /**
     * Reflects the state of the last draw rather than the current data.
     */
    public boolean noData() {
        return mNoData;
    }

    /**
     * Draws in a fixed order: title, no-data text when needed, background grid, axes, history fill
     * and line, then forecast fill and line. Later drawing covers earlier drawing, so each line is
     * drawn after its fill.
     */
    public void onDraw(Canvas canvas) {
        // Returning here happens before the title size is scaled, so no size needs to be restored
        // on this path.
        if (mBoundsRect == null || !isPaintSet) {
            return;
        }

        // The unscaled size is kept so it can be restored at the end. Without the restore, each
        // frame would scale an already scaled size again.
        float baseTitleTextSize = mTitlePaint.getTextSize();

        if (mScale != 1f) {
            mTitlePaint.setTextSize(baseTitleTextSize * mScale);
        }

        // Data that could not be processed in setData, for example because the date format was
        // still null, gets another try on every frame. On the emulator the sample data is rebuilt
        // on every frame.
        if (!isDataProcessed || Util.isEmulator()) {
            if (Util.isEmulator()) {
                setTestData(); // for debugging purpose only
            } else {
                processCurrentData(mData);
            }
        }

        if (!TextUtils.isEmpty(mTitle)) {
            // draw title, shrunk for long texts
            float currentSize = mTitlePaint.getTextSize();
            // Long titles shrink by a design-size amount: by 1.5 base units above 35 characters
            // and by 1.1 for 29 to 35. With base 320 and render 400, for example, 1.5 becomes
            // 1.875 pixels.
            if ( mTitle.length() > 35 ) {
                mTitlePaint.setTextSize(currentSize - renderFloatValue(1.5f));
            } else if ( mTitle.length() > 28 ) {
                mTitlePaint.setTextSize(currentSize - renderFloatValue(1.1f));
            }

            // Measured in upper case because that is the text drawn. The width centers it on half
            // the render size, and the height lifts the baseline one text height above the chart's
            // top line.
            mTitlePaint.getTextBounds(mTitle.toUpperCase(), 0, mTitle.toUpperCase().length(), mTextBounds);

            canvas.drawText(mTitle.toUpperCase(), mRenderSize / 2 - mTextBounds.width() / 2, getScaledCooY(100) - mTextBounds.height(), mTitlePaint);

            // Uses the same length test as the shrink above, so the size is restored exactly when
            // it was changed.
            if ( mTitle.length() > 28 ) {
                mTitlePaint.setTextSize(currentSize);
            }
        }

        // True only when the points list holds at least MIN_DATA_SIZE entries; a list that was
        // cleared and never refilled counts as no data.
        boolean hasData = mCurrentData != null && (mCurrentData == null || mCurrentData.size() >= MIN_DATA_SIZE);

        mNoData = !hasData;

        // The no-data text is centered on half the render size, starting at the 60 % level of the
        // chart, with each further line one line height lower.
        if (mNoData) {
            // no data view
            drawMultilineText(canvas, mRenderSize / 2, getScaledCooY(60), mYAxePaint, mNoDataText);
        }

        // With no data, drawBg leaves out the inner grid lines and drawAxes leaves out the AM/PM
        // row, but the outer lines and the labels are still drawn.
        drawBg(canvas, mNoData);
        drawAxes(canvas, mNoData);

        // chart line
        Path linePath = new Path();

        // filled area under the chart line
        Path fillPath = new Path();

        // The first point starts both paths and every later point extends them.
        boolean isStartPositionSet = false;
        Point latestDataPoint = null;

        // Declared outside the loop so the coordinates of the last point are still available to
        // close the fill path.
        float xCoo = 0f;
        float yCoo = 0f;

        for (int k = 0; k < mCurrentData.size(); k++) {
            latestDataPoint = mCurrentData.get(k);

            xCoo = getScaledCooX(mCurrentData.get(k).x);
            yCoo = getScaledCooY(mCurrentData.get(k).y);

            if (!isStartPositionSet) {
                // start path
                linePath.moveTo(xCoo, yCoo);
                // The fill starts on the bottom edge directly below the first point and rises to
                // it, so the area under the line is enclosed.
                fillPath.moveTo(xCoo, getMaxY());
                fillPath.lineTo(xCoo, yCoo);
                isStartPositionSet = true;
            } else {
                // add line
                linePath.lineTo(xCoo, yCoo);
                fillPath.lineTo(xCoo, yCoo);
            }
        }

        // The fill runs from the last point down to the bottom edge and then to canvas x 0; a
        // filled path closes itself back to its start.
        fillPath.lineTo(xCoo, yCoo);
        fillPath.lineTo(xCoo, getMaxY());
        // point to the left X
        fillPath.lineTo(0, getMaxY());

        // The history fill is painted before the line so the line stays visible over it.
        canvas.drawPath(fillPath, mFillPaint);
        canvas.drawPath(linePath, mChartLinePaint);

        // predicted data
        List<Point> predictionPoints = getPredictionCooList(latestDataPoint);

        // Both paths still hold the history subpath, so the forecast is appended as a new subpath.
        // The forecast fill therefore also covers the history area with mFillPredictPaint, and the
        // history line is drawn a second time.
        boolean isPredictionStartSet = false;

        // At most two points: the last measured point and the forecast end. With no history point
        // the list is empty and the loop is skipped.
        for (int k = 0; k < predictionPoints.size(); k++) {
            xCoo = getScaledCooX(predictionPoints.get(k).x);
            yCoo = getScaledCooY(predictionPoints.get(k).y);

            if (!isPredictionStartSet) {
                // start path
                linePath.moveTo(xCoo, yCoo);
                fillPath.moveTo(xCoo, getMaxY());
                fillPath.lineTo(xCoo, yCoo);
                isPredictionStartSet = true;
            } else {
                // add line
                linePath.lineTo(xCoo, yCoo);
                fillPath.lineTo(xCoo, yCoo);
            }
        }

        fillPath.lineTo(xCoo, yCoo);
        fillPath.lineTo(xCoo, getMaxY());
        // point to the left X
        fillPath.lineTo(0, getMaxY());

        canvas.drawPath(fillPath, mFillPredictPaint);
        canvas.drawPath(linePath, mChartLinePaint);

        // Restores the title size that was scaled at the start of this draw.
        if (mScale != 1f) {
            mTitlePaint.setTextSize(baseTitleTextSize);
        }
    }

    /**
     * Percentage labels sit left of the chart with a gap of 4 base units, and time labels are
     * centered under units 0, 25, 50, 75 and 100.
     */
    private void drawAxes(Canvas canvas, boolean noData) {

            // Both sizes are saved and restored around the scaling, in the same way as the title
            // paint in onDraw.
            float baseYAxeTextSize = mYAxePaint.getTextSize();
            float baseXAxeTextSize = mXAxePaint.getTextSize();

            if (mScale != 1f) {
                mXAxePaint.setTextSize(baseXAxeTextSize * mScale);
                mYAxePaint.setTextSize(baseYAxeTextSize * mScale);
            }

            float padding = renderFloatValue(4);
            mYAxePaint.getTextBounds("100%", 0, "100%".length(), mTextBounds);
            // The 100% baseline is one text height below the top line, so the label's top lines up
            // with that line. The 50% label is centered on the middle line by half a height, and
            // the 0% label sits on the bottom line.
            canvas.drawText("100%", getScaledCooX(0) - mTextBounds.width() - padding, getScaledCooY(100) + mTextBounds.height(), mYAxePaint);

            mYAxePaint.getTextBounds("50%", 0, "50%".length(), mTextBounds);
            canvas.drawText("50%", getScaledCooX(0) - mTextBounds.width() - padding, getScaledCooY(50) + mTextBounds.height() / 2, mYAxePaint);

            mYAxePaint.getTextBounds("0%", 0, "0%".length(), mTextBounds);
            canvas.drawText("0%", getScaledCooX(0) - mTextBounds.width() - padding, getScaledCooY(0) , mYAxePaint);

            // Labels are read by position: indexes 0 to 4 match units 0, 25, 50, 75 and 100, in
            // the order processCurrentData adds them.
            if (mXAxeList != null && mXAxeList.size() == 5) {
                String label_0 = mXAxeList.get(0).getLabel();
                String label_25 = mXAxeList.get(1).getLabel();
                String label_50 = mXAxeList.get(2).getLabel();
                String label_75 = mXAxeList.get(3).getLabel();
                String label_100 = mXAxeList.get(4).getLabel();

                String amPm_0 = mXAxeList.get(0).getAmPmLabel();
                String amPm_25 = mXAxeList.get(1).getAmPmLabel();
                String amPm_50 = mXAxeList.get(2).getAmPmLabel();
                String amPm_75 = mXAxeList.get(3).getAmPmLabel();
                String amPm_100 = mXAxeList.get(4).getAmPmLabel();

                // The first row's baseline is one label height plus padding below the chart, and
                // the AM/PM row sits one AM/PM height plus padding below that. Both heights come
                // from the first column and are reused for all five columns.
                mXAxePaint.getTextBounds(label_0, 0, label_0.length(), mTextBounds);
                float baseYCoo = getScaledCooY(0) + mTextBounds.height() + padding;
                mXAxePaint.getTextBounds(amPm_0, 0, amPm_0.length(), mTextBounds);
                float yCoo = mTextBounds.height() + baseYCoo + padding;

                mXAxePaint.getTextBounds(label_0, 0, label_0.length(), mTextBounds);
                canvas.drawText(label_0, getScaledCooX(0) - mTextBounds.width() / 2, baseYCoo, mXAxePaint);
                // The AM/PM row appears only in 12-hour format and only when there is data.
                if (!mIs24hFormat && !noData) {
                    mXAxePaint.getTextBounds(amPm_0, 0, amPm_0.length(), mTextBounds);
                    canvas.drawText(amPm_0, getScaledCooX(0) - mTextBounds.width() / 2, yCoo, mXAxePaint);
                }

                mXAxePaint.getTextBounds(label_25, 0, label_25.length(), mTextBounds);
                canvas.drawText(label_25, getScaledCooX(25) - mTextBounds.width() / 2, baseYCoo, mXAxePaint);
                if (!mIs24hFormat && !noData) {
                    mXAxePaint.getTextBounds(amPm_25, 0, amPm_25.length(), mTextBounds);
                    canvas.drawText(amPm_25, getScaledCooX(25) - mTextBounds.width() / 2, yCoo, mXAxePaint);
                }

                mXAxePaint.getTextBounds(label_50, 0, label_50.length(), mTextBounds);
                canvas.drawText(label_50, getScaledCooX(50) - mTextBounds.width() / 2, baseYCoo, mXAxePaint);
                if (!mIs24hFormat && !noData) {
                    mXAxePaint.getTextBounds(amPm_50, 0, amPm_50.length(), mTextBounds);
                    canvas.drawText(amPm_50, getScaledCooX(50) - mTextBounds.width() / 2, yCoo, mXAxePaint);
                }

                mXAxePaint.getTextBounds(label_75, 0, label_75.length(), mTextBounds);
                canvas.drawText(label_75, getScaledCooX(75) - mTextBounds.width() / 2, baseYCoo, mXAxePaint);
                if (!mIs24hFormat && !noData) {
                    mXAxePaint.getTextBounds(amPm_75, 0, amPm_75.length(), mTextBounds);
                    canvas.drawText(amPm_75, getScaledCooX(75) - mTextBounds.width() / 2, yCoo, mXAxePaint);
                }

                mXAxePaint.getTextBounds(label_100, 0, label_100.length(), mTextBounds);
                canvas.drawText(label_100, getScaledCooX(100) - mTextBounds.width() / 2, baseYCoo, mXAxePaint);
                if (!mIs24hFormat && !noData) {
                    mXAxePaint.getTextBounds(amPm_100, 0, amPm_100.length(), mTextBounds);
                    canvas.drawText(amPm_100, getScaledCooX(100) - mTextBounds.width() / 2, yCoo, mXAxePaint);
                }
            }

            // Restores both axis paints to the sizes they had before this call.
            if ( mScale != 1f ) {
                mXAxePaint.setTextSize(baseXAxeTextSize);
                mYAxePaint.setTextSize(baseYAxeTextSize);
            }
        }


    /**
     * strict is the no-data state; when it is true, only the bottom and top lines are drawn.
     */
    private void drawBg(Canvas canvas, boolean strict) {
        float xFrom = getScaledCooX(0);
        float xTo = getScaledCooX(100);

        // contour
        float yFrom = getScaledCooY(0);
        // Bottom contour at 0 %, drawn with the bold line paint.
        canvas.drawLine(xFrom, yFrom, xTo, yFrom, mLinePaint);

        if ( !strict ) {
            // 1st line
            float yPos = getScaledCooY(25);
            // The 25 % and 75 % lines use the thin paint and the 50 % line uses the bold one.
            canvas.drawLine(xFrom, yPos, xTo, yPos, mLineThinPaint);

            // 2nd line
            yPos = getScaledCooY(50);
            canvas.drawLine(xFrom, yPos, xTo, yPos, mLinePaint);

            // 3rd line
            yPos = getScaledCooY(75);
            canvas.drawLine(xFrom, yPos, xTo, yPos, mLineThinPaint);
        }

        // contour
        float yTo = getScaledCooY(100);
        canvas.drawLine(xFrom, yTo, xTo, yTo, mLinePaint);
    }

    /**
     * angleX is the horizontal center of each line and startY is the first baseline. The text is
     * split on newline characters, and each line is centered on its own measured width.
     */
    protected void drawMultilineText(Canvas canvas, float angleX, float startY, Paint paint, String text) {
        if (!TextUtils.isEmpty(text)) {
            String[] lines = text.split("\n");
            for (String line : lines) {
                paint.getTextBounds(line, 0, line.length(), mTextBounds);
                canvas.drawText(line, angleX - mTextBounds.width() / 2, startY, paint);
                // Moves down by the paint's line height. For a paint with ascent -20 and descent
                // 5, each line is drawn 25 pixels lower.
                startY += paint.descent() - paint.ascent();
            }
        }
    }

    /**
     * Maps chart x units to canvas pixels, with 0 at the left edge and 100 at the right. For left
     * 20 and width 300, x 75 gives 20 + 3 * 75 = 245.
     */
    private float getScaledCooX(float x) {
        if(mBoundsRect != null) {
            return mBoundsRect.left + (mBoundsRect.width() / 100 * x);
        }

        return x;
    }

    /**
     * Flips the y axis so that 100 % is the top edge and 0 % is the bottom. For top 50 and height
     * 200, y 25 gives 50 + 2 * 75 = 200.
     */
    private float getScaledCooY(float y) {
        if(mBoundsRect != null) {
            return mBoundsRect.top + (mBoundsRect.height() / 100 * (100 - y));
        }

        return y;
    }

    /**
     * Builds the forecast segment from the last drawn point to an end point, and records in the
     * shared PredictionResult when the battery should reach 100 % or 0 %. The end point is at 100
     * % or 0 % if that level is reached within the forecast span; otherwise it is at the right
     * edge with the level reached by then.
     */
    private List<Point> getPredictionCooList(Point measuredData) {
        List<Point> result = new ArrayList<>();

        // No history point means no forecast, and the time stored in PredictionResult keeps its
        // previous value.
        if (measuredData != null) {
            // The end's x position starts at HISTORY_SIZE rather than at the last point's own x.
            int percent0 = 0;
            int percent100 = 100;
            // x position of the predicted end point
            int xPercent = HISTORY_SIZE;

            // Seconds covered by the 25 forecast units; for example, 25 * 720 = 18000 s when the
            // window spans 54000 s.
            float maxPredictionTime = PREDICTION_SIZE * mAxeXOnePercent;

            if (mIsCharging) {
                // Time to full is the missing percent multiplied by the average seconds per
                // percent, counted from the last reading's time.
                float timeTo100 = (100 - mLastPowerItem.getBatteryLevel()) * mPredictionResult.getAveragePercentInSec();
                mPredictionResult.setTimeTo(mLastPowerItem.getTime() + (int) timeTo100);

                int offset;
                // If full is reached beyond the span, the end point sits on the right edge at the
                // level reached by then. For a positive average and a level from 0 to 100, the
                // missing percent is a whole number above span / average, so the rounded-up offset
                // never passes 100 %. Otherwise, for level 60, an average of 40 s and 720 s per
                // unit, 1600 s rounds up to 3 units, and the line ends at x 78 at 100 %.
                if (timeTo100 > maxPredictionTime) {
                    offset = (int) Math.ceil(maxPredictionTime / mPredictionResult.getAveragePercentInSec());
                    percent100 = mLastPowerItem.getBatteryLevel() + offset;
                    xPercent = 100;
                } else {
                    offset = (int) Math.ceil(timeTo100 / mAxeXOnePercent);
                    xPercent = xPercent + offset;
                }
            } else {
                // Draining mirrors charging, counting down from the current level to 0.
                float timeTo0 = mLastPowerItem.getBatteryLevel() * mPredictionResult.getAveragePercentInSec();
                mPredictionResult.setTimeTo(mLastPowerItem.getTime() + (int) timeTo0);

                int offset;
                // For level 60, an average of 600 s and an 18000 s span, 36000 s exceeds the span,
                // so the offset is ceil(30) = 30 and the line ends at the right edge at 30 %. With
                // a zero average and a nonzero unit, the time is 0 and the line drops straight
                // down at x 75.
                if (timeTo0 > maxPredictionTime) {
                    offset = (int) Math.ceil(maxPredictionTime / mPredictionResult.getAveragePercentInSec());
                    percent0 = mLastPowerItem.getBatteryLevel() - offset;
                    xPercent = 100;
                } else {
                    offset = (int) Math.ceil(timeTo0 / mAxeXOnePercent);
                    xPercent = xPercent + offset;

                }
            }

            // A new Point is created so the result holds no reference to a history point.
            result.add(new Point(measuredData.x, measuredData.y));
            result.add(new Point(xPercent, mIsCharging ? percent100 : percent0));
        }

        return result;
    }

    /**
     * Converts a length chosen for the base size into the render size as value / base * render, so
     * 4 with base 320 and render 400 becomes 5.
     */
    private float renderFloatValue(float value) {
        return value / mBaseSize * mRenderSize;
    }

    /**
     * Replaces the data and processes it at once. If the date format is not yet set, the points
     * stay empty until onDraw retries.
     */
    public void setData(List<PowerItem> data) {
        resetData();
        mData = data;
        processCurrentData(mData);
    }

    /**
     * The x labels and the first and last readings are left in place; they are replaced only by
     * the next successful processing.
     */
    private void resetData() {
        isDataProcessed = false;
        mCurrentData.clear();
    }

    /**
     * Converts the power history into chart points and x axis labels
     */
    private void processCurrentData(List<PowerItem> sourceData) {
        // With fewer than two readings, the current points list is left as it is; right after
        // setData that list has just been cleared, so the chart shows no data.
        Log.d("H_WF", "processCurrentData");
        if (sourceData != null && sourceData.size() >= 2 ) {
            Log.d("H_WF", "processCurrentData size is " + sourceData.size());

            // On the emulator both guards are bypassed, so the sample data is processed again even
            // when it was already processed.
            if ((mDateFormat == null || isDataProcessed) && !Util.isEmulator()) {
                return;
            }

            Log.d("H_WF", "processCurrentData - start");

            List<PowerItem> localSourceData = new ArrayList<>();
            mFirstPowerItem = sourceData.get(0);
            mLastPowerItem = sourceData.get(sourceData.size() -1);

            long firstTs = 0;

            // If either end reading is null the block is skipped, localSourceData stays empty, and
            // no points are produced.
            if (mFirstPowerItem != null && mLastPowerItem != null) {
                long min = mFirstPowerItem.getTime();
                long max = mLastPowerItem.getTime();

                // keep only the latest 15 hours
                if (max - min > 54000L) {
                    // recalculate
                    localSourceData = new ArrayList<>();

                    // The window is measured back from the last reading by position, so the
                    // readings are expected in ascending time order.
                    for (PowerItem item : sourceData) {
                        if (item != null) {
                            // A reading is kept when it is less than 54000 s older than the last
                            // one. The last reading is therefore always kept, since its age is 0,
                            // and null entries are dropped.
                            if (max - item.getTime() < 54000L ) {
                                localSourceData.add(item);
                            }
                        }
                    }

                    sourceData = localSourceData;
                }

                // The ends are taken again because filtering may have dropped the first reading.
                // Filtering removed any nulls, and without filtering both ends were already
                // checked, so both are non-null here.
                mFirstPowerItem = sourceData.get(0);
                mLastPowerItem = sourceData.get(sourceData.size() -1);

                firstTs = mFirstPowerItem.getTime();
                long lastTs = mLastPowerItem.getTime();

                // Label text uses mDateFormat for the main row and mDateAmPmFormat for the AM/PM
                // row, both formatted through ConverterUtil.
                String firstTime = ConverterUtil.unixToDateFormat(mDateFormat, firstTs);
                String lastTime = ConverterUtil.unixToDateFormat(mDateFormat, lastTs);

                long totalTime = (lastTs - firstTs);

                // For a span of 7500 s this gives 100 s per unit, so a reading taken 3000 s after
                // the first lands at x 30.
                mAxeXOnePercent = totalTime / (float) (HISTORY_SIZE);

                // The labels at 25 and 50 take their timestamps from 25 and 50 units. With 720 s
                // per unit these are 18000 s and 36000 s after the first item.
                long timestamp25 = (long) (25f * mAxeXOnePercent) + firstTs;
                long timestamp50 = (long) (50f * mAxeXOnePercent) + firstTs;
                // The rightmost label is the last reading's time plus the 25 forecast units, which
                // is 18000 s later at 720 s per unit; the label at 75 is the last reading's own
                // time.
                long timestamp100 = (long) (mAxeXOnePercent * PREDICTION_SIZE) + lastTs;

                // The list is emptied and refilled in place, so drawAxes always finds five labels
                // after processing succeeds.
                mXAxeList.clear();

                mXAxeList.add(new AxeItem(0, firstTime, ConverterUtil.unixToDateFormat(mDateAmPmFormat, firstTs)));
                mXAxeList.add(new AxeItem(25, ConverterUtil.unixToDateFormat(mDateFormat, timestamp25), ConverterUtil.unixToDateFormat(mDateAmPmFormat, timestamp25)));
                mXAxeList.add(new AxeItem(50, ConverterUtil.unixToDateFormat(mDateFormat, timestamp50), ConverterUtil.unixToDateFormat(mDateAmPmFormat, timestamp50)));
                mXAxeList.add(new AxeItem(75, lastTime, ConverterUtil.unixToDateFormat(mDateAmPmFormat, lastTs)));
                mXAxeList.add(new AxeItem(100, ConverterUtil.unixToDateFormat(mDateFormat, timestamp100), ConverterUtil.unixToDateFormat(mDateAmPmFormat, timestamp100)));

                // From here on, the points come from the kept window.
                localSourceData = sourceData;
            }

            List<Point> outList = new ArrayList<>();

            for (PowerItem item : localSourceData) {
                if (item != null) {
                    // x is truncated to a whole unit and y is the raw level, so the levels must
                    // lie in 0 to 100 to match the grid.
                    outList.add(new Point((int) ((item.getTime() - firstTs) / mAxeXOnePercent), item.getBatteryLevel()));
                }
            }

            mCurrentData = outList;

            // Set before the prediction runs, so the flag depends only on the points having been
            // built.
            isDataProcessed = true;

            // Uses the charging flag held at this moment; a later setIsCharging does not redo this
            // until the data is processed again.
            calculatePrediction(mIsCharging);
        }
    }

    /**
     * Splits the full history into runs of consecutive readings whose isCharging() matches the
     * wanted state, and lets each run compute its own seconds per percent. It then averages the
     * runs that hold more than one reading. A reading in the other state ends the current run.
     */
    private void calculatePrediction(boolean isCharging) {
        // Reads mData directly rather than the list handed to processCurrentData; the shown
        // callers set mData before processing.
        if (mData != null && mData.size() >= MIN_DATA_SIZE) {
            List<PredictionItemResult> groupedList = new ArrayList<>();
            List<PredictionItem> tmpList = null;

            float averageValue = 0.0f;

            if (isCharging) {
                for (PowerItem powerItem : mData) {
                    if (powerItem.isCharging()) {
                        if (tmpList == null) {
                            tmpList = new ArrayList<>();
                        }

                        tmpList.add(new PredictionItem(powerItem.getTime(), powerItem.getBatteryLevel()));
                    } else {
                        // The flush returns null after storing a run, so the next matching reading
                        // starts a fresh run.
                        tmpList = flushGroupData(isCharging, groupedList, tmpList);
                    }
                }

                // Stores the run that is still open at the end of the list.
                flushGroupData(isCharging, groupedList, tmpList);

                // With no runs at all, the previous average stays in PredictionResult.
                if (groupedList.size() > 0) {
                    float sum = 0f;
                    int counter = 0;
                    for (PredictionItemResult item : groupedList) {
                        // Runs of a single reading are not counted toward the average.
                        if (item != null && item.getData() != null && item.getData().size() > 1) {
                            counter++;
                            sum += item.getOnePercentInSec();
                        }
                    }

                    // When sum is not positive it is stored undivided, which also avoids dividing
                    // by a zero counter. Three runs of 40, 42 and 44 s average to 42 s.
                    averageValue = sum > 0 ? sum / counter : sum;

                    mPredictionResult.setAveragePercentInSec(averageValue);
                }

                // Logs the stored average in seconds and in minutes.
                Log.d("H_WF", "BatteryChart - calculatePrediction: average 1percent time: " + mPredictionResult.getAveragePercentInSec() + " sec or " + (mPredictionResult.getAveragePercentInSec() / 60) + " min");
            } else {
                // The discharging branch mirrors the charging branch with the test inverted.
                for (PowerItem powerItem : mData) {
                    if (!powerItem.isCharging()) {
                        if (tmpList == null) {
                            tmpList = new ArrayList<>();
                        }

                        tmpList.add(new PredictionItem(powerItem.getTime(), powerItem.getBatteryLevel()));
                    } else {
                        tmpList = flushGroupData(isCharging, groupedList, tmpList);
                    }
                }

                flushGroupData(isCharging, groupedList, tmpList);

                if (groupedList.size() > 0) {
                    float sum = 0f;
                    int counter = 0;
                    for (PredictionItemResult item : groupedList) {
                        if (item != null && item.getData() != null && item.getData().size() > 1) {
                            counter++;
                            sum += item.getOnePercentInSec();
                        }
                    }

                    // Uses the same averaging as the charging branch.
                    averageValue = sum > 0 ? sum / counter : sum;

                    mPredictionResult.setAveragePercentInSec(averageValue);
                }

                Log.d("H_WF", "BatteryChart - calculatePrediction: average 1percent time: " + mPredictionResult.getAveragePercentInSec() + " sec or " + (mPredictionResult.getAveragePercentInSec() / 60) + " min");

            }
        }
    }

    /**
     * Turns a non-empty run into a PredictionItemResult tagged with the state and adds it to
     * groupedList. It returns null after a flush and the unchanged list otherwise, so callers
     * assign the result back to their run variable.
     */
    private List<PredictionItem> flushGroupData(boolean isCharging, List<PredictionItemResult> groupedList, List<PredictionItem> tmpList) {
        if (tmpList != null && tmpList.size() > 0) {
            PredictionItemResult item = new PredictionItemResult();
            item.setData(tmpList, isCharging);

            groupedList.add(item);

            tmpList = null;
        }
        return tmpList;
    }

    /**
     * timeInSec is converted to milliseconds and compared with the current time at minute
     * resolution, using the relative wording of DateUtils.
     */
    public String getRelativeTime(long timeInSec) {
        long now = System.currentTimeMillis() / 1000;

        return DateUtils.getRelativeTimeSpanString(timeInSec * 1000, now * 1000, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    // sample history used on the emulator
    private void setTestData() {
        // Clears the processed flag and the points first, so processCurrentData builds fresh
        // points.
        resetData();

        // test data
        List<PowerItem> tmpData = new ArrayList<>();

        // The readings are listed in non-decreasing time order, as processCurrentData needs for
        // the ends of its window.
        tmpData.add(new PowerItem().createEvent(1490785403L, 100, 0));
        tmpData.add(new PowerItem().createEvent(1490785430L, 99, 0));
        tmpData.add(new PowerItem().createEvent(1490785535L, 98, 0));
        tmpData.add(new PowerItem().createEvent(1490785573L, 98, 2));
        tmpData.add(new PowerItem().createEvent(1490785636L, 98, 0));
        tmpData.add(new PowerItem().createEvent(1490786046L, 97, 0));
        tmpData.add(new PowerItem().createEvent(1490786220L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490786582L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490786975L, 95, 2));
        tmpData.add(new PowerItem().createEvent(1490786976L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490786976L, 95, 2));
        tmpData.add(new PowerItem().createEvent(1490786976L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490786977L, 95, 2));
        tmpData.add(new PowerItem().createEvent(1490786977L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490786977L, 95, 2));
        tmpData.add(new PowerItem().createEvent(1490786982L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490786983L, 95, 2));
        tmpData.add(new PowerItem().createEvent(1490786983L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490786983L, 95, 2));
        tmpData.add(new PowerItem().createEvent(1490786985L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490786985L, 95, 2));
        tmpData.add(new PowerItem().createEvent(1490787125L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490787155L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490788006L, 94, 0));
        tmpData.add(new PowerItem().createEvent(1490788884L, 93, 0));
        tmpData.add(new PowerItem().createEvent(1490789513L, 92, 0));
        tmpData.add(new PowerItem().createEvent(1490790152L, 91, 0));
        tmpData.add(new PowerItem().createEvent(1490791191L, 90, 0));
        tmpData.add(new PowerItem().createEvent(1490792237L, 89, 0));
        tmpData.add(new PowerItem().createEvent(1490793152L, 88, 0));
        tmpData.add(new PowerItem().createEvent(1490794458L, 87, 0));
        tmpData.add(new PowerItem().createEvent(1490794833L, 86, 0));
        tmpData.add(new PowerItem().createEvent(1490795613L, 85, 0));
        tmpData.add(new PowerItem().createEvent(1490796345L, 84, 0));
        tmpData.add(new PowerItem().createEvent(1490797051L, 83, 0));
        tmpData.add(new PowerItem().createEvent(1490798183L, 82, 0));
        tmpData.add(new PowerItem().createEvent(1490798950L, 81, 0));
        tmpData.add(new PowerItem().createEvent(1490799449L, 80, 0));
        tmpData.add(new PowerItem().createEvent(1490800083L, 79, 0));
        tmpData.add(new PowerItem().createEvent(1490801317L, 78, 0));
        tmpData.add(new PowerItem().createEvent(1490802153L, 77, 0));
        tmpData.add(new PowerItem().createEvent(1490803923L, 76, 0));
        tmpData.add(new PowerItem().createEvent(1490805152L, 75, 0));
        tmpData.add(new PowerItem().createEvent(1490805543L, 74, 0));
        tmpData.add(new PowerItem().createEvent(1490807040L, 73, 0));
        tmpData.add(new PowerItem().createEvent(1490808045L, 72, 0));
        tmpData.add(new PowerItem().createEvent(1490808414L, 71, 0));
        tmpData.add(new PowerItem().createEvent(1490808889L, 70, 0));
        tmpData.add(new PowerItem().createEvent(1490809296L, 69, 0));
        tmpData.add(new PowerItem().createEvent(1490809722L, 68, 0));
        tmpData.add(new PowerItem().createEvent(1490810229L, 67, 0));
        tmpData.add(new PowerItem().createEvent(1490810742L, 66, 0));
        tmpData.add(new PowerItem().createEvent(1490811180L, 65, 0));
        tmpData.add(new PowerItem().createEvent(1490811727L, 64, 0));
        tmpData.add(new PowerItem().createEvent(1490812086L, 63, 0));
        tmpData.add(new PowerItem().createEvent(1490812559L, 62, 0));
        tmpData.add(new PowerItem().createEvent(1490812922L, 61, 0));
        tmpData.add(new PowerItem().createEvent(1490813281L, 60, 0));
        tmpData.add(new PowerItem().createEvent(1490814426L, 59, 0));
        tmpData.add(new PowerItem().createEvent(1490815690L, 58, 0));
        tmpData.add(new PowerItem().createEvent(1490816213L, 57, 0));
        tmpData.add(new PowerItem().createEvent(1490817001L, 56, 0));
        tmpData.add(new PowerItem().createEvent(1490817229L, 56, 1));
        tmpData.add(new PowerItem().createEvent(1490817270L, 57, 1));
        tmpData.add(new PowerItem().createEvent(1490817310L, 58, 1));
        tmpData.add(new PowerItem().createEvent(1490817350L, 59, 1));
        tmpData.add(new PowerItem().createEvent(1490817390L, 60, 1));
        tmpData.add(new PowerItem().createEvent(1490817430L, 61, 1));
        tmpData.add(new PowerItem().createEvent(1490817474L, 62, 1));
        tmpData.add(new PowerItem().createEvent(1490817510L, 63, 1));
        tmpData.add(new PowerItem().createEvent(1490817552L, 64, 1));
        tmpData.add(new PowerItem().createEvent(1490817594L, 65, 1));
        tmpData.add(new PowerItem().createEvent(1490817615L, 66, 1));
        tmpData.add(new PowerItem().createEvent(1490817656L, 67, 1));
        tmpData.add(new PowerItem().createEvent(1490817697L, 68, 1));
        tmpData.add(new PowerItem().createEvent(1490817738L, 69, 1));
        tmpData.add(new PowerItem().createEvent(1490817779L, 70, 1));
        tmpData.add(new PowerItem().createEvent(1490817820L, 71, 1));
        tmpData.add(new PowerItem().createEvent(1490817860L, 72, 1));
        tmpData.add(new PowerItem().createEvent(1490817901L, 73, 1));
        tmpData.add(new PowerItem().createEvent(1490817942L, 74, 1));
        tmpData.add(new PowerItem().createEvent(1490817982L, 75, 1));
        tmpData.add(new PowerItem().createEvent(1490818023L, 76, 1));
        tmpData.add(new PowerItem().createEvent(1490818064L, 77, 1));
        tmpData.add(new PowerItem().createEvent(1490818106L, 78, 1));
        tmpData.add(new PowerItem().createEvent(1490818166L, 79, 1));
        tmpData.add(new PowerItem().createEvent(1490818211L, 80, 1));
        tmpData.add(new PowerItem().createEvent(1490818247L, 81, 1));
        tmpData.add(new PowerItem().createEvent(1490818288L, 82, 1));
        tmpData.add(new PowerItem().createEvent(1490818328L, 83, 1));
        tmpData.add(new PowerItem().createEvent(1490818388L, 84, 1));
        tmpData.add(new PowerItem().createEvent(1490818430L, 85, 1));
        tmpData.add(new PowerItem().createEvent(1490818492L, 86, 1));
        tmpData.add(new PowerItem().createEvent(1490818552L, 87, 1));
        tmpData.add(new PowerItem().createEvent(1490818592L, 88, 1));
        tmpData.add(new PowerItem().createEvent(1490818632L, 89, 1));
        tmpData.add(new PowerItem().createEvent(1490818714L, 90, 1));
        tmpData.add(new PowerItem().createEvent(1490818794L, 91, 1));
        tmpData.add(new PowerItem().createEvent(1490818834L, 92, 1));
        tmpData.add(new PowerItem().createEvent(1490818976L, 93, 1));
        tmpData.add(new PowerItem().createEvent(1490819029L, 94, 1));
        tmpData.add(new PowerItem().createEvent(1490819176L, 95, 1));
        tmpData.add(new PowerItem().createEvent(1490819378L, 96, 1));
        tmpData.add(new PowerItem().createEvent(1490819499L, 97, 1));
        tmpData.add(new PowerItem().createEvent(1490819700L, 98, 1));
        tmpData.add(new PowerItem().createEvent(1490819861L, 100, 1));

        tmpData.add(new PowerItem().createEvent(1490853752L, 100, 0));
        tmpData.add(new PowerItem().createEvent(1490853869L, 99, 0));
        tmpData.add(new PowerItem().createEvent(1490854186L, 98, 0));
        tmpData.add(new PowerItem().createEvent(1490854776L, 97, 0));
        tmpData.add(new PowerItem().createEvent(1490855384L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490856302L, 96, 1));
        tmpData.add(new PowerItem().createEvent(1490856334L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490856339L, 96, 1));
        tmpData.add(new PowerItem().createEvent(1490856341L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490856342L, 96, 1));
        tmpData.add(new PowerItem().createEvent(1490856345L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490856346L, 96, 1));
        tmpData.add(new PowerItem().createEvent(1490856351L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490856354L, 96, 2));
        tmpData.add(new PowerItem().createEvent(1490856403L, 98, 2));
        tmpData.add(new PowerItem().createEvent(1490856477L, 98, 2));
        tmpData.add(new PowerItem().createEvent(1490856563L, 99, 2));
        tmpData.add(new PowerItem().createEvent(1490856823L, 100, 2));

        tmpData.add(new PowerItem().createEvent(1490859163L, 100, 0));
        tmpData.add(new PowerItem().createEvent(1490859281L, 99, 0));
        tmpData.add(new PowerItem().createEvent(1490859764L, 98, 0));
        tmpData.add(new PowerItem().createEvent(1490860141L, 97, 0));
        tmpData.add(new PowerItem().createEvent(1490861414L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490861921L, 95, 0));
        tmpData.add(new PowerItem().createEvent(1490862476L, 94, 0));
        tmpData.add(new PowerItem().createEvent(1490863017L, 93, 0));
        tmpData.add(new PowerItem().createEvent(1490863548L, 92, 0));
        tmpData.add(new PowerItem().createEvent(1490864033L, 91, 0));
        tmpData.add(new PowerItem().createEvent(1490864534L, 90, 0));
        tmpData.add(new PowerItem().createEvent(1490865098L, 89, 0));
        tmpData.add(new PowerItem().createEvent(1490865583L, 88, 0));
        tmpData.add(new PowerItem().createEvent(1490866248L, 87, 0));
        tmpData.add(new PowerItem().createEvent(1490866793L, 86, 0));
        tmpData.add(new PowerItem().createEvent(1490867241L, 85, 0));
        tmpData.add(new PowerItem().createEvent(1490867891L, 84, 0));
        tmpData.add(new PowerItem().createEvent(1490868273L, 83, 0));
        tmpData.add(new PowerItem().createEvent(1490868962L, 82, 0));
        tmpData.add(new PowerItem().createEvent(1490869501L, 81, 0));
        tmpData.add(new PowerItem().createEvent(1490869976L, 80, 0));
        tmpData.add(new PowerItem().createEvent(1490870464L, 79, 0));
        tmpData.add(new PowerItem().createEvent(1490870909L, 78, 0));
        tmpData.add(new PowerItem().createEvent(1490871464L, 77, 0));
        tmpData.add(new PowerItem().createEvent(1490872206L, 76, 0));
        tmpData.add(new PowerItem().createEvent(1490872729L, 75, 0));
        tmpData.add(new PowerItem().createEvent(1490873180L, 74, 0));
        tmpData.add(new PowerItem().createEvent(1490873733L, 73, 0));
        tmpData.add(new PowerItem().createEvent(1490874201L, 72, 0));
        tmpData.add(new PowerItem().createEvent(1490874838L, 71, 0));
        tmpData.add(new PowerItem().createEvent(1490875321L, 70, 0));
        tmpData.add(new PowerItem().createEvent(1490875877L, 69, 0));
        tmpData.add(new PowerItem().createEvent(1490876451L, 68, 0));
        tmpData.add(new PowerItem().createEvent(1490876980L, 67, 0));
        tmpData.add(new PowerItem().createEvent(1490877512L, 66, 0));
        tmpData.add(new PowerItem().createEvent(1490878010L, 65, 0));
        tmpData.add(new PowerItem().createEvent(1490878587L, 64, 0));
        tmpData.add(new PowerItem().createEvent(1490878874L, 64, 2));
        tmpData.add(new PowerItem().createEvent(1490878876L, 64, 0));
        tmpData.add(new PowerItem().createEvent(1490878878L, 64, 2));
        tmpData.add(new PowerItem().createEvent(1490878878L, 64, 0));
        tmpData.add(new PowerItem().createEvent(1490878879L, 64, 2));
        tmpData.add(new PowerItem().createEvent(1490878881L, 64, 0));
        tmpData.add(new PowerItem().createEvent(1490878888L, 64, 2));
        tmpData.add(new PowerItem().createEvent(1490878910L, 65, 2));
        tmpData.add(new PowerItem().createEvent(1490878929L, 65, 2));
        tmpData.add(new PowerItem().createEvent(1490878950L, 66, 2));
        tmpData.add(new PowerItem().createEvent(1490878990L, 67, 2));
        tmpData.add(new PowerItem().createEvent(1490879030L, 68, 2));
        tmpData.add(new PowerItem().createEvent(1490879043L, 68, 0));
        tmpData.add(new PowerItem().createEvent(1490879090L, 67, 0));
        tmpData.add(new PowerItem().createEvent(1490879425L, 66, 0));
        tmpData.add(new PowerItem().createEvent(1490879605L, 65, 0));
        tmpData.add(new PowerItem().createEvent(1490879705L, 64, 0));
        tmpData.add(new PowerItem().createEvent(1490879890L, 63, 0));
        tmpData.add(new PowerItem().createEvent(1490880589L, 62, 0));
        tmpData.add(new PowerItem().createEvent(1490880888L, 61, 0));
        tmpData.add(new PowerItem().createEvent(1490881364L, 60, 0));
        tmpData.add(new PowerItem().createEvent(1490881813L, 59, 0));
        tmpData.add(new PowerItem().createEvent(1490881990L, 58, 0));
        tmpData.add(new PowerItem().createEvent(1490882465L, 57, 0));
        tmpData.add(new PowerItem().createEvent(1490882772L, 56, 0));
        tmpData.add(new PowerItem().createEvent(1490883257L, 55, 0));
        tmpData.add(new PowerItem().createEvent(1490883945L, 54, 0));
        tmpData.add(new PowerItem().createEvent(1490884193L, 53, 0));
        tmpData.add(new PowerItem().createEvent(1490884878L, 52, 0));
        tmpData.add(new PowerItem().createEvent(1490886757L, 51, 0));
        tmpData.add(new PowerItem().createEvent(1490887974L, 50, 0));
        tmpData.add(new PowerItem().createEvent(1490888421L, 49, 0));
        tmpData.add(new PowerItem().createEvent(1490889043L, 48, 0));
        tmpData.add(new PowerItem().createEvent(1490889483L, 47, 0));
        tmpData.add(new PowerItem().createEvent(1490889904L, 46, 0));
        tmpData.add(new PowerItem().createEvent(1490890697L, 45, 0));
        tmpData.add(new PowerItem().createEvent(1490891877L, 44, 0));
        tmpData.add(new PowerItem().createEvent(1490892556L, 43, 0));
        tmpData.add(new PowerItem().createEvent(1490893182L, 42, 0));
        tmpData.add(new PowerItem().createEvent(1490893638L, 41, 0));
        tmpData.add(new PowerItem().createEvent(1490894011L, 40, 0));
        tmpData.add(new PowerItem().createEvent(1490894562L, 39, 0));
        tmpData.add(new PowerItem().createEvent(1490895082L, 38, 0));
        tmpData.add(new PowerItem().createEvent(1490895660L, 37, 0));
        tmpData.add(new PowerItem().createEvent(1490896200L, 36, 0));
        tmpData.add(new PowerItem().createEvent(1490897373L, 35, 0));
        tmpData.add(new PowerItem().createEvent(1490897404L, 35, 1));
        tmpData.add(new PowerItem().createEvent(1490897420L, 36, 1));
        tmpData.add(new PowerItem().createEvent(1490897462L, 37, 1));
        tmpData.add(new PowerItem().createEvent(1490897503L, 38, 1));
        tmpData.add(new PowerItem().createEvent(1490897544L, 39, 1));
        tmpData.add(new PowerItem().createEvent(1490897585L, 40, 1));
        tmpData.add(new PowerItem().createEvent(1490897626L, 41, 1));
        tmpData.add(new PowerItem().createEvent(1490897668L, 42, 1));
        tmpData.add(new PowerItem().createEvent(1490897709L, 43, 1));
        tmpData.add(new PowerItem().createEvent(1490897729L, 44, 1));
        tmpData.add(new PowerItem().createEvent(1490897770L, 45, 1));
        tmpData.add(new PowerItem().createEvent(1490897810L, 46, 1));
        tmpData.add(new PowerItem().createEvent(1490897852L, 47, 1));
        tmpData.add(new PowerItem().createEvent(1490897895L, 48, 1));
        tmpData.add(new PowerItem().createEvent(1490897933L, 49, 1));
        tmpData.add(new PowerItem().createEvent(1490897973L, 50, 1));
        tmpData.add(new PowerItem().createEvent(1490898013L, 51, 1));
        tmpData.add(new PowerItem().createEvent(1490898054L, 52, 1));
        tmpData.add(new PowerItem().createEvent(1490898095L, 53, 1));
        tmpData.add(new PowerItem().createEvent(1490898140L, 54, 1));
        tmpData.add(new PowerItem().createEvent(1490898177L, 55, 1));
        tmpData.add(new PowerItem().createEvent(1490898218L, 56, 1));
        tmpData.add(new PowerItem().createEvent(1490898259L, 57, 1));
        tmpData.add(new PowerItem().createEvent(1490898300L, 58, 1));
        tmpData.add(new PowerItem().createEvent(1490898341L, 59, 1));
        tmpData.add(new PowerItem().createEvent(1490898386L, 60, 1));
        tmpData.add(new PowerItem().createEvent(1490898423L, 61, 1));
        tmpData.add(new PowerItem().createEvent(1490898464L, 62, 1));
        tmpData.add(new PowerItem().createEvent(1490898505L, 63, 1));
        tmpData.add(new PowerItem().createEvent(1490898546L, 64, 1));
        tmpData.add(new PowerItem().createEvent(1490898587L, 65, 1));
        tmpData.add(new PowerItem().createEvent(1490898632L, 66, 1));
        tmpData.add(new PowerItem().createEvent(1490898668L, 67, 1));
        tmpData.add(new PowerItem().createEvent(1490898710L, 68, 1));
        tmpData.add(new PowerItem().createEvent(1490898751L, 69, 1));
        tmpData.add(new PowerItem().createEvent(1490898792L, 70, 1));
        tmpData.add(new PowerItem().createEvent(1490898833L, 71, 1));
        tmpData.add(new PowerItem().createEvent(1490898873L, 72, 1));
        tmpData.add(new PowerItem().createEvent(1490898913L, 73, 1));
        tmpData.add(new PowerItem().createEvent(1490898953L, 74, 1));
        tmpData.add(new PowerItem().createEvent(1490898993L, 75, 1));
        tmpData.add(new PowerItem().createEvent(1490899033L, 76, 1));
        tmpData.add(new PowerItem().createEvent(1490899073L, 77, 1));
        tmpData.add(new PowerItem().createEvent(1490899117L, 78, 1));
        tmpData.add(new PowerItem().createEvent(1490899174L, 79, 1));
        tmpData.add(new PowerItem().createEvent(1490899214L, 80, 1));
        tmpData.add(new PowerItem().createEvent(1490899252L, 81, 1));
        tmpData.add(new PowerItem().createEvent(1490899294L, 82, 1));
        tmpData.add(new PowerItem().createEvent(1490899334L, 83, 1));
        tmpData.add(new PowerItem().createEvent(1490899374L, 84, 1));
        tmpData.add(new PowerItem().createEvent(1490899414L, 85, 1));
        tmpData.add(new PowerItem().createEvent(1490899474L, 86, 1));
        tmpData.add(new PowerItem().createEvent(1490899534L, 87, 1));
        tmpData.add(new PowerItem().createEvent(1490899594L, 88, 1));
        tmpData.add(new PowerItem().createEvent(1490899654L, 89, 1));
        tmpData.add(new PowerItem().createEvent(1490899734L, 90, 1));
        tmpData.add(new PowerItem().createEvent(1490899794L, 91, 1));
        tmpData.add(new PowerItem().createEvent(1490899859L, 92, 1));
        tmpData.add(new PowerItem().createEvent(1490899914L, 93, 1));
        tmpData.add(new PowerItem().createEvent(1490900014L, 94, 1));
        tmpData.add(new PowerItem().createEvent(1490900140L, 95, 1));
        tmpData.add(new PowerItem().createEvent(1490900295L, 96, 1));
        tmpData.add(new PowerItem().createEvent(1490900375L, 97, 1));
        tmpData.add(new PowerItem().createEvent(1490900575L, 98, 1));
        tmpData.add(new PowerItem().createEvent(1490900935L, 99, 1));
        tmpData.add(new PowerItem().createEvent(1490901336L, 100, 1));
        tmpData.add(new PowerItem().createEvent(1490901564L, 100, 0));
        tmpData.add(new PowerItem().createEvent(1490901579L, 100, 1));

        tmpData.add(new PowerItem().createEvent(1490938204L, 100, 0));
        tmpData.add(new PowerItem().createEvent(1490938365L, 99, 0));
        tmpData.add(new PowerItem().createEvent(1490938982L, 98, 0));
        tmpData.add(new PowerItem().createEvent(1490939729L, 97, 0));
        tmpData.add(new PowerItem().createEvent(1490939887L, 96, 0));

        tmpData.add(new PowerItem().createEvent(1490940494L, 96, 1));
        tmpData.add(new PowerItem().createEvent(1490940501L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490940504L, 96, 2));
        tmpData.add(new PowerItem().createEvent(1490940626L, 97, 2));
        tmpData.add(new PowerItem().createEvent(1490940666L, 99, 2));
        tmpData.add(new PowerItem().createEvent(1490940906L, 100, 2));

        tmpData.add(new PowerItem().createEvent(1490942670L, 100, 0));
        tmpData.add(new PowerItem().createEvent(1490942770L, 99, 0));
        tmpData.add(new PowerItem().createEvent(1490943155L, 98, 0));
        tmpData.add(new PowerItem().createEvent(1490944550L, 97, 0));
        tmpData.add(new PowerItem().createEvent(1490947126L, 96, 0));

        tmpData.add(new PowerItem().createEvent(1490948696L, 96, 2));
        tmpData.add(new PowerItem().createEvent(1490948741L, 96, 2));
        tmpData.add(new PowerItem().createEvent(1490948774L, 96, 0));
        tmpData.add(new PowerItem().createEvent(1490948811L, 96, 2));
        tmpData.add(new PowerItem().createEvent(1490948934L, 97, 2));
        tmpData.add(new PowerItem().createEvent(1490948954L, 98, 2));

        // mData is set before processing, so calculatePrediction groups the same sample list.
        mData = tmpData;

        processCurrentData(tmpData);
    }

    /**
     * Takes effect on the next draw. Sizes are scaled for each draw and then restored, so the
     * paints keep their base sizes between frames.
     */
    public void setScale(float scale) {
        mScale = scale;
    }
}
