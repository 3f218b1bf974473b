package bribevan.android.watchface.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import bribevan.android.watchface.base.activity.WearConfigActivity;

/**
 * Starts the watch's settings menu the way the watch face picker does, on a round watch screen,
 * and writes a screenshot to target/. Another activity: -Dstart.activity=full.class.Name; the phone
 * companion's screens start from the phone's launcher, on a phone screen.
 * Run: mvn test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h320dp-round-watch")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", WearConfigActivity.class.getName());
        Class<? extends Activity> screen = Class.forName(name).asSubclass(Activity.class);
        // the phone companion's screens are AppCompat activities: a phone starts them from its launcher
        boolean phone = AppCompatActivity.class.isAssignableFrom(screen);
        Intent intent;
        if (phone) {
            RuntimeEnvironment.setQualifiers("w360dp-h740dp-notround-port");
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            // the watch face picker's intent: the face's configuration action (see the manifest)
            intent = new Intent("bribevan.android.watchface.base.CONFIG_WATCH_FACE")
                    .addCategory("com.google.android.wearable.watchface.category.WEARABLE_CONFIGURATION");
        }
        intent.setClassName("bribevan.android.watchface.base", name);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : width;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!phone) {
            Path round = new Path();
            round.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CW);
            canvas.clipPath(round);
        }
        root.draw(canvas);

        File out = new File("target", "start-" + screen.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + name + ", screenshot: " + out.getAbsolutePath());
    }
}
