package bribevan.android.watchface.base.model;

/**
 * A label on the battery chart's x axis: its position (0 to 100), the time and the am/pm text.
 */
public class AxeItem {
    private int position;
    private String label;
    private String amPmLabel;

    /**
     * The position is kept as given; nothing here checks the 0 to 100 range.
     */
    public AxeItem(int position, String label, String amPmLabel) {
        this.position = position;
        this.label = label;
        this.amPmLabel = amPmLabel;
    }

    public String getLabel() {
        return label;
    }

    public String getAmPmLabel() {
        return amPmLabel;
    }
}
