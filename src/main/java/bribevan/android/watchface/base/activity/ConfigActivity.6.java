package bribevan.android.watchface.base.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.utils.ValueChangeThrottler;
import bribevan.android.watchface.shared.Const;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConfigActivity extends BaseAppFeaturesActivity implements View.OnClickListener,
        ValueChangeThrottler.OnValueChangedFinishedListener, CompoundButton.OnCheckedChangeListener, App.DeviceInfoReceivedListener {

    @BindView(R.id.dayTv)
    TextView mDayTv;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.amPmTv)
    TextView mAmPmTv;

    @BindView(R.id.secondHandView)
    View mSecondHandView;
    @BindView(R.id.previewFake)
    ImageView mPreviewFakeImageView;
    @BindView(R.id.markersFake)
    ImageView mMarkersImageView;
    @BindView(R.id.gradientFakeIv)
    ImageView mGradientFakeIv;
    @BindView(R.id.handIv)
    ImageView mHandIv;
    @BindView(R.id.handAccentIv)
    ImageView mHandAccentIv;

    @BindView(R.id.showGradientSwitch)
    Switch mShowGradientSwitch;

    @BindView(R.id.numbersFake)
    ImageView mNumbersImageView;

    @BindView(R.id.numbersMinuteRb)
    RadioButton mNumbersMinuteRb;
    @BindView(R.id.numbersHourRb)
    RadioButton mNumbersHourRb;
    @BindView(R.id.numbersPureRb)
    RadioButton mNumbersPureRb;

    @BindView(R.id.markerStyle1Rb)
    RadioButton mMarkerStyle1Rb;
    @BindView(R.id.markerStyle2Rb)
    RadioButton mMarkerStyle2Rb;
    @BindView(R.id.markerStyle3Rb)
    RadioButton mMarkerStyle3Rb;
    @BindView(R.id.markerStyle4Rb)
    RadioButton mMarkerStyle4Rb;
    @BindView(R.id.markerStyle5Rb)
    RadioButton mMarkerStyle5Rb;

    @BindView(R.id.markerBlackRb)
    RadioButton mMarkerBlackRb;
    @BindView(R.id.markerWhiteRb)
    RadioButton mMarkerWhiteRb;
    @BindView(R.id.markerAccentRb)
    RadioButton mMarkerAccentRb;

    @BindView(R.id.handBlackRb)
    RadioButton mHandBlackRb;
    @BindView(R.id.handWhiteRb)
    RadioButton mHandWhiteRb;
    @BindView(R.id.handAccentRb)
    RadioButton mHandAccentRb;

    @BindView(R.id.handOuterDKGrayRb)
    RadioButton mHandOuterDKGrayRb;
    @BindView(R.id.handOuterLTGrayRb)
    RadioButton mHandOuterLTGrayRb;
    @BindView(R.id.handOuterWhiteRb)
    RadioButton mHandOuterWhiteRb;

    @BindView(R.id.numbersWhiteRb)
    RadioButton mNumbersWhiteRb;
    @BindView(R.id.numbersAccentRb)
    RadioButton mNumbersAccentRb;

    @BindView(R.id.secondsBlackRb)
    RadioButton mSecondsBlackRb;
    @BindView(R.id.secondsWhiteRb)
    RadioButton mSecondsWhiteRb;
    @BindView(R.id.secondsAccentRb)
    RadioButton mSecondsAccentRb;

    @BindView(R.id.useTrueBlackSwitch)
    Switch mUseTrueBlackSwitch;

    private SimpleDateFormat mDateAmPmFormat = new SimpleDateFormat("aa");
    private Date mDate = new Date();

    // init

    private void handleNumbersTypeSelected() {
        int dialType = Prefs.getInt("KEY_CONFIG_DIAL_TYPE", 0);
        if (dialType == 1)
            mNumbersHourRb.setChecked(true);
        else if (dialType == 0)
            mNumbersMinuteRb.setChecked(true);
        else if (dialType == 2)
            mNumbersPureRb.setChecked(true);

        int numbersColor = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", Const.getDefaultNumbersColor(2));
        // White is the fallback for every stored value except 2 (accent), including 0 and unknown
        // values.
        int color = Color.WHITE;
        if (numbersColor == 2) {
            color = getAccentColor();
            // A dark accent is replaced by white only when the safe-accent option is on, keeping
            // the numbers readable on the preview.
            if (isColorDark(color) && isSafeAccentColor())
                color = Color.WHITE;
        } else if (numbersColor == 1) {
            mNumbersWhiteRb.setChecked(true);
        }

        // Only dial types 0 and 1 have a numbers image; any other type, such as 2, yields 0 and
        // hides the view.
        int imageIdByDialType = getNumbersImageId();
        if (imageIdByDialType > 0) {
            mNumbersImageView.setVisibility(View.VISIBLE);
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), imageIdByDialType));
            setTintToImageView(color, mNumbersImageView);
        } else {
            mNumbersImageView.setVisibility(View.GONE);
        }
    }

    private void handleSecondsColor(CompoundButton view) {
        // Stays -1 when the view is none of the seconds buttons, so nothing is written to
        // preferences for an unrelated view.
        int css = -1;
        // marker value for "no color chosen"
        int c = 0xf096ab6a;

        if (view == mSecondsAccentRb) {
            c = getAccentColor();
            css = 2;
        } else if (view == mSecondsWhiteRb) {
            c = Color.WHITE;
            css = 1;
        } else if (view == mSecondsBlackRb) {
            c = Color.BLACK;
            css = 0;
        }

        if (css >= 0) {
            updateConfigData("KEY_CONFIG_SECONDS_COLOR", css);
        }

        // The marker value survives only when no seconds button matched, so the background is left
        // untouched rather than painted with the marker as a color.
        if (c != 0xf096ab6a) {
            if (mSecondHandView != null) {
                mSecondHandView.setBackgroundColor(c);
            }
        }
    }

    private void handleSecondsColorSelected() {
        int cs = Prefs.getInt("KEY_CONFIG_SECONDS_COLOR", Const.getDefaultSecondColor(2));

        int c = 0xf096ab6a;

        if (cs == 2) {
            c = getAccentColor();
            mSecondsAccentRb.setChecked(true);
        } else if (cs == 1) {
            c = Color.WHITE;
            mSecondsWhiteRb.setChecked(true);
        } else if (cs == 0) {
            c = Color.BLACK;
            mSecondsBlackRb.setChecked(true);
        }

        if (c != 0xf096ab6a) {
            if (mSecondHandView != null) {
                mSecondHandView.setBackgroundColor(c);
            }
        }
    }

    private void handleHandsOuterColor(CompoundButton view) {
        int cs = -1;
        int c = 0xf096ab6a;

        if (view == mHandOuterDKGrayRb) {
            c = R.drawable.ic_hand_bg_dkgray;
            cs = 1;
        } else if (view == mHandOuterLTGrayRb) {
            c = R.drawable.ic_hand_bg_ltgray;
            cs = 2;
        } else if (view == mHandOuterWhiteRb) {
            c = R.drawable.ic_hand_bg_white;
            cs = 3;
        }

        if (cs >= 0) {
            updateConfigData("KEY_CONFIG_HAND_OUTER_COLOR", cs);
        }
        // The marker value is negative as an int, so this check also skips drawing when no
        // outer-color button matched; resource ids are positive.
        if (c > 0) {
            mHandIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), c));
        }
        // Re-applies the show-hand state after the outer drawable changes, so the preview reflects
        // both settings together.
        handleShowWatchHandSelected();
    }

    private void handleHandOuterColorSelected() {
        int so = Prefs.getInt("KEY_CONFIG_HAND_OUTER_COLOR", Const.getDefaultHandOuterColor(2));

        int c = 0xf096ab6a;

        if (so == 1) {
            c = R.drawable.ic_hand_bg_dkgray;
            mHandOuterDKGrayRb.setChecked(true);
        } else if (so == 2) {
            c = R.drawable.ic_hand_bg_ltgray;
            mHandOuterLTGrayRb.setChecked(true);
        } else if (so == 3) {
            c = R.drawable.ic_hand_bg_white;
            mHandOuterWhiteRb.setChecked(true);
        }

        if (c > 0) {
            mHandIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), c));
        }
        handleShowWatchHandSelected();
    }

    private void handleNumbersColorType(CompoundButton view) {
        int c = Color.WHITE;
        int cs = -1;
        if (view == mNumbersAccentRb) {
            cs = 2;
            c = getAccentColor();
            if (isColorDark(c) && isSafeAccentColor())
                c = Color.WHITE;
        } else if (view == mNumbersWhiteRb) {
            cs = 1;
        }

        // save color type
        if (cs >= 0) {
            updateConfigData("KEY_CONFIG_NUMBERS_COLOR", cs);
        }

        // get image by dial type
        int imageIdByDialType = getNumbersImageId();

        // apply selected color
        if (imageIdByDialType > 0) {
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), imageIdByDialType));
            setTintToImageView(c, mNumbersImageView);
        }

        // The safe-accent panel depends on whether any element uses the accent, so it is refreshed
        // after the numbers color changes.
        handleSafeAccentColorPanel();
    }

    private void handleNumbersColorTypeSelected() {
        int cs = Prefs.getInt("KEY_CONFIG_NUMBERS_COLOR", Const.getDefaultNumbersColor(2));

        // get drawable
        int imageIdByDialType = getNumbersImageId();

        // apply stored color type
        int c = Color.WHITE;
        if (cs == 2) {
            mNumbersAccentRb.setChecked(true);

            c = getAccentColor();
            if (isColorDark(c) && isSafeAccentColor())
                c = Color.WHITE;
        } else if (cs == 1) {
            mNumbersWhiteRb.setChecked(true);
        }

        // apply selected color
        if (imageIdByDialType > 0) {
            mNumbersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), imageIdByDialType));
            setTintToImageView(c, mNumbersImageView);
        }

        handleSafeAccentColorPanel();
    }

    /**
     * Returns 0 for dial types other than 0 and 1, which callers treat as "no numbers image".
     */
    private int getNumbersImageId() {
        int imageIdByDialType = 0;
        int dialType = Prefs.getInt("KEY_CONFIG_DIAL_TYPE", 0);
        if (dialType == 0) {
            imageIdByDialType = R.drawable.ic_dial_m;
        } else if (dialType == 1) {
            imageIdByDialType = R.drawable.ic_dial_h;
        }
        return imageIdByDialType;
    }

    private void handleMarkerStyle(CompoundButton view) {
        // Stays 0 for an unknown view, which looks up ic_dial0_12; if that resource is absent the
        // marker image is left as is, but 0 is still saved.
        int markerStyle = 0;

        if (view == mMarkerStyle1Rb) {
            markerStyle = 1;
        } else if (view == mMarkerStyle2Rb) {
            markerStyle = 2;
        } else if (view == mMarkerStyle3Rb) {
            markerStyle = 3;
        } else if (view == mMarkerStyle4Rb) {
            markerStyle = 4;
        } else if (view == mMarkerStyle5Rb) {
            markerStyle = 5;
        }

        // Builds a name like "ic_dial3_12" for style 3, resolved at runtime, so each style needs a
        // matching drawable.
        String imageName = "ic_dial" + markerStyle + "_12";
        int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        if (resId > 0) {
            mMarkersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), resId));
        }

        // Always true here, since markerStyle starts at 0, so a style is saved even for an unknown
        // view.
        if (markerStyle >= 0) {
            updateConfigData("KEY_CONFIG_MARKER_STYLE", markerStyle);
        }

        // Re-reads the saved style and color so the radio state and tint match what was just
        // stored.
        handleMarkerStyleSelected();
    }

    private void handleMarkerStyleSelected() {

        int markerColor = Prefs.getInt("KEY_CONFIG_MARKER_COLOR", Const.getDefaultMarkerColor(2));
        int markerStyle = Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 1);

        switch (markerStyle) {
            case 1:
                mMarkerStyle1Rb.setChecked(true);
                break;
            case 2:
                mMarkerStyle2Rb.setChecked(true);
                break;
            case 3:
                mMarkerStyle3Rb.setChecked(true);
                break;
            case 4:
                mMarkerStyle4Rb.setChecked(true);
                break;
            case 5:
                mMarkerStyle5Rb.setChecked(true);
                break;
        }

        int c = Color.WHITE;
        // Color values: 0 is black, 1 white, 2 accent; any other stored value keeps white.
        switch (markerColor) {
            case 0:
                c = Color.BLACK;
                break;
            case 1:
                c = Color.WHITE;
                break;
            case 2:
                c = getAccentColor();
                if (isColorDark(c) && isSafeAccentColor())
                    c = Color.WHITE;
                break;
        }

        String imageName = "ic_dial" + markerStyle + "_12";

        int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
        if (resId > 0) {
            mMarkersImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), resId));
        }

        // The tint is applied even when no drawable was found, so it lands on whatever image the
        // view already shows.
        setTintToImageView(c, mMarkersImageView);
    }

    private void handleMarkerColorType(CompoundButton view) {
        int cs = -1;

        if (view == mMarkerBlackRb) {
            cs = 0;
        } else if (view == mMarkerWhiteRb) {
            cs = 1;
        } else if (view == mMarkerAccentRb) {
            cs = 2;
        }

        if (cs >= 0) {
            updateConfigData("KEY_CONFIG_MARKER_COLOR", cs);
        }

        // Redraws the marker preview from preferences, so it must run after the new color is
        // saved.
        handleMarkerStyleSelected();
        handleSafeAccentColorPanel();
    }

    private void handleMarkerColorTypeSelected() {
        // The fallback here uses the numbers default rather than the marker default used in
        // handleMarkerStyleSelected, so the two can differ when nothing is saved.
        int cs = Prefs.getInt("KEY_CONFIG_MARKER_COLOR", Const.getDefaultNumbersColor(2));

        if (cs == 0) {
            mMarkerBlackRb.setChecked(true);
        } else if (cs == 1) {
            mMarkerWhiteRb.setChecked(true);
        } else if (cs == 2) {
            mMarkerAccentRb.setChecked(true);
        }

        handleMarkerStyleSelected();
        handleSafeAccentColorPanel();
    }

    private void handleHandType(CompoundButton view) {
        handleHandType(view, true);
    }

    /**
     * doSave false lets the preview update without writing a preference.
     */
    private void handleHandType(CompoundButton view, boolean doSave) {
        int drawableId = 0;

        int ht = -1;

        if (view == mHandBlackRb) {
            drawableId = R.drawable.ic_hand_accent_12;
            ht = 1;
        } else if (view == mHandWhiteRb) {
            drawableId = R.drawable.ic_hand_accent_6;
            ht = 2;
        } else if (view == mHandAccentRb) {
            ht = 3;
            setTintToImageView(getAccentColor(), mHandAccentIv);
        }
        if (drawableId > 0) {
            mHandAccentIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), drawableId));
        }
        if (ht >= 0 && doSave) {
            updateConfigData("KEY_CONFIG_HAND_TYPE", ht);
        }
    }

    private void handleHandsSelected() {
        // Hand types: 1 uses the twelve-o'clock accent drawable, 2 the six-o'clock one, 3 tints
        // the current drawable with the accent.
        int ht = Prefs.getInt("KEY_CONFIG_HAND_TYPE", Const.getDefaultHandInnerColor(2));
        int drawableId = 0;

        if (ht == 1) {
            drawableId = R.drawable.ic_hand_accent_12;
            mHandBlackRb.setChecked(true);
        } else if (ht == 2) {
            drawableId = R.drawable.ic_hand_accent_6;
            mHandWhiteRb.setChecked(true);
        } else if (ht == 3) {
            mHandAccentRb.setChecked(true);
            setTintToImageView(getAccentColor(), mHandAccentIv);
        }
        if (drawableId > 0) {
            mHandAccentIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), drawableId));
        }
    }

    /**
     * Reads both switches directly, so the dark or light gradient follows the switch state even
     * when doSave is false.
     */
    private void handleShowGradient(boolean doSave) {
        boolean showGradient = mShowGradientSwitch.isChecked();
        boolean useTrueBlack = mUseTrueBlackSwitch.isChecked();

        if (doSave) {
            updateConfigData("KEY_CONFIG_SHOW_GRADIENT", showGradient);
        }
        if (showGradient) {
            mGradientFakeIv.setVisibility(View.VISIBLE);
            if (useTrueBlack)
                mGradientFakeIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_gradient_dark));
            else
                mGradientFakeIv.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_gradient_ligth));
        } else {
            // INVISIBLE keeps the view's layout space, so the preview does not shift when the
            // gradient is toggled.
            mGradientFakeIv.setVisibility(View.INVISIBLE);
        }
        setPreviewColor();
    }

    /**
     * Reads preferences, not the switches, so the preview only follows a switch after its value
     * has been saved.
     */
    private void setPreviewColor() {
        boolean showGrad = Prefs.getBoolean("KEY_CONFIG_SHOW_GRADIENT", true);
        boolean useTrueBlack = Prefs.getBoolean("KEY_CONFIG_USE_TRUE_BLACK", Const.getDefaultUseTrueBlack(2));
        int accentColor = getAccentColor();

        int c = useTrueBlack ? Color.BLACK : ContextCompat.getColor(getApplicationContext(), R.color.main_bg);

        // With the gradient on, the accent color always wins over the true-black or default
        // background.
        if (showGrad) {
            c = accentColor;
        }

        setBackgroundColorForShape(c, mPreviewFakeImageView.getDrawable());
        // Redraws the image because its drawable's shape color was changed in place.
        mPreviewFakeImageView.invalidate();
    }

    // override

    @Override
    protected void onLastUpdateDataChanged() {
        super.onLastUpdateDataChanged();
        showSnackBarMessage(getText(R.string.weather_refresh_succeeded).toString());
    }

    @Override
    protected void onTimeChanged() {
        setTimeAndDate();
    }

    @Override
    protected void onOnSalePurchase() {
        onPremiumContentUpgradeButtonClicked();
    }

    /**
     * Does nothing while the activity is not visible; time and date are refreshed on each time
     * change.
     */
    private void setTimeAndDate() {
        if (isVisibleActivity) {
            mDate.setTime(System.currentTimeMillis());

            boolean is24Format = DateFormat.is24HourFormat(this);

            if (mTimeTv != null) {
                // The preview time is fixed and only its 12/24-hour form follows the system
                // setting; the AM/PM label and day use the real current time.
                mTimeTv.setText(is24Format ? "18:50" : "6:50");
            }
            if (mAmPmTv != null) {
                if (is24Format) {
                    mAmPmTv.setVisibility(View.GONE);
                } else {
                    mAmPmTv.setVisibility(View.VISIBLE);
                    mAmPmTv.setText(mDateAmPmFormat.format(mDate));
                }
            }
            if (mDayTv != null) {
                String df = getDateFormatSelected();
                // An empty pattern leaves the day text unchanged.
                if (!TextUtils.isEmpty(df)) {
                    SimpleDateFormat dateSdf = null;
                    try {
                        // The date pattern comes from settings and may be invalid, so building and
                        // formatting it is guarded and a failure only leaves the old text.
                        dateSdf = new SimpleDateFormat(df, Locale.ENGLISH);
                        mDayTv.setText(dateSdf.format(mDate).toUpperCase());
                    } catch (Exception e) {
                        Log.e("H_WF", "ConfigActivity.setTimeAndDate() Error when parsing date format. e:" + e.getMessage());
                    }
                }
            }
        }
    }
}
