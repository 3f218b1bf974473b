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
        // Shift the child left by its height for every full parent height it is scrolled down
        int scroll = child.getTop();
        // Integer division means the shift only changes at whole multiples. For a top of 250, a
        // parent height of 100 and a child height of 40, this gives 40 * 2 = 80 px left.
        int parentHeight = parent.getHeight();
        int distanceFromEdge = child.getHeight() * (scroll / parentHeight);
        child.setTranslationX(-distanceFromEdge);
    }

}
