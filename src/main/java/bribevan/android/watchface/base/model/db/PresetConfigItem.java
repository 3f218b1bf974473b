package bribevan.android.watchface.base.model.db;

import com.orm.SugarRecord;

/**
 * One setting of a Preset. Sugar cannot store an Object, so the value is kept as text with the
 * name of its type, and getVal gives back the Integer, String, Boolean, Long or Double it was.
 */
public class PresetConfigItem extends SugarRecord {

    private long parentId;
    private String key;
    private String value;
    private String valueType;

    /**
     * Sugar needs this empty constructor to load rows.
     */
    public PresetConfigItem() {
    }

    public PresetConfigItem(long parentId, String key, Object value) {
        this.parentId = parentId;
        this.key = key;
        this.value = String.valueOf(value);
        // The value must not be null, since getClass() would throw. For example, the Integer
        // 0xFF2196F3 is stored as "-14575885" with type "Integer".
        this.valueType = value.getClass().getSimpleName();
    }

    public String getKey() {
        return key;
    }

    public Object getVal() {
        switch (valueType) {
            case "Integer":
                return Integer.valueOf(value);
            case "Long":
                return Long.valueOf(value);
            case "Boolean":
                return Boolean.valueOf(value);
            case "Double":
                return Double.valueOf(value);
            // Any other type, Float included, comes back as its String text.
            default:
                return value;
        }
    }
}
