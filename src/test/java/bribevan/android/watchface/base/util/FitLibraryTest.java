/*
 * Feeds FitManager fitness data three ways and checks what its change listener and getLastData
 * report after each one. The first is a JSON string in a DataMap from the phone, the second an
 * error code from the phone, and the third a FitItem built on the watch. All three calls share the
 * singleton's state, so their order matters: the error set by the second call is expected to be
 * gone once the watch data arrives.
 */
package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.google.android.gms.wearable.DataMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.model.fit.Fit7Day;
import bribevan.android.watchface.shared.model.fit.FitDayItem;
import bribevan.android.watchface.shared.model.fit.FitItem;

/**
 * The fitness data a face shows: from the phone's DataMap or from the watch, kept for the face.
 */
@RunWith(RobolectricTestRunner.class)
public class FitLibraryTest {

    /**
     * Builds a week whose seven days, f1 to f7, all carry the same value, so any day of it can be
     * checked against that one number.
     */
    private static Fit7Day week(double value) {
        Fit7Day week = new Fit7Day();
        week.f1 = day(value);
        week.f2 = day(value);
        week.f3 = day(value);
        week.f4 = day(value);
        week.f5 = day(value);
        week.f6 = day(value);
        week.f7 = day(value);
        return week;
    }

    private static FitDayItem day(double value) {
        FitDayItem day = new FitDayItem();
        day.value = value;
        return day;
    }

    @Test
    public void fitDataFromThePhoneAndTheWatchIsKeptForTheFace() {
        Context context = RuntimeEnvironment.getApplication();
        FitManager manager = FitManager.getInstance();
        final FitItem[] changed = new FitItem[1];
        // The listener keeps only the latest item it is handed, in a one-slot array because the
        // lambda cannot assign a local variable.
        manager.setOnFitDataChangedListener(item -> changed[0] = item);

        DataMap fromPhone = new DataMap();
        fromPhone.putString("KEY_FIT_JSON", TestData.TestFitData);
        manager.setFitDataFromPhone(fromPhone);
        // The first caloric day parsed from the shared test JSON is expected to be 2674.48, both
        // in the item passed to the listener and in the manager's kept copy.
        assertEquals(2674.48, changed[0].caloricItem.f1.value, 0.01);
        assertEquals(2674.48, manager.getLastData().caloricItem.f1.value, 0.01);
        assertFalse(manager.hasError());

        DataMap error = new DataMap();
        error.putInt("KEY_FIT_ERROR", 4);
        manager.setFitDataFromPhone(error);
        assertEquals(context.getString(R.string.e_fit_sign_in), manager.getErrorDesc(context));

        // a week without steps still burns calories on the watch: they replace the older ones
        FitItem resting = new FitItem();
        resting.stepItem = week(0);
        resting.caloricItem = week(1500);
        // Data from the watch clears the error left by the phone, so hasError is false again
        // afterwards.
        manager.setFitDataFromWear(resting);
        assertFalse(manager.hasError());
        assertEquals(1500, manager.getLastData().caloricItem.f7.value, 0.01);
    }
}
