package bribevan.android.watchface.shared.model;

/**
 * One setting of the watch face: its key, the default value its readers use, and whether a
 * preset may save it.
 */
public class ConfigItem {

    private String key;
    /**
     * Kept as Object. Readers must treat it as the type they store under the key.
     */
    private Object defaultValue;
    private boolean canBeSaved;

    public ConfigItem(String key, Object defaultValue, boolean canBeSaved) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.canBeSaved = canBeSaved;
    }

    public String getKey() {
        return key;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * False keeps this key out of what a preset saves.
     */
    public boolean canBeSaved() {
        return canBeSaved;
    }
}
