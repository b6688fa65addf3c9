/*
 * Exercises FireBaseMessagingService through Robolectric. Each test feeds data messages or a new
 * token to a freshly created service. It then inspects the notification posted under the service's
 * fixed ID, its expanded view, its tap target, or the log. A login flag stored in the default
 * preferences decides whether a tap opens LogInActivity or MainActivity.
 */
package com.aldalor.saahebmatka.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.aldalor.saahebmatka.activity.LogInActivity;
import com.aldalor.saahebmatka.activity.MainActivity;
import com.aldalor.saahebmatka.utils.Constant;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import saaheb.matka.R;

@RunWith(RobolectricTestRunner.class)
public class FireBaseMessagingServiceTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own created service and
     * notification shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final FireBaseMessagingService service =
            Robolectric.buildService(FireBaseMessagingService.class).create().get();
    private final ShadowNotificationManager notifications = Shadows.shadowOf(
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Always sends title Kalyan plus the given message and adds time only when non-null. It
     * returns the notification under the fixed ID, or null if none was posted.
     */
    private Notification receive(String message, String time) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("to")
                .addData("title", "Kalyan").addData("message", message);
        if (time != null) {
            builder.addData("time", time);
        }
        service.onMessageReceived(builder.build());
        return notifications.getNotification(FireBaseMessagingService.NOTIFICATION_ID);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads which activity component the notification's content intent would start.
     */
    private static String tapTarget(Notification notification) {
        return Shadows.shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void messageWithoutLoginPostsNotificationOpeningLogin() {
        Notification notification = receive("Open 3-5-8", "10:30");
        assertNotNull(notification);
        assertEquals(FireBaseMessagingService.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertEquals("Kalyan", notification.extras.getString(Notification.EXTRA_TITLE));
        View expanded = notification.bigContentView.apply(app, null);
        assertEquals("Kalyan", text(expanded, R.id.title));
        assertEquals("Open 3-5-8", text(expanded, R.id.text));
        // The time data value is expected verbatim in the time view.
        assertEquals("10:30", text(expanded, R.id.time));
        // With no login flag stored, a tap is expected to open the login screen.
        assertEquals(LogInActivity.class.getName(), tapTarget(notification));
    }

    @Test
    public void messageWithStoredLoginOpensMain() {
        // commit writes synchronously, so the flag is stored before the message arrives.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(Constant.isLogin, true).commit();
        assertEquals(MainActivity.class.getName(), tapTarget(receive("Open 3-5-8", "10:30")));
    }

    @Test
    public void newTokenIsLogged() {
        service.onNewToken("abc");
        // Index 0 is the first entry logged under the service's simple class name as tag.
        assertEquals("Refreshed token: abc",
                ShadowLog.getLogsForTag(FireBaseMessagingService.class.getSimpleName()).get(0).msg);
    }

    @Test
    public void messageWithoutTimeShowsEmptyTime() {
        Notification notification = receive("Open 3-5-8", null);
        // A missing time is expected to show as an empty string rather than prevent the
        // notification.
        assertEquals("", text(notification.bigContentView.apply(app, null), R.id.time));
    }

    @Test
    public void messageWithoutTitleOrMessageIsSkipped() {
        // One message carries no data and one carries only a title; neither may post, so the count
        // stays zero.
        service.onMessageReceived(new RemoteMessage.Builder("to").build());
        service.onMessageReceived(new RemoteMessage.Builder("to").addData("title", "Kalyan").build());
        assertEquals(0, notifications.size());
    }

    @Test
    public void secondMessageReplacesFirst() {
        receive("Open 3-5-8", "10:30");
        Notification second = receive("Close 4-6-0", "12:30");
        // Both messages land on the same notification ID, so the second replaces the first instead
        // of adding one.
        assertEquals(1, notifications.size());
        assertEquals("Close 4-6-0", text(second.bigContentView.apply(app, null), R.id.text));
    }
}
