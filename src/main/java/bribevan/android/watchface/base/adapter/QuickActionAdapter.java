/*
 * Backs a spinner with a list of AssetItem that can be replaced after construction. setData swaps
 * the list and calls notifyDataSetChanged so the spinner rebinds, and getView fills each row from
 * the item's bitmap and identifier. A null list, whether given to the constructor or to setData,
 * becomes an empty list, so getCount returns 0 instead of failing. With no getDropDownView
 * override, BaseAdapter uses getView for the drop-down rows too.
 */
package bribevan.android.watchface.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter of the apps and actions known on the watch; each row shows the item's icon and
 * key. setData swaps in a fresh list once the watch has sent its packages.
 */
public class QuickActionAdapter extends BaseAdapter {

    private final Context mContext;
    private final int mResource;
    private final float mIconSize;
    /**
     * Never null; replaced as a whole by setData, and the list passed in is held by reference.
     */
    private List<AssetItem> mItems;

    public QuickActionAdapter(Context context, int resource, List<AssetItem> items, float iconSize) {
        mContext = context;
        mResource = resource;
        mIconSize = iconSize;
        mItems = items != null ? items : new ArrayList<AssetItem>();
    }

    public void setData(List<AssetItem> items) {
        mItems = items != null ? items : new ArrayList<AssetItem>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public AssetItem getItem(int position) {
        // The position must be from 0 to getCount() - 1, or List.get throws.
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so after setData the same id can name a different item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(mResource, parent, false);
        AssetItem item = getItem(position);
        ImageView icon = view.findViewById(R.id.iconIv);
        TextView label = view.findViewById(R.id.appLabelTv);
        icon.setImageBitmap(item.bitmap);
        // Caps the icon width at the rounded size, e.g. 47.6 becomes 48; the cap only takes effect
        // if the ImageView adjusts its view bounds.
        icon.setMaxWidth(Math.round(mIconSize));
        label.setText(item.identifier);
        return view;
    }
}
