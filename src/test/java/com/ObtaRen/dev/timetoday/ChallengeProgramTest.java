/*
 * Tests the six-month challenge screen: its list fills with three items from the content server,
 * the shimmer placeholder hides, and the two offer cards show for an unpaid user but hide once the
 * "2subs2" preference flag is true.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentstub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ChallengeProgramTest {
    /**
     * Polls for up to ten seconds of wall time, idling the main looper and sleeping 5 ms on each
     * pass, until an adapter is set and has items; at the deadline it returns quietly and leaves
     * the failure to the caller's assertion.
     */
    private static void waitForRows(RecyclerView list) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void programListsItemsAndKeepsOfferCardsForUnpaidUser() throws Exception {
        ContentServer.startForApp();
        Main_challenge_6months page = Robolectric.buildActivity(Main_challenge_6months.class).setup().get();
        waitForRows(page.recyclerView);
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, page.shimmer.getVisibility());
        assertEquals(View.VISIBLE, page.unlockedCard.getVisibility());
        assertEquals(View.VISIBLE, page.lockedCard.getVisibility());
    }

    @Test
    public void purchasedUserDoesNotSeeOfferCards() throws Exception {
        ContentServer.startForApp();
        // commit() writes the subscriber flag synchronously, so it is stored before the activity
        // is built and reads it.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("2subs2", 0).edit().putBoolean("2subs2", true).commit();
        Main_challenge_6months page = Robolectric.buildActivity(Main_challenge_6months.class).setup().get();
        // No wait for rows is needed here, since only the offer cards' visibility is checked.
        assertEquals(View.GONE, page.unlockedCard.getVisibility());
        assertEquals(View.GONE, page.lockedCard.getVisibility());
    }
}
