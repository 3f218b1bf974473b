package bribevan.android.watchface.base.activity;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.wearable.DataMap;
import com.pixplicity.easyprefs.library.Prefs;
import com.ustwo.clockwise.WearableAPIHelper;
import com.ustwo.clockwise.model.DataResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PhoneBaseConfigTest {

    /** A settings screen with no views of its own. */
    public static class PlainConfigActivity extends BaseConfigActivity {
        @Override
        protected String getGAPageName() {
            return "PlainConfigActivity";
        }
    }

    /** Records what would go to the watch. */
    static class RecordingWearableHelper extends WearableAPIHelper {
        final List<String> paths = new ArrayList<>();
        final List<DataMap> maps = new ArrayList<>();

        RecordingWearableHelper(android.content.Context context) {
            super(context);
        }

        @Override
        public void putDataMap(String path, DataMap dataMap, DataResultCallback callback) {
            paths.add(path);
            maps.add(dataMap);
        }
    }

    @Test
    public void updateConfigDataStoresTheValueAndSendsItToTheWatch() {
        ActivityController<PlainConfigActivity> controller = Robolectric.buildActivity(PlainConfigActivity.class);
        controller.get().setTheme(R.style.PhoneConfigTheme);
        PlainConfigActivity activity = controller.setup().get();
        RecordingWearableHelper watch = new RecordingWearableHelper(activity);
        activity.mWearableAPIHelper = watch;

        activity.updateConfigData("KEY_CONFIG_MARKER_STYLE", 3);

        assertEquals(3, Prefs.getInt("KEY_CONFIG_MARKER_STYLE", 0));
        assertEquals(1, watch.maps.size());
        assertEquals("/WatchFace/ConfigMobile2Wear/", watch.paths.get(0));
        assertEquals(3, watch.maps.get(0).getDataMap("prefs").getInt("KEY_CONFIG_MARKER_STYLE"));
    }
}
