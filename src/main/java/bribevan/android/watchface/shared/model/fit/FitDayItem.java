package bribevan.android.watchface.shared.model.fit;

import com.google.gson.annotations.Expose;

/**
 * One fitness figure (JSON): the value of a day, or of the week it sums, with its category
 * (CAT_STEPS, CAT_DISTANCE, CAT_CALORIES_BURNED), aggregation (AGGREGATE_DAY, AGGREGATE_WEEK),
 * unit and date (ms).
 */
public class FitDayItem {

    /**
     * 0.0 when absent, which cannot be told apart from a real zero.
     */
    @Expose
    public double value;

    @Expose
    public String aggregateType;

    @Expose
    public String categoryType;

    @Expose
    public long date;

    @Expose
    public String unitType;
}
