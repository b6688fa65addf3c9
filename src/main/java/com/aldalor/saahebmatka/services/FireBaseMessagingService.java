/*
 * Turns Firebase Cloud Messaging data messages into one system notification. onMessageReceived
 * reads the "title", "message" and "time" entries and passes them to showNotification.
 * showNotification picks the screen to open from the stored login flag, wraps it in a
 * PendingIntent and posts the notification. On Android O and later it uses a channel and a custom
 * expanded layout, and on older versions a plain text notification.
 */
package com.aldalor.saahebmatka.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.aldalor.saahebmatka.activity.LogInActivity;
import com.aldalor.saahebmatka.activity.MainActivity;
import com.aldalor.saahebmatka.utils.Constant;
import com.aldalor.saahebmatka.utils.SharedPreferenceUtility;

import java.util.Map;

import saaheb.matka.R;

public class FireBaseMessagingService extends FirebaseMessagingService {
    private static String TAG = FireBaseMessagingService.class.getSimpleName();
    /**
     * Both branches of showNotification use this id, so each new message replaces the notification
     * already shown instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * The O-and-later builder and the channel created before posting both use this id, and the two
     * must match for the notification to appear there.
     */
    public static String NOTIFICATION_CHANNEL_ID = "com.itw.firebasepushnotificationdemo";

    //This method is only generated when FCM token is updated
    @Override
    public void onNewToken(String token) {
        // The token is only logged; nothing here stores it or sends it anywhere.
        Log.e(TAG, "Refreshed token: " + token);
    }

    //This method is called when notification is received
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage.getData() != null) {

            Map<String, String> data = remoteMessage.getData();
            Log.e(TAG, "notificationxxxx: " + data.toString());
            // A message lacking "title" or "message", such as a notification-only one, is skipped.
            if (data.get("title") == null || data.get("message") == null) {
                return;
            }
            Log.e(TAG, "Message Notification title: " + data.get("title"));
            Log.e(TAG, "Message Notification message: " + data.get("message"));
            String title = data.get("title");
            String message = data.get("message");
            // Unlike title and message, "time" is not checked, so it may be null when it reaches
            // the layout's time view.
            String time = data.get("time");
            //Calling method to generate notification
            showNotification(getBaseContext(), title, message, time);
        }
    }

    private void showNotification(Context context, String title, String message, String time) {
        Intent intent;
        // Reads the flag saved under Constant.isLogin, with a missing value counting as logged
        // out, so a tap opens MainActivity only for a logged-in user.
        if (SharedPreferenceUtility.getInstance().get(Constant.isLogin, false)) {
            intent = new Intent(context, MainActivity.class);
        } else {
            intent = new Intent(context, LogInActivity.class);
        }
        // The time-based data URI and action make each intent differ under Intent.filterEquals, so
        // getActivity with the fixed request code 0 builds a new PendingIntent instead of
        // returning an earlier matching one.
        intent.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        intent.setAction("actionstring" + System.currentTimeMillis());
        // If the target activity is already in the task, the activities above it are cleared and
        // the existing instance receives the intent through onNewIntent instead of being
        // recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.activity_custom_notification);
            expandedView.setTextViewText(R.id.title, title);
            expandedView.setTextViewText(R.id.text, message);
            expandedView.setTextViewText(R.id.time, time);

            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(getNotificationIcon())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo))
                    .setAutoCancel(false)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pi)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentTitle(title).build();
            // This is set on the already built notification, so the custom layout takes the place
            // of the expanded view that BigTextStyle would give.
            notification.bigContentView = expandedView;
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Since android Oreo notification channel is needed.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
            mNotificationManager.notify(NOTIFICATION_ID, notification);
        } else {
            // Older versions have no channels, so this notification shows plain title and text
            // and, unlike the O branch, is dismissed when tapped.
            Notification notification = new NotificationCompat.Builder(this)
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentText(message)
                    .setContentIntent(pi)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentTitle(title).build();
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(NOTIFICATION_ID, notification);

        }

    }

    /**
     * useWhiteIcon is fixed to true, so this always returns R.drawable.logo.
     */
    private int getNotificationIcon() {
        boolean useWhiteIcon = true;
        return useWhiteIcon ? R.drawable.logo : R.mipmap.ic_launcher;
    }

    private int getNotificationLargeIcon() {
        boolean useWhiteIcon = true;
        return useWhiteIcon ? R.drawable.logo : R.mipmap.ic_launcher;
    }

}
