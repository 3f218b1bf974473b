package bribevan.android.watchface.shared.model;

/**
 * A language the app is translated into: its locale code (the stored id) and its label.
 */
public class LocaleItem {

    private String localeCode;
    private String label;

    public LocaleItem(String localeCode, String label) {
        this.localeCode = localeCode;
        this.label = label;
    }

    /**
     * Same value as getLocaleCode; the code is the id lists store.
     */
    public String getId() {
        return localeCode;
    }

    public String getLocaleCode() {
        return localeCode;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // Lists that render items by toString show the label.
        return label;
    }
}
