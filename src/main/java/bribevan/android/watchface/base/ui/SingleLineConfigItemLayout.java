/*
 * One-line configuration row. BaseConfigItemLayout inflates inc_simple_list_item and, because
 * hasRipple returns true, gives it a ripple background while unlocked and none when locked.
 */
package bribevan.android.watchface.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import bribevan.android.watchface.base.R;

public class SingleLineConfigItemLayout extends BaseConfigItemLayout {

    public SingleLineConfigItemLayout(Context context) {
        super(context);
    }

    public SingleLineConfigItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineConfigItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getBaseLayout() {
        return R.layout.inc_simple_list_item;
    }

    @Override
    protected boolean hasRipple() {
        // The ripple appears only if the layout has a rowItem view.
        return true;
    }
}
