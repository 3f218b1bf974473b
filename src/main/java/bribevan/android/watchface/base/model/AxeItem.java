package bribevan.android.watchface.base.model;

/**
 * A label on the battery chart's x axis: its position (0 to 100), the time and the am/pm text.
 */
public class AxeItem {
    private int position;
    private String label;
    private String label2;

    public AxeItem(int position, String label, String label2) {
        this.position = position;
        this.label = label;
        this.label2 = label2;
    }

    public String getLabel() {
        return label;
    }

    public String getLabel2() {
        return label2;
    }
}
