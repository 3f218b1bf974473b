/*
 * Drives the donation screen through a purchase click and a pause and resume, then checks that no
 * purchase was recorded. The thanks layout stays hidden, the first donation row stays visible and
 * the other is hidden, and the static last purchase state reads false. The activity is built
 * directly with Robolectric, and the main looper is idled for one second of simulated time after
 * each step so posted work can run before the checks.
 */
package bribevan.android.watchface.base.activity.config.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearInAppBillingActivity;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class DonationScreenTest {

    @Test
    public void donatingStaysUnpaidAndShowsNoThanks() {
        // setup() brings the activity to resumed, and the controller is kept so the test can pause
        // and resume the same instance.
        ActivityController<DonationConfigActivity> controller = Robolectric.buildActivity(DonationConfigActivity.class).setup();
        DonationConfigActivity activity = controller.get();

        activity.findViewById(R.id.donation1TLConfig).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // back from the purchase flow the purchases are asked for again
        controller.pause().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(View.GONE, activity.findViewById(R.id.donateThanksLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.donation1TLConfig).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.donation1SLConfig).getVisibility());
        // isLastStatePurchased is static, so it is read from the class rather than from this
        // activity instance.
        assertFalse(BaseWearInAppBillingActivity.isLastStatePurchased());
    }
}
