/*
 * Lets the user pick the weather location, either automatically or from a geo-name search. The
 * intent id chooses the mode: id 2 is the wizard, which shows only the search panel. Any other id
 * shows a switch that saves KEY_CONFIG_LOCATION_TYPE as 1 (automatic, with a refresh button) or 2
 * (manual, with the search panel). The automatic path checks location permission and then launches
 * LocationWeatherDataAutomaticActivity with code 882; an OK result there finishes this screen. The
 * search path writes the chosen result's fields through staggered delayed posts and then launches
 * LocationWeatherDataActivity with code 881; an OK result there sets the string result.
 */
package bribevan.android.watchface.base.activity.config.weather;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.wearable.view.ProgressSpinner;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pixplicity.easyprefs.library.Prefs;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseWearWizardActivity;
import bribevan.android.watchface.base.ui.ActivityTitleLayout;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.shared.adapter.GeoNameAutoCompleteAdapter;
import bribevan.android.watchface.base.model.geo.GeoNameResult;
import bribevan.android.watchface.shared.ui.CustomTextWatcher;

import java.util.List;

import retrofit.RetrofitError;

public class LocationConfigActivity extends BaseWearWizardActivity implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, GeoNameAutoCompleteAdapter.OnSearchErrorListener {

  @BindView(R.id.titleLayout)
  ActivityTitleLayout mTitleLayout;

  @BindView(R.id.autoLocationSwitch)
  Switch mAutoLocationSwitch;

  @BindView(R.id.refreshLocationBtn)
  Button mRefreshLocationBtn;

  @BindView(R.id.queryEdt)
  EditText mQueryEdt;

  @BindView(R.id.searchPanelLayout)
  RelativeLayout mSearchPanelLayout;

  @BindView(R.id.searchErrorTv)
  TextView mSearchErrorTv;

  @BindView(R.id.resultTv)
  TextView mResultTv;

  @BindView(R.id.locationTitleTv)
  TextView mLocationTitleTv;

  @BindView(R.id.dataListView)
  ListView mDataListView;

  @BindView(R.id.progressLayout)
  ProgressSpinner mProgressLayout;

  /**
   * Created in initSearchLocation and used by the clear button, the list and the query text
   * watcher.
   */
  private GeoNameAutoCompleteAdapter mGeoAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_config_weather_location);
  }

  @Override
  @OnClick({R.id.clearSearchBtn, R.id.refreshLocationBtn})
  public void onClick(View v) {
    // Only a disabled BaseConfigItemLayout is ignored, and any other view type counts as enabled.
    boolean enabled = !(v instanceof BaseConfigItemLayout) || !((BaseConfigItemLayout) v).isDisabled();
    if (!enabled) {
      return;
    }

    switch (v.getId()) {
      case R.id.refreshLocationBtn:
        // With permission, goes straight to the automatic lookup. Without it, asks for permission
        // and carries on in onRequestPermissionsResult.
        if (isLocationPermissionGranted()) {
          runPostDelayedActivity(LocationWeatherDataAutomaticActivity.class, null, true, 882);
        } else {
          postDelayedAnimation(() -> requestLocationPermissions());
        }

        break;
      case R.id.clearSearchBtn:
        // Clearing the adapter too removes suggestions left over from the old query.
        mQueryEdt.setText("");
        mGeoAdapter.clear();
        break;
      default:
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 125 is handled, and only the first grant result is checked.
    if (requestCode == 125) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showMessage(getString(R.string.config_location_granted), false);
        Log.d("H_WF", "LocationConfigActivity - onRequestPermissionsResult: perm granted start LocationWeatherDataAutomaticActivity");
        // Uses the same request code 882 as the direct path, so an OK result finishes this screen
        // either way.
        runPostDelayedActivity(LocationWeatherDataAutomaticActivity.class, null, true, 882);
      } else {
        showMessage(getString(R.string.config_location_not_granted), false);
        Log.d("H_WF", "LocationConfigActivity onRequestPermissionsResult: perm not granted stay here");
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results other than RESULT_OK, such as a cancel, leave this screen open.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 881:
          // The 881 path sets the result but does not call finish here.
          setResultString("data found");
          break;
        case 882:
          finish();
          break;
        default:
          // nothing to do here
      }
    }
  }

  @Override
  protected void onSetDataFromPrefs() {
    super.onSetDataFromPrefs();
    // Has no effect in the wizard, because setLocationType returns early there.
    setLocationType();
  }

  @Override
  protected void onInitViews() {
    super.onInitViews();

    handleOpenContext();

    // Starts with the result count hidden, since 0 takes the hide branch.
    handleResult(0);
  }

  private boolean isWizardContext() {
    int id = getIdFromIntent(getIntent());
    // Only id 2 counts as the wizard, and every other id opens the normal settings view.
    boolean isWiz = id == 2;
    Log.d("H_WF", "isWizardContext: " + isWiz + ", id:" + id);
    return isWiz;
  }

  private void handleOpenContext() {
    if (isWizardContext()) {
      mTitleLayout.setDesc(getString(R.string.config_weather_location_wizard_desc));
      mAutoLocationSwitch.setVisibility(View.GONE);
      mRefreshLocationBtn.setVisibility(View.GONE);
      mLocationTitleTv.setVisibility(View.GONE);
      mSearchPanelLayout.setVisibility(View.VISIBLE);
    } else {
      // The refresh button is not set here; setLocationType shows or hides it from the saved type.
      mTitleLayout.setDesc("");
      mAutoLocationSwitch.setVisibility(View.VISIBLE);
      mLocationTitleTv.setVisibility(View.VISIBLE);
      mSearchPanelLayout.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onInitListeners() {
    super.onInitListeners();
    mAutoLocationSwitch.setOnCheckedChangeListener(this);
    initSearchLocation();
  }

  private void setLocationType() {
    if (!isWizardContext()) {
      // With nothing saved the type defaults to 1 (automatic), and a null name leaves the query
      // field empty.
      int locationType = Prefs.getInt("KEY_CONFIG_LOCATION_TYPE", 1);
      String locationName = Prefs.getString("KEY_CONFIG_LOCATION_NAME", null);

      // 1 = automatic location, 2 = manually searched location
      switch (locationType) {
        case 1:
          mAutoLocationSwitch.setChecked(true);
          mRefreshLocationBtn.setVisibility(View.VISIBLE);
          mSearchPanelLayout.setVisibility(View.GONE);
          break;
        case 2:
          mAutoLocationSwitch.setChecked(false);
          mQueryEdt.setText(locationName);
          mRefreshLocationBtn.setVisibility(View.GONE);
          mSearchPanelLayout.setVisibility(View.VISIBLE);
          break;
        // An unknown type leaves the views as handleOpenContext set them.
        default:
          // nothing to do here
      }
    }
  }
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (buttonView == mAutoLocationSwitch) {
      // Reads buttonView.isChecked(), which matches the isChecked argument.
      int type = buttonView.isChecked() ? 1 : 2;
      // Stores the new type first, then setLocationType re-reads the type from Prefs instead of
      // from this switch. setChecked with the current state does not fire this listener again.
      propagateConfigChange("KEY_CONFIG_LOCATION_TYPE", type);
      setLocationType();
    }
  }

  private void initSearchLocation() {
    // The activity serves as both the context and the error listener, and search errors are
    // written to mSearchErrorTv.
    mGeoAdapter = new GeoNameAutoCompleteAdapter(this, this, mSearchErrorTv);
    mGeoAdapter.setSearchListener(new GeoNameAutoCompleteAdapter.OnSearchResultListener() {
      @Override
      public void onResult(List<GeoNameResult> geoNameResults, int nrResults) {
        // The count drives the results label, so 3 shows the formatted text with 3 and 0 hides it.
        handleResult(nrResults);
      }
    });

    // Both callbacks post to the UI thread, so they work whichever thread the watcher calls them
    // from. The spinner shows when typing starts and hides just before filtering.
    mQueryEdt.addTextChangedListener(new CustomTextWatcher(1250) {
      @Override
      public void textWasChanged(String text) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            mProgressLayout.setVisibility(View.GONE);
            mGeoAdapter.getFilter().filter(text);
          }
        });
      }

      @Override
      public void textStartChanged(String text) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            mProgressLayout.setVisibility(View.VISIBLE);
          }
        });
      }
    });

    mDataListView.setAdapter(mGeoAdapter);
    mDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View view, int position,
          long id) {
        // Each list item is the GeoNameResult the adapter supplies, and a tap saves it.
        GeoNameResult data = (GeoNameResult) parent.getItemAtPosition(position);
        onSaveSearchResult(data);
      }
    });
  }

  @Override
  public void onError(RetrofitError e) {
  }

  /**
   * Updates the label on the UI thread whichever thread the search result arrives on.
   */
  private void handleResult(final int nrResults) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (nrResults > 0) {
          mResultTv.setVisibility(View.VISIBLE);
          mResultTv.setText(getString(R.string.config_weather_location_result, nrResults));
        } else {
          mResultTv.setVisibility(View.GONE);
        }
      }
    });
  }

  /**
   * Posts the saves 150 ms apart: type (wizard only) at 150, latitude at 300, longitude at 450,
   * name at 600. At 750 it sends a watch refresh flag and opens LocationWeatherDataActivity.
   */
  protected void onSaveSearchResult(final GeoNameResult data) {
    // city is the full text saved as the location name, while label is only the city field, which
    // is passed to the next activity.
    final String city = data.toString();
    final String label = data.city;

    // Outside the wizard, the search panel is visible only when the saved type is already 2, so
    // the type is written here only in the wizard.
    if (isWizardContext()) {
      postDelayed(new Runnable() {
        @Override
        public void run() {
          updateConfigData("KEY_CONFIG_LOCATION_TYPE", 2);
        }
      }, 150L);
    }

    postDelayed(new Runnable() {
      @Override
      public void run() {
        updateConfigData("KEY_CONFIG_LOCATION_LAT", data.lat);
      }
    }, 300L);

    postDelayed(new Runnable() {
      @Override
      public void run() {
        updateConfigData("KEY_CONFIG_LOCATION_LON", data.lon);
      }
    }, 450L);

    postDelayed(new Runnable() {
      @Override
      public void run() {
        updateConfigData("KEY_CONFIG_LOCATION_NAME", city);
      }
    }, 600L);

    postDelayed(new Runnable() {
      @Override
      public void run() {
        Log.d("H_WF", "onSaveSearchResult: label:" + label + ", city: " + city + ", lat: " + data.lat + ", lon: "
            + data.lon);
        propagateConfigChangeOnWatchOnly("ACTION_WEAR_WEATHER_REFRESH_LOCAL", true);
        // Request code 881 sends an OK result back to onActivityResult, which sets the string
        // result.
        runPostDelayedActivity(LocationWeatherDataActivity.class, label, true, 881);
      }
    }, 750L);
  }

}
