/*
 * Lets the user resolve a location-settings problem through a PendingIntent that arrives in the
 * launch intent under "RESOLUTION_KEY". The connect button fires that PendingIntent with
 * startIntentSenderForResult, and onActivityResult reads the outcome. If the user accepts,
 * ConfigActivity opens with a weather-refresh flag set. If the user cancels, a snackbar offers a
 * retry that fires the same PendingIntent again. The skip button returns to ConfigActivity without
 * the refresh flag, and isVisibleActivity, kept by onResume and onPause, decides whether toast
 * messages appear.
 */
package bribevan.android.watchface.base.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.util.LocationResolutionHelper;

public class LocationResolutionActivity extends BaseActivity implements View.OnClickListener {


    /**
     * runPendingIntent sends this request code and onActivityResult checks for it, so both places
     * must keep the same value.
     */
    protected final int REQUEST_CODE_SETTINGS = 222;
    @BindView(R.id.cooLayout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.title)
    TextView mTitle;
    private PendingIntent mResolutionPendingIntent;

    /**
     * True only between onResume and onPause; showMessage checks it so a toast never appears while
     * the screen is in the background.
     */
    private boolean isVisibleActivity;

    @Override
    protected String getGAPageName() {
        return "ConfigLocationResolutionActivity";
    }

    private void initViews() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_resolution_layout);
        ButterKnife.bind(this);
        initViews();

        // This is null when the launch intent has no such extra, and then runPendingIntent does
        // nothing, so the connect button has no effect.
        mResolutionPendingIntent = getIntent().getParcelableExtra("RESOLUTION_KEY");

        // Removes the notification with LocationResolutionHelper.NOTIFICATION_ID as soon as the
        // screen is created.
        LocationResolutionHelper.clearNotificationFor(LocationResolutionHelper.NOTIFICATION_ID, getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisibleActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        isVisibleActivity = false;
    }

    @Override
    @OnClick({R.id.connectFitButton, R.id.skipButton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connectFitButton:
                runPendingIntent();
                break;
            case R.id.skipButton:
                runMainActivity(false);
                break;
            default:
                break;
        }
    }

    public void runPendingIntent() {
        if (mResolutionPendingIntent != null) {
            try {
                // The outcome comes back through onActivityResult with REQUEST_CODE_SETTINGS; a
                // SendIntentException is only printed, and the user stays on this screen.
                startIntentSenderForResult(mResolutionPendingIntent.getIntentSender(), REQUEST_CODE_SETTINGS, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, and result codes other than OK and CANCELED match no
        // case, so they do nothing.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Const.logLocation("User agreed to make required location settings changes.");
                    runMainActivity(true);
                    break;
                case Activity.RESULT_CANCELED:
                    Const.logLocation("User chose not to make required location settings changes.");
                    // The retry runnable calls runPendingIntent again, so the user can cancel and
                    // retry any number of times.
                    showSnackBarError(getString(bribevan.android.watchface.shared.R.string.location_user_canceled),
                            getString(bribevan.android.watchface.shared.R.string.location_retry), new Runnable() {
                        @Override
                        public void run() {
                            runPendingIntent();
                        }
                    });
                    break;
            }
        }
    }

    protected void showMessage(String message) {
        if (isVisibleActivity) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The flag is true after the user accepts the settings change and false after skip. CLEAR_TOP
     * brings back an existing ConfigActivity in the task and drops the activities above it, and
     * finish removes this screen.
     */
    protected void runMainActivity(boolean refreshWeather) {
        Intent intent = new Intent(getApplicationContext(), ConfigActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_REFRESH_WEATHER", refreshWeather);
        startActivity(intent);
        finish();
    }

    /**
     * Falls back to a toast through showMessage when the coordinator layout is not bound.
     */
    private void showSnackBarMessage(String message) {
        if (mCoordinatorLayout != null) {
            Snackbar snackbar = Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG);
            setSnackBarMaxLines(snackbar);
            snackbar.show();
        } else {
            showMessage(message);
        }
    }

    /**
     * Unlike showSnackBarMessage, this method shows nothing when the coordinator layout is null,
     * so the retry action is not offered at all.
     */
    private void showSnackBarError(String message, String actionText, final Runnable retryAction) {
        if (mCoordinatorLayout != null) {
            Snackbar snackbar = Snackbar.make(mCoordinatorLayout, message, Snackbar.LENGTH_LONG)
                .setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocationResolutionActivity.this.postDelayed(retryAction, 0L);
                    }
                });
            setSnackBarMaxLines(snackbar);
            snackbar.show();
        }
    }

    /**
     * Raises the text line limit of the snackbar to five so that longer messages are not cut
     * short.
     */
    private void setSnackBarMaxLines(Snackbar snackbar) {
        View snackBarView = snackbar.getView();
        if (snackBarView != null) {
            TextView tv = snackBarView.findViewById(com.google.android.material.R.id.snackbar_text);
            if (tv != null) {
                tv.setMaxLines(5);
            }
        }
    }

}
