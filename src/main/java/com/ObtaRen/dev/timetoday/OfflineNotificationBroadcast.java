/*
 * Turns a received broadcast into a system notification that opens an activity named in the
 * intent. On API 26 and above it first registers notification channels. It then loads the class
 * from the "activity" extra and builds two PendingIntents to it, one for tapping the notification
 * and one for its "Show me" action. The title and message extras are length-limited into a
 * NotificationBuilder. The notification is posted under the fixed id 100, so a newer one replaces
 * any earlier one still shown.
 */
package com.ObtaRen.dev.timetoday;

import notifications.NotificationAction;
import notifications.NotificationBuilder;

import content.ContextColorHelper;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import helpers.NotificationChannelHelper;

public class OfflineNotificationBroadcast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Channels must exist before a notification is posted on API 26+, so registration happens
        // before anything else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel
            NotificationChannel channel = NotificationChannelHelper.newChannel();
            NotificationChannelHelper.configureChannel(channel);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannelHelper.registerChannel(notificationManager, channel);
        }

        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");

        // Retrieve the activity class name from the intent
        String activityClassName = intent.getStringExtra("activity");
        // The activity is loaded by its fully qualified class name. An unknown name logs the stack
        // trace and returns, and no notification is shown.
        Class<?> activityClass;
        try {
            activityClass = Class.forName(activityClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }

        // Create an Intent to open the specified activity
        Intent openActivityIntent = new Intent(context, activityClass);
        // The request code is the current time cast to int. FLAG_IMMUTABLE meets the API 31+ rule
        // that every PendingIntent must declare its mutability.
        PendingIntent openActivityPendingIntent = PendingIntent.getActivity(
                context, (int) System.currentTimeMillis(), openActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Create an Intent to show a message (Announcement)
        Intent showMessageIntent = new Intent(context, activityClass);
        PendingIntent showMessagePendingIntent = PendingIntent.getActivity(
                context, (int) System.currentTimeMillis(), showMessageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        long notificationTime = System.currentTimeMillis();

        // Create a notification channel for API level 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.newOfflineChannel();
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                NotificationChannelHelper.registerChannel(notificationManager, channel);
            }
        }

        // Build the notification
        NotificationBuilder builder = new NotificationBuilder(context, "offline_notification_channel");
        Notification notification = builder.notification;
        notification.icon = R.drawable.notify;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.color = ContextColorHelper.getColor(context, R.color.black); // Set the color here
        builder.contentText = NotificationBuilder.limitLength(message);
        // In Android vibration patterns the first value is a delay, so this waits 500 ms, vibrates
        // for 1000 ms, then pauses for 500 ms.
        notification.vibrate = new long[]{500, 1000, 500};
        builder.actions.add(new NotificationAction(0, "Show me", showMessagePendingIntent));
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.priority = 1;
        builder.contentIntent = openActivityPendingIntent;

        // Display the notification
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(NotificationManager.class);
        // On API 33+ POST_NOTIFICATIONS is a runtime permission; without it the method returns
        // quietly and nothing is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Posting under the fixed id 100 replaces a previous notification from this receiver
        // rather than stacking a new one.
        notificationManager.notify(100, builder.build());
    }


}
