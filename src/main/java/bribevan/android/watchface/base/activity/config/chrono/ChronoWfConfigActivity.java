/*
 * Configuration screen for a chrono watch face in which each item opens a picker activity and the
 * picked value returns through onActivityResult. onClick maps each item to a picker class, a
 * numeric argument and a request code from 896 to 910. onActivityResult maps the same codes back
 * to a preference key and a display helper, so both switches must be kept in step.
 * onSetDataFromPrefs fills the item descriptions from stored Prefs values or defaults.
 * handlePremiumState passes the unlock state to most items. mPrefsKey, which is inherited, carries
 * the key from the switch into propagateConfigChange.
 */
package bribevan.android.watchface.base.activity.config.chrono;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;
import bribevan.android.watchface.base.activity.config.ColorConfigListActivity;
import bribevan.android.watchface.base.activity.config.hand.HandStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.hand.MarkerStyleConfigListActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorHideConfigActivity;
import bribevan.android.watchface.base.activity.config.other.DateFormatConfigListActivity;
import bribevan.android.watchface.base.ui.SingleLineConfigItemLayout;
import bribevan.android.watchface.base.ui.TwoLineConfigItemLayout;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.DateFormatItem;

import java.util.List;

public class ChronoWfConfigActivity extends BaseWearConfigActivity implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

  /* Views */
  @BindView(R.id.markerMinuteStyleConfig)
  TwoLineConfigItemLayout mMarkerMinuteStyleConfig;
  @BindView(R.id.markerHourStyleConfig)
  TwoLineConfigItemLayout mMarkerHourStyleConfig;
  @BindView(R.id.stripeStyleConfig)
  TwoLineConfigItemLayout mStripeStyleConfig;
  @BindView(R.id.fontStyleConfig)
  TwoLineConfigItemLayout mFontStyleConfig;
  @BindView(R.id.handStyleConfig)
  TwoLineConfigItemLayout mHandStyleConfig;
  @BindView(R.id.colorConfig)
  SingleLineConfigItemLayout mColorConfig;
  @BindView(R.id.bgColorConfig)
  SingleLineConfigItemLayout mBgColorConfig;
  @BindView(R.id.dateLeftConfig)
  TwoLineConfigItemLayout mDateFormatLeftConfig;
  @BindView(R.id.dateRightConfig)
  TwoLineConfigItemLayout mDateFormatRightConfig;
  @BindView(R.id.indicatorShowConfig)
  SingleLineConfigItemLayout mIndicatorShowHideConfig;
  @BindView(R.id.indicatorConfig)
  SingleLineConfigItemLayout mIndicatorConfig;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_config_chronowf);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled results are ignored, so nothing is propagated.
    if (resultCode == RESULT_OK) {
      // If the request code matches no case, changedValue stays null and propagateConfigChange
      // still runs with whatever key mPrefsKey last held.
      Integer changedValue = null;
      // The same int acts as a style id, a color or a date format id, depending on the request
      // code.
      int value = getIdFromIntent(data);
      switch (requestCode) {
        // For example, code 896 comes from the hour marker item in onClick; its value is stored
        // under the hour marker style key and shown through setStyle.
        case 896:
          mPrefsKey = "KEY_CONFIG_MARKER_HOUR_STYLE";
          changedValue = value;
          setStyle(mMarkerHourStyleConfig, value);
          break;
        case 897:
          mPrefsKey = "KEY_CONFIG_MARKER_MINUTE_STYLE";
          changedValue = value;
          setStyle(mMarkerMinuteStyleConfig, value);
          break;
        case 898:
          mPrefsKey = "KEY_CONFIG_FONT_STYLE";
          changedValue = value;
          setStyle(mFontStyleConfig, value);
          break;
        case 899:
          mPrefsKey = "KEY_CONFIG_HAND_STYLE";
          changedValue = value;
          setStyle(mHandStyleConfig, value);
          break;
        case 907:
          mPrefsKey = "CONFIG_ACCENT_COLOR";
          setFgColor(mColorConfig, value);
          changedValue = value;
          break;
        case 908:
          mPrefsKey = "KEY_CONFIG_BG_COLOR";
          setFgColor(mBgColorConfig, value);
          changedValue = value;
          break;
        case 909:
          mPrefsKey = "KEY_CONFIG_DATE_FORMAT_LEFT";
          setDateFormat(value, mDateFormatLeftConfig);
          changedValue = value;
          break;
        case 910:
          mPrefsKey = "KEY_CONFIG_DATE_FORMAT_RIGHT";
          setDateFormat(value, mDateFormatRightConfig);
          changedValue = value;
          break;
        // Stripe results go through setStripesStyle, so a value of 4 is shown as the
        // hidden-stripes text instead of style 4.
        case 906:
          mPrefsKey = "KEY_CONFIG_STRIPE_STYLE";
          changedValue = value;
          setStripesStyle(mStripeStyleConfig, value);
          break;
      }
      propagateConfigChange(mPrefsKey, changedValue);
    }
  }

  @Override
  @OnClick({
      R.id.markerHourStyleConfig,
      R.id.markerMinuteStyleConfig,
      R.id.fontStyleConfig,
      R.id.handStyleConfig,
      R.id.colorConfig,
      R.id.bgColorConfig,
      R.id.dateLeftConfig,
      R.id.dateRightConfig,
      R.id.stripeStyleConfig,
      R.id.indicatorConfig,
      R.id.indicatorShowConfig,
  })
  public void onClick(View view) {
    // When canProccesClickToCheckIsLocked returns false, no picker opens and no result will
    // arrive.
    if (!canProccesClickToCheckIsLocked(view)) {
      return;
    }
    switch (view.getId()) {
      case R.id.markerHourStyleConfig:
        // Each request code passed here must match a case in onActivityResult, or the picked value
        // is never shown or propagated.
        runPostDelayedActivity(MarkerStyleConfigListActivity.class,
            22,
            true, 896
        );
        break;
      case R.id.markerMinuteStyleConfig:
        runPostDelayedActivity(MarkerStyleConfigListActivity.class,
            23,
            true, 897
        );
        break;
      // The font item reuses the marker style picker and differs from the marker items only by its
      // argument (24) and request code.
      case R.id.fontStyleConfig:
        runPostDelayedActivity(MarkerStyleConfigListActivity.class,
            24,
            true, 898
        );
        break;
      case R.id.handStyleConfig:
        runPostDelayedActivity(HandStyleConfigListActivity.class,
            25,
            true, 899
        );
        break;
      // The stripe item also uses the marker style picker, with argument 31 and request code 906.
      case R.id.stripeStyleConfig:
        runPostDelayedActivity(MarkerStyleConfigListActivity.class,
            31,
            true, 906
        );
        break;
      case R.id.colorConfig:
        runPostDelayedActivity(ColorConfigListActivity.class,
            32,
            true, 907
        );
        break;
      case R.id.bgColorConfig:
        runPostDelayedActivity(ColorConfigListActivity.class,
            33,
            true, 908
        );
        break;
      // Both date items pass 0 and differ only by request code: 909 for the left slot and 910 for
      // the right.
      case R.id.dateLeftConfig:
        runPostDelayedActivity(DateFormatConfigListActivity.class,
            0,
            true, 909
        );
        break;
      case R.id.dateRightConfig:
        runPostDelayedActivity(DateFormatConfigListActivity.class,
            0,
            true, 910
        );
        break;
      // These two items use the overload that takes only a class, and no case in onActivityResult
      // handles them.
      case R.id.indicatorConfig:
        runPostDelayedActivity(IndicatorConfigActivity.class);
        break;
      case R.id.indicatorShowConfig:
        runPostDelayedActivity(IndicatorHideConfigActivity.class);
        break;
    }
  }

  /**
   * Empty, so checked-state changes have no effect in this class.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onSetDataFromPrefs() {
    super.onSetDataFromPrefs();

    // When a key is absent, markers, font and hands default to style 1, while the stripe and date
    // defaults depend on getContextId().
    setStyle(mMarkerHourStyleConfig, Prefs.getInt("KEY_CONFIG_MARKER_HOUR_STYLE", 1));
    setStyle(mMarkerMinuteStyleConfig, Prefs.getInt("KEY_CONFIG_MARKER_MINUTE_STYLE", 1));
    setStyle(mFontStyleConfig, Prefs.getInt("KEY_CONFIG_FONT_STYLE", 1));
    setStripesStyle(mStripeStyleConfig, Prefs.getInt("KEY_CONFIG_STRIPE_STYLE", Const.getDefaultStripeStyle(getContextId())));
    setStyle(mHandStyleConfig, Prefs.getInt("KEY_CONFIG_HAND_STYLE", 1));
    // Color defaults come from color resources and are resolved through the application context.
    setFgColor(mColorConfig, Prefs.getInt("CONFIG_ACCENT_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.chrono_wf_accent_1)));
    setFgColor(mBgColorConfig, Prefs.getInt("KEY_CONFIG_BG_COLOR", ContextCompat.getColor(getApplicationContext(), R.color.chrono_wf_bg_0)));
    // The default date format depends on the slot: argument 1 for the left slot and 2 for the
    // right.
    setDateFormat(Prefs.getInt("KEY_CONFIG_DATE_FORMAT_LEFT", Const.getDefaultDateFormat(getContextId(), 1)), mDateFormatLeftConfig);
    setDateFormat(Prefs.getInt("KEY_CONFIG_DATE_FORMAT_RIGHT", Const.getDefaultDateFormat(getContextId(), 2)), mDateFormatRightConfig);
  }

  @Override
  protected void onInitListeners() {
    super.onInitListeners();
  }

  /**
   * The two color items and the stripe item are not given the unlock state here.
   */
  @Override
  protected void handlePremiumState(boolean isPremiumUnlocked) {
    super.handlePremiumState(isPremiumUnlocked);
    mIndicatorConfig.isPremiumUnlocked(isPremiumUnlocked);
    mIndicatorShowHideConfig.isPremiumUnlocked(isPremiumUnlocked);
    mMarkerHourStyleConfig.isPremiumUnlocked(isPremiumUnlocked);
    mMarkerMinuteStyleConfig.isPremiumUnlocked(isPremiumUnlocked);
    mFontStyleConfig.isPremiumUnlocked(isPremiumUnlocked);
    mHandStyleConfig.isPremiumUnlocked(isPremiumUnlocked);
    mDateFormatLeftConfig.isPremiumUnlocked(isPremiumUnlocked);
    mDateFormatRightConfig.isPremiumUnlocked(isPremiumUnlocked);
  }

  /**
   * Maps styles 1 to 4 to their string resources. Any other value leaves name null, so the
   * description keeps its current text. A null config is ignored.
   */
  private void setStyle(TwoLineConfigItemLayout config, int style) {
    if (config != null) {
      String name = null;
      switch (style) {
        case 2:
          name = getString(R.string.style_2);
          break;
        case 3:
          name = getString(R.string.style_3);
          break;
        case 4:
          name = getString(R.string.style_4);
          break;
        case 1:
          name = getString(R.string.style_1);
          break;
      }
      if (!TextUtils.isEmpty(name)) {
        config.setDesc(name);
      }
    }
  }

  /**
   * Works like setStyle except that style 4 maps to the hidden-stripes text; for example, a stored
   * 4 shows style_stripes_hidden.
   */
  private void setStripesStyle(TwoLineConfigItemLayout config, int style) {
    if (config != null) {
      String name = null;
      switch (style) {
        case 2:
          name = getString(R.string.style_stripes_2);
          break;
        case 3:
          name = getString(R.string.style_stripes_3);
          break;
        case 4:
          name = getString(R.string.style_stripes_hidden);
          break;
        case 1:
          name = getString(R.string.style_stripes_1);
          break;
      }
      if (!TextUtils.isEmpty(name)) {
        config.setDesc(name);
      }
    }
  }

  /**
   * Searches getDateFormatList in order for the first non-null item whose id equals style and
   * shows its example. If nothing matches or the example is empty, the description is left
   * unchanged. Unlike the style setters, config is not null-checked, so it must be non-null
   * whenever a match exists.
   */
  private void setDateFormat(int style, TwoLineConfigItemLayout config) {
    List<DateFormatItem> list = getDateFormatList();
    String name = null;
    for (int i = 0; i < list.size(); i++) {
      DateFormatItem item = list.get(i);
      if (item != null) {
        if (item.getId() == style) {
          name = item.getDateExample();
          break;
        }
      }
    }
    if (!TextUtils.isEmpty(name)) {
      config.setDesc(name);
    }
  }
}
