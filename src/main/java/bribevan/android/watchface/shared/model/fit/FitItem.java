package bribevan.android.watchface.shared.model.fit;

import com.google.gson.annotations.Expose;

/**
 * The fitness data of the last seven days (JSON under KEY_FIT_JSON): steps, distance and calories.
 */
public class FitItem {

    /**
     * A category absent from the JSON stays null.
     */
    @Expose
    public Fit7Day stepItem;

    @Expose
    public Fit7Day distanceItem;

    @Expose
    public Fit7Day caloricItem;

    @Expose
    public long date;
}
