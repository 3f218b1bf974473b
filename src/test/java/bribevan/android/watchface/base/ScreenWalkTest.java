/*
 * The two tests share walk. It starts a screen from an intent, checks its controls, then taps each
 * control in turn. After a tap it either follows an activity of this package that the tap started,
 * recursing while depth remains, or checks and dismisses a dialog the tap showed. Faults build up
 * as strings and each test compares them with an empty list, so a failure lists every problem at
 * once. The screens set keeps one screen from being walked twice. settle runs after each step so
 * that work posted to the main looper lands before anything is measured.
 */
package bribevan.android.watchface.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import bribevan.android.watchface.base.activity.ConfigActivity;
import bribevan.android.watchface.base.activity.WearConfigActivity;

/**
 * Walks the screens by touch from where a user starts them: the phone companion from the launcher
 * on a 360 by 740 dp phone, the watch's settings menu from the face picker on a round watch, and the
 * screens and dialogs those touches open. Each control shown must have a size, fit its words, lie on
 * the screen once scrolled to and take the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App.class)
public class ScreenWalkTest {

    /**
     * Used both to address the starting intents and to decide whether an activity a tap starts
     * belongs to this app and should be walked.
     */
    private static final String PACKAGE = "bribevan.android.watchface.base";

    /**
     * Each entry names the screen, the control's class and its id entry, if any, followed by what
     * is wrong.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Keys are a class name followed by its INTENT_EXTRA_INT value, or -1 when there is none, so
     * one class opened with different extras counts as several screens.
     */
    private final Set<String> screens = new HashSet<>();

    @Before
    public void seenWhatsNew() {
        // Stored before every test so each screen is walked as a returning user sees it.
        Prefs.putInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", 24078);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-notround-port")
    public void phoneFromTheLauncher() throws Exception {
        // Depth 1 walks the launcher screen and the screens its taps start; starts from those
        // screens are not followed, though their dialogs are still checked.
        walk(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(PACKAGE, ConfigActivity.class.getName()), 1);
        assertEquals(new ArrayList<String>(), faults);
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp-round-watch")
    public void watchFromTheFacePicker() throws Exception {
        // Depth 2 also reaches the screens two taps below the menu.
        walk(new Intent(PACKAGE + ".CONFIG_WATCH_FACE").setClassName(PACKAGE, WearConfigActivity.class.getName()), 2);
        assertEquals(new ArrayList<String>(), faults);
        // More than 20 distinct screens must be reached, so a walk that stops early fails even
        // though it found no faults.
        assertTrue(screens.toString(), screens.size() > 20);
    }

    /**
     * Runs main-looper work that falls due within 600 ms of looper time.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private void walk(Intent intent, int depth) throws Exception {
        // add returns false for a key already seen, which ends this branch of the walk.
        if (!screens.add(intent.getComponent().getClassName() + intent.getIntExtra("INTENT_EXTRA_INT", -1))) {
            return;
        }
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        View root = screen.getWindow().getDecorView();
        check(screen.getClass().getSimpleName(), root);
        // Holds the dialog shown before any tap, so a dialog counts as new only when a tap opened
        // it.
        Dialog last = ShadowDialog.getLatestDialog();
        // The list is taken once, before any tap, so the test below skips controls that an earlier
        // tap hid or disabled.
        for (View control : controls(root)) {
            if (!control.isShown() || !control.isEnabled()) {
                continue;
            }
            Rect at = scrollTo(control);
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same point, 40 ms apart, go through the activity's own
            // dispatch, so views that cover the control receive the tap as they would on a device.
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
            settle();
            // Returns and removes the oldest recorded start, so each tap sees only the starts it
            // caused.
            Intent next = shadowOf(screen).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Intents with no component, or aimed at another package, are not followed, and at
            // depth 0 none are.
            if (next != null && next.getComponent() != null && PACKAGE.equals(next.getComponent().getPackageName()) && depth > 0) {
                walk(next, depth - 1);
            } else if (dialog != null && dialog != last && dialog.isShowing()) {
                check(screen.getClass().getSimpleName() + "'s dialog", dialog.getWindow().getDecorView());
                dialog.dismiss();
                // Remembered so the dismissed dialog is not checked again after the next tap.
                last = dialog;
                settle();
            }
            // A tap that closed the screen ends its walk; the remaining controls no longer belong
            // to a live screen.
            if (screen.isFinishing()) {
                break;
            }
        }
        screen.finish();
    }

    /** What a user touches: clickable views and lists, not the rows inside a list of the framework. */
    private static List<View> controls(View view) {
        List<View> found = new ArrayList<>();
        if (view.isClickable() || view instanceof AdapterView) {
            found.add(view);
        }
        // Children are collected depth first, a parent before its children and children in index
        // order.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(controls(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private void check(String screen, View root) {
        // Compared with screen locations, so the decor view is taken to start at 0, 0.
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        for (View control : controls(root)) {
            if (!control.isShown()) {
                continue;
            }
            String name = screen + " " + control.getClass().getSimpleName() + " " + (control.getId() == View.NO_ID ? "" : control.getResources().getResourceEntryName(control.getId()));
            Rect at = scrollTo(control);
            if (at.isEmpty()) {
                faults.add(name + " is 0 px");
            } else if (!window.contains(at)) {
                faults.add(name + " lies off the screen at " + at);
            } else if (!isOrHolds(control, topAt(root, at.centerX(), at.centerY()))) {
                faults.add(name + " is covered");
            } else if (control instanceof TextView && control.getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // UNSPECIFIED lets the view report the width its whole text needs; that width is
                // then compared with the width it was given.
                int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                control.measure(free, free);
                if (control.getMeasuredWidth() > control.getWidth()) {
                    faults.add(name + " is narrower than its words");
                }
                // Measuring replaced the laid-out size, so a new layout pass is requested and
                // settled before the next control is read.
                control.requestLayout();
                settle();
            }
        }
    }

    /** Scrolls the control's list or scroll view until the control is in the middle; its place on the screen. */
    private static Rect scrollTo(View control) {
        for (View child = control; child.getParent() instanceof View; child = (View) child.getParent()) {
            View scrolling = (View) child.getParent();
            if (scrolling instanceof ScrollView || scrolling instanceof RecyclerView) {
                // Example: a control centred at y 900 inside a scroll view centred at y 370 gives
                // a dy of 530, which scrolls the content up by that amount.
                int dy = place(control).centerY() - place(scrolling).centerY();
                if (scrolling instanceof ScrollView) {
                    scrolling.scrollBy(0, dy);
                } else {
                    ((RecyclerView) scrolling).scrollBy(0, dy);
                }
                settle();
                // Only the nearest scrolling ancestor is scrolled.
                break;
            }
        }
        return place(control);
    }

    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The top-left corner comes from getLocationOnScreen, and the size from the view's
        // laid-out width and height.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The view a touch at x, y lands on: the topmost shown view there, as a window hands touches down. */
    private static View topAt(View view, int x, int y) {
        // Both INVISIBLE and GONE views are ruled out, as is any view whose rectangle misses the
        // point.
        if (view.getVisibility() != View.VISIBLE || !place(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first because later children draw over earlier ones.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = topAt(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // When no child contains the point, the group itself is the target.
        return view;
    }

    private static boolean isOrHolds(View control, View hit) {
        // Climbs from the hit view through its parents and stops at the first parent that is not a
        // View.
        for (View view = hit; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view == control) {
                return true;
            }
        }
        return false;
    }
}
