/*
 * Lays out a 320 by 100 px list and one row, then calls updateChild with the row at two heights
 * and checks the sideways shift it gets.
 */
package bribevan.android.watchface.base.ui;

import static org.junit.Assert.assertEquals;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircularOffsettingHelperTest {

    @Test
    public void aVisibleChildShiftsLeftTheFurtherDownItSits() {
        WearableRecyclerView list = new WearableRecyclerView(RuntimeEnvironment.getApplication(), null);
        list.layout(0, 0, 320, 100);
        View row = new View(RuntimeEnvironment.getApplication());
        CircularOffsettingHelper helper = new CircularOffsettingHelper();

        // Row spans 50 to 90, centre 70, which is 20 px below the list's middle at 50; the
        // expected shift is 20 px left.
        row.layout(0, 50, 320, 90);
        helper.updateChild(row, list);
        assertEquals(-20f, row.getTranslationX(), 0f);

        // Row centre at 20, above the middle; the expected shift is none.
        row.layout(0, 0, 320, 40);
        helper.updateChild(row, list);
        assertEquals(0f, row.getTranslationX(), 0f);
    }
}
