package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import bribevan.android.watchface.shared.model.DateFormatItem;

import java.util.List;

/**
 * Spinner adapter of the date formats; each row shows today's date in that format.
 */
public class DateFormatAdapter extends ArrayAdapter<DateFormatItem> {

    /**
     * The open list uses the same layout. With this constructor the layout's root must be a
     * TextView, which ArrayAdapter fills with each item's toString().
     */
    public DateFormatAdapter(Context context, int resource, List<DateFormatItem> items) {
        super(context, resource, items);
        setDropDownViewResource(resource);
    }
}
