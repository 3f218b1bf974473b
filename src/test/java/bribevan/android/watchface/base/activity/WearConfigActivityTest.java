/*
 * Drives the watch's settings menu under Robolectric. Each test builds WearConfigActivity, clicks
 * a row, idles the main looper for the menu's animation delay and reads the intent that was
 * started. Premium state comes from a stored preference or from a checked purchase delivered
 * through BillingManagerTest. Pickers hand their choice back through receiveResult, and the tests
 * read the stored value with Prefs. The last test subclasses the menu to count refills and checks
 * that ConfigManager updates reach an open menu once and a destroyed menu not at all.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.config.flower.AnimationStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.qa.QaConfigActivity;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.billing.BillingManagerTest;

/**
 * Every test runs on a round 320 by 320 dp watch configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class WearConfigActivityTest {

    @Before
    public void seenWhatsNew() {
        // the first start would open the change log on its own
        Prefs.putInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", 24078);
    }

    /**
     * Brings the menu up to resumed and visible, so preferences stored before this call are
     * already in place when the menu starts.
     */
    private WearConfigActivity open() {
        return Robolectric.buildActivity(WearConfigActivity.class).setup().get();
    }

    @Test
    public void menuShowsItsRowsAndAFreeRowOpensItsScreen() {
        WearConfigActivity activity = open();
        View changeLog = activity.findViewById(R.id.openChangeLogConfig);
        assertEquals(View.VISIBLE, changeLog.getVisibility());
        // no screen in this code matches the map row
        assertEquals(View.GONE, activity.findViewById(R.id.mapConfig).getVisibility());

        changeLog.performClick();
        // Idling for the menu's animation delay lets the row's delayed work run before the started
        // intent is read.
        ShadowLooper.idleMainLooper(BaseWearActivity.ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS);

        // Returns and removes the oldest recorded start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeLogActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void premiumRowStaysLockedWhileUnpaid() {
        WearConfigActivity activity = open();
        BaseConfigItemLayout premiumRow = activity.findViewById(R.id.qaConfig);
        assertEquals(View.VISIBLE, premiumRow.getVisibility());
        assertTrue(premiumRow.isDisabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.remotePremiumButton).getVisibility());

        premiumRow.performClick();
        ShadowLooper.idleMainLooper(BaseWearActivity.ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS);

        // A click on the locked row must start nothing at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // the paid Winter face's screen is premium too
        activity.findViewById(R.id.winterConfig).performClick();
        ShadowLooper.idleMainLooper(BaseWearActivity.ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void premiumRowOpensOncePurchased() {
        // The stored last premium state is enough to unlock the row; no purchase flow runs.
        Prefs.putBoolean("KEY_LAST_STATE_PREMIUM_UNLOCKED", true);
        WearConfigActivity activity = open();
        BaseConfigItemLayout premiumRow = activity.findViewById(R.id.qaConfig);
        assertFalse(premiumRow.isDisabled());
        assertEquals(View.GONE, activity.findViewById(R.id.remotePremiumButton).getVisibility());

        premiumRow.performClick();
        ShadowLooper.idleMainLooper(BaseWearActivity.ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QaConfigActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aCheckedPremiumPurchaseUnlocksTheMenu() throws Exception {
        WearConfigActivity activity = open();
        BillingManagerTest.deliverCheckedPremium(activity, activity);

        // Reads the stored premium state that the delivered purchase updated.
        assertTrue(BaseWearInAppBillingActivity.isLastStatePurchased());
        assertFalse(((BaseConfigItemLayout) activity.findViewById(R.id.qaConfig)).isDisabled());
    }

    @Test
    public void flowerRowStoresThePickedAnimationStyle() {
        WearConfigActivity activity = open();
        activity.findViewById(R.id.flowerWfConfig).performClick();
        ShadowLooper.idleMainLooper(BaseWearActivity.ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnimationStyleConfigListActivity.class.getName(), started.getComponent().getClassName());
        // Hands the menu the picker's result as if the picker had finished, with extra 3 as the
        // picked style.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("INTENT_EXTRA_INT", 3));

        // The default 1 would come back only if nothing had been stored.
        assertEquals(3, Prefs.getInt(WearConfigActivity.KEY_ANIMATION_STYLE, 1));
    }

    @Test
    public void timezoneRowStoresThePickedZone() {
        // The timezone row is locked without premium, so the state is unlocked first.
        Prefs.putBoolean("KEY_LAST_STATE_PREMIUM_UNLOCKED", true);
        WearConfigActivity activity = open();
        activity.findViewById(R.id.timezoneConfig).performClick();
        ShadowLooper.idleMainLooper(BaseWearActivity.ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(activity).getNextStartedActivity();

        // The picker is built from the menu's own intent, so it receives the same extras the menu
        // sent.
        MoreAppListActivity zones = Robolectric.buildActivity(MoreAppListActivity.class, started).setup().get();
        RecyclerView list = zones.findViewById(R.id.listRecyclerView);
        // the header names the screen as the menu row does, and a zone's row tells what a tap does
        assertEquals(activity.getString(R.string.wear_config_timezone), textOf(list.getChildAt(0), R.id.title));
        // Child 0 is the header, so child 3 is the third zone, at list index 2, which the final
        // assertion checks.
        assertTrue(textOf(list.getChildAt(3), R.id.title).startsWith("PST - "));
        assertFalse(textOf(list.getChildAt(3), R.id.desc).contains("phone"));

        list.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper(BaseWearActivity.ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS);
        // The picker's result code and intent are passed to the menu by hand, in place of the
        // system doing it when the picker finishes.
        shadowOf(activity).receiveResult(started, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());

        // The default of 15 would show up only if the click stored nothing.
        assertEquals(Const.getTimeZoneList().get(2).getId(), Prefs.getInt("KEY_CONFIG_TIMEZONE_SELECTED", 15));
    }

    /**
     * Throws if the view with that id is not a TextView.
     */
    private static String textOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Counts the refills that config changes start. */
    public static class CountingMenu extends WearConfigActivity {
        /**
         * Also counts the fills that happen during setup, so the test takes a baseline first.
         */
        int refills;

        @Override
        protected void onSetDataFromPrefs() {
            super.onSetDataFromPrefs();
            refills++;
        }
    }

    @Test
    public void aConfigChangeRefillsAnOpenMenuOnceAndAClosedOneNever() {
        ActivityController<CountingMenu> controller = Robolectric.buildActivity(CountingMenu.class).setup();
        CountingMenu menu = controller.get();
        // inflating again registers the menu again
        menu.setContentView(R.layout.activity_wear_config);
        DataMap change = new DataMap();
        change.putInt("KEY_CONFIG_TIMEZONE_SELECTED", 3);
        // The baseline is taken after setup and re-inflation, so only the refill caused by the
        // change is counted.
        int refills = menu.refills;

        ConfigManager.getInstance().setConfigUpdate(change);
        // Exactly one refill: the menu's second registration must not fill it twice.
        assertEquals(refills + 1, menu.refills);

        // Once destroyed, the menu must no longer hear changes, so the count stays the same.
        controller.pause().stop().destroy();
        ConfigManager.getInstance().setConfigUpdate(change);
        assertEquals(refills + 1, menu.refills);
    }
}
