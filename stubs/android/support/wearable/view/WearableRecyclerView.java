package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the wearable support library's WearableRecyclerView (not served by any registry):
 * an androidx RecyclerView. Like the library's, it lays its rows out in a vertical list until it is
 * given another LayoutManager.
 */
public class WearableRecyclerView extends RecyclerView {

    public WearableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Would pad both ends so the first and last rows reach the middle; the project only turns it off. */
    public void setCenterEdgeItems(boolean isEnabled) {
    }

    /** Moves a child of the list as the list lays out or scrolls; the project hands none to a list. */
    public abstract static class OffsettingHelper {
        public abstract void updateChild(View child, WearableRecyclerView parent);
    }
}
