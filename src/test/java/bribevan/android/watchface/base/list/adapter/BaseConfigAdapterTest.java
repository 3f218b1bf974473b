/*
 * Checks how BaseConfigAdapter handles taps. It binds a header, a locked row and an open row into
 * view holders one by one and clicks each. Only the open row may reach the click listener, and it
 * must report its own id.
 */
package bribevan.android.watchface.base.list.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import bribevan.android.watchface.base.list.configItem.ActivityHeaderConfigItem;
import bribevan.android.watchface.base.list.configItem.OneLineConfigItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class BaseConfigAdapterTest {

    @Test
    public void lockedRowSwallowsTheTapAndAnOpenRowReportsIt() {
        // The second constructor argument is 0 for both rows; only the ids and the lock tell them
        // apart.
        OneLineConfigItem locked = new OneLineConfigItem("Quick actions", 0);
        locked.setId(1);
        locked.setLocked(true);
        OneLineConfigItem open = new OneLineConfigItem("Colors", 0);
        open.setId(2);
        // The header comes first, so the rows take positions 0, 1 and 2.
        ArrayList<BaseConfigAdapter.ConfigItemType> items = new ArrayList<>();
        items.add(new ActivityHeaderConfigItem("Settings", null));
        items.add(locked);
        items.add(open);

        BaseConfigAdapter adapter = new BaseConfigAdapter(items);
        final List<Integer> clicked = new ArrayList<>();
        // Records only the reported id, so the assertions can check which row reached the
        // listener.
        adapter.setOnItemClickListener(new BaseConfigAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClicked(int position, int id, String key) {
                clicked.add(id);
            }
        });

        // A parent view is needed only so createViewHolder can inflate the views.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int position = 0; position < items.size(); position++) {
            // The view type comes from the adapter, so each item gets the holder built for its
            // kind.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            // Clicking here runs whatever click handling bindViewHolder set on the item view.
            holder.itemView.performClick();
        }

        // One callback means the header and the locked row reported nothing; the one id recorded
        // must be 2.
        assertEquals(1, clicked.size());
        assertEquals(2, (int) clicked.get(0));
    }
}
