package android.support.wearable.view;

import android.view.View;

/**
 * Stand-in for the wearable support library's DefaultOffsettingHelper (not served by any
 * registry): on a round screen it moves each row right by how far the circle's edge lies inside
 * the list's width at the row's height, so the rows follow the curve.
 */
public class DefaultOffsettingHelper extends WearableRecyclerView.OffsettingHelper {

    @Override
    public void updateChild(View child, WearableRecyclerView parent) {
        if (!parent.getResources().getConfiguration().isScreenRound() || parent.getHeight() == 0) {
            return;
        }
        float radius = parent.getHeight() / 2f;
        float dy = Math.abs(child.getY() + child.getHeight() / 2f - radius);
        float inset = radius - (float) Math.sqrt(Math.max(0f, radius * radius - dy * dy));
        child.setTranslationX(inset);
    }
}
