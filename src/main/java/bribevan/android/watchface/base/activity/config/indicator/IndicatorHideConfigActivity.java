/*
 * Settings screen of on/off switches, one per watch-face indicator slot. onSetDataFromPrefs loads
 * each switch from Prefs, treating a missing key as shown. onInitListeners routes every switch to
 * onCheckedChanged, which maps the toggled switch to its preference key and passes the new state
 * to propagateConfigChange. onHandleFeatureVisibility hides the slots a given face id does not use
 * and relabels the rest by their position. The sixth switch is shared: under context id 23 it
 * reads and writes the capsule key instead of indicator 6.
 */
package bribevan.android.watchface.base.activity.config.indicator;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearConfigActivity;

public class IndicatorHideConfigActivity extends BaseWearConfigActivity
    implements CompoundButton.OnCheckedChangeListener {

  /**
   * Eleven switches, bound by IndicatorHideConfigActivity_ViewBinding from the layout set in
   * onCreate. The number in each name matches the number in its preference key, except switch 6
   * under context id 23.
   */
  @BindView(R.id.show1Switch) Switch mShow1Switch;
  @BindView(R.id.show2Switch) Switch mShow2Switch;
  @BindView(R.id.show3Switch) Switch mShow3Switch;
  @BindView(R.id.show4Switch) Switch mShow4Switch;
  @BindView(R.id.show5Switch) Switch mShow5Switch;
  @BindView(R.id.show6Switch) Switch mShow6Switch;
  @BindView(R.id.show7Switch) Switch mShow7Switch;
  @BindView(R.id.show8Switch) Switch mShow8Switch;
  @BindView(R.id.show9Switch) Switch mShow9Switch;
  @BindView(R.id.show10Switch) Switch mShow10Switch;
  @BindView(R.id.show11Switch) Switch mShow11Switch;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_config_indicator_show);
  }

  /**
   * Identifies the toggled switch by reference, so only the eleven bound switches are handled and
   * any other view is ignored. buttonView.isChecked() gives the same new state as isChecked.
   */
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (buttonView == mShow1Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_1", buttonView.isChecked());
    } else if (buttonView == mShow2Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_2", buttonView.isChecked());
    } else if (buttonView == mShow3Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_3", buttonView.isChecked());
    } else if (buttonView == mShow4Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_4", buttonView.isChecked());
    } else if (buttonView == mShow5Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_5", buttonView.isChecked());
    } else if (buttonView == mShow6Switch) {
      // This test and the one in onSetDataFromPrefs must use the same context id, or the switch
      // would show one key while writing another.
      if (getContextId() == 23) {
        propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_CAPSULE", buttonView.isChecked());
      } else {
        propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_6", buttonView.isChecked());
      }
    } else if (buttonView == mShow7Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_7", buttonView.isChecked());
    } else if (buttonView == mShow8Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_8", buttonView.isChecked());
    } else if (buttonView == mShow9Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_9", buttonView.isChecked());
    } else if (buttonView == mShow10Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_10", buttonView.isChecked());
    } else if (buttonView == mShow11Switch) {
      propagateConfigChange("KEY_CONFIG_SHOW_INDICATOR_11", buttonView.isChecked());
    }
  }

  /**
   * Loads the stored state of every switch, with true as the default, so an indicator with no
   * saved value starts switched on. A setChecked that changes the state fires any listener already
   * attached, so attaching listeners before this runs would propagate each loaded value again.
   */
  @Override protected void onSetDataFromPrefs() {
    super.onSetDataFromPrefs();

    mShow1Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_1", true));
    mShow2Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_2", true));
    mShow3Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_3", true));
    mShow4Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_4", true));
    mShow5Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_5", true));
    if (getContextId() == 23) {
      mShow6Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_CAPSULE", true));
    } else {
      mShow6Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_6", true));
    }
    mShow7Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_7", true));
    mShow8Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_8", true));
    mShow9Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_9", true));
    mShow10Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_10", true));
    mShow11Switch.setChecked(Prefs.getBoolean("KEY_CONFIG_SHOW_INDICATOR_11", true));
  }

  /**
   * Every switch shares this activity as its listener. A switch left out here would still toggle
   * on screen, but its change would never reach propagateConfigChange.
   */
  @Override protected void onInitListeners() {
    super.onInitListeners();

    mShow1Switch.setOnCheckedChangeListener(this);
    mShow2Switch.setOnCheckedChangeListener(this);
    mShow3Switch.setOnCheckedChangeListener(this);
    mShow4Switch.setOnCheckedChangeListener(this);
    mShow5Switch.setOnCheckedChangeListener(this);
    mShow6Switch.setOnCheckedChangeListener(this);
    mShow7Switch.setOnCheckedChangeListener(this);
    mShow8Switch.setOnCheckedChangeListener(this);
    mShow9Switch.setOnCheckedChangeListener(this);
    mShow10Switch.setOnCheckedChangeListener(this);
    mShow11Switch.setOnCheckedChangeListener(this);
  }

  // Shows only the indicator switches the given watch face supports and labels them by position.
  @Override protected void onHandleFeatureVisibility(int id) {
    super.onHandleFeatureVisibility(id);

    // Every switch starts hidden, and each case below turns on only the slots its face ids use. An
    // id matching no listed case therefore leaves switches 2 and 4 to 10 all GONE.
    int label2Visibility = View.GONE;
    int label4Visibility = View.GONE;
    int label5Visibility = View.GONE;
    int label6Visibility = View.GONE;
    int label7Visibility = View.GONE;
    int label8Visibility = View.GONE;
    int label9Visibility = View.GONE;
    int label10Visibility = View.GONE;

    // Default labels for the switches whose text varies by case. Switch 9 starts with the same
    // left-middle label as switch 8.
    int txtLabel2 = R.string.config_ambient_right_top;
    int txtLabel5 = R.string.config_ambient_right_bottom;
    int txtLabel6 = R.string.config_ambient_bottom_middle;
    int txtLabel7 = R.string.config_ambient_left_bottom;
    int txtLabel8 = R.string.config_ambient_left_middle;
    int txtLabel9 = R.string.config_ambient_left_middle;
    int txtLabel10 = R.string.config_ambient_left_top;

    switch (id) {
      // Ids 18 and 25 show six slots (2, 4, 5, 7, 8 and 10) and keep the default position labels.
      case 18:
      case 25:
        label2Visibility = View.VISIBLE;
        label4Visibility = View.VISIBLE;
        label5Visibility = View.VISIBLE;
        label7Visibility = View.VISIBLE;
        label8Visibility = View.VISIBLE;
        label10Visibility = View.VISIBLE;
        break;
      // Ids 19, 20, 22 and 23 show slots 2, 5, 6, 7 and 10; for id 23, switch 6 is the one tied to
      // the capsule key.
      case 19:
      case 20:
      case 22:
      case 23:
        label2Visibility = View.VISIBLE;
        label5Visibility = View.VISIBLE;
        label6Visibility = View.VISIBLE;
        label7Visibility = View.VISIBLE;
        label10Visibility = View.VISIBLE;
        break;
      // Id 21 shows only slots 6, 8, 9 and 10, gives each its own icon, and labels all four with
      // the same show text, so the icons tell them apart. The relabelling of switches 2, 5 and 7
      // changes no visible text while those switches stay hidden. The icons are set only in this
      // case, and no other case removes them.
      case 21:
        setLeftDrawable(R.drawable.ic_menu_w_complication_flower_6, mShow6Switch);
        setLeftDrawable(R.drawable.ic_menu_w_complication_flower_8, mShow8Switch);
        setLeftDrawable(R.drawable.ic_menu_w_complication_flower_9, mShow9Switch);
        setLeftDrawable(R.drawable.ic_menu_w_complication_flower_10, mShow10Switch);

        label6Visibility = View.VISIBLE;
        label8Visibility = View.VISIBLE;
        label9Visibility = View.VISIBLE;
        label10Visibility = View.VISIBLE;

        txtLabel2 = R.string.config_ambient_right_middle;
        txtLabel5 = R.string.config_ambient_left_middle;
        txtLabel6 = R.string.config_indicator_show;
        txtLabel7 = R.string.config_ambient_right_middle;
        txtLabel8 = R.string.config_indicator_show;
        txtLabel9 = R.string.config_indicator_show;
        txtLabel10 = R.string.config_indicator_show;
        break;
      // Any other id changes four labels but shows no switch, because every visibility value keeps
      // its GONE start.
      default:
        txtLabel2 = R.string.config_ambient_right_middle;
        txtLabel5 = R.string.config_ambient_left_middle;
        txtLabel7 = R.string.config_ambient_right_middle;
        txtLabel10 = R.string.config_ambient_left_middle;
        break;
    }

    // Switches 1, 3 and 11 are hidden for every id. Switches 3 and 4 always carry the right-middle
    // label, and switches 1 and 11 get no text here.
    mShow1Switch.setVisibility(View.GONE);
    mShow2Switch.setVisibility(label2Visibility);
    mShow3Switch.setVisibility(View.GONE);
    mShow4Switch.setVisibility(label4Visibility);
    mShow5Switch.setVisibility(label5Visibility);
    mShow6Switch.setVisibility(label6Visibility);
    mShow7Switch.setVisibility(label7Visibility);
    mShow8Switch.setVisibility(label8Visibility);
    mShow9Switch.setVisibility(label9Visibility);
    mShow10Switch.setVisibility(label10Visibility);
    mShow11Switch.setVisibility(View.GONE);

    mShow2Switch.setText(txtLabel2);
    mShow3Switch.setText(R.string.config_ambient_right_middle);
    mShow4Switch.setText(R.string.config_ambient_right_middle);
    mShow5Switch.setText(txtLabel5);
    mShow6Switch.setText(txtLabel6);
    mShow7Switch.setText(txtLabel7);
    mShow8Switch.setText(txtLabel8);
    mShow9Switch.setText(txtLabel9);
    mShow10Switch.setText(txtLabel10);
  }
}
