package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the wearable support library's ProgressSpinner (not served by any registry): an
 * indeterminate framework ProgressBar.
 */
public class ProgressSpinner extends ProgressBar {

    public ProgressSpinner(Context context) {
        this(context, null);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public ProgressSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
