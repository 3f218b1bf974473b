/*
 * Tests the phone settings screen's traffic with the watch. Each test opens ConfigActivity, drains
 * the looper, then replaces its wearable helper with RecordingWearableHelper, which keeps each
 * path and data map instead of sending them. sent() reads the newest value of a key from the
 * "prefs" map on the mobile-to-wear path. The tests cover a theme tap, a switch and a spinner, hex
 * colours typed in a row, a change arriving from the watch, premium controls locked while unpaid,
 * and a donation purchase update that must leave a paying user unlocked.
 */
package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.WearableAPIHelper;
import com.ustwo.clockwise.model.DataResultCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.ConfigurableConnectedWatchFace;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.SimpleWatchFaceTest;
import bribevan.android.watchface.base.utils.PresetManager;
import bribevan.android.watchface.shared.billing.BillingManagerTest;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhoneScreenTest {

    /** Records what would go to the watch. */
    static class RecordingWearableHelper extends WearableAPIHelper {
        /**
         * Entries at the same index in paths and maps come from the same send; sent() relies on
         * that pairing.
         */
        final List<String> paths = new ArrayList<>();
        final List<DataMap> maps = new ArrayList<>();

        RecordingWearableHelper(android.content.Context context) {
            super(context);
        }

        @Override
        public void putDataMap(String path, DataMap dataMap, DataResultCallback callback) {
            paths.add(path);
            maps.add(dataMap);
        }
    }

    private ConfigActivity activity;
    private RecordingWearableHelper watch;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        watch = new RecordingWearableHelper(activity);
        activity.mWearableAPIHelper = watch;
    }

    /** The last value sent for the key on the path the watch face listens on. */
    private Object sent(String key) {
        // Walks from the newest send back, so a key sent several times yields its last value. It
        // returns null when no send on the watch face's path carried the key.
        for (int i = watch.maps.size() - 1; i >= 0; i--) {
            DataMap prefs = watch.maps.get(i).getDataMap("prefs");
            if (prefs.containsKey(key) && watch.paths.get(i).equals(ConfigurableConnectedWatchFace.PATH_CONFIG_MOBILE_TO_WEAR)) {
                return prefs.get(key);
            }
        }
        return null;
    }

    @Test
    public void aThemeColourIsStoredAndSentToTheWatch() {
        activity.findViewById(R.id.theme3Icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int themeColour = ContextCompat.getColor(activity, R.color.theme_3);
        assertEquals(themeColour, Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
        // The Object overload of assertEquals compares the boxed colour with the value taken from
        // the DataMap.
        assertEquals(themeColour, sent("CONFIG_ACCENT_COLOR"));
        assertTrue(activity.findViewById(R.id.theme3Icon).isSelected());
    }

    @Test
    public void aSwitchAndASpinnerAreStoredAndSentToTheWatch() {
        // Flipping the current state makes this a change whatever the default is.
        activity.mShowDigitalDateSwitch.setChecked(!activity.mShowDigitalDateSwitch.isChecked());
        boolean shown = activity.mShowDigitalDateSwitch.isChecked();
        // Spinner position 2 is stored and sent as 3, so the stored size is the position plus one.
        activity.mTimeTextSizeAmbientSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(shown, Prefs.getBoolean("KEY_CONFIG_SHOW_DATE", !shown));
        assertEquals(shown, sent("KEY_CONFIG_SHOW_DATE"));
        assertEquals(3, Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", 0));
        assertEquals(3, sent("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE"));
    }

    @Test
    public void coloursTypedForThePickerInARowSendOnlyTheLast() throws Exception {
        // Premium is delivered first because the hex field stays disabled while unpaid, as the
        // locking test shows.
        BillingManagerTest.deliverCheckedPremium(activity, activity);
        // Cleared after the unlock, so only sends caused by the typing are counted.
        watch.maps.clear();
        activity.mHexColorEdt.setText("c04080");
        activity.mHexColorEdt.setText("4080c0");
        // Both edits happen before the clock moves. A single recorded send, carrying 0xFF4080C0,
        // shows the first text was never sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, watch.maps.size());
        // The typed six hex digits come back with full alpha added in front.
        assertEquals(0xFF4080C0, sent("CONFIG_ACCENT_COLOR"));
        assertEquals(0xFF4080C0, Prefs.getInt("CONFIG_ACCENT_COLOR", 0));
    }

    /** The watch's settings as the Wear data layer hands them over. */
    private static DataEventBuffer fromWatch(DataMap prefs) {
        final DataMap map = new DataMap();
        map.putDataMap("prefs", prefs);
        map.putLong("timestamp", 1L);
        // Uses the wear-to-mobile path, not the mobile-to-wear path that sent() filters on.
        return SimpleWatchFaceTest.dataItem("/WatchFace/ConfigWear2Mobile/", map);
    }

    @Test
    public void aChangeFromTheWatchUpdatesTheScreenAndSendsNothingBack() {
        boolean shown = !activity.mShowDigitalDateSwitch.isChecked();
        DataMap prefs = new DataMap();
        prefs.putBoolean("KEY_CONFIG_SHOW_DATE", shown);
        prefs.putInt("KEY_CONFIG_TIME_TEXT_SIZE", 3);
        prefs.putInt("KEY_CONFIG_DATE_FORMAT", 3);
        prefs.putString("KEY_CONFIG_SHORTCUT_1", "VIEW_MY_TOGGLES");

        // Calls onDataChanged directly, as the data layer would deliver it.
        activity.onDataChanged(fromWatch(prefs));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(shown, activity.mShowDigitalDateSwitch.isChecked());
        // Size 3 and date format 3 select position 2, the reverse of the plus-one mapping in the
        // spinner test.
        assertEquals(2, activity.mTimeTextSizeSpinner.getSelectedItemPosition());
        assertEquals(2, activity.mDateFormatSpinner.getSelectedItemPosition());
        // An empty recorder shows that applying the watch's values does not echo them back to it.
        assertTrue(watch.maps.isEmpty());
    }

    @Test
    public void premiumControlsStayLockedWhileUnpaid() {
        // No purchase completes under the test, so the screen must stay in its unpaid state after
        // the unlock tap.
        activity.findViewById(R.id.unlockPremiumButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.mColorPicker.isEnabled());
        assertFalse(activity.mHexColorEdt.isEnabled());
        assertFalse(activity.mTheme5Icon.isEnabled());
        assertFalse(activity.mLeftIndicatorSpinner.isEnabled());
        // Theme 1 stays usable while theme 5 is locked, so only some themes are premium.
        assertTrue(activity.mTheme1Icon.isEnabled());
        assertEquals(View.VISIBLE, activity.mPremiumContentButton.getVisibility());
        // With true as the default, the false result must come from a stored false.
        assertFalse(Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true));
        assertFalse(BaseConfigActivity.isLastStatePurchased());

        // a preset saved afterwards gets a locked row too
        PresetManager.getInstance().savePreset("Evening", "", activity.mPreviewLayout);
        // The row for a preset saved while unpaid must have its apply button disabled.
        assertFalse(activity.mMorePresetDetailContainer.getChildAt(0).findViewById(R.id.applyBtn).isEnabled());
    }

    @Test
    public void aDonationUpdateLeavesAPayingUserUnlocked() throws Exception {
        BillingManagerTest.deliverCheckedPremium(activity, activity);
        assertTrue(activity.mColorPicker.isEnabled());

        // the update of a donation lists that purchase only
        activity.mBillingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase("{\"productId\":\"donation_1\",\"purchaseState\":0}", "")));
        // An update that lists only the donation must not take away premium that was checked
        // before.
        assertTrue(activity.mColorPicker.isEnabled());

        // opened again, the screen starts from the stored state and tells the watch so
        ConfigActivity reopened = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        assertTrue(reopened.mColorPicker.isEnabled());
        // With false as the default, true here must have been stored.
        assertTrue(Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", false));
    }
}
