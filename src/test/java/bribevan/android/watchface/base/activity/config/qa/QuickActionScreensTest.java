/*
 * Checks one quick action slot. The detail screen is opened with INTENT_EXTRA_INT 1, and through
 * the base-class helpers the rbQaConfig row opens the list and receives a picked id. The test then
 * expects that id in the left group's fourth shortcut key and the item's app name in the row.
 */
package bribevan.android.watchface.base.activity.config.qa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.ActionScreensTestBase;
import bribevan.android.watchface.base.util.LauncherManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class QuickActionScreensTest extends ActionScreensTestBase {

    @Test
    public void aQuickActionSlotOfTheLeftGroupIsSet() {
        // The extra chooses which slot group the detail screen edits; this test expects 1 to map
        // to the left group's keys.
        Intent left = new Intent(RuntimeEnvironment.getApplication(), QaConfigDetailActivity.class).putExtra("INTENT_EXTRA_INT", 1);
        QaConfigDetailActivity screen = Robolectric.buildActivity(QaConfigDetailActivity.class, left).setup().get();
        Intent open = openedFor(screen, R.id.rbQaConfig, QaConfigListActivity.class);
        picked(screen, open, "WATCH_APP_ALARM");
        assertEquals("WATCH_APP_ALARM", Prefs.getString("KEY_CONFIG_QA_LEFT_SHORTCUT_4", null));
        // The expected text comes from LauncherManager's own entry for the id, so the row must
        // show that entry's app name rather than the id.
        assertEquals(LauncherManager.getInstance().getQAItem("WATCH_APP_ALARM").getAppName(), desc(screen, R.id.rbQaConfig));
    }
}
