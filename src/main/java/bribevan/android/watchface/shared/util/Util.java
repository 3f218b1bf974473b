package bribevan.android.watchface.shared.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;
import java.util.UUID;

/**
 * Helpers shared by the watch and the phone (base.util.Util is another class).
 */
public class Util {

    private Util() {
    }

    /**
     * True on an emulator image, where the screens fill in sample data.
     */
    public static boolean isEmulator() {
        // Matches fingerprints, models, products and hardware names of the emulator images.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk_gwear")
                || "goldfish".equals(Build.HARDWARE)
                || "ranchu".equals(Build.HARDWARE);
    }

    public static int[] toIntArray(List<Integer> list) {
        int[] array = new int[list.size()];
        for (int i = 0; i < array.length; i++) {
            // Unboxing a null element throws NullPointerException.
            array[i] = list.get(i);
        }
        return array;
    }

    /**
     * An activity PendingIntent for a notification; each call gets its own request code so that
     * intents with other extras do not replace each other.
     */
    public static PendingIntent getPendingIntent(Context context, Intent intent) {
        // The low 28 bits of the ms clock, always a positive int. The code repeats every 268435456
        // ms, about 3.1 days. Two calls in the same ms share a code, and the later extras replace
        // the earlier.
        int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * A file name that no other call gives (no extension).
     */
    public static String createUniqueName() {
        // ms time, "_", then the UUID's 32 hex digits without dashes.
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "");
    }
}
