/*
 * Adds no behaviour to BaseViewHolder; only its class differs.
 */
package bribevan.android.watchface.base.list.viewholder;

import android.view.View;

public class ConfigOneLineViewHolder extends BaseViewHolder {

    public ConfigOneLineViewHolder(View super_view) {
        super(super_view);
    }

}
