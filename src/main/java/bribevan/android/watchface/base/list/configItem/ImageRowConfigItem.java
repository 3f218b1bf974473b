/*
 * An image-row list item whose picture is given as a URL through setCustomImageLink; it reports
 * TYPE_IMAGE_ROW.
 */
package bribevan.android.watchface.base.list.configItem;

import bribevan.android.watchface.base.list.adapter.BaseConfigAdapter;

public class ImageRowConfigItem extends BaseConfigItem {

    public ImageRowConfigItem(String title) {
        super(title);
    }

    public void setCustomImageLink(String url) {
        setImageLink(url);
    }

    @Override
    public int getConfigType() {
        return BaseConfigAdapter.TYPE_IMAGE_ROW;
    }
}
