package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the wearable support library's WearableRecyclerView (not served by any registry):
 * an androidx RecyclerView that can pad its ends so the first and last rows reach the middle of a
 * round screen, and that hands each child to an {@link OffsettingHelper} as it lays them out. Like the
 * library's, it lays its rows out in a vertical list until it is given another LayoutManager.
 */
public class WearableRecyclerView extends RecyclerView {

    private boolean mCenterEdgeItems;
    private OffsettingHelper mOffsettingHelper;

    public WearableRecyclerView(Context context) {
        this(context, null);
    }

    public WearableRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** When on, half the list's height (less half a row) pads both ends. */
    public void setCenterEdgeItems(boolean isEnabled) {
        mCenterEdgeItems = isEnabled;
        setClipToPadding(!isEnabled);
        requestLayout();
    }

    /** The helper that moves each child as the list lays out and scrolls. */
    public void setOffsettingHelper(OffsettingHelper offsettingHelper) {
        mOffsettingHelper = offsettingHelper;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mCenterEdgeItems && getChildCount() > 0) {
            int pad = Math.max(0, (b - t) / 2 - getChildAt(0).getHeight() / 2);
            if (getPaddingTop() != pad || getPaddingBottom() != pad) {
                setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
            }
        }
        super.onLayout(changed, l, t, r, b);
        offsetChildren();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        offsetChildren();
    }

    private void offsetChildren() {
        if (mOffsettingHelper != null) {
            for (int i = 0; i < getChildCount(); i++) {
                mOffsettingHelper.updateChild(getChildAt(i), this);
            }
        }
    }

    /** Moves a child of the list, called for each child as the list lays out or scrolls. */
    public abstract static class OffsettingHelper {
        public abstract void updateChild(View child, WearableRecyclerView parent);
    }
}
