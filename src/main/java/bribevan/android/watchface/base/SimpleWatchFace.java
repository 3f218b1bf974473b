package bribevan.android.watchface.base;

import bribevan.android.watchface.base.util.WeatherManager;

/**
 * The watch face the manifest declares. It draws nothing of its own: it sets the base classes going
 * the way a face does, with weather icons resolved by IconResolver and a weather request (gated by
 * the update interval and the back-off) on every time tick.
 */
public class SimpleWatchFace extends BaseFitConnectedWatchFace {

    @Override
    public void onCreate() {
        super.onCreate();
        WeatherManager.getInstance().setContext(getApplicationContext());
        WeatherManager.getInstance().setIconResolver(new IconResolver());
    }

    @Override
    protected void onTimeTick() {
        resolveRequireWeatherInfo();
    }
}
