package bribevan.android.watchface.base.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import com.pixplicity.easyprefs.library.Prefs;
import com.rengwuxian.materialedittext.MaterialEditText;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DeviceItem;
import java.util.List;

public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ValueChangeThrottler.OnValueChangedFinishedListener, App.DeviceInfoReceivedListener {

    @BindView(R.id.safeAccentColorLayout)
    LinearLayout mSafeAccentColorLayout;
    @BindView(R.id.snackbarPosition)
    CoordinatorLayout mSnackBarPosition;
    @BindView(R.id.secondHandView)
    View mSecondHandView;
    @BindView(R.id.handIv)
    ImageView mHandIv;
    @BindView(R.id.handAccentIv)
    ImageView mHandAccentIv;
    @BindView(R.id.midCircle)
    ImageView mMidCircle;
    @BindView(R.id.midSecondCircle)
    ImageView mMidSecondCircle;
    @BindView(R.id.hexColorEdt)
    MaterialEditText mHexColorEdt;

    private boolean mIsAccentColorSet;
    private ValueChangeThrottler mColorValueChangedThrottler;

    @Override
    protected void onLogSend(String tag) {
        super.onLogSend(tag);
        // The tag is stored before handleLastTag runs, so it persists even if handling fails.
        Prefs.putString("KEY_LAST_LOG_TAG", tag);
        handleLastTag(tag);
    }

    @Override
    protected void setCoordinatorLayout() {
        mCoordinatorLayout = mSnackBarPosition;
    }

    @Override
    public void onValueChangedFinished(int requestCode, int value) {
        super.onValueChangedFinished(requestCode, value);
        // Only the color throttler's request code writes the accent color; other throttled values
        // are left to super.
        if (requestCode == mColorValueChangedThrottler.getRequestCode()) {
            updateConfigData("CONFIG_ACCENT_COLOR", value);
            Log.d("H_WF", "onValueChangedFinished");
        }
    }

    // dark when perceived luminance is low enough
    private boolean isColorDark(int color) {
        // Weights 0.299/0.587/0.114 give perceived brightness; darkness runs 0 (white) to 1
        // (black). For example, pure red gives 1 - 0.299 = 0.701, which counts as dark.
        final double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        // Colors with darkness below 0.65 count as light; exactly 0.65 already counts as dark.
        if (darkness < 0.65) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isSafeAccentColor() {
        return Prefs.getBoolean("KEY_CONFIG_SAFE_ACCENT_COLOR", true);
    }

    private void handleSafeAccentColorPanel() {
        boolean showSafeAccentColor = false;
        final int numbersColor = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR",
                Const.getDefaultNumbersColor(2));
        final int markerColor = Prefs.getInt("KEY_CONFIG_MARKER_COLOR",
                Const.getDefaultMarkerColor(2));

        // The panel shows when either the marker color or the numbers color is stored as 2; both
        // stored values are checked against the same number.
        if (markerColor == 2) {
            showSafeAccentColor = true;
        } else {
            if (numbersColor == 2) {
                showSafeAccentColor = true;
            }
        }

        if (showSafeAccentColor) {
            mSafeAccentColorLayout.setVisibility(View.VISIBLE);
        } else {
            mSafeAccentColorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNestedActivityInflated() {
        mInformationTextView = findViewById(R.id.information_text_view);
        mRemoteOpenButton = findViewById(R.id.remote_open_button);

        // The information view and remote button are looked up before super runs, so the base
        // class sees them already assigned.
        super.onNestedActivityInflated();
    }

    @Override
    public void onConfigChanged(List<String> keys) {

        if (keys.contains("CONFIG_ACCENT_COLOR")) {
            // accent color will be reloaded
            mIsAccentColorSet = false;
        }

        // The flag is cleared before super handles the keys, so any reload the base class triggers
        // sees the accent color as unset.
        super.onConfigChanged(keys);
    }

    private void handShowNightModeBrightnessLayout() {
    }

    private int getBrightnessLevelByProgress(int progress) {
        return progress + 1;
    }

    private void handleLocationTypeSelected() {

    }

    private void handleNightModeAutomatic() {

    }

    private void handleLocationType(CompoundButton buttonView) {
    }

    @Override
    public void onDeviceInfoReceived(DeviceItem deviceItem) {
        // The device info callback is not assumed to be on the main thread, so the view change is
        // posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleAW2Visibility();
            }
        });
    }

    private void hexTextWatcher(boolean status) {
        if (status) {
            // Adding or removing the watcher lets the field be filled in code without firing the
            // hex listener; each add must be paired with a remove to avoid double callbacks.
            mHexColorEdt.addTextChangedListener(mHexTextWatcher);
        } else {
            mHexColorEdt.removeTextChangedListener(mHexTextWatcher);
        }
    }

    @Override
    protected void onHandTransparencyUpdated(int value) {
        super.onHandTransparencyUpdated(value);
        // The stored value is divided by 10 for View alpha, so 10 gives fully opaque and 5 gives
        // 0.5; the float cast keeps the division from truncating to 0 or 1.
        float newValue = (float) value / 10;

        // The same alpha goes on every hand layer so the preview pieces fade together.
        mSecondHandView.setAlpha(newValue);
        mHandIv.setAlpha(newValue);
        mHandAccentIv.setAlpha(newValue);
        mMidCircle.setAlpha(newValue);
        mMidSecondCircle.setAlpha(newValue);
    }
}
