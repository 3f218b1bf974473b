/*
 * Drives the language picker flow from start to finish. Turning translation on lets the row start
 * the list screen for a result. The picked row's result intent is passed back by hand, and the
 * test checks the stored language code, the activity's resource locale and the row text. It then
 * switches translation off and expects English again.
 */
package bribevan.android.watchface.base.activity.config.localization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class LanguageScreenTest {

    private final Locale mDefault = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(mDefault);
    }

    @Test
    public void pickedLanguageIsStoredAndApplied() {
        LocalizationConfigActivity activity = Robolectric.setupActivity(LocalizationConfigActivity.class);
        ((Switch) activity.findViewById(R.id.enableSwitch)).performClick();
        activity.findViewById(R.id.localizationConfig).performClick();
        // Moves the main looper clock ahead one second so that work the click posted runs and the
        // started activity is recorded by the shadow.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The request code must match the one the activity checks in its result handling, or the
        // result below would be ignored.
        assertEquals(2521, started.requestCode);

        // the list screen returns the code of the row picked
        LocalizationConfigListActivity list = Robolectric.buildActivity(LocalizationConfigListActivity.class, started.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.listRecyclerView);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick(); // header, English, Deutsch
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The list screen has to finish with RESULT_OK itself; the assertion fails if the tap did
        // not set a result.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Robolectric does not route results between activities, so the list's result intent is
        // delivered here as onActivityResult would receive it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());

        assertEquals("de", Prefs.getString("KEY_CONFIG_SELECTED_LOCALIZATION", null));
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        TextView desc = activity.findViewById(R.id.localizationConfig).findViewById(R.id.desc);
        assertEquals("Deutsch", desc.getText().toString());

        // turning translation off falls back to English
        ((Switch) activity.findViewById(R.id.enableSwitch)).performClick();
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
