package android.support.wearable.view;

import android.view.View;

/**
 * Stand-in for the wearable support library's DefaultOffsettingHelper (not served by any
 * registry): the project builds one but hands it to no list, so it moves no row.
 */
public class DefaultOffsettingHelper extends WearableRecyclerView.OffsettingHelper {

    @Override
    public void updateChild(View child, WearableRecyclerView parent) {
    }
}
