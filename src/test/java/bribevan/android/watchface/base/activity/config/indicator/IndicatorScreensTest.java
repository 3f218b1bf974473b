package bribevan.android.watchface.base.activity.config.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.ActionScreensTestBase;
import bribevan.android.watchface.base.util.LauncherManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class IndicatorScreensTest extends ActionScreensTestBase {

    @Test
    public void anActionPickedForAnIndicatorIsStoredAndShownOnItsRow() {
        IndicatorConfigActivity screen = Robolectric.buildActivity(IndicatorConfigActivity.class).setup().get();
        Intent open = openedFor(screen, R.id.complication1Config, IndicatorConfigListActivity.class);

        IndicatorConfigListActivity list = Robolectric.buildActivity(IndicatorConfigListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.listRecyclerView);
        RecyclerView.Adapter adapter = rows.getAdapter();
        LauncherManager manager = LauncherManager.getInstance();
        int position = 1 + manager.getIndicatorData().indexOf(manager.getIndicatorItem("PHONE_ACTION_MUSIC_NEXT"));
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        afterAnimation();
        assertTrue(list.isFinishing());

        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("PHONE_ACTION_MUSIC_NEXT", Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_1", null));
        assertEquals(manager.getIndicatorItem("PHONE_ACTION_MUSIC_NEXT").getAppName(), desc(screen, R.id.complication1Config));
    }
}
