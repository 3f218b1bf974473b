/*
 * Robolectric checks of picking a tap action for an indicator, once through the indicator list
 * screen and once through the complication slot screen. Both find an item's position from
 * LauncherManager.getIndicatorData, store its action key under KEY_CONFIG_INDICATOR_SHORTCUT_1 and
 * expect the item's app name or tap action to follow. The list path delivers its result back to
 * the indicator screen by hand, while the slot screen stores the pick itself and finishes.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.SimpleWatchFace;
import bribevan.android.watchface.base.activity.ComplicationConfigActivity;
import bribevan.android.watchface.base.activity.config.ActionScreensTestBase;
import bribevan.android.watchface.base.util.LauncherManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class IndicatorScreensTest extends ActionScreensTestBase {

    @Test
    public void anActionPickedForAnIndicatorIsStoredAndShownOnItsRow() {
        IndicatorConfigActivity screen = Robolectric.buildActivity(IndicatorConfigActivity.class).setup().get();
        // the default Left row names the battery item by its title, not its key
        assertEquals(screen.getString(R.string.battery_type_1), desc(screen, R.id.complication7Config));
        // The row's started intent, which must target IndicatorConfigListActivity, is reused to
        // build the list so that the list gets the same extras.
        Intent open = openedFor(screen, R.id.complication1Config, IndicatorConfigListActivity.class);

        IndicatorConfigListActivity list = Robolectric.buildActivity(IndicatorConfigListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.listRecyclerView);
        RecyclerView.Adapter adapter = rows.getAdapter();
        LauncherManager manager = LauncherManager.getInstance();
        // The list has one leading row, so an item at getIndicatorData index i sits at adapter
        // position i + 1.
        int position = 1 + manager.getIndicatorData().indexOf(manager.getIndicatorItem("PHONE_ACTION_MUSIC_NEXT"));
        // The holder is created and bound by hand at that position, so the click does not depend
        // on the RecyclerView having laid that row out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        // The list is only expected to be finishing after afterAnimation has run.
        afterAnimation();
        assertTrue(list.isFinishing());

        // The list's own result intent is passed back with the original request intent, as the
        // system would on return.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("PHONE_ACTION_MUSIC_NEXT", Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_1", null));
        assertEquals(manager.getIndicatorItem("PHONE_ACTION_MUSIC_NEXT").getAppName(), desc(screen, R.id.complication1Config));
        // the face took the pick into its slot: the screen opened again reads it back from there
        IndicatorConfigActivity reopened = Robolectric.buildActivity(IndicatorConfigActivity.class).setup().get();
        assertEquals(manager.getIndicatorItem("PHONE_ACTION_MUSIC_NEXT").getAppName(), desc(reopened, R.id.complication1Config));
    }

    @Test
    public void aComplicationSlotListsTheIndicatorItemsAndStoresThePick() {
        Application app = RuntimeEnvironment.getApplication();
        // The slot screen is started with the CONFIG_COMPLICATION action and 3 in
        // INTENT_EXTRA_INT.
        Intent slot = new Intent("bribevan.android.watchface.base.CONFIG_COMPLICATION").setClass(app, ComplicationConfigActivity.class)
                .putExtra("INTENT_EXTRA_INT", 3);
        ComplicationConfigActivity screen = Robolectric.buildActivity(ComplicationConfigActivity.class, slot).setup().get();
        RecyclerView rows = screen.findViewById(R.id.listRecyclerView);
        LauncherManager manager = LauncherManager.getInstance();

        // the external provider opens the chooser for this face's slot
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Position 0 starts a chooser for a result, whose EXTRA_WATCH_FACE_COMPONENT_NAME extra
        // must name SimpleWatchFace in this app.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(new ComponentName(app, SimpleWatchFace.class),
                chooser.getParcelableExtra("android.support.wearable.complications.EXTRA_WATCH_FACE_COMPONENT_NAME"));

        // Here the raw getIndicatorData index is used as the position, with no +1 shift.
        int position = manager.getIndicatorData().indexOf(manager.getIndicatorItem("MY_BATTERY_2"));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(screen.isFinishing());
        // The pick must land both in Prefs and in LauncherManager's first indicator as its tap
        // action.
        assertEquals("MY_BATTERY_2", Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_1", null));
        assertEquals("MY_BATTERY_2", manager.getIndicator1().getTapAction());
    }
}
