/*
 * Drives the app under Robolectric: it launches MainActivity and prints its two texts. When a
 * title or message system property is set, it also feeds the messaging service a data message
 * built from those properties. It then prints what the resulting notification shows and which
 * activity a tap would open.
 */
package com.aldalor.saahebmatka;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aldalor.saahebmatka.activity.MainActivity;
import com.aldalor.saahebmatka.services.FireBaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import saaheb.matka.R;

/**
 * Starts the app under Robolectric, its host here: launches MainActivity and prints its texts;
 * given -Dtitle= or -Dmessage= (and -Dtime=), hands the messaging service an FCM message and prints
 * the notification it posts, or that it posted none.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(text(activity.getWindow().getDecorView(), R.id.text_gallery));
        System.out.println(text(activity.getWindow().getDecorView(), R.id.text_slideshow));
        // With neither property set there is nothing to send, so only the activity texts are
        // printed.
        if (System.getProperty("title") == null && System.getProperty("message") == null) {
            return;
        }
        RemoteMessage.Builder message = new RemoteMessage.Builder("to");
        // Only properties that are set become data entries, so time is optional and a lone title
        // or message is passed through as is.
        for (String key : new String[] {"title", "message", "time"}) {
            if (System.getProperty(key) != null) {
                message.addData(key, System.getProperty(key));
            }
        }
        FireBaseMessagingService service = Robolectric.buildService(FireBaseMessagingService.class).create().get();
        service.onMessageReceived(message.build());
        Notification notification = Shadows.shadowOf((NotificationManager) activity
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(FireBaseMessagingService.NOTIFICATION_ID);
        // Null means nothing was posted under the service's fixed notification ID.
        if (notification == null) {
            System.out.println("No notification posted");
            return;
        }
        // The expanded RemoteViews are inflated against the activity so the title, text and time
        // TextViews can be read back.
        View expanded = notification.bigContentView.apply(activity, null);
        System.out.println("Notification: " + notification.extras.getString(Notification.EXTRA_TITLE));
        System.out.println("  title: " + text(expanded, R.id.title));
        System.out.println("  text: " + text(expanded, R.id.text));
        System.out.println("  time: " + text(expanded, R.id.time));
        // The content intent's saved component names the activity a tap launches.
        System.out.println("  tap opens: "
                + Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * has no such id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
