/*
 * Robolectric tests that feed data messages straight into the PushNotification service and read
 * back what the shadow NotificationManager holds. Each test builds and creates the service, then
 * passes RemoteMessages whose data map carries a JSON string under the key "message". One test
 * checks that a message with both keys yields a single notification with title, text, icon, an
 * existing channel and a tap that opens HomeActivity. The other checks that a missing entry, a
 * missing key or text that is not JSON posts nothing.
 */
package com.w3e.core.newsapp.ui.pushnotification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.w3e.core.newsapp.data.helper.provider.pushnotification.PushNotification;
import com.w3e.core.newsapp.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * Asks the application's NotificationManager shadow on every call, so a call made after a
     * receive sees every notification posted up to that point.
     */
    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static void receive(PushNotification service, String message) {
        // A null message gives an empty data map, so the service sees no "message" entry at all,
        // which is a different case from an entry whose JSON lacks a key.
        service.onMessageReceived(new RemoteMessage(message == null ? new HashMap<>()
                : Collections.singletonMap("message", message)));
    }

    @Test
    public void messageWithTitleAndDescShowsANotificationThatOpensHome() {
        PushNotification service = Robolectric.buildService(PushNotification.class).create().get();
        receive(service, "{\"title\":\"Breaking\",\"desc\":\"Ceasefire talks resume\"}");

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("Breaking", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ceasefire talks resume", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(android.R.drawable.ic_lock_idle_alarm, notification.getSmallIcon().getResId());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's channel id must name a channel created on the manager; only its
        // existence is checked, not its settings.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        // The content PendingIntent must be an activity intent, so a tap starts HomeActivity
        // rather than sending a broadcast or starting a service.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
    }

    @Test
    public void messageWithoutTheEntryOrAKeyShowsNone() {
        PushNotification service = Robolectric.buildService(PushNotification.class).create().get();
        receive(service, null);
        receive(service, "{\"title\":\"Breaking\"}");
        receive(service, "{\"desc\":\"Ceasefire talks resume\"}");
        receive(service, "not json");
        // All four messages go to one service, so an empty list shows that none of them posted,
        // not just the last.
        assertTrue(posted().isEmpty());
    }
}
