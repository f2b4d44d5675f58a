/*
 * Gathers notification settings that callers write straight into public fields, then turns them
 * into a Notification through NotificationCompat.Builder in build(). The icon and vibrate pattern
 * are read from the embedded notification object, so callers set those on it before building.
 * Nothing is applied until build(), and each call makes a fresh compat builder, so repeated builds
 * give notifications with the current field values.
 */
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/** Notification builder with the fields the receivers set, built through NotificationCompat.Builder. */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int color;
    public int priority;
    public PendingIntent contentIntent;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts a text to 5120 characters, as NotificationCompat does. */
    public static CharSequence limitLength(CharSequence text) {
        // For example, a 6000-character text returns its first 5120 characters; null or shorter
        // texts come back unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setColor(color)
                .setVibrate(notification.vibrate)
                .setAutoCancel(autoCancel)
                .setPriority(priority)
                .setContentIntent(contentIntent);
        // Buttons appear in list order, so the first action added is the first button.
        for (NotificationAction action : actions) {
            builder.addAction(action.icon, action.title, action.intent);
        }
        return builder.build();
    }
}
