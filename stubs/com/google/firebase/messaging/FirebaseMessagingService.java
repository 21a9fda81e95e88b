// Stands in for Firebase messaging's FirebaseMessagingService (firebase-messaging is not served here;
// these machines have no push service): the service a pushed message is handed to. Nothing delivers
// messages here: a test or a run starts the service and calls onMessageReceived with a RemoteMessage.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each message received; does nothing unless overridden. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
