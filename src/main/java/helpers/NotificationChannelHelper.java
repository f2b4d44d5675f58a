package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Makes and registers the app's notification channels (API 26+). */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    /** The app's default channel. */
    public static NotificationChannel newChannel() {
        return new NotificationChannel("default_channel", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Describes the default channel. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Reading reminders");
    }

    /** The channel of offline notifications. */
    public static NotificationChannel newOfflineChannel() {
        return new NotificationChannel("offline_notification_channel", "Offline notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void registerChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
