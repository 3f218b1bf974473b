package bribevan.android.watchface.base.model.db;

import com.orm.SugarRecord;

/**
 * A saved set of settings (its values are PresetConfigItem rows whose PARENT_ID is this id), with
 * a picture of the preview taken when it was saved.
 */
public class Preset extends SugarRecord {

    private String name;
    private String type;
    private String description;
    private String imageFileNameWithPath;
    private long created;
    private boolean isDefault;

    /**
     * Sugar needs this empty constructor to load a Preset from its row.
     */
    public Preset() {
    }

    /**
     * Nothing is written to the database here. The row is stored only by save(), which also gives
     * the id that PresetConfigItem rows point to.
     */
    public Preset(String name, String type, String description, String imageFileNameWithPath, long created, boolean isDefault) {
        this.name = name;
        this.type = type;
        this.description = description;
        this.imageFileNameWithPath = imageFileNameWithPath;
        this.created = created;
        this.isDefault = isDefault;
    }

    public String getName() {
        return name;
    }

    public String getImageFileNameWithPath() {
        return imageFileNameWithPath;
    }

    public void setImageFileNameWithPath(String imageFileNameWithPath) {
        this.imageFileNameWithPath = imageFileNameWithPath;
    }
}
