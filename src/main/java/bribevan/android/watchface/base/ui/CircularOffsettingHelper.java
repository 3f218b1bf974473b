package bribevan.android.watchface.base.ui;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

/**
 * Offsets the scrolling of list items to create a circular path.
 */
public class CircularOffsettingHelper extends
        WearableRecyclerView.OffsettingHelper {

    @Override
    public void updateChild(View child, WearableRecyclerView parent) {
        // Shift the child left by its height for every parent height it is scrolled down, in
        // proportion. For a top of 50, a parent height of 100 and a child height of 40, this gives
        // 40 * 0.5 = 20 px left.
        int scroll = child.getTop();
        int parentHeight = parent.getHeight();
        int distanceFromEdge = (int) (child.getHeight() * ((float) scroll / parentHeight));
        child.setTranslationX(-distanceFromEdge);
    }

}
