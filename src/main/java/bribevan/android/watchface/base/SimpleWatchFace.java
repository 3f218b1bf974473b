package bribevan.android.watchface.base;

import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.base.util.WearBatteryManager;
import bribevan.android.watchface.base.util.WeatherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;

/**
 * The watch face the manifest declares. It draws nothing of its own: it sets the base classes going
 * the way a face does, with weather and battery icons resolved by IconResolver, the tap actions the
 * indicator, launch bar and quick action screens list, and a weather request (gated by the update
 * interval and the back-off) on every time tick.
 */
public class SimpleWatchFace extends BaseFitConnectedWatchFace {

    @Override
    public void onCreate() {
        super.onCreate();
        WeatherManager.getInstance().setContext(getApplicationContext());
        IconResolver iconResolver = new IconResolver();
        WeatherManager.getInstance().setIconResolver(iconResolver);
        WearBatteryManager.getInstance().setIconResolver(iconResolver);
        WearBatteryManager.getInstance().registerReciever(getApplicationContext(), null);
        LauncherManager launcher = LauncherManager.getInstance();
        launcher.setContext(getApplicationContext());
        launcher.registerReceiver();
        List<LauncherItem> actions = Const.getDefaultActionList("ic_w_", getApplicationContext());
        launcher.setIndicatorData(actions);
        launcher.setLauncherBarData(actions);
        launcher.setQAData(actions);
    }

    @Override
    public void onDestroy() {
        WearBatteryManager.getInstance().onDestroy();
        LauncherManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onTimeTick() {
        resolveRequireWeatherInfo();
    }
}
