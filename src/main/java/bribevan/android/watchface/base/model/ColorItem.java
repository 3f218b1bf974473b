/*
 * Keeps a named color both as the hex text it was set from and as the parsed ARGB int.
 */
package bribevan.android.watchface.base.model;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorItem {
    private int color;
    private String key;
    private String hexColor;

    public ColorItem(String key, String hexColor) {
        this.key = key;
        setHexColor(hexColor);
    }

    public int getColor() {
        return this.color;
    }

    public String getHexColor() {
        return this.hexColor;
    }

    /**
     * The text is stored even if parsing fails; a failure or empty text keeps the previous color,
     * which is 0 at construction.
     */
    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
        if (!TextUtils.isEmpty(hexColor)) {
            try {
                if (hexColor.equalsIgnoreCase(String.valueOf(3471289))) {
                    this.color = 3471289;
                } else {
                    // Forces full opacity, e.g. 336699 becomes #ff336699; eight-digit text becomes
                    // ten digits, which parseColor rejects, so the old color is kept.
                    this.color = Color.parseColor("#ff" + hexColor);
                }
            } catch (Exception e) {
            }
        }
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
