package bribevan.android.watchface.base.model;

/**
 * One battery sample of a prediction segment: time in seconds and level in percent.
 */
public class PredictionItem {
    private long time;
    private int level;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public PredictionItem(long time, int level) {
        this.time = time;
        this.level = level;
    }

    public long getTime() {
        return time;
    }

    public int getLevel() {
        return level;
    }
}
