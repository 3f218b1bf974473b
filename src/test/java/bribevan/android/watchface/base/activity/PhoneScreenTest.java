package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.DataResultCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.PresetManager;
import bribevan.android.watchface.shared.billing.BillingManagerTest;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhoneScreenTest {

    private ConfigActivity activity;
    private PhoneBaseConfigTest.RecordingWearableHelper watch;

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        watch = new PhoneBaseConfigTest.RecordingWearableHelper(activity);
        activity.mWearableAPIHelper = watch;
    }

    private Object sent(String key) {
        for (int i = watch.maps.size() - 1; i >= 0; i--) {
            DataMap prefs = watch.maps.get(i).getDataMap("prefs");
            if (prefs.containsKey(key)) {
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
        assertEquals(themeColour, sent("CONFIG_ACCENT_COLOR"));
        assertTrue(activity.findViewById(R.id.theme3Icon).isSelected());
    }

    @Test
    public void aSwitchAndASpinnerAreStoredAndSentToTheWatch() {
        activity.mShowDigitalDateSwitch.setChecked(!activity.mShowDigitalDateSwitch.isChecked());
        boolean shown = activity.mShowDigitalDateSwitch.isChecked();
        activity.mTimeTextSizeAmbientSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(shown, Prefs.getBoolean("KEY_CONFIG_SHOW_DATE", !shown));
        assertEquals(shown, sent("KEY_CONFIG_SHOW_DATE"));
        assertEquals(3, Prefs.getInt("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE", 0));
        assertEquals(3, sent("KEY_CONFIG_AMBIENT_TIME_TEXT_SIZE"));
    }

    @Test
    public void premiumControlsStayLockedWhileUnpaid() {
        activity.findViewById(R.id.unlockPremiumButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.mColorPicker.isEnabled());
        assertFalse(activity.mHexColorEdt.isEnabled());
        assertFalse(activity.mTheme5Icon.isEnabled());
        assertFalse(activity.mLeftIndicatorSpinner.isEnabled());
        assertTrue(activity.mTheme1Icon.isEnabled());
        assertEquals(View.VISIBLE, activity.mPremiumContentButton.getVisibility());
        assertFalse(Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", true));
        assertFalse(BaseConfigActivity.isLastStatePurchased());

        // a preset saved afterwards gets a locked row too
        PresetManager.getInstance().savePreset("Evening", "", activity.mPreviewLayout);
        assertFalse(activity.mMorePresetDetailContainer.getChildAt(0).findViewById(R.id.applyBtn).isEnabled());
    }

    @Test
    public void aDonationUpdateLeavesAPayingUserUnlocked() throws Exception {
        BillingManagerTest.deliverCheckedPremium(activity, activity);
        assertTrue(activity.mColorPicker.isEnabled());

        // the update of a donation lists that purchase only
        activity.mBillingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(new Purchase("{\"productId\":\"donation_1\",\"purchaseState\":0}", "")));
        assertTrue(activity.mColorPicker.isEnabled());

        // opened again, the screen starts from the stored state and tells the watch so
        ConfigActivity reopened = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        assertTrue(reopened.mColorPicker.isEnabled());
        assertTrue(Prefs.getBoolean("KEY_CONFIG_PREMIUM_UNLOCKED", false));
    }
}
