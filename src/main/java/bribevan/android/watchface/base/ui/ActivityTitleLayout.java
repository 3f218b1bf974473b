package bribevan.android.watchface.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import bribevan.android.watchface.base.R;

/**
 * A {@link LinearLayout} that contains a header with a title and subtitle, used within the configuration
 * activity.
 */

public class ActivityTitleLayout extends BaseConfigItemLayout {

    public ActivityTitleLayout(Context context) {
        super(context);
    }

    public ActivityTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getBaseLayout() {
        return R.layout.inc_activity_title_section_list_item;
    }

    @Override
    protected boolean hasRipple() {
        return false;
    }


}
