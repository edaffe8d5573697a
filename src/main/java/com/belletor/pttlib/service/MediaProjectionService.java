/*
 * Runs a bound Android service that first puts itself in the foreground with an ongoing
 * screen-share notification. It then builds a MediaProjection from the result code and data extras
 * of the start intent. Clients bind to obtain LocalBinder, call getService, then getMediaProject.
 * That returns null until onStartCommand has run with a non-null intent, and each later such start
 * replaces the stored projection.
 */
package com.belletor.pttlib.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.belletor.pttlib.R;

import java.util.Objects;

public class MediaProjectionService extends Service {
    private final LocalBinder mBinder = new LocalBinder();
    /**
     * Null until a start command carries an intent, and overwritten by each later one.
     */
    private MediaProjection mediaProject = null;

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(String channelID, String channelNAME) {
        NotificationChannel channel;
        channel = new NotificationChannel( channelID, channelNAME,
                NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor( Color.BLUE );
        channel.setLockscreenVisibility( Notification.VISIBILITY_PRIVATE );
        NotificationManager manager = (NotificationManager)getSystemService( NOTIFICATION_SERVICE );
        // Creating a channel whose ID already exists makes no duplicate, so every start command
        // can call this safely.
        manager.createNotificationChannel( channel );
        return channelID;
    }

    /**
     * Returns the service object itself, so clients bound in the same process call its methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public MediaProjectionService getService() {
            return MediaProjectionService.this;
        }
    }

    public MediaProjection getMediaProject() {
        return mediaProject;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @SuppressLint({"WrongConstant", "ForegroundServiceType"})
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification;
        String NOTIFICATION_CHANNEL_ID = "";
        // Notification channels exist only from Android O, so earlier releases build the
        // notification without creating one.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            NOTIFICATION_CHANNEL_ID = createNotificationChannel( "POC", "POCMediaProjectionService" );
        }
        notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon( R.drawable.screenshare )
                .setOngoing( true )
                .setContentText( getString(R.string.share_screen) )
                .setCategory( Notification.CATEGORY_SERVICE )
                .build();
        // Above Android P the media projection service type goes to startForeground, while older
        // releases use the form without a type. Going foreground before getMediaProjection matters
        // because recent Android releases refuse a projection to a service that is not yet in the
        // foreground.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
            startForeground( 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION );
        else
            startForeground( 1, notification );

        if(intent != null) {
            Bundle b = intent.getExtras();
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getApplicationContext()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            // A missing "code" extra falls back to -1, while a missing "data" extra makes
            // requireNonNull throw NullPointerException before any projection is requested.
            mediaProject = mediaProjectionManager.getMediaProjection(
                    b.getInt("code", -1),
                    Objects.requireNonNull(intent.getParcelableExtra("data")));
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
