/*
 * Unlike the library's overlay, which plays an animated icon, this one shows a black full-screen
 * text, "Open on phone" or "Done". After DURATION_MS it removes that view and calls the listener.
 */
package android.support.wearable.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the wearable support library's ConfirmationOverlay (not served by any registry):
 * shows a short full-screen message over an activity, removes it after a moment and then tells
 * its listener.
 */
public class ConfirmationOverlay {

    public static final int OPEN_ON_PHONE_ANIMATION = 2;

    static final long DURATION_MS = 1000;

    private int mType;
    private FinishedAnimationListener mListener;

    public ConfirmationOverlay setType(int type) {
        mType = type;
        return this;
    }

    public ConfirmationOverlay setFinishedAnimationListener(FinishedAnimationListener listener) {
        mListener = listener;
        return this;
    }

    public void showOn(Activity activity) {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final TextView overlay = new TextView(activity);
        overlay.setText(mType == OPEN_ON_PHONE_ANIMATION ? "Open on phone" : "Done");
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(Color.BLACK);
        overlay.setGravity(Gravity.CENTER);
        root.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.postDelayed(new Runnable() {
            @Override
            public void run() {
                root.removeView(overlay);
                if (mListener != null) {
                    mListener.onAnimationFinished();
                }
            }
        }, DURATION_MS);
    }

    public interface FinishedAnimationListener {
        void onAnimationFinished();
    }
}
