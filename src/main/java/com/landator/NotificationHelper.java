/*
 * Posts and removes one ongoing, low-importance notification under a fixed id, so showing it again
 * replaces the earlier one and cancelling removes it. On Android 8 and later the channel is
 * created before posting, because notifications there need a channel.
 */
package com.landator;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The ongoing notification that says the app is running; tapping it brings MainActivity back.
 */
public class NotificationHelper {

    /**
     * Channel id, while the channel's visible name is the app name.
     */
    private static final String CHANNEL = "running";
    /**
     * The single id that both notify and cancel use.
     */
    private static final int ID = 1;


    public static void showNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and creating a channel that already exists again does
        // no harm, so this runs on each show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // SINGLE_TOP passes the intent to a MainActivity already on top instead of stacking a new
        // copy.
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The pending intent is immutable, and apps targeting API 31 or later must state its
        // mutability.
        manager.notify(ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_menu_camera)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Running")
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .build());
    }


    public static void cancelNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID);
    }
}
