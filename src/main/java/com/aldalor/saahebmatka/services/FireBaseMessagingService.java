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

/**
 * Receives FCM messages and posts them as a single notification that opens the main or login
 * screen.
 */
public class FireBaseMessagingService extends FirebaseMessagingService {
    private static String TAG = FireBaseMessagingService.class.getSimpleName();
    public static final int NOTIFICATION_ID = 1;
    /**
     * Keep this id stable: changing it creates a new channel, and user settings on the old one no
     * longer apply.
     */
    public static String NOTIFICATION_CHANNEL_ID = "com.itw.firebasepushnotificationdemo";

    //This method is only generated when FCM token is updated
    @Override
    public void onNewToken(String s) {
        // The refreshed token is only logged here.
        Log.e(TAG, "Refreshed token: " + s);
    }

    //This method is called when notification is received
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        if (remoteMessage.getData() != null) {

            Map<String, String> notificationx = remoteMessage.getData();
            Log.e(TAG, "notificationxxxx: " + notificationx.toString());
            // A message lacking "title" or "message", such as a notification-only one, is skipped.
            if (notificationx.get("title") == null || notificationx.get("message") == null) {
                return;
            }
            Log.e(TAG, "Message Notification title: " + notificationx.get("title").toString());
            Log.e(TAG, "Message Notification message: " + notificationx.get("message").toString());
            String title = notificationx.get("title");
            String message = notificationx.get("message");
            // "time" may be absent; the custom layout then shows null text.
            String time = notificationx.get("time");
            //Calling method to generate notification
            showNotification(getBaseContext(), title, message, time);
        }
    }

    private void showNotification(Context context, String title, String message, String time) {
        Intent ii;
        // Chooses the tap target by the stored login flag; with no flag stored this defaults to
        // the login screen.
        if (SharedPreferenceUtility.getInstance().get(Constant.isLognin, false)) {
            ii = new Intent(context, MainActivity.class);
        } else {
            ii = new Intent(context, LogInActivity.class);
        }
        // Unique data and action per call make each PendingIntent distinct, so request code 0
        // never hands back an earlier one.
        ii.setData(Uri.parse("custom://" + System.currentTimeMillis()));
        ii.setAction("actionstring" + System.currentTimeMillis());
        // Reuses an existing instance of the target activity instead of stacking a new copy.
        ii.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pi = PendingIntent.getActivity(context, 0, ii, PendingIntent.FLAG_IMMUTABLE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.activity_custom_notification);
            expandedView.setTextViewText(R.id.title, title);
            expandedView.setTextViewText(R.id.text, message);
            expandedView.setTextViewText(R.id.time, time);

            // Not auto-cancelled, so tapping opens the app but leaves the notification in place.
            Notification mNotifyBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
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
            // Set after build() so this layout replaces the expanded view that BigTextStyle would
            // give.
            mNotifyBuilder.bigContentView = expandedView;
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Since android Oreo notification channel is needed.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);
            // The channel is named after the first message's title; creating an existing channel
            // again keeps the importance it already has.
            mNotificationManager.createNotificationChannel(channel);
            // A fixed id means each new message replaces the previous notification instead of
            // adding another.
            mNotificationManager.notify(NOTIFICATION_ID, mNotifyBuilder);
        } else {
            // Before Oreo no channel is needed; here tapping also dismisses the notification.
            Notification mNotifyBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setContentText(message)
                    .setContentIntent(pi)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentTitle(title).build();
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(NOTIFICATION_ID, mNotifyBuilder);

        }

    }

    /**
     * useWhiteIcon is always true, so this always returns R.drawable.logo.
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
