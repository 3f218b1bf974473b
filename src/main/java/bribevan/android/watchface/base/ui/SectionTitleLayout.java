package bribevan.android.watchface.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import bribevan.android.watchface.base.R;

/**
 * A {@link LinearLayout} that contains a header with a title and subtitle defining the configurable
 * section, used within the main configuration activity.
 */
public class SectionTitleLayout extends BaseConfigItemLayout {

    public SectionTitleLayout(Context context) {
        super(context);
    }

    public SectionTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getBaseLayout() {
        return R.layout.inc_section_header_list_item;
    }

    @Override
    protected boolean hasRipple() {
        return false;
    }


}
