package bribevan.android.watchface.base.model;

/**
 * A style the user may pick on a live-edit page: the stored id, its key and its label.
 */
public class StyleItem {
    private int id;
    private String key;
    private String name;
    private int offset;

    /**
     * The offset is not a constructor argument. It stays 0 until setOffset is called.
     */
    public StyleItem(int id, String key, String name) {
        this.id = id;
        this.key = key;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
