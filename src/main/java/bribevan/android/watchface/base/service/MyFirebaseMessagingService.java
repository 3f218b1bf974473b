/*
 * Turns Firebase data messages into promotional notifications. The data map is converted to JSON
 * and parsed into NotificationInfo on a worker thread, and checkAllCriteria then filters it. An
 * image is loaded with Picasso on the main thread, and the notification is posted from the Picasso
 * Target callbacks, with the bitmap if the load succeeded and without it if it failed. The two
 * static Target fields and the per-message uiHandler are the state these steps share, and a
 * payload that has only a notification part is just logged.
 */
package bribevan.android.watchface.base.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import bribevan.android.watchface.base.App;
import bribevan.android.watchface.base.R;
import bribevan.android.watchface.base.activity.BaseConfigActivity;
import bribevan.android.watchface.base.activity.ConfigActivity;
import bribevan.android.watchface.shared.model.NotificationInfo;
import bribevan.android.watchface.shared.service.BaseFirebaseMessagingService;
import bribevan.android.watchface.shared.util.Util;

public class MyFirebaseMessagingService extends BaseFirebaseMessagingService {
    private static final String TAG = "H_WF_MyFbMsgService";

    /**
     * Kept in static fields so that each Target stays strongly reachable while Picasso, which
     * holds targets weakly, is loading; every new message replaces the previous target of the same
     * kind.
     */
    private static Target mBitmapIconTarget, mBitmapPromoImageTarget;

    /**
     * Recreated on each message with the main looper, so that worker-thread code can post Picasso
     * loads to the main thread.
     */
    Handler uiHandler;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        uiHandler = new Handler(Looper.getMainLooper());
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            try {
                // The data map is serialized to JSON here and parsed on the new thread; the catch
                // covers only the serialization and the thread start, not the parse that runs
                // later.
                final String json = App.getInstance().getGson().toJson(remoteMessage.getData());
                Log.d(TAG, "Message data payload in json: " + json);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NotificationInfo notificationInfo = App.getInstance().getGson().fromJson(json, NotificationInfo.class);
                        if (notificationInfo != null && checkAllCriteria(notificationInfo)) {
                            loadLargeIconBitmapAndShowNotification(notificationInfo);
                        }
                    }
                }).start();
            } catch (Exception e) {
                Log.e(TAG, "onMessageReceived Exception during from json error:" + e.getMessage());
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Returns false for a null payload and for any id other than 47511 and 47512. For 47511, the
     * payload package must be installed, BaseConfigActivity.isLastStatePurchased must be false,
     * and the package must equal this app's package name, ignoring case. For 47512, the package
     * must not be installed, and the message must be direct or canShowNotificationHasBestWeight
     * must accept this app's package. For example, a non-direct 47512 message whose weight check
     * returns false is not shown.
     */
    private boolean checkAllCriteria(NotificationInfo notificationInfo) {
        boolean isAllOk = false;
        if (notificationInfo != null) {
            switch (notificationInfo.getId()) {
                case 47511:
                    final String newAppearancePackageName = notificationInfo.getPackageName();
                    isAllOk = isPackageInstalled(newAppearancePackageName)
                            && !BaseConfigActivity.isLastStatePurchased()
                            && !TextUtils.isEmpty(getPackageName())
                            && !TextUtils.isEmpty(newAppearancePackageName)
                            && getPackageName().equalsIgnoreCase(newAppearancePackageName);

                    break;

                case 47512:

                    final String newAppPackageName = notificationInfo.getPackageName();
                    isAllOk = !isPackageInstalled(newAppPackageName)
                            && (notificationInfo.isDirectMessage() || !notificationInfo.isDirectMessage() && canShowNotificationHasBestWeight(getPackageName()));
                    break;

                default:
                    break;

            }
        }

        Log.d(TAG, "checkAllCriteria() isAllOk: " + isAllOk);

        return isAllOk;
    }

    /**
     * Builds and shows a notification for the received notification info.
     *
     * @param notificationInfo parsed notification payload
     * @param bitmap           large icon or big picture, may be null
     */
    private void sendNotification(NotificationInfo notificationInfo, Bitmap bitmap) {

        if (notificationInfo != null) {

            PendingIntent pendingIntent = null;
            NotificationCompat.Action action = null;
            // The id chooses the tap target and the action button; any other id leaves both null,
            // so the notification opens nothing when tapped and has no button.
            switch (notificationInfo.getId()) {
                case 47511:
                    Intent intent = new Intent(getApplicationContext(), ConfigActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // Passes the notification id to ConfigActivity under INTENT_EXTRA_INT.
                    intent.putExtra("INTENT_EXTRA_INT", 47511);

                    pendingIntent = Util.getPendingIntent(this, intent);

                    action = new NotificationCompat.Action.Builder(
                            R.drawable.ic_shop_white_24dp,
                            getString(R.string.purchase),
                            pendingIntent).build();

                    break;
                case 47512:
                    Intent appInstallIntent = new Intent(android.content.Intent.ACTION_VIEW);
                    appInstallIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Opens the store details page for the package named in the payload.
                    appInstallIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + notificationInfo.getPackageName()));

                    // The same PendingIntent serves as the action button and, further down, as the
                    // content intent.
                    pendingIntent = Util.getPendingIntent(this, appInstallIntent);

                    action = new NotificationCompat.Action.Builder(
                            R.drawable.ic_get_app_white_24dp,
                            getString(R.string.download),
                            pendingIntent).build();
                    break;

                default:
                    break;
            }

            // The analytics event is logged before the notification is built, tagged with the
            // payload type.
            Bundle bundle = new Bundle();
            bundle.putString("my_notification_type", notificationInfo.getPayloadType());
            bundle.putBoolean("my_notification_shown", true);

            FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("my_event_notification_shown", bundle);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, App.NOTIFICATION_CHANNEL_DEFAULT)
                            .setSmallIcon(getSmallIcon())
                            .setContentTitle(notificationInfo.getTitle())
                            .setContentText(notificationInfo.getText())
                            .setColor(ContextCompat.getColor(getApplicationContext(), R.color.notif_blue))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setCategory(NotificationCompat.CATEGORY_PROMO)
                            .setDefaults(NotificationCompat.DEFAULT_ALL);


            // A big-picture payload gets BigPictureStyle only when a bitmap arrived; without one
            // it keeps the plain title and text. Every other payload gets BigTextStyle with its
            // full text and uses the bitmap, if any, as the large icon.
            if (notificationInfo.isBigPicture()) {
                if (bitmap != null) {
                    notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap).setSummaryText(notificationInfo.getText()));
                }
            } else {

                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notificationInfo.getText()));

                if (bitmap != null) {

                    notificationBuilder.setLargeIcon(bitmap);
                }
            }

            if (action != null) {

                notificationBuilder.addAction(action);
            }

            if (pendingIntent != null) {
                notificationBuilder.setContentIntent(pendingIntent);
            }

            // Posting with the payload id means a later message with the same id replaces the
            // earlier notification instead of adding a second one.
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());

            // The notification id is the id from the notification info
            notificationManager.notify(notificationInfo.getId(), notificationBuilder.build());

        } else {
            Log.i(TAG, "sendNotification notificationInfo is null");
        }
    }

    private void loadLargeIconBitmapAndShowNotification(final NotificationInfo notificationInfo) {

        if (notificationInfo != null) {
            // A payload that is not big-picture needs an icon URL, and a big-picture payload needs
            // a promo image URL; when the matching URL is empty, neither branch runs and no
            // notification is posted.
            if (!notificationInfo.isBigPicture() && !TextUtils.isEmpty(notificationInfo.getIconUrl())) {

                // A new target for every message, so its callbacks use this message's info.
                    mBitmapIconTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            Log.d(TAG, "loadLargeIconBitmapAndShowNotification The image was obtained correctly");

                            sendNotification(notificationInfo, bitmap);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            Log.e(TAG, "loadLargeIconBitmapAndShowNotification The image was not obtained");

                            // A failed image load still posts the notification, only without an
                            // image.
                            sendNotification(notificationInfo, null);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            Log.d(TAG, "loadLargeIconBitmapAndShowNotification Getting ready to get the image");
                        }
                    };

                // Picasso's into must run on the main thread, so the load is posted through
                // uiHandler from the worker thread that calls this method.
                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Resizes the icon to the system's large-icon dimensions before it
                            // reaches setLargeIcon.
                            int height = (int) getResources().getDimension(android.R.dimen.notification_large_icon_height);
                            int width = (int) getResources().getDimension(android.R.dimen.notification_large_icon_width);

                            Picasso.with(getApplicationContext())
                                    .load(notificationInfo.getIconUrl())
                                    .resize(width, height)
                                    .into(mBitmapIconTarget);
                        }
                    });
                }
            } else if (notificationInfo.isBigPicture() && !TextUtils.isEmpty(notificationInfo.getPromoImageUrl())) {
                    // Follows the same path as the icon target, but sendNotification places this
                    // bitmap in BigPictureStyle.
                    mBitmapPromoImageTarget = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            Log.d(TAG, "BIG PICTURE loadLargeIconBitmapAndShowNotification The image was obtained correctly");

                            sendNotification(notificationInfo, bitmap);
                        }

                        @Override
                        public void onBitmapFailed(Drawable errorDrawable) {
                            Log.e(TAG, "BIG PICTURE loadLargeIconBitmapAndShowNotification The image was not obtained");

                            sendNotification(notificationInfo, null);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {
                            Log.d(TAG, "BIG PICTURE loadLargeIconBitmapAndShowNotification Getting ready to get the image");
                        }
                    };

                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            int height = (int) getResources().getDimension(R.dimen.notification_big_picture_h);
                            int width = (int) getResources().getDimension(R.dimen.notification_big_picture_w);

                            // The promo image is loaded without a resize call, so it arrives at
                            // the size Picasso decodes.
                            Picasso.with(getApplicationContext())
                                    .load(notificationInfo.getPromoImageUrl())
                                    .into(mBitmapPromoImageTarget);
                        }
                    });
                }
            }
        } else {
            // Only a null payload reaches this branch; empty URLs are handled by the branch checks
            // above.
            Log.d(TAG, "loadLargeIconBitmapAndShowNotification notificationInfo or notificationInfo icon url is null");
        }
    }

    /**
     * Every notification uses this same drawable as its small icon, whatever its id.
     */
    private int getSmallIcon() {
        return R.drawable.ic_husky_notification_white1;
    }
}
