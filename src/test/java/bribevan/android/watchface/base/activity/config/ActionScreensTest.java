package bribevan.android.watchface.base.activity.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bribevan.android.watchface.base.ConfigManager;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.InstallPackageActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigActivity;
import bribevan.android.watchface.base.activity.config.indicator.IndicatorConfigListActivity;
import bribevan.android.watchface.base.activity.config.lb.LbConfigActivity;
import bribevan.android.watchface.base.activity.config.lb.LbConfigListActivity;
import bribevan.android.watchface.base.activity.config.qa.QaConfigDetailActivity;
import bribevan.android.watchface.base.activity.config.qa.QaConfigListActivity;
import bribevan.android.watchface.base.util.LauncherManager;
import bribevan.android.watchface.shared.Const;
import bribevan.android.watchface.shared.model.LauncherItem;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The watch screens that set tap actions: indicator slots, launch bar and quick actions, and the
 * prompt for a missing app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
public class ActionScreensTest {

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // the change log would open on the first start
        Prefs.putInt("KEY_WHATS_NEW_LSAT_VERSION_PREF_KEY", 24078);
        // the running face hands its tap actions to the launcher manager
        LauncherManager manager = LauncherManager.getInstance();
        manager.setContext(mApp);
        List<LauncherItem> actions = Const.getDefaultActionList("ic_w_", mApp);
        manager.setIndicatorData(actions);
        manager.setLauncherBarData(actions);
        manager.setQAData(actions);
        // and takes the indicator slot the settings store
        ConfigManager.getInstance().addOnConfigChangedListener(keys ->
                manager.setIndicator1(Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_1", null)));
    }

    private static void afterAnimation() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Taps a row and hands the screen's choice back to the screen that opened it. */
    private static Intent openedFor(Activity screen, int rowId, Class<?> list) {
        screen.findViewById(rowId).performClick();
        afterAnimation();
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(list.getName(), opened.intent.getComponent().getClassName());
        return opened.intent;
    }

    private static String desc(Activity screen, int rowId) {
        return ((TextView) screen.findViewById(rowId).findViewById(R.id.desc)).getText().toString();
    }

    @Test
    public void anActionPickedForAnIndicatorIsStoredAndShownOnItsRow() {
        IndicatorConfigActivity screen = Robolectric.buildActivity(IndicatorConfigActivity.class).setup().get();
        Intent open = openedFor(screen, R.id.complication1Config, IndicatorConfigListActivity.class);

        IndicatorConfigListActivity list = Robolectric.buildActivity(IndicatorConfigListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.listRecyclerView);
        RecyclerView.Adapter adapter = rows.getAdapter();
        int position = 1 + LauncherManager.getInstance().getIndicatorData().indexOf(
                LauncherManager.getInstance().getIndicatorItem("PHONE_ACTION_MUSIC_NEXT"));
        RecyclerView.ViewHolder row = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        afterAnimation();
        assertTrue(list.isFinishing());

        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("PHONE_ACTION_MUSIC_NEXT", Prefs.getString("KEY_CONFIG_INDICATOR_SHORTCUT_1", null));
        String name = LauncherManager.getInstance().getIndicatorItem("PHONE_ACTION_MUSIC_NEXT").getAppName();
        assertEquals(name, desc(screen, R.id.complication1Config));
    }

    @Test
    public void launchBarAndQuickActionSlotsAreSet() {
        LbConfigActivity launchBar = Robolectric.buildActivity(LbConfigActivity.class).setup().get();
        Intent open = openedFor(launchBar, R.id.lb3Config, LbConfigListActivity.class);
        shadowOf(launchBar).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("INTENT_EXTRA_STRING", "VIEW_MY_WEATHER"));
        assertEquals("VIEW_MY_WEATHER", Prefs.getString("KEY_CONFIG_LAUNCH_BAR_SHORTCUT_TOP_RIGHT", null));
        assertEquals(LauncherManager.getInstance().getLBItem("VIEW_MY_WEATHER").getAppName(), desc(launchBar, R.id.lb3Config));

        Intent left = new Intent(mApp, QaConfigDetailActivity.class).putExtra("INTENT_EXTRA_INT", 1);
        QaConfigDetailActivity quickActions = Robolectric.buildActivity(QaConfigDetailActivity.class, left).setup().get();
        open = openedFor(quickActions, R.id.rbQaConfig, QaConfigListActivity.class);
        shadowOf(quickActions).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("INTENT_EXTRA_STRING", "WATCH_APP_ALARM"));
        assertEquals("WATCH_APP_ALARM", Prefs.getString("KEY_CONFIG_QA_LEFT_SHORTCUT_4", null));
        assertEquals(LauncherManager.getInstance().getQAItem("WATCH_APP_ALARM").getAppName(), desc(quickActions, R.id.rbQaConfig));
    }

    @Test
    public void missingAppPromptOpensTheStore() {
        Intent tap = new Intent(mApp, InstallPackageActivity.class).putExtra("INTENT_EXTRA_STRING", "WATCH_APP_MAPS");
        InstallPackageActivity prompt = Robolectric.buildActivity(InstallPackageActivity.class, tap).setup().get();
        String text = ((TextView) prompt.findViewById(R.id.appTitleTv)).getText().toString();
        assertTrue(text, text.startsWith(LauncherManager.getInstance().getIndicatorItem("WATCH_APP_MAPS").getAppName()));

        prompt.findViewById(R.id.installBtn).performClick();
        afterAnimation();
        Intent store = shadowOf(mApp).getNextStartedActivity();
        assertEquals("market://details?id=com.google.android.apps.maps", store.getDataString());
        assertTrue(prompt.isFinishing());
    }
}
