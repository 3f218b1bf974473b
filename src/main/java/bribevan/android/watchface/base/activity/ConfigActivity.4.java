package bribevan.android.watchface.base.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.pixplicity.easyprefs.library.Prefs;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import java.util.List;

public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ValueChangeThrottler.OnValueChangedFinishedListener, App.DeviceInfoReceivedListener {

    @BindView(R.id.hexColorEdt)
    MaterialEditText mHexColorEdt;
    @BindView(R.id.leftTopLbSpinner)
    Spinner mLeftTopLbSpinner;
    @BindView(R.id.middleTopLbSpinner)
    Spinner mMiddleTopLbSpinner;
    @BindView(R.id.rightTopLbSpinner)
    Spinner mRightTopLbSpinner;
    @BindView(R.id.rightBottomLbSpinner)
    Spinner mRightBottomLbSpinner;
    @BindView(R.id.leftBottomLbSpinner)
    Spinner mLeftBottomLbSpinner;
    @BindView(R.id.leftIndicatorIv)
    ImageView mLeftIndicatorIv;
    @BindView(R.id.midIndicatorIv)
    ImageView mMidIndicatorIv;
    @BindView(R.id.rightIndicatorIv)
    ImageView mRightIndicatorIv;
    @BindView(R.id.qaSpinner1)
    Spinner mQaShortcutSpinner1;
    @BindView(R.id.qaSpinner2)
    Spinner mQaShortcutSpinner2;
    @BindView(R.id.qaSpinner3)
    Spinner mQaShortcutSpinner3;
    @BindView(R.id.qaSpinner4)
    Spinner mQaShortcutSpinner4;
    @BindView(R.id.qaSpinner5)
    Spinner mQaShortcutSpinnerL1;
    @BindView(R.id.qaSpinner6)
    Spinner mQaShortcutSpinnerL2;
    @BindView(R.id.qaSpinner7)
    Spinner mQaShortcutSpinnerL3;
    @BindView(R.id.qaSpinner8)
    Spinner mQaShortcutSpinnerL4;
    @BindView(R.id.qaSpinner9)
    Spinner mQaShortcutSpinnerR1;
    @BindView(R.id.qaSpinner10)
    Spinner mQaShortcutSpinnerR2;
    @BindView(R.id.qaSpinner11)
    Spinner mQaShortcutSpinnerR3;
    @BindView(R.id.qaSpinner12)
    Spinner mQaShortcutSpinnerR4;

    private int mAccentColor;

    private boolean mIsAccentColorSet;

    /**
     * Reads the stored accent color from prefs once, falling back to the theme color, and
     * afterwards returns the cached field. setColors writes the field directly, so later calls
     * return the color chosen in this screen rather than reading prefs again.
     */
    private int getAccentColor() {
        if (!mIsAccentColorSet) {
            mAccentColor = Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.theme_1));
            mIsAccentColorSet = true;
        }
        return mAccentColor;
    }
    private void setColors(int color) {
        // The field is assigned before the handlers below run, so every handler and the preview
        // see the new color rather than the previous one.
        mAccentColor = color;
        handleNumbersColorTypeSelected();
        handleHandsSelected();
        handleSecondsColorSelected();
        handleMarkerColorTypeSelected();
        setPreviewColor();
        // The hex watcher is switched off while the field is filled from code, so this
        // programmatic setText is not read back as user input and does not start another color
        // change; it is switched on again right after.
        hexTextWatcher(false);
        // Integer.toHexString of an opaque ARGB color gives eight digits, so dropping the first
        // two removes the alpha byte and leaves RRGGBB, e.g. 0xFF3366CC gives "ff3366cc" and the
        // field shows "3366cc".
        String hex = Integer.toHexString(color);
        if(!TextUtils.isEmpty(hex) && hex.length() > 1) {
            mHexColorEdt.setText(hex.substring(2));
        }
        hexTextWatcher(true);
    }

    /**
     * Attaches one listener to each of the twelve quick-access spinners. Each listener passes
     * (slot 1 to 4, chosen position, side), with side 1 for the main spinners, 2 for the L
     * spinners and 3 for the R spinners, matching the watchSide rule on handleQaShortcutSelected.
     */
    private void setQaSpinnersListeners() {

        // Existing listeners are cleared first so each spinner ends with exactly one listener,
        // even when this method is called more than once.
        mQaShortcutSpinner1.setOnItemSelectedListener(null);
        mQaShortcutSpinner2.setOnItemSelectedListener(null);
        mQaShortcutSpinner3.setOnItemSelectedListener(null);
        mQaShortcutSpinner4.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL1.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL2.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL3.setOnItemSelectedListener(null);
        mQaShortcutSpinnerL4.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR1.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR2.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR3.setOnItemSelectedListener(null);
        mQaShortcutSpinnerR4.setOnItemSelectedListener(null);


        // A Spinner also reports onItemSelected for its current selection after a listener is
        // attached or setSelection is called, so these handlers can store the value already shown
        // and not only user picks.
        mQaShortcutSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(1, i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(2 , i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(3, i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(4 , i, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mQaShortcutSpinnerL1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(1, i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerL2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(2 , i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerL3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(3, i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerL4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(4 , i, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mQaShortcutSpinnerR1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(1, i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerR2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(2 , i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerR3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(3, i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mQaShortcutSpinnerR4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleQaShortcutSelected(4 , i, 3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Attaches the launch bar listeners. The bottom spinners pass 4 for left and 5 for right,
     * following the index rule on handleLaunchBarSelected. Keep that pairing, since the same index
     * chooses the pref key on save and the spinner on restore.
     */
    private void setLaunchBarSpinnersListeners() {

        mLeftTopLbSpinner.setOnItemSelectedListener(null);
        mMiddleTopLbSpinner.setOnItemSelectedListener(null);
        mRightTopLbSpinner.setOnItemSelectedListener(null);
        mRightBottomLbSpinner.setOnItemSelectedListener(null);
        mLeftBottomLbSpinner.setOnItemSelectedListener(null);

        mLeftTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(1, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mMiddleTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(2, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mRightTopLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(3, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mRightBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(5, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mLeftBottomLbSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                handleLaunchBarSelected(4, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /*1-3: top left, middle, right; 4-5: bottom left, right*/
    private void handleLaunchBarSelected(int index, int position) {

        // The spinner position is used directly as an index into this list, so the list must be
        // built in the same order as the spinner's items. Positions outside the list are ignored
        // and nothing is stored.
        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackages("ic_w_", convertDpToPixel(40.0F));
        if(watchItems != null && watchItems.size() > 0) {
            if(watchItems.size() > position) {
                AssetItem selectedItem = watchItems.get(position);
                String prefName = null;
                // An index outside 1 to 5 or a null item leaves prefName null, so no pref is
                // written.
                if(selectedItem != null) {
                    if(index == 1) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT";
                    } else if(index == 2) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID";
                    } else if(index == 3) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT";
                    } else if(index == 4) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT";
                    } else if(index == 5) {
                        prefName = "KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT";
                    }
                }
                if(!TextUtils.isEmpty(prefName)) {
                    updateConfigData(prefName, selectedItem.identifier);
                }
            }
        }
    }

    /**
     * Restores a launch bar spinner from its stored identifier. A slot with nothing stored uses
     * the default action shown for that slot.
     */
    private void setLaunchBarSelected(int index) {

        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackages("ic_g_", convertDpToPixel(40.0F));
        String selectedItemKey = null;
        AssetItem selectedItem = null;
        int selectedItemPosition = 0;
        Spinner lbSpinner = null;
        if(index == 1) {
            lbSpinner = mLeftTopLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_LEFT", "WATCH_ACTION_WATCH_FACE_SETTINGS");
        } else if(index == 2) {
            lbSpinner = mMiddleTopLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_MID", "WATCH_APP_MY_PHONE_DIALER");
        } else if(index == 3) {
            lbSpinner = mRightTopLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", "VIEW_MY_TOGGLES");
        } else if(index == 4) {
            lbSpinner = mLeftBottomLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_LEFT", "PHONE_ACTION_DECREASE_VOLUME");
        } else if(index == 5) {
            lbSpinner = mRightBottomLbSpinner;
            selectedItemKey = Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_BOTTOM_RIGHT", "PHONE_ACTION_INCREASE_VOLUME");
        }
        // Identifiers are matched without regard to case. When no item matches, or the index is
        // outside 1 to 5, the spinner's selection is left unchanged, not reset to the first item.
        if(watchItems != null && watchItems.size() > 0 && !TextUtils.isEmpty(selectedItemKey)) {
            for (int i = 0; i < watchItems.size(); i++) {
                AssetItem assetItem = watchItems.get(i);
                if(assetItem != null && !TextUtils.isEmpty(assetItem.identifier)) {
                    if(assetItem.identifier.equalsIgnoreCase(selectedItemKey)) {
                        selectedItem = assetItem;
                        selectedItemPosition = i;
                        break;
                    }
                }
            }
            if(selectedItem != null && lbSpinner != null) {
                // This selection can call the spinner's listener, which then writes the same
                // identifier back under the same key.
                lbSpinner.setSelection(selectedItemPosition);
            }
        }
    }

    /**
     * Stores the chosen indicator shortcut and shows its bitmap in the matching preview image.
     * Index 1 to 3 stands for left, middle and right, and the preview is only updated when the
     * item is not null.
     */
    private void handleIndicatorSelected(int index, int position) {

        // This list uses a plain size of 40 rather than a dp conversion. Its order must match the
        // indicator spinner items, because the position indexes it directly.
        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", 40.0F);
        if(watchItems != null && watchItems.size() > 0) {
            if(watchItems.size() > position) {
                AssetItem selectedItem = watchItems.get(position);
                String prefName = null;
                if(selectedItem != null) {
                    if(index == 1) {
                        prefName = "KEY_CONFIG_INDICATOR_SHORTCUT_LEFT";
                        mLeftIndicatorIv.setImageBitmap(selectedItem.bitmap);
                    } else if(index == 2) {
                        prefName = "KEY_CONFIG_INDICATOR_SHORTCUT_MID";
                        mMidIndicatorIv.setImageBitmap(selectedItem.bitmap);
                    } else if(index == 3) {
                        prefName = "KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT";
                        mRightIndicatorIv.setImageBitmap(selectedItem.bitmap);
                    }
                }
                if(!TextUtils.isEmpty(prefName)) {
                    updateConfigData(prefName, selectedItem.identifier);
                }
            }
        }
    }

    /*watchSide: 1 = main, 2 = left, 3 = right*/
    private void handleQaShortcutSelected(int index, int position, int watchSide) {

        // Quick-access items come from the "ic_g_" set at size 20. The position indexes this list,
        // so its order must match the quick-access spinner adapters.
        List<AssetItem> watchItems = App.getInstance().getListOfWatchPackages("ic_g_", 20.0F);
        if(watchItems != null && watchItems.size() > 0) {

            if(watchItems.size() > position) {

                AssetItem selectedItem = watchItems.get(position);

                // A null entry at the chosen position stores nothing.
                if(selectedItem == null)
                    return;
                String prefName = null;

                // The key is chosen by slot and side, e.g. index 3 with side 2 gives
                // KEY_CONFIG_QA_LEFT_SHORTCUT_3. Any index outside 1 to 4 or side outside 1 to 3
                // leaves prefName null, so nothing is saved.
                if(index == 1) {
                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_1";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";

                } else if(index == 2) {

                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_2";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";
                } else if(index == 3) {

                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_3";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";
                } else if(index == 4) {

                    if(watchSide == 1)
                        prefName = "KEY_CONFIG_QA_SHORTCUT_4";
                    else if(watchSide == 2)
                        prefName = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";
                    else if(watchSide == 3)
                        prefName = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";
                }

                if(!TextUtils.isEmpty(prefName)) {
                    updateConfigData(prefName, selectedItem.identifier);
                }
            }
        }
    }

}
