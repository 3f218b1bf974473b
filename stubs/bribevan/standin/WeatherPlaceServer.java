/*
 * Stand-in server for the outside services the watch face calls over HTTP: the two weather
 * providers (yr.no's place forecast XML, OpenWeather's JSON current/3-hour/daily forecasts) and the
 * GeoNames postal-code search. Those services are not rebuilt; this small server answers their
 * request paths from a table of places it holds, computing the forecast (temperature curve by local
 * hour, humidity from it, pressure and wind direction by place and date, sunrise and sunset by
 * latitude and date) so that runs and tests need no network.
 *
 * Start: java -cp <build>/classes bribevan.standin.WeatherPlaceServer [port]   (default 8089),
 * then point the endpoint settings (ApiConfig) at http://localhost:<port>.
 */
package bribevan.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class WeatherPlaceServer {

    /** One row of the place table. */
    static class Place {
        final String name, admin1, admin2, country, countryCode, zip, icon, description;
        final double lat, lon, baseTempC;

        Place(String name, String admin1, String admin2, String country, String countryCode, String zip,
              double lat, double lon, double baseTempC, String icon, String description) {
            this.name = name; this.admin1 = admin1; this.admin2 = admin2; this.country = country;
            this.countryCode = countryCode; this.zip = zip; this.lat = lat; this.lon = lon;
            this.baseTempC = baseTempC; this.icon = icon; this.description = description;
        }
    }

    static final List<Place> PLACES = new ArrayList<>();

    static {
        PLACES.add(new Place("Oslo", "Oslo", "Oslo", "Norway", "NO", "0150", 59.9127, 10.7461, 3, "04", "Cloudy"));
        PLACES.add(new Place("Bergen", "Vestland", "Bergen", "Norway", "NO", "5003", 60.3913, 5.3221, 6, "09", "Rain"));
        PLACES.add(new Place("Tromso", "Troms", "Tromso", "Norway", "NO", "9008", 69.6496, 18.9560, -2, "13", "Snow"));
        PLACES.add(new Place("Berlin", "Berlin", "Berlin", "Germany", "DE", "10115", 52.5323, 13.3846, 5, "03", "Partly cloudy"));
        PLACES.add(new Place("Paris", "Ile-de-France", "Paris", "France", "FR", "75001", 48.8592, 2.3417, 8, "02", "Fair"));
        PLACES.add(new Place("Prague", "Praha", "Praha", "Czechia", "CZ", "11000", 50.0875, 14.4213, 4, "50", "Fog"));
        PLACES.add(new Place("Portland", "Oregon", "Multnomah", "United States", "US", "97201", 45.5075, -122.6903, 10, "10", "Rain showers"));
    }

    private final HttpServer mServer;
    private final java.util.concurrent.atomic.AtomicInteger mRequests = new java.util.concurrent.atomic.AtomicInteger();

    public WeatherPlaceServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    /** How many requests the server has answered. */
    public int getRequestCount() {
        return mRequests.get();
    }

    /** The address to give the endpoint settings, e.g. http://localhost:8089 */
    public String getBaseUrl() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        WeatherPlaceServer server = new WeatherPlaceServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.start();
        System.out.println("stand-in weather/place server on " + server.getBaseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        mRequests.incrementAndGet();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int code = 200;
        String type = "application/json";
        String body;
        try {
            // The real yr.no service resolves the whole country/region/city path. This stub
            // matches only the last part, ignoring case, against its seven-place table. It ignores
            // the country and region and gives 404 for any other city.
            if (path.startsWith("/place/") && path.endsWith("/forecast.xml")) {
                // yr.no: /place/<Country>/<Region>/<City>/forecast.xml, the city is the last part
                String[] parts = path.substring(7, path.length() - 13).split("/");
                Place p = byName(URLDecoder.decode(parts[parts.length - 1], "UTF-8"));
                type = "text/xml";
                if (p == null) {
                    code = 404;
                    body = "<error><message>place not found</message></error>";
                } else {
                    body = yrForecast(p);
                }
            } else if (path.startsWith("/data/2.5/")) {
                // OpenWeather answers for any coordinates and also accepts a city name, city id or
                // zip query, and it rejects a request that has no appid key. This stub reads only
                // lat and lon and ignores appid. It answers 404 unless a table place lies within
                // about 100 km.
                Place p = q.containsKey("lat") && q.containsKey("lon")
                        ? nearest(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))) : null;
                if (p == null) {
                    code = 404;
                    body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
                } else if (path.equals("/data/2.5/weather")) {
                    body = owmCurrent(p);
                } else if (path.equals("/data/2.5/forecast")) {
                    body = owmForecast(p, q.containsKey("cnt") ? Integer.parseInt(q.get("cnt")) : 40);
                } else if (path.equals("/data/2.5/forecast/daily")) {
                    body = owmDaily(p, q.containsKey("cnt") ? Integer.parseInt(q.get("cnt")) : 7);
                } else {
                    code = 404;
                    body = "{\"cod\":\"404\",\"message\":\"unknown path\"}";
                }
            } else if (path.equals("/postalCodeSearchJSON")) {
                body = postalCodeSearch(q);
            } else {
                code = 404;
                body = "{\"message\":\"unknown path\"}";
            }
        } catch (RuntimeException e) {
            code = 400;
            body = "{\"cod\":\"400\",\"message\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    static Place byName(String name) {
        for (Place p : PLACES) {
            if (p.name.equalsIgnoreCase(name.trim())) {
                return p;
            }
        }
        return null;
    }

    /** The closest place within about 100 km, else null. */
    static Place nearest(double lat, double lon) {
        Place best = null;
        double bestKm = 100;
        for (Place p : PLACES) {
            double dLat = Math.toRadians(p.lat - lat);
            double dLon = Math.toRadians(p.lon - lon) * Math.cos(Math.toRadians(lat));
            double km = 6371 * Math.sqrt(dLat * dLat + dLon * dLon);
            if (km < bestKm) {
                bestKm = km;
                best = p;
            }
        }
        return best;
    }

    /** Temperature in Celsius at a time: the place's base plus a daily curve peaking at 15:00 local solar time. */
    static double tempAt(Place p, long ms) {
        double solarHour = ((ms / 3600000.0) + p.lon / 15.0) % 24;
        return p.baseTempC + 4 * Math.sin(2 * Math.PI * (solarHour - 9) / 24);
    }

    /** Sea-level pressure (hPa) at a time: high under fair skies, low under rain and snow, on a five-day swing. */
    static double pressureAt(Place p, long ms) {
        double base = p.icon.compareTo("03") <= 0 ? 1020 : p.icon.compareTo("09") < 0 || p.icon.equals("50") ? 1012 : 1004;
        return base + 6 * Math.sin(2 * Math.PI * ms / (5 * 86400000.0) + p.lon);
    }

    /** Relative humidity (%) at a time, from the temperature and the place's dew point (Magnus formula); wet places saturate at dawn. */
    static double humidityAt(Place p, long ms) {
        double dew = p.baseTempC - (p.icon.compareTo("09") >= 0 ? 4 : 8);
        double t = tempAt(p, ms);
        return Math.min(100, 100 * Math.exp(17.625 * (dew / (243.04 + dew) - t / (243.04 + t))));
    }

    /** Wind direction (degrees) at a time: westerlies that back and veer by up to 60 degrees over two days. */
    static double windDirAt(Place p, long ms) {
        return 270 + 60 * Math.sin(2 * Math.PI * ms / (2 * 86400000.0) + p.lat);
    }

    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    /** The pressure, humidity and wind of a time as OpenWeather's fields, rounded as it gives them. */
    private static String owmAir(Place p, long ms, String humidityAndWind) {
        return String.format(Locale.US, humidityAndWind, Math.round(pressureAt(p, ms)), Math.round(humidityAt(p, ms)), Math.round(windDirAt(p, ms)));
    }

    /** Sunrise and sunset (ms) of the day that holds ms; {0,0} for polar night, {-1,-1} for polar day. */
    static long[] sun(Place p, long ms) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(ms);
        int doy = c.get(Calendar.DAY_OF_YEAR);
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + doy) / 365.0);
        double cosH = -Math.tan(Math.toRadians(p.lat)) * Math.tan(decl);
        if (cosH > 1) {
            return new long[]{0, 0};
        }
        if (cosH < -1) {
            return new long[]{-1, -1};
        }
        double halfDayHours = Math.toDegrees(Math.acos(cosH)) / 15.0;
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        double noonUtc = 12 - p.lon / 15.0;
        long midnight = c.getTimeInMillis();
        return new long[]{midnight + (long) ((noonUtc - halfDayHours) * 3600000), midnight + (long) ((noonUtc + halfDayHours) * 3600000)};
    }

    private static boolean isNight(Place p, long ms) {
        long[] s = sun(p, ms);
        if (s[0] == 0 || s[0] == -1) {
            return s[0] == 0;
        }
        return ms < s[0] || ms > s[1];
    }

    /** Icon code as the providers give it: two digits, plus d/n for the codes that differ by day and night. */
    private static String icon(Place p, long ms) {
        boolean dayNight = p.icon.equals("01") || p.icon.equals("02") || p.icon.equals("03") || p.icon.equals("10");
        return dayNight ? p.icon + (isNight(p, ms) ? "n" : "d") : p.icon;
    }

    /** yr.no numbers its symbols differently from the two-digit codes the table holds. */
    private static int yrSymbol(String code) {
        switch (code) {
            case "10": return 5;
            case "11": return 22;
            case "50": return 15;
            default: return Integer.parseInt(code);
        }
    }

    private static String xmlTime(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private static long hourFloor(long ms, int hours) {
        long unit = hours * 3600000L;
        return ms - ms % unit;
    }

    String yrForecast(Place p) {
        long now = System.currentTimeMillis();
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<weatherdata>");
        // Real yr.no reports the place's own time zone and writes its times in local time. Here
        // the zone is always UTC with offset 0, and every time is written in UTC.
        b.append("<location><name>").append(p.name).append("</name><type>City</type><country>").append(p.country)
                .append("</country><timezone id=\"UTC\" utcoffsetMinutes=\"0\" /><location latitude=\"").append(p.lat)
                .append("\" longitude=\"").append(p.lon).append("\" /></location>");
        b.append("<meta><lastupdate>").append(xmlTime(now)).append("</lastupdate></meta>");
        long[] s = sun(p, now);
        if (s[0] == 0) {
            b.append("<sun never_rise=\"true\" />");
        } else if (s[0] == -1) {
            b.append("<sun never_set=\"true\" />");
        } else {
            b.append("<sun rise=\"").append(xmlTime(s[0])).append("\" set=\"").append(xmlTime(s[1])).append("\" />");
        }
        b.append("<forecast><tabular>");
        long from = hourFloor(now, 6);
        for (int i = 0; i < 32; i++, from += 6 * 3600000L) {
            long mid = from + 3 * 3600000L;
            int number = yrSymbol(p.icon);
            String var = String.format(Locale.US, "%02d", number) + (number <= 3 || number == 5 ? (isNight(p, mid) ? "n" : "d") : "");
            // Wind speed only cycles through 2.5, 3.5 and 4.5 m/s by row and is always named Light
            // breeze. Precipitation is a fixed 1.2 or 0. The real feed carries forecast values for
            // these and names wind by its speed.
            b.append("<time from=\"").append(xmlTime(from)).append("\" to=\"").append(xmlTime(from + 6 * 3600000L))
                    .append("\" period=\"").append((from / (6 * 3600000L)) % 4).append("\">")
                    .append("<symbol number=\"").append(number).append("\" numberEx=\"").append(number).append("\" name=\"").append(p.description)
                    .append("\" var=\"").append(var).append("\" />")
                    .append("<precipitation value=\"").append(p.icon.equals("09") || p.icon.equals("10") ? "1.2" : "0").append("\" />")
                    .append("<windDirection deg=\"").append(Math.round(windDirAt(p, mid))).append(".0\" code=\"").append(COMPASS[(int) Math.round(windDirAt(p, mid) / 22.5) % 16]).append("\" />")
                    .append("<windSpeed mps=\"").append(2 + i % 3).append(".5\" name=\"Light breeze\" />")
                    .append("<temperature unit=\"celsius\" value=\"").append(Math.round(tempAt(p, mid))).append("\" />")
                    .append("<pressure unit=\"hPa\" value=\"").append(String.format(Locale.US, "%.1f", pressureAt(p, mid))).append("\" /></time>");
        }
        return b.append("</tabular></forecast></weatherdata>").toString();
    }

    private static String kelvin(double celsius) {
        return String.format(Locale.US, "%.2f", celsius + 273.15);
    }

    private static String owmWeather(Place p, long ms) {
        String var = icon(p, ms);
        String ic = var.length() == 2 ? var + (isNight(p, ms) ? "n" : "d") : var;
        return "\"weather\":[{\"main\":\"" + p.description + "\",\"description\":\"" + p.description.toLowerCase(Locale.US)
                + "\",\"icon\":\"" + ic + "\"}]";
    }

    private static String owmCity(Place p, long now) {
        long[] s = sun(p, now);
        return "{\"name\":\"" + p.name + "\",\"country\":\"" + p.countryCode + "\",\"coord\":{\"lat\":" + p.lat + ",\"lon\":" + p.lon
                + "},\"sunrise\":" + Math.max(s[0], 0) / 1000 + ",\"sunset\":" + Math.max(s[1], 0) / 1000 + "}";
    }

    String owmCurrent(Place p) {
        long now = System.currentTimeMillis();
        long[] s = sun(p, now);
        long dayStart = hourFloor(now, 24);
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int h = 0; h < 24; h++) {
            double t = tempAt(p, dayStart + h * 3600000L);
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        // Wind speed is fixed at 3.5 and timezone at 0 in every OpenWeather answer from this stub.
        // OpenWeather gives the forecast speed and the place's UTC shift in seconds.
        return "{\"coord\":{\"lat\":" + p.lat + ",\"lon\":" + p.lon + "}," + owmWeather(p, now)
                + ",\"main\":{\"temp\":" + kelvin(tempAt(p, now)) + ",\"temp_min\":" + kelvin(min) + ",\"temp_max\":" + kelvin(max)
                + owmAir(p, now, ",\"pressure\":%d,\"humidity\":%d},\"wind\":{\"speed\":3.5,\"deg\":%d},\"dt\":") + now / 1000
                + ",\"sys\":{\"country\":\"" + p.countryCode + "\",\"sunrise\":" + Math.max(s[0], 0) / 1000 + ",\"sunset\":"
                + Math.max(s[1], 0) / 1000 + "},\"timezone\":0,\"name\":\"" + p.name + "\",\"cod\":200}";
    }

    String owmForecast(Place p, int cnt) {
        long now = System.currentTimeMillis();
        StringBuilder b = new StringBuilder("{\"cod\":\"200\",\"cnt\":" + cnt + ",\"list\":[");
        long t = hourFloor(now, 3) + 3 * 3600000L;
        for (int i = 0; i < cnt; i++, t += 3 * 3600000L) {
            b.append(i > 0 ? "," : "").append("{\"dt\":").append(t / 1000).append(",\"main\":{\"temp\":").append(kelvin(tempAt(p, t)))
                    .append(owmAir(p, t, ",\"pressure\":%d,\"humidity\":%d},\"wind\":{\"speed\":3.5,\"deg\":%d},")).append(owmWeather(p, t)).append("}");
        }
        return b.append("],\"city\":").append(owmCity(p, now)).append("}").toString();
    }

    String owmDaily(Place p, int cnt) {
        long now = System.currentTimeMillis();
        StringBuilder b = new StringBuilder("{\"cod\":\"200\",\"city\":" + owmCity(p, now) + ",\"cnt\":" + cnt + ",\"list\":[");
        long day = hourFloor(now, 24) + 12 * 3600000L;
        for (int i = 0; i < cnt; i++, day += 24 * 3600000L) {
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            for (int h = -12; h < 12; h++) {
                double t = tempAt(p, day + h * 3600000L);
                min = Math.min(min, t);
                max = Math.max(max, t);
            }
            long[] s = sun(p, day);
            b.append(i > 0 ? "," : "").append("{\"dt\":").append(day / 1000).append(",\"sunrise\":").append(Math.max(s[0], 0) / 1000)
                    .append(",\"sunset\":").append(Math.max(s[1], 0) / 1000).append(",\"temp\":{\"day\":").append(kelvin(tempAt(p, day)))
                    .append(",\"min\":").append(kelvin(min)).append(",\"max\":").append(kelvin(max)).append("},")
                    .append(owmAir(p, day, "\"pressure\":%d,\"humidity\":%d,\"speed\":3.5,\"deg\":%d,")).append(owmWeather(p, day)).append("}");
        }
        return b.append("]}").toString();
    }

    String postalCodeSearch(Map<String, String> q) {
        // GeoNames accepts only a registered account name. Here any non-empty username passes.
        if (q.get("username") == null || q.get("username").isEmpty()) {
            return "{\"status\":{\"message\":\"Please add a username to each call\",\"value\":10}}";
        }
        // GeoNames can also search by postalcode and postalcode_startsWith. This stub reads only
        // placename_startsWith or placename and matches the text as a prefix of either the place
        // name or its zip. A request with neither parameter gets an empty list.
        String prefix = q.containsKey("placename_startsWith") ? q.get("placename_startsWith") : q.get("placename");
        int max = q.containsKey("maxRows") ? Integer.parseInt(q.get("maxRows")) : 10;
        String s = prefix == null ? "" : prefix.trim().toLowerCase(Locale.US);
        StringBuilder b = new StringBuilder("{\"postalCodes\":[");
        int n = 0;
        for (Place p : PLACES) {
            if (!s.isEmpty() && n < max && (p.name.toLowerCase(Locale.US).startsWith(s) || p.zip.startsWith(s))) {
                b.append(n++ > 0 ? "," : "").append("{\"adminName2\":\"").append(p.admin2).append("\",\"adminName1\":\"").append(p.admin1)
                        .append("\",\"lng\":").append(p.lon).append(",\"countryCode\":\"").append(p.countryCode)
                        .append("\",\"postalCode\":\"").append(p.zip).append("\",\"placeName\":\"").append(p.name)
                        .append("\",\"lat\":").append(p.lat).append("}");
            }
        }
        return b.append("]}").toString();
    }
}
