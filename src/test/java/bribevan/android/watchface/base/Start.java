package bribevan.android.watchface.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
 * and writes a screenshot to target/. Another activity: -Dstart.activity=full.class.Name.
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
        // the watch face picker's intent: the face's configuration action (see the manifest)
        Intent intent = new Intent("bribevan.android.watchface.base.CONFIG_WATCH_FACE")
                .addCategory("com.google.android.wearable.watchface.category.WEARABLE_CONFIGURATION")
                .setClassName("bribevan.android.watchface.base", name);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        int size = root.getWidth() > 0 ? root.getWidth() : 320;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path round = new Path();
        round.addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW);
        canvas.clipPath(round);
        root.draw(canvas);

        File out = new File("target", "start-" + screen.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + name + ", screenshot: " + out.getAbsolutePath());
    }
}
