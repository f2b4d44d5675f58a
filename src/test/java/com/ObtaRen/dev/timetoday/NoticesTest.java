/*
 * Loads the free notices page against the stub server and waits until both its warning and notice
 * RecyclerViews have adapters. It then checks two items in each, the first notice title, and that
 * tapping a notice shows a premium-only toast.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import contentstub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    @Test
    public void noticesPageShowsWarningsAndNoticesAndNoticeTapIsForPremiumOnly() throws Exception {
        ContentServer.startForApp();
        notificationfreebasic_bodypage activity = Robolectric.buildActivity(notificationfreebasic_bodypage.class).setup().get();
        RecyclerView warn = activity.findViewById(R.id.warn);
        RecyclerView notify = activity.findViewById(R.id.notify);
        // The loop waits only for both adapters to exist, not for their items, so the counts below
        // are read as the adapters stand when both are first set.
        long deadline = System.currentTimeMillis() + 10000;
        while ((warn.getAdapter() == null || notify.getAdapter() == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(2, warn.getAdapter().getItemCount());
        assertEquals(2, notify.getAdapter().getItemCount());
        // Only the notice list is measured and laid out, since only its first child is read; 1080
        // by 1920 gives room for both rows.
        notify.measure(0, 0);
        notify.layout(0, 0, 1080, 1920);
        // Newest notice first.
        assertEquals("Mock test", ((TextView) notify.getChildAt(0).findViewById(R.id.title)).getText().toString());
        notify.getChildAt(0).performClick();
        assertEquals("For Premium Users Only", ShadowToast.getTextOfLatestToast());
    }
}
