package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.base.IconResolver;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.model.BatteryInfo;
import bribevan.android.watchface.base.model.db.PowerItem;
import bribevan.android.watchface.base.ui.BatteryChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The battery a face shows: level and charger events become the POWER_ITEM history, from which
 * the battery chart predicts the time left.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryLibraryTest {

    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
    }

    /**
     * With a scale of 100, the level is already a percentage.
     */
    private static Intent battery(int level, int plugged) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
        intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
        intent.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        // Tenths of a degree Celsius, as BatteryManager reports it: 315 is 31.5 °C.
        intent.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315);
        return intent;
    }

    /**
     * Idling the main looper makes the registered receiver run before the caller asserts.
     */
    private void send(Intent intent) {
        mContext.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void levelAndPlugEventsBecomeHistoryAndPrediction() {
        // PowerItem times are in seconds. They are multiplied by 1000 where they are formatted as
        // dates.
        long now = System.currentTimeMillis() / 1000;
        // two hours on battery before the face starts: 80 % and 70 %
        new PowerItem().createEvent(now - 7200, 80, PowerItem.CHARGER_ON_BATTERY).save();
        new PowerItem().createEvent(now - 3600, 70, PowerItem.CHARGER_ON_BATTERY).save();

        WearBatteryManager manager = WearBatteryManager.getInstance();
        manager.setIconResolver(new IconResolver());
        final BatteryInfo[] changed = new BatteryInfo[1];
        // Sticky, so it is already the current battery state when the receiver registers.
        mContext.sendStickyBroadcast(battery(60, 0));
        manager.registerReciever(mContext, info -> changed[0] = info);
        send(battery(60, BatteryManager.BATTERY_PLUGGED_AC));
        // a level change within 15 s of the last row is not written
        send(battery(61, BatteryManager.BATTERY_PLUGGED_AC));
        send(battery(61, 0));

        assertEquals(61, changed[0].level);
        assertFalse(changed[0].isCharging());
        assertEquals(304, changed[0].temperature); // 31 °C in Kelvin
        assertEquals(R.drawable.battery_4, changed[0].getIconResId());

        List<PowerItem> history = PowerItem.listAll(PowerItem.class);
        // Five rows: the two saved above, the 60 % read on registration, the plug-in and the
        // unplug. The 61 % while charging is not among them.
        assertEquals(5, history.size());
        assertTrue(history.get(3).isCharging());
        assertEquals(61, history.get(4).getBatteryLevel());
        // the last plug event is the newest row: the charger was pulled just now
        manager.resetLastChangedPowerItem();
        assertEquals(history.get(4).getTime(), manager.getLastKnownBatteryChangedEvent().getTime());

        // 80 % to 60 % in two hours: 360 s a percent, so 61 % lasts 21960 s more
        BatteryChart chart = new BatteryChart();
        chart.setIsCharging(false);
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm");
        chart.setDateFormat(hours, true);
        chart.setData(history);
        chart.setBounds(new RectF(40, 40, 280, 200));
        chart.setRenderAndBaseSize(320, 320);
        // Eight paints are required. Only the texts drawn with them are checked.
        chart.setPaint(new Paint(), new Paint(), new Paint(), new Paint(), new Paint(), new Paint(), new Paint(), new Paint());
        List<String> texts = new ArrayList<>();
        // This canvas records every label instead of drawing it, so the axis text can be checked.
        chart.onDraw(new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        assertFalse(chart.noData());
        assertEquals(360f, chart.getPredictionResult().getAveragePercentInSec(), 0.01f);
        assertEquals(history.get(4).getTime() + 21960, chart.getPredictionResult().getTimeTo());
        // the time axis: the history fills 75 units, so the label at 25 is a third of the way in
        long first = history.get(0).getTime();
        // For example, rows spanning 7200 s put the label at 25 exactly 2400 s after the first
        // row.
        long atQuarter = first + (long) (25f * ((history.get(4).getTime() - first) / 75f));
        // The times are in seconds and the formatter takes milliseconds. HH:mm uses the default
        // time zone on both sides.
        assertTrue(texts.contains(hours.format(atQuarter * 1000L)));
    }

    @Test
    public void iconsAndTextsFollowTheWatchOrThePhone() {
        BatteryInfo info = new BatteryInfo();
        info.setIconResolver(new IconResolver());
        info.level = 90;
        info.levelPhone = 30;
        // plugged in, the watch icon still shows the watch level; the phone icon the phone's
        assertEquals(R.drawable.battery_8d, info.getIconResId(IconResolver.TYPE_BATTERY_DETAIL, true, false));
        assertEquals(R.drawable.battery_2d, info.getIconResId(IconResolver.TYPE_BATTERY_DETAIL, false, true));

        info.plugged = BatteryManager.BATTERY_PLUGGED_USB;
        // 65 min 10 s ago. The seconds do not appear in the text.
        info.lastPowerActionTimeStamp = System.currentTimeMillis() - (65 * 60 + 10) * 1000L;
        assertEquals("Plugged in for 1 hour 5 min", info.getPowerChangeString(mContext));
        assertEquals("Charger: USB", info.getChargerType(mContext));
    }
}
