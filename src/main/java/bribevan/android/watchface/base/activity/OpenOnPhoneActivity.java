/*
 * Each time it resumes, sends a request to open location settings on the paired phone, plays the
 * open-on-phone confirmation animation, and closes itself once the animation ends; it sets no
 * layout of its own.
 */
package bribevan.android.watchface.base.activity;

import android.support.wearable.view.ConfirmationOverlay;

public class OpenOnPhoneActivity extends BaseWearConfigActivity {

    @Override
    protected void onInitViews() {
        super.onInitViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the activity sends the request again.
        sendOpenLocationSettingsOnPhone();
        new ConfirmationOverlay()
                .setType(ConfirmationOverlay.OPEN_ON_PHONE_ANIMATION)
                .setFinishedAnimationListener(new ConfirmationOverlay.FinishedAnimationListener() {
                    @Override
                    public void onAnimationFinished() {
                        finish();
                    }
                })
                .showOn(this);
    }
}
