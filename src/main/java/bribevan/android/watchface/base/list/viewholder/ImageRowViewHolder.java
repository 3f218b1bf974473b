/*
 * Adds no behaviour to BaseViewHolder; only the class differs.
 */
package bribevan.android.watchface.base.list.viewholder;

import android.view.View;

public class ImageRowViewHolder extends BaseViewHolder {

    public ImageRowViewHolder(View super_view) {
        super(super_view);
    }

}
