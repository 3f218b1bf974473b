package bribevan.android.watchface.base.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.adapter.QuickActionAdapter;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.model.DeviceItem;
import java.util.ArrayList;
import java.util.List;

public class ConfigActivity extends BaseAppFeaturesActivity
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        ValueChangeThrottler.OnValueChangedFinishedListener,
        App.DeviceInfoReceivedListener {

    private List<Integer> mAccentColors = new ArrayList<>();
    private List<View> mBgVies;
    private QuickActionAdapter mIndicatorSpinnerAdapter;
    // -258561174 marks "no accent color selected"
    private int mSelected = -258561174;

    // inject views
    @BindView(R.id.enableFullHourSwitch) Switch mFullHourEnableSwitch;
    @BindView(R.id.fullHourSettingsLayout) LinearLayout mFullHourSettingsLayout;
    @BindView(R.id.fullHourSoundSwitch) Switch mFullHourSoundSwitch;
    @BindView(R.id.fullHourVibrationSwitch) Switch mFullHourVibrationSwitch;
    @BindView(R.id.soundDndLayout) LinearLayout mSoundDndLayout;
    @BindView(R.id.vibrationDndLayout) LinearLayout mVibrationDndLayout;
    @BindView(R.id.appInfoUninstallSwitch) Switch mAppInfoUninstallSwitch;
    @BindView(R.id.picker) ColorPicker mColorPicker;
    @BindView(R.id.logTagLayout) RelativeLayout mLogTagLayout;
    @BindView(R.id.logTag) TextView mLogTextTv;

    /**
     * Each detail block is shown only while its own switch is on. The sound and vibration blocks
     * follow their own switches, not the full-hour switch.
     */
    private void handleSoundVibrationBlockVisibility() {
        if (mFullHourEnableSwitch.isChecked()) {
            mFullHourSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            mFullHourSettingsLayout.setVisibility(View.GONE);
        }


        if (mFullHourSoundSwitch.isChecked()) {
            mSoundDndLayout.setVisibility(View.VISIBLE);
        } else {
            mSoundDndLayout.setVisibility(View.GONE);
        }


        if (mFullHourVibrationSwitch.isChecked()) {
            mVibrationDndLayout.setVisibility(View.VISIBLE);
        } else {
            mVibrationDndLayout.setVisibility(View.GONE);
        }
    }

    // function to handle AW2 visibility
    private void handleAW2Visibility() {
        DeviceItem item = App.getInstance().getDeviceItem();
        // Hidden by default and shown only for a known, non-empty device item whose SDK is above
        // 23.
        mAppInfoUninstallSwitch.setVisibility(View.GONE);

        if (item != null && !App.getInstance().isDeviceItemEmpty() && item.getSdk() > 23) {
            mAppInfoUninstallSwitch.setVisibility(View.VISIBLE);
        } else if (item != null && !App.getInstance().isDeviceItemEmpty()) {
            item.getSdk();
        }
    }

    private void setDataForLaunchBarSpinners() {
        // launchbar spinners
        setLaunchBarSelected(1);
        setLaunchBarSelected(2);
        setLaunchBarSelected(3);
        setLaunchBarSelected(4);
        setLaunchBarSelected(5);
    }

    private void handleLastTag(String tag) {
        final String lastTag = tag;
        // The tag may arrive from a non-UI thread, so the view changes are posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(lastTag)) {
                    mLogTextTv.setText(lastTag);
                    mLogTagLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, not GONE, keeps the tag row's space in the layout when the tag is
                    // null or empty.
                    mLogTagLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void setDataForIndicator() {
        List<AssetItem> lifs = App.getInstance().getListOfWatchPackagesForIndicator("ic_g_", convertDpToPixel(20.0F));

        // When the list or the adapter is missing, the adapter data is left as is, but the three
        // indicator selections are still restored.
        if (lifs != null && mIndicatorSpinnerAdapter != null) {
            mIndicatorSpinnerAdapter.setData(lifs);
        }
        setIndicatorSelected(1);
        setIndicatorSelected(2);
        setIndicatorSelected(3);
    }

    private void setDataForQa() {
        setQaShortcutSpinnerSelected(1, 1);
        setQaShortcutSpinnerSelected(2, 1);
        setQaShortcutSpinnerSelected(3, 1);
        setQaShortcutSpinnerSelected(4, 1);
        setQaShortcutSpinnerSelected(1, 2);
        setQaShortcutSpinnerSelected(2, 2);
        setQaShortcutSpinnerSelected(3, 2);
        setQaShortcutSpinnerSelected(4, 2);
        setQaShortcutSpinnerSelected(1, 3);
        setQaShortcutSpinnerSelected(2, 3);
        setQaShortcutSpinnerSelected(3, 3);
        setQaShortcutSpinnerSelected(4, 3);
    }

    /**
     * A one-argument call always persists the resulting color.
     */
    private void handleSelected(View view) {
        handleSelected(view, true);
    }

    /**
     * handle selected a specific accent type view
     *
     * @param view
     */
    private void handleSelected(View view, boolean initialChange) {
        if (view != null) {
            // Toggles instead of forcing true, so tapping an already selected accent view
            // deselects it; every other view is then cleared in the loop below.
            view.setSelected(!view.isSelected());
        }
        int newSelected = -258561174;


        // Starts from the current accent color, so when the view matches no entry in mBgVies (or
        // the view is null), the picker and background are re-applied with the existing color.
        int c = getAccentColor();
        if (mBgVies != null && view != null) {
            for (int i = 0; i < mBgVies.size(); i++) {
                if (view.getId() != mBgVies.get(i).getId()) {
                    mBgVies.get(i).setSelected(false);
                } else {
                    newSelected = i;
                }
            }
        }

        // The sentinel survives only when no view in mBgVies shares the clicked view's id. In that
        // case mSelected keeps its previous index.
        if (newSelected != -258561174) {
            mSelected = newSelected;
            // Relies on mAccentColors having at least as many entries as mBgVies, since an index
            // into the view list is used to read the color list.
            c = mAccentColors.get(newSelected);
        }

        mColorPicker.setColor(c); // set new color
        setColors(c); // set for bg
        handleNumbersTypeSelected();

        handleShowGradient(false);
        handleHandOuterColorSelected();


        // When false, the views and picker are refreshed but nothing is written to
        // CONFIG_ACCENT_COLOR. This suits restoring the saved state on screen setup.
        if (initialChange) {
            updateConfigData("CONFIG_ACCENT_COLOR", c);
        }
    }




    /**
     * Returns the position of the saved accent color in mAccentColors, or the sentinel when
     * nothing is saved or nothing matches.
     */
    private int getSelectedAccentColorIndex() {
        int colorIndex = -258561174;
        // check colors
        if (mAccentColors != null) {
            int index = -258561174;
            // get actual color
            int currentValue = Prefs.getInt("CONFIG_ACCENT_COLOR", index);
            // init index
            if (currentValue != -258561174) {
                for (int i = 0; i < mAccentColors.size(); i++) {
                    // Unboxes the list entry and compares ints, so equal colors match by value. If
                    // the stored color is no longer in the list, the sentinel is returned.
                    if (mAccentColors.get(i) == currentValue) {
                        index = i;
                        break;
                    }
                }
            }
            colorIndex = index;
        }
        return colorIndex;
    }

    /**
     * get overall view for accent
     */
    private View getAccentViewByIndex(int index) {
        View view = null;
        // Only the sentinel is rejected here. Any other index must already be within
        // 0..mBgVies.size()-1.
        if (mBgVies != null && mBgVies.size() > 0 && index != -258561174) {
            view = mBgVies.get(index);
        }
        return view;
    }
}
