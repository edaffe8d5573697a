/*
 * Wraps the Notification.Builder constructor that takes a channel ID, which exists only from
 * Android O. TargetApi only silences lint, so callers must check the SDK level.
 */
package com.belletor.pttlib.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.os.Build;

public abstract class NotificationBuilders {

    /**
     * Creates a notification builder.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {

        return new Notification.Builder(context, channelId);
    }


}
