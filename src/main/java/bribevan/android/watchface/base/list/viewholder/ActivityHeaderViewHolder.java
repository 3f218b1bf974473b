/*
 * Adds nothing to BaseViewHolder; only its class differs.
 */
package bribevan.android.watchface.base.list.viewholder;

import android.view.View;

public class ActivityHeaderViewHolder extends BaseViewHolder {

    public ActivityHeaderViewHolder(View inflatedView) {
        super(inflatedView);
    }

}
