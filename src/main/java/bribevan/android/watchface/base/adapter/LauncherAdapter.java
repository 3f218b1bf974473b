/*
 * Shows each LauncherItem as a spinner row inflated from the one layout given to the constructor,
 * with the item's bitmap drawn at the given icon size and its toString text. The closed spinner
 * and its drop-down list share a single binding path through getView.
 */
package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;

/**
 * Spinner adapter of the watch's tap actions: each row shows the action's icon and name.
 */
public class LauncherAdapter extends ArrayAdapter<LauncherItem> {

    /**
     * Kept here because getView inflates this layout itself instead of using ArrayAdapter's
     * default text-only binding.
     */
    private final int mResource;
    private final float mIconSize;

    public LauncherAdapter(Context context, int resource, List<LauncherItem> items, float iconSize) {
        super(context, resource, items);
        mResource = resource;
        mIconSize = iconSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; otherwise the row is inflated with attachToRoot false,
        // since the spinner adds the view itself. The layout must contain iconIv and appLabelTv,
        // or the setters below throw on null.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        LauncherItem item = getItem(position);
        ImageView icon = view.findViewById(R.id.iconIv);
        TextView label = view.findViewById(R.id.appLabelTv);
        icon.setImageBitmap(item.getBitmap(mIconSize, false, getContext()));
        label.setText(item.toString());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows get the same layout and binding as the closed spinner, so the resource
        // given to ArrayAdapter is not used for them.
        return getView(position, convertView, parent);
    }
}
