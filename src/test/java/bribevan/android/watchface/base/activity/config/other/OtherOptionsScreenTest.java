/*
 * Checks the keep-screen-awake option on the premium "other" settings screen. Tapping the row must
 * start ScreenTimeConfigListActivity for a result. A result carrying 10 is then delivered by hand,
 * and the test checks that the interval is stored in milliseconds and that the row shows the
 * matching label.
 */
package bribevan.android.watchface.base.activity.config.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class OtherOptionsScreenTest {

    @Test
    public void pickedScreenTimeIsStoredInMillisAndShown() {
        PremiumOtherConfigActivity activity = Robolectric.setupActivity(PremiumOtherConfigActivity.class);

        activity.findViewById(R.id.keepScreenAwakeConfig).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Guards against the row starting a different list screen; only the class name of the
        // intent's component is compared.
        assertEquals(ScreenTimeConfigListActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(819, picker.requestCode);

        // Plays the list screen's part: it returns the picked value under INTENT_EXTRA_INT, the
        // extra the activity reads.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("INTENT_EXTRA_INT", 10));

        // 10 times 1000 gives 10,000, so the stored interval is the returned value converted to
        // milliseconds.
        assertEquals(10000L, Prefs.getLong("CONFIG_SCREEN_TIME_INTERVAL", 0));
        TextView desc = activity.findViewById(R.id.keepScreenAwakeConfig).findViewById(R.id.desc);
        assertEquals(activity.getString(R.string.time_10), desc.getText().toString());
    }
}
