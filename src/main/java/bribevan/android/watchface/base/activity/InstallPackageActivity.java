/*
 * Tells the user that the app behind a tap action is not installed and offers to open its store
 * page. onInitViews resolves the intent's action key to a LauncherItem and puts its name in the
 * title. The two buttons, wired through ButterKnife bindings, either close the screen or open the
 * store listing for the item's package and then close. The what's-new dialog is never shown here.
 */
package bribevan.android.watchface.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.ui.BaseConfigItemLayout;
import bribevan.android.watchface.shared.TapAction;
import bribevan.android.watchface.shared.model.LauncherItem;

public class InstallPackageActivity extends BaseWearConfigActivity implements View.OnClickListener {

    private static final String TAG = "H_WF_InstallPackageActivity";

    @BindView(R.id.appTitleTv)
    TextView mAppTitleTv;

    private LauncherItem mLauncherItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_package);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        String actionKey = getKeyFromIntent(getIntent());

        if (TextUtils.isEmpty(actionKey)) {
            Log.e(TAG, "onInitViews: tap action is null call finish()");
            finish();
        }

        // The item is resolved through TapAction; a null result ends the activity instead of
        // showing the title.
        mLauncherItem = TapAction.getItem(getApplicationContext(), actionKey);
        if (mLauncherItem != null) {
            // The app name is inserted into the format string and rendered as styled text through
            // getSpannedText.
            mAppTitleTv.setText(getSpannedText(getString(R.string.config_install_package_app_missing, mLauncherItem.getAppName())));
        } else {
            Log.e(TAG, "onInitViews: mLauncherItem is null call finish()");
            finish();
        }

    }

    @Override
    protected boolean needToOpenWhatsNewDialog() {
        Log.d("H_WF", "InstallPackageActivity - needToOpenWhatsNewDialog: " + false);
        return false;
    }

    @Override
    @OnClick({R.id.notNowBtn, R.id.installBtn})
    public void onClick(View view) {
        // A BaseConfigItemLayout marked disabled ignores the click entirely.
        if (view instanceof BaseConfigItemLayout) {
            if (((BaseConfigItemLayout) view).isDisabled()) {
                return;
            }
        }

        switch (view.getId()) {
            case R.id.notNowBtn:
                // Both actions are deferred through postDelayedAnimation rather than run at once.
                postDelayedAnimation(() -> {
                    finish();
                });
                break;
            case R.id.installBtn:
                // Install does nothing when no item was resolved; otherwise it opens the market
                // page for the item's package and then finishes.
                if (mLauncherItem != null) {
                    postDelayedAnimation(() -> {
                        goToMarket(mLauncherItem.getPackageName(), getApplicationContext());
                        finish();
                    });
                }
                break;
        }

    }
}
