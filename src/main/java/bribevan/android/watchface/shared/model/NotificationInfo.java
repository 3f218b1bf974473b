package bribevan.android.watchface.shared.model;

import com.google.gson.annotations.Expose;

/**
 * The data payload of a push message (the message's data map read as JSON; every value arrives
 * as a string and Gson turns it into the field's type).
 */
public class NotificationInfo {

    /**
     * Gson reads the string "42" as 42. A value that is not a number makes parsing fail with
     * JsonSyntaxException.
     */
    @Expose
    private int id;

    /**
     * A key missing from the data map leaves its field null, false or 0.
     */
    @Expose
    private String packageName;

    /**
     * A string becomes true only when it reads "true" in any case. "1" or "yes" give false.
     */
    @Expose
    private boolean directMessage;

    @Expose
    private String payloadType;

    @Expose
    private String title;

    @Expose
    private String text;

    @Expose
    private boolean bigPicture;

    @Expose
    private String iconUrl;

    @Expose
    private String promoImageUrl;

    public int getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isDirectMessage() {
        return directMessage;
    }

    public String getPayloadType() {
        return payloadType;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public boolean isBigPicture() {
        return bigPicture;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPromoImageUrl() {
        return promoImageUrl;
    }
}
