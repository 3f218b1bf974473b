/*
 * Adds no behaviour to BaseViewHolder; only its class differs.
 */
package bribevan.android.watchface.base.list.viewholder;

import android.view.View;

public class SectionHeaderViewHolder extends BaseViewHolder {

    public SectionHeaderViewHolder(View inflatedView) {
        super(inflatedView);
    }

}
