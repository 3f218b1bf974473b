/*
 * Opens the change log screen on a round watch configuration and checks that its list is built
 * from the change log file: it must hold more than one item, and the holder at position 0 must
 * show the newest release's version, "2.4", as its heading.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ChangeLogScreenTest {

    @Test
    public void showsTheReleasesOfTheChangeLogFile() {
        // setupActivity runs the activity through create, start and resume, so the RecyclerView is
        // attached and has an adapter before the item count and holder are read.
        ChangeLogActivity activity = Robolectric.setupActivity(ChangeLogActivity.class);
        RecyclerView log = activity.findViewById(R.id.changeLogView);

        assertTrue(log.getAdapter().getItemCount() > 1);
        // a "# version" line shows as the release's heading
        TextView first = (TextView) log.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2.4", first.getText().toString());
    }
}
