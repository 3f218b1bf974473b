/*
 * Fetches weather for one location from either provider and turns each answer into a
 * GenericWeatherItem with current conditions and fourteen forecast slots. Requests start in
 * startGetWeatherByAddress or runOpenWeatherTask and run one at a time on a single worker thread.
 * Each ends in deliver, which posts the result or an error item to every registered listener on
 * the main thread. onInit must run before any result is delivered, because deliver uses the
 * context and main-thread handler it stores. yr.no XML is read period by period and grouped into
 * days by fillForecasts, while OpenWeather takes three JSON requests whose lists fill the slots
 * directly.
 */
package bribevan.android.watchface.shared.util;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.api.ApiConfig;
import bribevan.android.watchface.shared.model.weather.GenericForecastItem;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;

/**
 * Fetches the forecast from the selected provider (101 = yr.no by place, 100 = OpenWeather by
 * coordinates) on a worker thread and hands the result, or an item carrying an error code, to the
 * listeners on the main thread. Temperatures are stored in Kelvin, sun times in unix seconds.
 */
public class WeatherHandler {

    /**
     * Provider codes are also stamped into weatherProvider on every item built here and are passed
     * as requestCode to onStartGetGeoAddress.
     */
    public static final int PROVIDER_OPEN_WEATHER = 100;
    public static final int PROVIDER_YR_NO = 101;

    /** The provider could not be reached or answered with an HTTP error. */
    public static final int ERROR_REQUEST_FAILED = 1;
    /** The provider's answer could not be read. */
    public static final int ERROR_BAD_ANSWER = 2;
    /** No location to ask for (the same code the watch face uses). */
    public static final int ERROR_NO_LOCATION = 5;

    /**
     * Added to yr.no's Celsius values so that both providers store Kelvin, for example 15 °C
     * becomes 288.15.
     */
    private static final double KELVIN = 273.15;

    /**
     * onWeatherReadyToSend receives every result and every error item, always on the main thread
     * because deliver posts through mMainHandler. onStartGetGeoAddress is called on the caller's
     * thread with the provider code as requestCode.
     */
    public interface OnWeatherListener {
        void onStartGetGeoAddress(Location location, int requestCode);

        void onWeatherReadyToSend(GenericWeatherItem weather);
    }

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    private static WeatherHandler instance;

    /**
     * Keyed by tag: registering again with the same tag replaces the earlier listener, and
     * callbacks follow registration order. Every access locks on this map.
     */
    private final Map<String, OnWeatherListener> mListeners = new LinkedHashMap<>();
    /**
     * A single thread, so requests never overlap and run in the order they were submitted.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Null until onInit; deliver posts through it, so a result delivered before onInit would fail
     * with a NullPointerException.
     */
    private Handler mMainHandler;
    private Context mContext;
    /**
     * Used until onInit overrides it.
     */
    private int mTimeout = 5000;
    private String mUserAgent;

    public static synchronized WeatherHandler getInstance() {
        if (instance == null) {
            instance = new WeatherHandler();
        }
        return instance;
    }

    /**
     * @param timeoutMs   connect and read timeout of each request
     * @param packageName names the app in the User-Agent, as the providers ask
     */
    public void onInit(Context context, int timeoutMs, String packageName) {
        // Keeps the application context so the long-lived singleton holds no shorter-lived
        // context.
        mContext = context.getApplicationContext();
        mTimeout = timeoutMs;
        mUserAgent = packageName;
        // Bound to the main looper, so callbacks run on the main thread whichever thread produced
        // the result.
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public void setWeatherHandlerListener(OnWeatherListener listener, String tag) {
        synchronized (mListeners) {
            mListeners.put(tag, listener);
        }
    }

    public void removeWeatherHandlerListener(String tag) {
        synchronized (mListeners) {
            mListeners.remove(tag);
        }
    }

    /**
     * yr.no looks a forecast up by place ("Country/Region/City"). Without an address the listeners
     * are asked to geocode the location first; OpenWeather needs none.
     */
    public void startGetWeatherByAddress(final String address, final int provider, final Location location) {
        // OpenWeather asks by coordinates and ignores the address completely.
        if (provider == PROVIDER_OPEN_WEATHER) {
            runOpenWeatherTask(location);
        } else if (TextUtils.isEmpty(address)) {
            // The error item carries the provider argument as given.
            if (location == null) {
                deliver(errorItem(provider, ERROR_NO_LOCATION));
                return;
            }
            // No request starts on this branch: listeners get the location and provider code, and
            // nothing is fetched until an address is supplied.
            for (OnWeatherListener l : listeners()) {
                l.onStartGetGeoAddress(location, provider);
            }
        } else {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    GenericWeatherItem weather;
                    try {
                        // For example "United Kingdom/England/London" requests
                        // <endpoint>/place/United%20Kingdom/England/London/forecast.xml.
                        weather = readYrNo(get(ApiConfig.getYrNoEndpoint() + "/place/" + encodePath(address) + "/forecast.xml"));
                    } catch (IOException e) {
                        Const.logWeather("WeatherHandler yr.no request failed: " + e);
                        // Any provider value other than 100 reaches this branch, and the error
                        // item is always tagged as yr.no.
                        weather = errorItem(PROVIDER_YR_NO, ERROR_REQUEST_FAILED);
                    } catch (Exception e) {
                        Const.logWeather("WeatherHandler yr.no answer unreadable: " + e);
                        weather = errorItem(PROVIDER_YR_NO, ERROR_BAD_ANSWER);
                    }
                    deliver(weather);
                }
            });
        }
    }

    /**
     * A null location is reported at once through deliver without touching the worker thread.
     */
    public void runOpenWeatherTask(final Location location) {
        if (location == null) {
            deliver(errorItem(PROVIDER_OPEN_WEATHER, ERROR_NO_LOCATION));
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                GenericWeatherItem weather;
                String base = ApiConfig.getOpenWeatherEndpoint() + "/data/2.5/";
                // Locale.US keeps the decimal point a dot, so 45.51 becomes "lat=45.5100" even on
                // devices whose locale writes "45,5100".
                String query = String.format(Locale.US, "?lat=%.4f&lon=%.4f&appid=%s", location.getLatitude(),
                        location.getLongitude(), ApiConfig.getOpenWeatherAppId());
                try {
                    // The three requests run one after another. A failure in any of them discards
                    // the whole result, so there is never a partial item. cnt=7 matches the seven
                    // three-hour and seven daily slots.
                    weather = readOpenWeather(new JSONObject(get(base + "weather" + query)),
                            new JSONObject(get(base + "forecast" + query + "&cnt=7")),
                            new JSONObject(get(base + "forecast/daily" + query + "&cnt=7")));
                } catch (IOException e) {
                    Const.logWeather("WeatherHandler OpenWeather request failed: " + e);
                    weather = errorItem(PROVIDER_OPEN_WEATHER, ERROR_REQUEST_FAILED);
                } catch (Exception e) {
                    Const.logWeather("WeatherHandler OpenWeather answer unreadable: " + e);
                    weather = errorItem(PROVIDER_OPEN_WEATHER, ERROR_BAD_ANSWER);
                }
                deliver(weather);
            }
        });
    }

    /**
     * Returns a snapshot so callbacks run without the lock and may add or remove listeners without
     * disturbing the loop.
     */
    private List<OnWeatherListener> listeners() {
        synchronized (mListeners) {
            return new ArrayList<>(mListeners.values());
        }
    }

    private void deliver(final GenericWeatherItem weather) {
        // Runs on the calling thread before the post, so listeners see the context already set.
        weather.setContext(mContext);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnWeatherListener l : listeners()) {
                    l.onWeatherReadyToSend(weather);
                }
            }
        });
    }

    /**
     * Builds an item with only the provider, the error code and the marker "error" as its location
     * set; all weather values stay at their defaults.
     */
    private static GenericWeatherItem errorItem(int provider, int error) {
        GenericWeatherItem weather = new GenericWeatherItem();
        weather.location = "error";
        weather.weatherProvider = provider;
        weather.setError(error);
        return weather;
    }

    /**
     * Splits on "/", trims each part, drops empty parts and percent-encodes the rest, so " Norway
     * / Oslo//Oslo " becomes "Norway/Oslo/Oslo". URLEncoder produces form encoding, where a space
     * is "+", so "+" is replaced by "%20" to keep spaces in a path. The declared IOException comes
     * from UnsupportedEncodingException.
     */
    private static String encodePath(String address) throws IOException {
        StringBuilder b = new StringBuilder();
        for (String part : address.split("/")) {
            if (!part.trim().isEmpty()) {
                b.append(b.length() > 0 ? "/" : "").append(URLEncoder.encode(part.trim(), "UTF-8").replace("+", "%20"));
            }
        }
        return b.toString();
    }

    /**
     * Returns the whole body as a UTF-8 string. Both connect and read are limited by mTimeout, and
     * the connection is disconnected in every case, including errors.
     */
    private String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(mTimeout);
            c.setReadTimeout(mTimeout);
            c.setRequestProperty("User-Agent", mUserAgent);
            // getResponseCode sends the request. Any status other than 200, including other 2xx
            // codes, becomes an IOException and therefore error code 1.
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + c.getResponseCode() + " from " + url);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // read returns -1 at end of stream; with a non-empty buffer it otherwise returns
                // at least one byte, so the loop condition ends exactly at end of input.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            c.disconnect();
        }
    }

    /** yr.no's place forecast: a location name, sun times and a table of periods. */
    private static GenericWeatherItem readYrNo(String xml) throws Exception {
        GenericWeatherItem weather = new GenericWeatherItem();
        List<GenericForecastItem> periods = new ArrayList<>();
        // Times are parsed as if they were UTC and then shifted back by the place's offset,
        // treating yr.no's times as local wall-clock time. For example 14:00 with utcoffsetMinutes
        // 60 is stored as 13:00 UTC.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Applies only to sun and time elements parsed after the timezone element; anything
        // earlier is converted with an offset of 0.
        long offsetMs = 0;
        // The latest time element: symbol, precipitation, wind, temperature and pressure values
        // attach to it. If one of those tags comes before any time element, the parser throws a
        // NullPointerException, which is reported as ERROR_BAD_ANSWER.
        GenericForecastItem period = null;
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader(xml));
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e != XmlPullParser.START_TAG) {
                continue;
            }
            switch (p.getName()) {
                case "name":
                    // Only the first name element is kept; later ones, for example inside nested
                    // elements, are ignored.
                    if (weather.location == null) {
                        weather.location = p.nextText();
                    }
                    break;
                case "timezone":
                    String offset = p.getAttributeValue(null, "utcoffsetMinutes");
                    // For example "120" becomes 7,200,000 ms.
                    offsetMs = offset == null ? 0 : Long.parseLong(offset) * 60000L;
                    break;
                case "sun":
                    weather.sunNeverRise = "true".equals(p.getAttributeValue(null, "never_rise"));
                    weather.sunNeverSet = "true".equals(p.getAttributeValue(null, "never_set"));
                    // Rise and set are read only when rise is present, which is the case on normal
                    // days. dayLength is in seconds, for example 07:30 to 16:30 gives 32400.
                    if (p.getAttributeValue(null, "rise") != null) {
                        weather.sunRise = (format.parse(p.getAttributeValue(null, "rise")).getTime() - offsetMs) / 1000;
                        weather.sunSet = (format.parse(p.getAttributeValue(null, "set")).getTime() - offsetMs) / 1000;
                        weather.dayLength = weather.sunSet - weather.sunRise;
                    }
                    break;
                case "time":
                    period = new GenericForecastItem();
                    period.weatherProvider = PROVIDER_YR_NO;
                    period.from = p.getAttributeValue(null, "from");
                    period.to = p.getAttributeValue(null, "to");
                    // fromVal is epoch milliseconds in UTC; "to" is kept only as text.
                    period.fromVal = format.parse(period.from).getTime() - offsetMs;
                    periods.add(period);
                    break;
                case "symbol":
                    period.iconNumber = Integer.parseInt(p.getAttributeValue(null, "numberEx"));
                    period.description = p.getAttributeValue(null, "name");
                    break;
                case "precipitation":
                    period.precipitation = Double.parseDouble(p.getAttributeValue(null, "value"));
                    period.precipitationUnit = "mm";
                    break;
                case "windDirection":
                    period.windDir = Double.parseDouble(p.getAttributeValue(null, "deg"));
                    period.windDirDesc = p.getAttributeValue(null, "code");
                    break;
                case "windSpeed":
                    period.windSpeed = Double.parseDouble(p.getAttributeValue(null, "mps"));
                    period.windSpeedDesc = p.getAttributeValue(null, "name");
                    break;
                case "temperature":
                    // The single value fills temp, min and max so that fillForecasts starts each
                    // day's range from real values. For example 2.0 becomes 275.15.
                    period.temp = period.tempMin = period.tempMax = Double.parseDouble(p.getAttributeValue(null, "value")) + KELVIN;
                    break;
                case "pressure":
                    period.pressure = Double.parseDouble(p.getAttributeValue(null, "value"));
                    period.pressureUnit = p.getAttributeValue(null, "unit");
                    break;
                default:
                    break;
            }
        }
        // Reported as ERROR_BAD_ANSWER by the caller. This check also guarantees that
        // fillForecasts has at least one period.
        if (weather.location == null || periods.isEmpty()) {
            throw new IllegalStateException("no location or no forecast periods");
        }
        // The first period in document order supplies the current conditions.
        GenericForecastItem now = periods.get(0);
        weather.weatherProvider = PROVIDER_YR_NO;
        weather.from = now.from;
        weather.to = now.to;
        weather.fromVal = now.fromVal;
        weather.iconNumber = now.iconNumber;
        weather.description = now.description;
        weather.temp = now.temp;
        weather.precipitation = now.precipitation;
        weather.precipitationUnit = now.precipitationUnit;
        weather.windDir = now.windDir;
        weather.windDirDesc = now.windDirDesc;
        weather.windSpeed = now.windSpeed;
        weather.windSpeedDesc = now.windSpeedDesc;
        weather.pressure = now.pressure;
        weather.pressureUnit = now.pressureUnit;
        // Also sets the current item's tempMin and tempMax from the first day.
        fillForecasts(weather, periods, offsetMs);
        return weather;
    }

    /** OpenWeather: current conditions, 3-hour steps and days, in Kelvin and unix seconds already. */
    private static GenericWeatherItem readOpenWeather(JSONObject current, JSONObject hours, JSONObject days) throws Exception {
        GenericWeatherItem weather = new GenericWeatherItem();
        // Sunrise and sunset use optLong, which gives 0 when missing, so dayLength is 0 when both
        // are absent.
        readOpenWeatherItem(current, weather);
        weather.location = current.getString("name");
        JSONObject main = current.getJSONObject("main");
        weather.tempMin = main.getDouble("temp_min");
        weather.tempMax = main.getDouble("temp_max");
        JSONObject sys = current.getJSONObject("sys");
        weather.sunRise = sys.optLong("sunrise");
        weather.sunSet = sys.optLong("sunset");
        weather.dayLength = weather.sunSet - weather.sunRise;

        // Slots 0–6 hold three-hour steps and 7–13 hold days; a shorter list leaves the remaining
        // slots null.
        GenericForecastItem[] slots = new GenericForecastItem[14];
        JSONArray list = hours.getJSONArray("list");
        for (int i = 0; i < list.length() && i < 7; i++) {
            slots[i] = new GenericForecastItem();
            readOpenWeatherItem(list.getJSONObject(i), slots[i]);
            // A three-hour step has one temperature, so min and max equal it.
            slots[i].tempMin = slots[i].tempMax = slots[i].temp;
            slots[i].forecastType = GenericForecastItem.FORECAST_TYPE_3HOURS;
        }
        list = days.getJSONArray("list");
        for (int i = 0; i < list.length() && i < 7; i++) {
            JSONObject day = list.getJSONObject(i);
            GenericForecastItem item = slots[7 + i] = new GenericForecastItem();
            readOpenWeatherItem(day, item);
            JSONObject temp = day.getJSONObject("temp");
            // Daily entries have no "main" object, so readOpenWeatherItem leaves temp unset and it
            // is taken here from the "temp" object.
            item.temp = temp.getDouble("day");
            item.tempMin = temp.getDouble("min");
            item.tempMax = temp.getDouble("max");
            item.forecastType = GenericForecastItem.FORECAST_TYPE_DAY;
        }
        setSlots(weather, slots);
        return weather;
    }

    /**
     * Converts dt from unix seconds to milliseconds. The icon keeps its first two characters only,
     * for example "04d" becomes "04".
     */
    private static void readOpenWeatherItem(JSONObject o, GenericForecastItem item) throws Exception {
        item.weatherProvider = PROVIDER_OPEN_WEATHER;
        item.fromVal = o.getLong("dt") * 1000L;
        JSONObject w = o.getJSONArray("weather").getJSONObject(0);
        item.setIconInternal(w.getString("icon").substring(0, 2));
        item.description = w.optString("description");
        JSONObject main = o.optJSONObject("main");
        JSONObject wind = o.optJSONObject("wind");
        // Values are read from "main" when present (current and three-hour entries), otherwise
        // from the entry itself (daily entries). optDouble yields NaN for a missing key.
        JSONObject values = main != null ? main : o;
        if (main != null) {
            item.temp = main.getDouble("temp");
        }
        item.pressure = values.optDouble("pressure");
        item.humidity = values.optDouble("humidity");
        // Wind is read from the "wind" object when present, otherwise from top-level speed and
        // deg.
        item.windSpeed = wind != null ? wind.optDouble("speed") : o.optDouble("speed");
        item.windDir = wind != null ? wind.optDouble("deg") : o.optDouble("deg");
    }

    /**
     * The first seven periods become the short-range items; the days become the daily items, each
     * with the day's highest and lowest temperature and the icon of its midday period. The current
     * item takes the first day's range.
     */
    private static void fillForecasts(GenericWeatherItem weather, List<GenericForecastItem> periods, long offsetMs) {
        // Day slots are grouped by local calendar day, taking the next period whenever the day
        // number changes, and stop after seven days.
        GenericForecastItem[] slots = new GenericForecastItem[14];
        for (int i = 0; i < periods.size() && i < 7; i++) {
            slots[i] = copy(periods.get(i));
            slots[i].forecastType = GenericForecastItem.FORECAST_TYPE_3HOURS;
        }
        int day = 7;
        long currentDay = -1;
        for (GenericForecastItem period : periods) {
            // Integer division gives a day number. With offset 60 min, a period at 23:30 UTC
            // counts as 00:30 on the next local day.
            long localDay = (period.fromVal + offsetMs) / 86400000L;
            if (localDay != currentDay) {
                // An eighth distinct day ends the loop, so any remaining periods are ignored.
                if (day == 14) {
                    break;
                }
                currentDay = localDay;
                // A new day starts as a copy of its first period, whose min and max equal its
                // temperature; later periods then widen the range.
                slots[day] = copy(period);
                slots[day].forecastType = GenericForecastItem.FORECAST_TYPE_DAY;
                day++;
            }
            GenericForecastItem d = slots[day - 1];
            d.tempMax = Math.max(d.tempMax, period.temp);
            d.tempMin = Math.min(d.tempMin, period.temp);
            // The daily temperature shown is the day's highest value.
            d.temp = d.tempMax;
            long localHour = (period.fromVal + offsetMs) / 3600000L % 24;
            // Local hours 12 to 17 count as midday; the last such period wins, and a day without
            // one keeps its first period's icon. For example 13:00 UTC with offset 60 is hour 14.
            if (localHour >= 12 && localHour < 18) {
                d.iconNumber = period.iconNumber;
                d.description = period.description;
            }
        }
        // slots[7] is always set, because readYrNo rejects an empty period list.
        weather.tempMin = slots[7].tempMin;
        weather.tempMax = slots[7].tempMax;
        setSlots(weather, slots);
    }

    /**
     * Copies only the fields listed here; unit strings, wind descriptions, humidity and
     * forecastType keep their defaults in the copy.
     */
    private static GenericForecastItem copy(GenericForecastItem p) {
        GenericForecastItem c = new GenericForecastItem();
        c.weatherProvider = p.weatherProvider;
        c.from = p.from;
        c.to = p.to;
        c.fromVal = p.fromVal;
        c.iconNumber = p.iconNumber;
        c.description = p.description;
        c.temp = p.temp;
        c.tempMin = p.tempMin;
        c.tempMax = p.tempMax;
        c.precipitation = p.precipitation;
        c.windDir = p.windDir;
        c.windSpeed = p.windSpeed;
        c.pressure = p.pressure;
        return c;
    }

    private static void setSlots(GenericWeatherItem w, GenericForecastItem[] s) {
        w.f31 = s[0]; w.f32 = s[1]; w.f33 = s[2]; w.f34 = s[3]; w.f35 = s[4]; w.f36 = s[5]; w.f37 = s[6];
        w.f71 = s[7]; w.f72 = s[8]; w.f73 = s[9]; w.f74 = s[10]; w.f75 = s[11]; w.f76 = s[12]; w.f77 = s[13];
        // Stamps the time of parsing, not a time given by the provider.
        w.lastServerUpdate = System.currentTimeMillis();
    }
}
