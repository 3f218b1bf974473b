/*
 * Builds and posts the notification that sends the user to turn location on, and cancels it by id.
 * The location settings intent is not launched directly: it is wrapped in a PendingIntent and
 * passed as an extra to an activity named by string, and that activity's PendingIntent becomes the
 * notification's tap action.
 */
package bribevan.android.watchface.shared.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.shared.R;

/**
 * The notification that asks the user to turn location on: it opens LocationResolutionActivity,
 * which carries the location settings screen as its resolution and clears the notification.
 */
public class LocationResolutionHelper {

    /**
     * Used both as the notification id and as the request code of the tap PendingIntent; callers
     * of clearNotificationFor pass it to remove this notification.
     */
    public static final int NOTIFICATION_ID = 5184;

    static void showLocationSettingsNotification(Context context) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags);
        Intent open = new Intent().setClassName(context, "bribevan.android.watchface.base.activity.LocationResolutionActivity")
                .putExtra("RESOLUTION_KEY", resolution)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, App.NOTIFICATION_CHANNEL_DEFAULT)
                .setSmallIcon(R.drawable.ic_location_resolution)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.location_notification_desc))
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open, flags))
                .setAutoCancel(true);
        // Posting under the fixed id replaces any earlier copy, so repeated calls while location
        // stays off show one notification.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    public static void clearNotificationFor(int notificationId, Context context) {
        NotificationManagerCompat.from(context).cancel(notificationId);
    }
}
