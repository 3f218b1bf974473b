/*
 * Holds the latest weather data shown on the watch and notifies every registered listener when it
 * is replaced. Data arrives either as JSON in a Wearable DataMap, read with Gson using only
 * @Expose fields, or as a ready GenericWeatherItem; each new item gets the shared icon resolver,
 * together with its forecast entries, before listeners are called. Until real data arrives, the
 * constructor fills in placeholder weather so the face has something to draw.
 */
package bribevan.android.watchface.base.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.wearable.DataMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.IIconResolver;
import bribevan.android.watchface.shared.model.weather.GenericForecastItem;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class keeps the last weather info and notifies registered listeners about its changes
 */
public class WeatherManager {

    /**
     * Listeners are keyed by a caller name, so a caller can remove its own entry without holding
     * the listener reference.
     */
    public void removeOnWeatherChangedListener(String caller) {
        if(mListenerMap!=null){
            if(isExistInMap(mListenerMap, caller)){
                mListenerMap.remove(caller);
            }
        }
    }

    /**
     * Listen to when weather info is retrieved
     */
    public interface OnWeatherChangedListener {
        void onWeatherChanged(GenericWeatherItem weatherInfo);
    }

    /**
     * Only the first listener registered under a caller name is kept; a later call with the same
     * name is ignored until that name is removed.
     */
    public void setOnWeatherChangedListener(OnWeatherChangedListener l, String caller){
        if(mListenerMap!=null){
            if(!isExistInMap(mListenerMap, caller)){
                mListenerMap.put(caller, l);
            }
        }
    }

    private boolean isExistInMap(Map map, String key){
        boolean isExist = false;
        if(map!=null){
            if(map.containsKey(key))
                isExist = true;
        }
        return isExist;
    }

    /**
     * Sets the context on the current item only; items installed later are not passed a context by
     * this class.
     */
    public void setContext(Context ctx) {
        this.mCtx = ctx;
        if(mLastWeatherInfo!=null)
            mLastWeatherInfo.setContext(ctx);
    }

    /**
     * Calls every registered listener in map order with the same item, which may be null when
     * setWeatherDataDirectly gets null.
     */
    private void onWeatherChanged(GenericWeatherItem gi) {
        if(mListenerMap!=null){
            if(mListenerMap.size()>0){
                for(Object str:mListenerMap.keySet()){
                    OnWeatherChangedListener l = (OnWeatherChangedListener)mListenerMap.get(str);
                    if(l!=null){
                        l.onWeatherChanged(gi);
                    }
                }
            }
        }
    }

    private Map mListenerMap = new HashMap();

    private static WeatherManager instance;

    public static WeatherManager getInstance() {
        if (instance == null) {
            instance = new WeatherManager();
        }
        return instance;
    }

    private IIconResolver mIconResolver;

    /**
     * Applies the resolver to the current item and its forecast entries; later replacements get it
     * again in setResolvers.
     */
    public void setIconResolver(IIconResolver mIconResolver) {
        this.mIconResolver = mIconResolver;
        if (mLastWeatherInfo != null) {
            mLastWeatherInfo.setIconResolver(mIconResolver);
            setResolvers();
        }
    }

    /**
     * @return current weather info
     */
    public GenericWeatherItem getLastWeatherInfo() {
        return this.mLastWeatherInfo;
    }

    private Context mCtx;

    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private static final String[] icons = { "01d", "02d", "03d", "04d", "09d", "10d", "11d", "13d", "50d" };
    private static final String[] iconsYr = { "01d", "02d", "03d", "04d", "05d", "10d", "11d", "13d", "15d" };
    private static final String[] desc = { "clear sky", "few clouds", "scattered clouds", "broken clouds", "shower rain", "rain", "thunderstorm", "snow", "mist" };
    private static int index = 0;

    // last weatherInfo object
    private GenericWeatherItem mLastWeatherInfo;

    /**
     * Placeholder data with Kelvin temperatures, a dash for location and description, and two
     * forecast entries, so the face can render before any data arrives.
     */
    private WeatherManager(){
        mLastWeatherInfo = new GenericWeatherItem();
        mLastWeatherInfo.setIconInternal("01");
        mLastWeatherInfo.temp = 292; // 19C

        if(mLastWeatherInfo.f71 == null || mLastWeatherInfo.f72 == null) {
            // set fake forecast
            TimeZone tz = TimeZone.getDefault();
            final String tzName = tz.getID();

            // Today's date in the default time zone at 06:00 and 20:00, with seconds and
            // milliseconds left from the current time, then stored as epoch seconds.
            Calendar grcSunRise = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            grcSunRise.setTimeZone(TimeZone.getTimeZone(tzName));
            grcSunRise.set(Calendar.HOUR_OF_DAY, 6);
            grcSunRise.set(Calendar.MINUTE, 0);

            Calendar grcSunSet = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            grcSunSet.setTimeZone(TimeZone.getTimeZone(tzName));
            grcSunSet.set(Calendar.HOUR_OF_DAY, 20);
            grcSunSet.set(Calendar.MINUTE, 0);

            mLastWeatherInfo.lastServerUpdate = System.currentTimeMillis();
            mLastWeatherInfo.location = "-";
            mLastWeatherInfo.tempMax = 295;
            mLastWeatherInfo.tempMin = 289;
            mLastWeatherInfo.description = "-";
            mLastWeatherInfo.sunSet = grcSunSet.getTimeInMillis()/ 1000L;
            mLastWeatherInfo.sunRise = grcSunRise.getTimeInMillis() / 1000L;

            mLastWeatherInfo.windSpeed = 3.6;
            mLastWeatherInfo.windDir = 11.28;
            GenericForecastItem f1 = new GenericForecastItem();
            f1.fromVal = System.currentTimeMillis();
            f1.setIconInternal("02");
            f1.temp = 287; // 14C
            mLastWeatherInfo.f71 = f1;
            GenericForecastItem f2 = new GenericForecastItem();
            f2.fromVal = System.currentTimeMillis();
            f2.setIconInternal("03");
            f2.temp = 287; // 14C
            mLastWeatherInfo.f72 = f2;
        }
    }

    /**
     * A freshly deserialized or supplied item has no resolver, so it is assigned to the item and
     * to each of its fourteen forecast slots.
     */
    private void setResolvers() {
        if(mIconResolver!=null){
            if(mLastWeatherInfo!=null)
                mLastWeatherInfo.setIconResolver(mIconResolver);
        }
        initForecastItem(mLastWeatherInfo.f31);
        initForecastItem(mLastWeatherInfo.f32);
        initForecastItem(mLastWeatherInfo.f33);
        initForecastItem(mLastWeatherInfo.f34);
        initForecastItem(mLastWeatherInfo.f35);
        initForecastItem(mLastWeatherInfo.f36);
        initForecastItem(mLastWeatherInfo.f37);

        initForecastItem(mLastWeatherInfo.f71);
        initForecastItem(mLastWeatherInfo.f72);
        initForecastItem(mLastWeatherInfo.f73);
        initForecastItem(mLastWeatherInfo.f74);
        initForecastItem(mLastWeatherInfo.f75);
        initForecastItem(mLastWeatherInfo.f76);
        initForecastItem(mLastWeatherInfo.f77);
    }

    /**
     * Without a resolver nothing is changed; a null slot stays null.
     */
    private void initForecastItem(GenericForecastItem item){
        if(mIconResolver!=null){
            if(item!=null)
                item.setIconResolver(mIconResolver);
            else
                (new GenericForecastItem()).setIconResolver(mIconResolver);
        }
    }

    /**
     * On a parse error the previous item is kept, and listeners are still notified whenever a
     * DataMap is given, even without the JSON key, so they receive the unchanged item.
     */
    public void setWeatherInfoFromWs(DataMap dataMap) {
        // deserialize from datamap
        if(dataMap!=null){ // KEY_WEATHER_JSON
           // setup and call OnWeatherChangedListener.onWeatherChanged
            if(dataMap.containsKey("KEY_WEATHER_JSON")) {
                try {
                    String gfwJson = dataMap.getString("KEY_WEATHER_JSON");
                    mLastWeatherInfo = gson.fromJson(gfwJson, GenericWeatherItem.class);
                    setResolvers();
                } catch (Exception ex){
                    Log.e("H_WF", "setWeatherInfoFromWs chyba pri deserializaci do jsonu "+" message:"+ex.getMessage());
                }
            }
            onWeatherChanged(mLastWeatherInfo);
        }

    }

    /**
     * A null item leaves the stored data as it is but still notifies listeners with null.
     */
    public void setWeatherDataDirectly(GenericWeatherItem gi) {
        if(gi!=null){
            // setup and call OnWeatherChangedListener.onWeatherChanged
            Const.logWeather("setWeatherDataDirectly new data received");
            mLastWeatherInfo = gi;
            setResolvers();
            onWeatherChanged(mLastWeatherInfo);
        } else {
            Const.logWeather("setWeatherDataDirectly gi is null");
            onWeatherChanged(null);
        }

    }

    public void changeDataForTest() {
    }
}
