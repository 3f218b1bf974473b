package bribevan.android.watchface.base.activity.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import bribevan.android.watchface.base.R;

/**
 * What the tests of the colour, hand, ambient and face screens share: opening a screen as its
 * caller does, tapping a row, picking a list row and handing the pick back to the caller.
 */
public abstract class LookAndFacesTestBase {

    /**
     * Sets the caller's "INTENT_EXTRA_INT" extra to id, then takes the screen through create,
     * start and resume so its views exist and are bound before the test touches them.
     */
    protected static <T extends Activity> T open(Class<T> screen, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("INTENT_EXTRA_INT", id);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen a caller started, with the intent it started it with. */
    @SuppressWarnings("unchecked")
    protected static Activity open(ShadowActivity.IntentForResult started) throws ClassNotFoundException {
        // The class comes from the started intent's component, so that intent must name an
        // explicit class; Class.forName throws if the name cannot be loaded.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Lets the tap animation delay pass. */
    protected static void idle() {
        // This advances the main looper by 500 ms. A click handler posted with a longer delay
        // would not have run yet, and tap would then find nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps a row of a settings screen; returns what it started for a result, or null. */
    protected static ShadowActivity.IntentForResult tap(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        idle();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Taps a slider through the screen, as a finger does, where the given level lies on its track. */
    protected static void touchSlider(Activity screen, SeekBar bar, int progress) {
        // Example: width 200, paddings 10 and 10, max 10, progress 4 gives an x of 10 + 180 * 4 /
        // 10 = 82 past the bar's left edge. Half the height puts y on the bar's middle.
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float x = at[0] + bar.getPaddingLeft() + track * progress / bar.getMax();
        float y = at[1] + bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events land at the same point 50 ms apart, so the bar sees a tap and not
        // a drag.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the list row at the adapter position (0 is the header) and returns the list's result. */
    protected static Intent pickRow(Activity list, int position) {
        RecyclerView recyclerView = list.findViewById(R.id.listRecyclerView);
        // A fixed 320 by 4000 pixel layout gives the list room to bind rows far down it. A
        // position with no bound row yields a null holder and fails the assert below.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 320, 4000);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        holder.itemView.findViewById(R.id.rowItem).performClick();
        idle();
        // A pick must finish the list with RESULT_OK, or every caller of pickRow fails here.
        assertTrue(list.isFinishing());
        assertTrue(shadowOf(list).getResultCode() == Activity.RESULT_OK);
        return shadowOf(list).getResultIntent();
    }

    /**
     * The count includes the header row at position 0.
     */
    protected static int listSize(Activity list) {
        RecyclerView recyclerView = list.findViewById(R.id.listRecyclerView);
        return recyclerView.getAdapter().getItemCount();
    }

    /** Hands the list's pick back to the screen that started it. */
    protected static void deliver(Activity caller, ShadowActivity.IntentForResult started, Intent result) {
        // Replays the result for the same intent the caller started, so the caller receives the
        // request code it used.
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    protected static int resultId(Intent result) {
        // Returns -1 when the result carries no such extra.
        return result.getIntExtra("INTENT_EXTRA_INT", -1);
    }
}
