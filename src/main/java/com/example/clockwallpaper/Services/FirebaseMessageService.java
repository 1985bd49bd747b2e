/*
 * Turns each incoming Firebase Cloud Messaging push into a local system notification.
 * onMessageReceived logs the arrival and hands the notification's title and body to
 * showNotification, which posts them on the "MyFirebaseChannel" channel.
 */
package com.example.clockwallpaper.Services;

import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.clockwallpaper.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived( RemoteMessage message ) {
        super.onMessageReceived( message );

        Log.e("TESTTAG", "NOTIFICATION RECIEVED");
        showNotification( message.getNotification().getTitle(), message.getNotification().getBody() );
    }

    private void showNotification( String title, String msg ) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder( this, "MyFirebaseChannel" )
                .setSmallIcon( R.mipmap.splash_icon )
                .setContentTitle( title )
                .setContentText( msg )
                .setAutoCancel( true );

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from( this );
        // The fixed id 101 means a new message replaces the notification left by an earlier one
        // rather than adding a second.
        managerCompat.notify( 101, builder.build() );
    }
}
