/*
 * Tests the three "of the day" screens: content of the day lists and filters two items, analysis
 * of the day lists one, and each screen's promo card depends on install age and the "2subs2" flag.
 * installedDaysAgo writes the install timestamp the screens read, and it must run before the
 * activity is built.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentstub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class DayFeedsTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Stores the install time the given number of days before now; days × DAY is a long product,
     * so 4 days sets now − 345,600,000 without int overflow.
     */
    private static void installedDaysAgo(int days) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MyPrefs_Timestamp", Context.MODE_PRIVATE).edit()
                .putLong("install_timestamp", System.currentTimeMillis() - days * DAY).commit();
    }

    @Test
    public void contentOfTheDayListsAndSearchesItems() throws Exception {
        ContentServer.startForApp();
        Main_deeplink_contentoftheDay page = Robolectric.buildActivity(Main_deeplink_contentoftheDay.class).setup().get();
        ViewallListsTest.waitForRows(page.recyclerView);
        assertEquals(2, page.items.size());
        // Submitting "heatwave" filters the list to one of the two items.
        page.searchView.setQuery("heatwave", true);
        assertEquals(1, page.recyclerView.getAdapter().getItemCount());
        page.searchView.setQuery("nothing like this", true);
        // A query matching nothing shows the empty text.
        assertEquals(View.VISIBLE, page.emptyText.getVisibility());
    }

    @Test
    public void promoCardShowsToNonBuyersAfterThreeDaysAndOpensPurchase() {
        // Four days past install and no subscription flag, so the promo card should show.
        installedDaysAgo(4);
        Main_deeplink_prelimstoday page = Robolectric.buildActivity(Main_deeplink_prelimstoday.class).setup().get();
        assertEquals(View.VISIBLE, page.noticeCard.getVisibility());
        page.noticeCard.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.ObtaRen.dev.timetoday.Main_Purchase_SubscriptionMonthly", next.getComponent().getClassName());
    }

    @Test
    public void promoCardHiddenBeforeThreeDaysOrForBuyers() {
        // One day past install is too early, so the card stays hidden.
        installedDaysAgo(1);
        Main_deeplink_contentoftheDay fresh = Robolectric.buildActivity(Main_deeplink_contentoftheDay.class).setup().get();
        assertEquals(View.GONE, fresh.noticeCard.getVisibility());
        // Five days is old enough, but the subscription flag set next hides the analysis page's
        // reminder card.
        installedDaysAgo(5);
        RuntimeEnvironment.getApplication().getSharedPreferences("2subs2", Context.MODE_PRIVATE).edit().putBoolean("2subs2", true).commit();
        Main_deeplink_analysistoday bought = Robolectric.buildActivity(Main_deeplink_analysistoday.class).setup().get();
        assertEquals(View.GONE, bought.reminderCard.getVisibility());
    }

    @Test
    public void analysisOfTheDayListsItems() throws Exception {
        ContentServer.startForApp();
        Main_deeplink_analysistoday page = Robolectric.buildActivity(Main_deeplink_analysistoday.class).setup().get();
        ViewallListsTest.waitForRows(page.recyclerView);
        assertEquals(1, page.items.size());
    }
}
