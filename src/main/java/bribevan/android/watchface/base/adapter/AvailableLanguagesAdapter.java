package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import bribevan.android.watchface.shared.model.LocaleItem;

import java.util.List;

/**
 * Spinner adapter of the languages the watch face can be shown in.
 */
public class AvailableLanguagesAdapter extends ArrayAdapter<LocaleItem> {

    public AvailableLanguagesAdapter(Context context, int resource, List<LocaleItem> items) {
        super(context, resource, items);
        // The dropdown reuses the same row layout as the closed spinner.
        setDropDownViewResource(resource);
    }
}
