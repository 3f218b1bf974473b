package bribevan.android.watchface.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.DataMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bribevan.android.watchface.base.IconResolver;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.shared.model.weather.GenericWeatherItem;
import bribevan.android.watchface.shared.util.ConverterUtil;

/**
 * The weather a face shows: the phone's JSON in a DataMap becomes the last weather item, whose
 * icons come from the face's icon resolver.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherLibraryTest {

    @Test
    public void weatherJsonFromThePhoneBecomesTheItemAndItsIcons() {
        WeatherManager manager = WeatherManager.getInstance();
        manager.setIconResolver(new IconResolver());
        final GenericWeatherItem[] received = new GenericWeatherItem[1];
        manager.setOnWeatherChangedListener(weather -> received[0] = weather, "face");

        DataMap dataMap = new DataMap();
        dataMap.putString("KEY_WEATHER_JSON", TestData.TestWeatherData);
        manager.setWeatherInfoFromWs(dataMap);

        GenericWeatherItem item = received[0];
        assertSame(item, manager.getLastWeatherInfo());
        assertEquals("D\u011b\u010d\u00edn", item.location);
        assertEquals(15, ConverterUtil.convertKelvinToCelsius((int) item.temp));
        // yr.no symbol 4 (cloudy) now, symbol 3 (partly cloudy) in three hours
        assertEquals(R.drawable.wb04d, item.getIconResId(false, IconResolver.TYPE_BIG));
        assertEquals(R.drawable.wf03d, item.f31.getIconResId(true, IconResolver.TYPE_FORECAST_3H));
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), R.drawable.wb04d));

        // a broken message keeps the weather the face has
        dataMap.putString("KEY_WEATHER_JSON", "{\"temp\": ");
        manager.setWeatherInfoFromWs(dataMap);
        assertSame(item, manager.getLastWeatherInfo());
        assertSame(item, received[0]);
    }
}
