/*
 * Sends broadcasts to the app's two receivers and checks what each one produces. The alarm
 * receiver shows a toast. The offline receiver posts notification 100, built from the intent's
 * title, message and activity name, but only while POST_NOTIFICATIONS is granted. Each send is
 * followed by idling the main looper so onReceive has run before the assertions.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Explicit broadcast for the offline receiver; the "activity" extra holds the class name that
     * the notification's tap intent must target.
     */
    private Intent offline() {
        return new Intent(app, OfflineNotificationBroadcast.class)
                .putExtra("title", "Daily quiz")
                .putExtra("message", "Ten new questions")
                .putExtra("activity", Main_Viewall_Readlaterpage.class.getName());
    }

    @Test
    public void alarmShowsToast() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Alarm Triggered!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineNotificationOpensNamedActivity() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.sendBroadcast(offline());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification is looked up by id 100; posting under any other id makes this null.
        Notification n = shadowOf(manager).getNotification(100);
        assertEquals("Daily quiz", shadowOf(n).getContentTitle().toString());
        assertEquals("Ten new questions", shadowOf(n).getContentText().toString());
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Main_Viewall_Readlaterpage.class.getName(), opened.getComponent().getClassName());
        // The first action's label is checked, so the notification must carry at least one action.
        assertEquals("Show me", n.actions[0].title.toString());
    }

    @Test
    public void offlineNotificationNeedsPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.sendBroadcast(offline());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With the permission denied, nothing may be posted under id 100.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(100));
    }
}
