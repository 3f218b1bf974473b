/*
 * Fills spinner rows with each CustomTimeZone's two text lines, using one inflation and binding
 * path for both the closed view and the drop-down list.
 */
package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import bribevan.android.watchface.shared.model.CustomTimeZone;

import java.util.List;

/**
 * Spinner adapter of the second time zones: the zone's name on the first line, its offset on the
 * second (a two-line row such as android.R.layout.simple_list_item_2).
 */
public class TimeZoneAdapter extends ArrayAdapter<CustomTimeZone> {

    private final int mResource;

    public TimeZoneAdapter(Context context, int resource, List<CustomTimeZone> items) {
        super(context, resource, items);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; otherwise the layout is inflated without attaching it, since
        // the spinner adds the row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        CustomTimeZone item = getItem(position);
        TextView row1 = view.findViewById(android.R.id.text1);
        TextView row2 = view.findViewById(android.R.id.text2);
        // If the layout lacks text1 or text2, that line is skipped, so a one-line layout such as
        // simple_list_item_1 also works and shows only getRow1.
        if (row1 != null) {
            row1.setText(item.getRow1());
        }
        if (row2 != null) {
            row2.setText(item.getRow2());
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse getView, so they show both lines like the closed spinner.
        return getView(position, convertView, parent);
    }
}
