package bribevan.android.watchface.base.model;

/**
 * One answer of a yes/no live-edit page: the stored id and its label.
 */
public class YesNoItem {
    private int id;
    private String name;

    /**
     * Both values are fixed at construction; there are no setters.
     */
    public YesNoItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
