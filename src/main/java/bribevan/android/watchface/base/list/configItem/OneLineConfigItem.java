package bribevan.android.watchface.base.list.configItem;

import android.graphics.Bitmap;

public class OneLineConfigItem extends BaseConfigItem {

    public OneLineConfigItem(String title, int iconId) {
        super(title, iconId);
    }

    /**
     * Built without an icon id, so iconId stays 0, which BaseViewHolder.setIcon ignores.
     */
    public OneLineConfigItem(String title, Bitmap bitmap) {
        super(title);
        setBitmap(bitmap);
    }

    @Override
    public int getConfigType() {
        // Row kind 0 is the one-line row.
        return 0;
    }

}
