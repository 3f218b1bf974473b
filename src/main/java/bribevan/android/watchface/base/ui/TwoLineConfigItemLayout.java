/*
 * Row built from inc_two_line_list_item, with a ripple background while unlocked. The base class
 * hides the desc view whenever the description is null or empty.
 */
package bribevan.android.watchface.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import bribevan.android.watchface.base.R;

public class TwoLineConfigItemLayout extends BaseConfigItemLayout {

    public TwoLineConfigItemLayout(Context context) {
        super(context);
    }

    public TwoLineConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLineConfigItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getBaseLayout() {
        return R.layout.inc_two_line_list_item;
    }

    @Override
    protected boolean hasRipple() {
        // Returning true keeps the ripple switch in isPremiumUnlocked active for this row.
        return true;
    }
}
