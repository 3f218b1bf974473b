package bribevan.android.watchface.base.activity.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.SimpleWatchFace;

import java.util.concurrent.TimeUnit;

/**
 * What the tests of the tap action screens (indicators, launch bar, quick actions) share: the
 * running face, which hands its tap actions and slots to the launcher manager, and handing a pick
 * back to a screen.
 */
public abstract class ActionScreensTestBase {

    /**
     * Created before and destroyed after each test, so every test starts with a new face.
     */
    private ServiceController<SimpleWatchFace> mFace;

    @Before
    public void faceIsRunning() {
        // the change log would open on the first start
        Prefs.putInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", 24078);
        // the face as the host runs it hands its tap actions and slots to the launcher manager
        mFace = Robolectric.buildService(SimpleWatchFace.class).create();
    }

    @After
    public void faceStops() {
        mFace.destroy();
    }

    protected static void afterAnimation() {
        // 300 ms covers the delay a row waits before it opens its screen.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Taps a row and returns the list screen it opened. */
    protected static Intent openedFor(Activity screen, int rowId, Class<?> list) {
        screen.findViewById(rowId).performClick();
        afterAnimation();
        // Lists are opened for a result; a plain start would leave this empty and fail here.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(list.getName(), opened.intent.getComponent().getClassName());
        return opened.intent;
    }

    /** Hands the key picked in the list back to the screen. */
    protected static void picked(Activity screen, Intent opened, String key) {
        // The key returns as INTENT_EXTRA_STRING with RESULT_OK, in the same form the list screens
        // reply with.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("INTENT_EXTRA_STRING", key));
    }

    /**
     * Text of the desc view inside the row. The cast and read fail if the row has no such view.
     */
    protected static String desc(Activity screen, int rowId) {
        return ((TextView) screen.findViewById(rowId).findViewById(R.id.desc)).getText().toString();
    }
}
