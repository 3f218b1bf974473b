package bribevan.android.watchface.shared.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date format the user may pick: the stored id and its pattern.
 */
public class DateFormatItem {

    private int id;
    private String dateFormat;

    public DateFormatItem(int id, String dateFormat) {
        this.id = id;
        this.dateFormat = dateFormat;
    }

    public int getId() {
        return id;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Today's date in this format, as the lists show it.
     */
    public String getDateExample() {
        // Builds a new SimpleDateFormat per call, in the default locale and zone. A pattern it
        // cannot parse throws IllegalArgumentException here.
        return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(new Date());
    }

    @Override
    public String toString() {
        return getDateExample();
    }
}
