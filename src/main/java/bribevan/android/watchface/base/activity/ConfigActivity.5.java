package bribevan.android.watchface.base.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.model.AssetItem;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.CustomTimeZone;
import bribevan.android.watchface.shared.model.DateFormatItem;
import bribevan.android.watchface.shared.model.LauncherItem;
import bribevan.android.watchface.shared.model.LocaleItem;
import java.util.List;

public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ValueChangeThrottler.OnValueChangedFinishedListener, App.DeviceInfoReceivedListener {

    @BindView(R.id.dateFormatSpinner)
    Spinner mDateFormatSpinner;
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
    @BindView(R.id.leftSmallIv)
    ImageView mShortcut1ImageView;
    @BindView(R.id.rightSmallIv)
    ImageView mShortcut2ImageView;
    @BindView(R.id.shorcutSpinner1)
    Spinner mShorcutSpinner1;
    @BindView(R.id.shorcutSpinner2)
    Spinner mShorcutSpinner2;
    @BindView(R.id.languageSpinner)
    Spinner mLanguageSpinner;

    @BindView(R.id.timezoneSpinner)
    Spinner mTimeZoneSpinner;
    @BindView(R.id.timezoneTv)
    TextView mTimezoneTv;
    @BindView(R.id.timezoneLabelEdt)
    EditText mTimezoneLabelEdt;

    @BindView(R.id.leftIndicatorIv)
    ImageView mLeftIndicatorIv;
    @BindView(R.id.midIndicatorIv)
    ImageView mMidIndicatorIv;
    @BindView(R.id.rightIndicatorIv)
    ImageView mRightIndicatorIv;
    @BindView(R.id.leftIndicatorSpinner)
    Spinner mLeftIndicatorSpinner;
    @BindView(R.id.midIndicatorSpinner)
    Spinner mMidIndicatorSpinner;
    @BindView(R.id.rightIndicatorSpinner)
    Spinner mRightIndicatorSpinner;

    @BindView(R.id.screenTimeAlert)
    TextView mScreenTimeAlertTv;
    @BindView(R.id.weatherIntervalAlert)
    TextView mWeatherIntervalAlertTv;

    @BindView(R.id.numbersFake)
    ImageView mNumbersImageView;
    @BindView(R.id.numbersMinuteRb)
    RadioButton mNumbersMinuteRb;
    @BindView(R.id.numbersHourRb)
    RadioButton mNumbersHourRb;
    @BindView(R.id.numbersPureRb)
    RadioButton mNumbersPureRb;
    @BindView(R.id.numbersWhiteRb)
    RadioButton mNumbersWhiteRb;

    //---------------------------------------------------------------------------------------------
    private void setQaShortcutSpinnerSelected(int shortcutNumber, int qaId) {
        // The list order here must match the order the spinner adapters were filled with, because
        // the index found below is used directly as the spinner position.
        List<AssetItem> watchPackages = App.getInstance().getListOfWatchPackages("ic_g_", 20);
        String tappedAction = null;

        // Each of the four slots has its own default action, used when the pref was never written;
        // the default must match an identifier in the package list or the spinner is left
        // untouched.
        switch (shortcutNumber) {
            case 1:
                String key = null;
                // qaId picks the row: 1 is the main quick-action row, 2 the left row, 3 the right
                // row. Any other qaId leaves the key null, so nothing is read and nothing is
                // selected.
                switch (qaId) {
                    case 1:
                        key = "KEY_CONFIG_QA_SHORTCUT_1";
                        break;
                    case 2:
                        key = "KEY_CONFIG_QA_LEFT_SHORTCUT_1";
                        break;
                    case 3:
                        key = "KEY_CONFIG_QA_RIGHT_SHORTCUT_1";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(key)) {
                    tappedAction = Prefs.getString(key, "PHONE_ACTION_DECREASE_VOLUME");
                }
                break;
            case 2:
                String key2 = null;
                switch (qaId) {
                    case 1:
                        key2 = "KEY_CONFIG_QA_SHORTCUT_2";
                        break;
                    case 2:
                        key2 = "KEY_CONFIG_QA_LEFT_SHORTCUT_2";
                        break;
                    case 3:
                        key2 = "KEY_CONFIG_QA_RIGHT_SHORTCUT_2";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(key2)) {
                    tappedAction = Prefs.getString(key2, "PHONE_ACTION_INCREASE_VOLUME");
                }
                break;
            case 3:
                String key3 = null;
                switch (qaId) {
                    case 1:
                        key3 = "KEY_CONFIG_QA_SHORTCUT_3";
                        break;
                    case 2:
                        key3 = "KEY_CONFIG_QA_LEFT_SHORTCUT_3";
                        break;
                    case 3:
                        key3 = "KEY_CONFIG_QA_RIGHT_SHORTCUT_3";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(key3)) {
                    tappedAction = Prefs.getString(key3, "VIEW_MY_DEVICE_USAGE");
                }
                break;
            case 4:
                String key4 = null;
                switch (qaId) {
                    case 1:
                        key4 = "KEY_CONFIG_QA_SHORTCUT_4";
                        break;
                    case 2:
                        key4 = "KEY_CONFIG_QA_LEFT_SHORTCUT_4";
                        break;
                    case 3:
                        key4 = "KEY_CONFIG_QA_RIGHT_SHORTCUT_4";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(key4)) {
                    tappedAction = Prefs.getString(key4, "WATCH_APP_FLASHLIGHT");
                }
                break;
            default:
                break;
        }
        // Stays 0 when nothing matches, but the spinner is only moved when a match was found, so a
        // stored action missing from the list leaves the spinner where it was.
        int position = 0;
        if (watchPackages != null && watchPackages.size() > 0 && !TextUtils.isEmpty(tappedAction)) {
            AssetItem selectedItem = null;
            for (int i = 0; i < watchPackages.size(); i++) {
                AssetItem item = watchPackages.get(i);
                // Identifiers are compared ignoring case, and the first match wins if the list
                // holds duplicates.
                if (item != null && !TextUtils.isEmpty(item.identifier) && item.identifier.equalsIgnoreCase(tappedAction)) {
                    selectedItem = item;
                    position = i;
                    break;
                }
            }
            if (selectedItem != null) {
                switch (shortcutNumber) {
                    case 1:
                        Spinner spinner = null;
                        switch (qaId) {
                            case 1:
                                spinner = mQaShortcutSpinner1;
                                break;
                            case 2:
                                spinner = mQaShortcutSpinnerL1;
                                break;
                            case 3:
                                spinner = mQaShortcutSpinnerR1;
                                break;
                            default:
                                break;
                        }

                        if (spinner != null) {
                            spinner.setSelection(position);
                        }

                        break;
                    case 2:
                        Spinner spinner2 = null;
                        switch (qaId) {
                            case 1:
                                spinner2 = mQaShortcutSpinner2;
                                break;
                            case 2:
                                spinner2 = mQaShortcutSpinnerL2;
                                break;
                            case 3:
                                spinner2 = mQaShortcutSpinnerR2;
                                break;
                            default:
                                break;
                        }

                        if (spinner2 != null) {
                            spinner2.setSelection(position);
                        }
                        break;
                    case 3:
                        Spinner spinner3 = null;
                        switch (qaId) {
                            case 1:
                                spinner3 = mQaShortcutSpinner3;
                                break;
                            case 2:
                                spinner3 = mQaShortcutSpinnerL3;
                                break;
                            case 3:
                                spinner3 = mQaShortcutSpinnerR3;
                                break;
                            default:
                                break;
                        }

                        if (spinner3 != null) {
                            spinner3.setSelection(position);
                        }
                        break;
                    case 4:
                        Spinner spinner4 = null;
                        switch (qaId) {
                            case 1:
                                spinner4 = mQaShortcutSpinner4;
                                break;
                            case 2:
                                spinner4 = mQaShortcutSpinnerL4;
                                break;
                            case 3:
                                spinner4 = mQaShortcutSpinnerR4;
                                break;
                            default:
                                break;
                        }

                        if (spinner4 != null) {
                            spinner4.setSelection(position);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Restores the indicator icon and spinner for position 1 (left), 2 (mid) or 3 (right) from
     * prefs; other numbers do nothing.
     */
    private void setIndicatorSelected(int shortcutNumber) {
        // Uses a different prefix and count than the quick-action list, so indicator positions are
        // not interchangeable with quick-action positions.
        List<AssetItem> watchPackages = App.getInstance().getListOfWatchPackagesForIndicator("ic_w_", 40);
        String tappedAction = null;

        switch (shortcutNumber) {
            case 1:
                tappedAction = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_LEFT", "MY_BATTERY_1");
                break;
            case 2:
                tappedAction = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_MID", "MY_FIT_STEPS");
                break;
            case 3:
                tappedAction = Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_RIGHT", "VIEW_MY_WEATHER");
                break;
            default:
                break;
        }
        if (watchPackages != null && watchPackages.size() > 0 && !TextUtils.isEmpty(tappedAction)) {
            AssetItem selectedItem = null;
            int position = 0;
            for (int i = 0; i < watchPackages.size(); i++) {
                AssetItem item = watchPackages.get(i);
                if (item != null && !TextUtils.isEmpty(item.identifier) && item.identifier.equalsIgnoreCase(tappedAction)) {
                    selectedItem = item;
                    position = i;
                    break;
                }
            }
            // The icon and the spinner are updated together only on a match; an unknown stored
            // action leaves both unchanged.
            if (selectedItem != null) {
                switch (shortcutNumber) {
                    case 1:
                        mLeftIndicatorIv.setImageBitmap(selectedItem.bitmap);
                        mLeftIndicatorSpinner.setSelection(position);
                        break;
                    case 2:
                        mMidIndicatorIv.setImageBitmap(selectedItem.bitmap);
                        mMidIndicatorSpinner.setSelection(position);
                        break;
                    case 3:
                        mRightIndicatorIv.setImageBitmap(selectedItem.bitmap);
                        mRightIndicatorSpinner.setSelection(position);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // date format
    private String getDateFormatSelected() {
        List<DateFormatItem> dateFormatList = Const.getDateFormatList();
        int selectedDateFormatId = Prefs.getInt("KEY_CONFIG_DATE_FORMAT", 1);
        String dateFormat = null;
        for (int i = 0; i < dateFormatList.size(); i++) {
            DateFormatItem item = dateFormatList.get(i);
            if (item != null) {
                if (item.getId() == selectedDateFormatId) {
                    dateFormat = item.getDateFormat();
                    break;
                }
            }
        }
        return dateFormat;
    }

    /**
     * Position indexes the same list the language spinner shows, so the list call and its argument
     * must stay in step with the adapter. Out-of-range positions are ignored.
     */
    private void handleLanguageSelected(int position) {
        List<LocaleItem> items = Const.getAvailableLanguagesForApp(2);
        if (items != null && items.size() > 0 && items.size() > position) {
            LocaleItem item = items.get(position);
            if (item != null) {
                updateConfigData("KEY_CONFIG_SELECTED_LOCALIZATION", item.getId());
            }
        }
    }

    /**
     * Matching is case-insensitive on the locale id; if the stored id is not in the list the
     * spinner keeps its current selection. A null id on an item would throw here.
     */
    private void setLanguageSelected() {
        List<LocaleItem> items = Const.getAvailableLanguagesForApp(2);
        String selectedLanguage = Prefs.getString("KEY_CONFIG_SELECTED_LOCALIZATION", "en");
        int positionLang = -1;
        for (int i = 0; i < items.size(); i++) {
            LocaleItem item = items.get(i);
            if (item != null && item.getId().equalsIgnoreCase(selectedLanguage)) {
                positionLang = i;
                break;
            }
        }
        if (positionLang != -1) {
            mLanguageSpinner.setSelection(positionLang);
        }
    }


    /**
     * Stores the id, not the position, so reordering the list keeps saved choices valid.
     */
    private void handleDateFormatSelected(int position) {
        List<DateFormatItem> dateFormatList = Const.getDateFormatList();
        if (dateFormatList != null && dateFormatList.size() > 0 && dateFormatList.size() > position) {
            DateFormatItem item = dateFormatList.get(position);
            if (item != null) {
                updateConfigData("KEY_CONFIG_DATE_FORMAT", item.getId());
                // update only date
                setTimeAndDate();
            }
        }
    }

    /**
     * Selects by stored id; an id missing from the list leaves the spinner unchanged.
     */
    private void setDateFormatSpinnerSelected() {
        List<DateFormatItem> dateFormatList = Const.getDateFormatList();
        int selectedDateFormatId = Prefs.getInt("KEY_CONFIG_DATE_FORMAT", 1);
        int selectedPosition = -1;
        for (int i = 0; i < dateFormatList.size(); i++) {
            DateFormatItem item = dateFormatList.get(i);
            if (item != null) {
                if (item.getId() == selectedDateFormatId) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        if (selectedPosition != -1) {
            mDateFormatSpinner.setSelection(selectedPosition);
        }
    }

    // timezone
    private void handleTimeZoneSelected(int position) {
        List<CustomTimeZone> timezoneList = Const.getTimeZoneList();
        if (timezoneList != null && timezoneList.size() > 0 && timezoneList.size() > position) {
            CustomTimeZone timezone = timezoneList.get(position);
            if (timezone != null) {
                updateConfigData("KEY_CONFIG_TIMEZONE_SELECTED", timezone.getId());

                try {
                    // The label write is held back 200 ms after the zone id write; the two
                    // updateConfigData calls are kept apart in time, so the sleep stays between
                    // them. It blocks the calling thread for that long.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                updateConfigData("KEY_CONFIG_TIMEZONE_LABEL_VALUE", timezone.getAbbreviation());

                // Reloads the label from prefs rather than using the abbreviation directly, so a
                // custom label, when flagged, still wins over the zone abbreviation just stored.
                handleTimeZoneLabelText(false, null);
            }
        }
    }

    /**
     * The saved value is a zone id, not a list index; when unset, id 15 is looked up.
     */
    private void setTimezoneSpinnerSelected() {
        List<CustomTimeZone> timezoneList = Const.getTimeZoneList();
        int selectedTz = Prefs.getInt("KEY_CONFIG_TIMEZONE_SELECTED", 15);
        int selectedPos = -1;
        for (int i = 0; i < timezoneList.size(); i++) {
            CustomTimeZone timezone = timezoneList.get(i);
            if (timezone != null) {
                if (timezone.getId() == selectedTz) {
                    selectedPos = i;
                    break;
                }
            }
        }
        if (selectedPos != -1) {
            mTimeZoneSpinner.setSelection(selectedPos);
        }
    }

    /**
     * With set true, the value is stored as the custom label and shown as is. With set false, the
     * label comes from prefs: the custom label when the custom flag is on, else the zone
     * abbreviation, falling back to "GMT". The edit box is filled only in the custom case.
     */
    private void handleTimeZoneLabelText(boolean set, String value) {
        String labelTimezone = "";
        if (set) {
            // just set
            labelTimezone = value;
            updateConfigData("KEY_CONFIG_TIMEZONE_CUSTOM_LABEL_VALUE", labelTimezone);
        } else {
            // just load
            boolean isCustomLabel = Prefs.getBoolean("KEY_CONFIG_TIMEZONE_IS_CUSTOM_LABEL", false);
            labelTimezone = Prefs.getString(isCustomLabel ? "KEY_CONFIG_TIMEZONE_CUSTOM_LABEL_VALUE" : "KEY_CONFIG_TIMEZONE_LABEL_VALUE", "GMT");
            if (isCustomLabel) {
                mTimezoneLabelEdt.setText(labelTimezone);
            }
        }
        mTimezoneTv.setText(labelTimezone);
    }

    //---------------------------------------------------------------------------------------------
    private void handleShortcutSelected(int shortcutNumber, int position) {
        List<LauncherItem> items = Const.getDefaultActionList("ic_w_", getApplicationContext());
        if (items != null && items.size() > 0 && items.size() > position) {
            float widthHeight = convertDpToPixel(10);
            LauncherItem item = items.get(position);
            if (item != null) {
                switch (shortcutNumber) {
                    case 1:
                        mShortcut1ImageView.setImageBitmap(item.getBitmap(widthHeight, false, getApplicationContext()));
                        updateConfigData("KEY_CONFIG_SHORTCUT_1", item.getTapAction());
                        break;
                    case 2:
                        mShortcut2ImageView.setImageBitmap(item.getBitmap(widthHeight, false, getApplicationContext()));
                        updateConfigData("KEY_CONFIG_SHORTCUT_2", item.getTapAction());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Restores shortcut 1 or 2 from its stored tap action; position starts at -1 but is only used
     * once a match sets it.
     */
    private void setShortcutSpinnerSelected(int shortcutNumber) {
        List<LauncherItem> items = Const.getDefaultActionList("ic_w_", getApplicationContext());
        float widthHeight = convertDpToPixel(10);
        String tappedAction = null;
        switch (shortcutNumber) {
            case 1:
                tappedAction = Prefs.getString("KEY_CONFIG_SHORTCUT_1", "WATCH_ACTION_SETTINGS");
                break;
            case 2:
                tappedAction = Prefs.getString("KEY_CONFIG_SHORTCUT_2", "VIEW_MY_DAY_WEEK_STATS");
                break;
            default:
                break;
        }
        if (items != null && items.size() > 0 && !TextUtils.isEmpty(tappedAction)) {
            LauncherItem selectedItem = null;
            int position = -1;
            for (int i = 0; i < items.size(); i++) {
                LauncherItem item = items.get(i);
                if (item != null && !TextUtils.isEmpty(item.getTapAction()) && item.getTapAction().equalsIgnoreCase(tappedAction)) {
                    selectedItem = item;
                    position = i;
                    break;
                }
            }
            if (selectedItem != null) {
                switch (shortcutNumber) {
                    case 1:
                        mShortcut1ImageView.setImageBitmap(selectedItem.getBitmap(widthHeight, false, getApplicationContext()));
                        mShorcutSpinner1.setSelection(position);
                        break;
                    case 2:
                        mShortcut2ImageView.setImageBitmap(selectedItem.getBitmap(widthHeight, false, getApplicationContext()));
                        mShorcutSpinner2.setSelection(position);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    //---------------------------------------------------------------------------------------------
    private void handleAlertWeatherInterval(long ms) {
        long hours = ms / (60 * 60 * 1000);
        if (hours < 4) {
            mWeatherIntervalAlertTv.setVisibility(View.VISIBLE);
        } else {
            mWeatherIntervalAlertTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the warning above 7 whole seconds; 7,999 ms gives 7 and hides it, 8,000 ms gives 8 and
     * shows it. INVISIBLE keeps the layout space reserved.
     */
    private void handleAlertScreenTime(long ms) {
        long seconds = ms / 1000;
        if (seconds > 7) {
            mScreenTimeAlertTv.setVisibility(View.VISIBLE);
        } else {
            mScreenTimeAlertTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Maps the checked button to a dial type: minute 0, hour 1, pure 2. Any other button, such as
     * the white one, stores nothing but still refreshes the preview.
     */
    private void handleNumbersType(CompoundButton view) {
        int position = -1;
        if (view == mNumbersHourRb) {
            position = 1;
        } else if (view == mNumbersMinuteRb) {
            position = 0;
        } else if (view == mNumbersPureRb) {
            position = 2;
        }
        if (position >= 0) {
            updateConfigData("KEY_CONFIG_DIAL_TYPE", position);
        }

        // reset tint if needed
        int numberSelected = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", Const.getDefaultNumbersColor(2));
        int neededTint = -1;
        if (numberSelected == 2) {
            int accentColor = getAccentColor();
            boolean isAccentColorDark = isColorDark(accentColor);
            if (!isAccentColorDark || !isSafeAccentColor()) {
                neededTint = accentColor;
            }
        } else if (numberSelected == 1) {
            // Choice 1 re-checks the white button. That can fire the checked-change listener
            // again, so handlers must tolerate re-entry.
            mNumbersWhiteRb.setChecked(true);
        }
        int numbersImageId = getNumbersImageId();
        // Zero or less means no preview image exists for the current setup, so the view is removed
        // from layout instead of showing a stale image.
        if (numbersImageId > 0) {
            mNumbersImageView.setVisibility(View.VISIBLE);
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), numbersImageId));
            setTintToImageView(neededTint, mNumbersImageView);
        } else {
            mNumbersImageView.setVisibility(View.GONE);
        }
    }

}
