/*
 * Turns Firebase Cloud Messaging data messages into local notifications that open HomeActivity.
 * onMessageReceived reads the "message" data entry as a JSON string, takes its "title" and "desc"
 * strings and passes them to showNotification. showNotification builds the tap intent, creates the
 * channel on Android O and later, and posts the notification. A message with no "message" entry is
 * ignored. Malformed JSON or a missing key throws JSONException, which is printed, and no
 * notification is shown.
 */
package com.w3e.core.newsapp.data.helper.provider.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.w3e.core.newsapp.ui.home.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotification extends FirebaseMessagingService {
    /**
     * The builder and the channel must use this same ID, or on Android O and later the
     * notification is not shown.
     */
    public String CHANNEL_ID = "lanvera";
    public String CHANNEL_NAME = "lanvera";
    public String CHANNEL_DESC = "lanvera notification";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String messageStr = remoteMessage.getData().get("message");
        if (messageStr != null) {

            try {
                JSONObject jsonObject = new JSONObject(messageStr);
                showNotification(jsonObject.getString("title"), jsonObject.getString("desc"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void showNotification(String title, String desc) {

        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification
        // and replaces its extras; FLAG_IMMUTABLE is required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Priority and the sound set here apply only below Android O; from O on, the channel's
        // importance and sound decide.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle(title)
                .setContentText(desc)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O on
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(CHANNEL_DESC);
            // Repeating this for each notification does not reset the channel: creating an ID that
            // already exists only updates its name and description.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The fixed ID 0 makes each new notification replace the previous one, so only the latest
        // message stays visible.
        notificationManager.notify(0, notificationBuilder.build());

    }
}
