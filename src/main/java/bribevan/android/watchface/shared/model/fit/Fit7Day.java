package bribevan.android.watchface.shared.model.fit;

import com.google.gson.annotations.Expose;

/**
 * Seven days of one fitness category: f1 (the oldest) to f7 (today), beside the week's own fields.
 */
public class Fit7Day extends FitDayItem {

    /**
     * A day missing from the JSON stays null, so readers must check each day.
     */
    @Expose
    public FitDayItem f1;

    @Expose
    public FitDayItem f2;

    @Expose
    public FitDayItem f3;

    @Expose
    public FitDayItem f4;

    @Expose
    public FitDayItem f5;

    @Expose
    public FitDayItem f6;

    @Expose
    public FitDayItem f7;
}
