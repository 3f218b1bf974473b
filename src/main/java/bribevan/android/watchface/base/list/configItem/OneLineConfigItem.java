/*
 * A single-line list item shown with either an icon resource id or a bitmap; the bitmap
 * constructor leaves iconId at 0. It reports TYPE_CONFIG_ITEM_ONE_ROW.
 */
package bribevan.android.watchface.base.list.configItem;

import android.graphics.Bitmap;

import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;

public class OneLineConfigItem extends BaseConfigItem {

    public OneLineConfigItem(String title, int iconId) {
        super(title, iconId);
    }

    public OneLineConfigItem(String title, Bitmap bitmap) {
        super(title);
        setBitmap(bitmap);
    }

    @Override
    public int getConfigType() {
        return BaseConfigAdapter.TYPE_CONFIG_ITEM_ONE_ROW;
    }

}
