package bribevan.android.watchface.base.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.activity.WearableActivity;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Locale;

/**
 * Base of every watch screen: delayed work on the main thread (after the tap animation), logging,
 * short messages, and the helpers the settings screens share.
 */
public class BaseWearActivity extends WearableActivity {

    private static final String TAG = "H_WF BaseWearActivity";

    /**
     * How long a tapped row's ripple plays before the action it starts.
     */
    protected static final long ANIMATION_DELAY_MS = 250;

    /**
     * Bound to the main looper, so posted actions may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onDestroy() {
        // Pending delayed actions are dropped, so none runs after the screen is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Runs the action once the tap animation has played.
     */
    protected void postDelayedAnimation(Runnable runnable) {
        postDelayed(runnable, ANIMATION_DELAY_MS);
    }

    protected void postDelayed(Runnable runnable, long delayMs) {
        mHandler.postDelayed(runnable, delayMs);
    }

    protected void logMessage(String message) {
        Log.d(TAG, getClass().getSimpleName() + ": " + message);
    }

    protected void logWarning(String message) {
        Log.w(TAG, getClass().getSimpleName() + ": " + message);
    }

    protected void showMessage(String message) {
        showMessage(message, true);
    }

    protected void showMessage(String message, boolean isLong) {
        Toast.makeText(getApplicationContext(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Text with simple HTML markup (bold names in the format strings) for a TextView.
     */
    protected Spanned getSpannedText(String text) {
        // Null is shown as empty text.
        return Html.fromHtml(text == null ? "" : text, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Opens the store page of the package; without a store app on the device it only logs.
     */
    protected void goToMarket(String packageName, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The given context need not be an activity, and starting an activity from a plain context
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logWarning("goToMarket: no store app for " + packageName);
        }
    }

    /**
     * Switches the app's resources to the language code ("en", "de", ...); screens opened after
     * this use it.
     */
    protected void setLanguage(String localeCode) {
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        // Changes a copy, not the configuration object the resources currently hold.
        Configuration config = new Configuration(getResources().getConfiguration());
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // The application's resources get the same locale, so strings loaded through the app
        // context follow the change too.
        getApplicationContext().getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Cuts text longer than max characters and marks the cut with an ellipsis.
     */
    protected String truncate(String text, int max) {
        // Example: truncate("Hello world", 5) gives "Hello…", six characters counting the
        // ellipsis.
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + "\u2026";
    }

    /**
     * A disabled view is dimmed and takes no input.
     */
    protected void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    /**
     * The ImageView must already hold a drawable; mutate() keeps the tint to this view.
     */
    protected void setTintToImageView(int color, ImageView imageView) {
        Drawable drawable = DrawableCompat.wrap(imageView.getDrawable());
        // From API 23 the tint goes through DrawableCompat. Older versions use a color filter,
        // where SRC_IN keeps the drawable's alpha and replaces its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DrawableCompat.setTint(drawable.mutate(), color);
        } else {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // The view must get the wrapped copy back, or it keeps drawing the untinted original.
        imageView.setImageDrawable(drawable);
        imageView.invalidate();
    }

    /**
     * Screens with premium rows lock or unlock them here. The settings screens call it with
     * {@link BaseWearInAppBillingActivity#isLastStatePurchased()}.
     */
    protected void handlePremiumState(boolean isPremiumUnlocked) {
    }
}
