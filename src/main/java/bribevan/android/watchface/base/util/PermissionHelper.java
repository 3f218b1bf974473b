/*
 * Lets a context that is not an activity request runtime permissions by routing the request
 * through a helper activity. requestPermissions packs the permissions, request code and a
 * ResultReceiver into an intent. It then either starts PermissionRequestActivity directly or posts
 * an ongoing notification whose tap launches it. The activity asks the system in onStart, marks
 * permanently refused results as -2, sends everything back through the receiver and finishes. The
 * receiver then forwards the result to the caller's onRequestPermissionsResult.
 */
package bribevan.android.watchface.base.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.os.ResultReceiver;
import android.support.wearable.activity.WearableActivity;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import bribevan.android.watchface.base.App;

public class PermissionHelper {

    private static final String KEY_RESULT_RECEIVER = "KEY_RESULT_RECEIVER";
    private static final String PERMISSION_REQUEST_KEY = "PERMISSION_REQUEST_KEY";

    /**
     * T must be a Context to build the intent and notification, and must also implement the
     * callback that receives the results. permission_request_code is reused as the notification id
     * and the PendingIntent request code, so clearNotificationFor with the same code removes the
     * notification.
     */
    public static <T extends Context & ActivityCompat.OnRequestPermissionsResultCallback> void requestPermissions(
            final T context,
            final String permissions[],
            final int permission_request_code,
            final String permission_notifcation_title,
            final String permission_notifcation_text,
            int icon,
            boolean useNotificationWay
    ){

        // Because the Handler is bound to the main looper, onReceiveResult runs on the main thread
        // whichever thread sends the result.
        ResultReceiver mReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {

            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                String[] permissions = resultData.getStringArray("EXTRA_PERMISSIONS_TO_GRANT_ARRAY");
                int[] grantResults = resultData.getIntArray("EXTRA_PERMISSIONS_RESULT_ARRAY");
                // resultCode carries the request code sent back by the activity, and grantResults
                // may contain -2 besides the usual granted and denied values.
                context.onRequestPermissionsResult(resultCode, permissions, grantResults);
            }
        };

        Intent _intent = new Intent(context, PermissionRequestActivity.class);
        _intent.putExtra(KEY_RESULT_RECEIVER, mReceiver);
        // The same literal key is used here, in the activity and in the result bundle, so all
        // three must change together.
        _intent.putExtra("EXTRA_PERMISSIONS_TO_GRANT_ARRAY", permissions);
        _intent.putExtra(PERMISSION_REQUEST_KEY, permission_request_code);

        if(useNotificationWay){
            // let the user start the permission request from a notification
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(_intent);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // request code, so a repeated request carries the newest receiver and permission list.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(permission_request_code, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, App.NOTIFICATION_CHANNEL_DEFAULT)
                    .setSmallIcon(icon)
                    .setContentTitle(permission_notifcation_title)
                    .setContentText(permission_notifcation_text)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setWhen(0)
                    .setContentIntent(resultPendingIntent);


            builder.extend(new NotificationCompat.WearableExtender()
                    .setContentAction(0));

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(permission_request_code, builder.build());
        } else {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(_intent);
        }
    }

    public static void clearNotificationFor(int notification_code, Context context) {
        NotificationManagerCompat.from(context).cancel(notification_code);
    }

    public static class PermissionRequestActivity extends WearableActivity {

        ResultReceiver resultReceiver;
        String[] permissions;
        int requestCode;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            Bundle bundle = new Bundle();

            // Results are rewritten only when both arrays are non-empty and the same length;
            // otherwise they are passed back unchanged.
            if (permissions != null && permissions.length > 0 && grantResults != null && grantResults.length > 0 && grantResults.length == permissions.length) {
                for (int i = 0; i < grantResults.length; i++) {
                    // not granted: if no rationale can be shown, mark it as declined for good (-2)

                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                        Log.d("H_WF", "PermissionRequestActivity onRequestPermissionsResult shouldShowRequestPermissionRationale for permission:" + permissions[i] + " canShow:" + showRationale);
                        // For example, results {0, -1} with no rationale for the second permission
                        // become {0, -2}.
                        if(showRationale == false) {
                            grantResults[i] = -2;
                        }
                    }

                    Log.d("H_WF", "PermissionRequestActivity onRequestPermissionsResult  for permission:" + permissions[i] + " result:" +grantResults[i]);
                }
            }

            bundle.putStringArray("EXTRA_PERMISSIONS_TO_GRANT_ARRAY", permissions);
            bundle.putIntArray("EXTRA_PERMISSIONS_RESULT_ARRAY", grantResults);

            // With no receiver nothing is reported, but the activity still finishes.
            if(resultReceiver != null) {
                resultReceiver.send(requestCode, bundle);
            }
            finish();
        }

        @Override
        protected void onStart() {
            super.onStart();
            // The extras are read and the request is made in onStart, so the request is issued
            // again each time the activity starts.
            resultReceiver = getIntent().getParcelableExtra(KEY_RESULT_RECEIVER);
            permissions = getIntent().getStringArrayExtra("EXTRA_PERMISSIONS_TO_GRANT_ARRAY");
            // Falls back to request code 0 when the extra is absent.
            requestCode = getIntent().getIntExtra(PERMISSION_REQUEST_KEY, 0);
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }
}
