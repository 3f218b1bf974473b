/*
 * Adds no behaviour to BaseViewHolder; only its class differs.
 */
package bribevan.android.watchface.base.list.viewholder;

import android.view.View;

public class ConfigTwoLineViewHolder extends BaseViewHolder {

    public ConfigTwoLineViewHolder(View super_view) {
        super(super_view);
    }

}
