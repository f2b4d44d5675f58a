/*
 * Robolectric tests for the author page, opened either by tapping the read chip on a home feed
 * author card or from a hand-built intent carrying a profileblockhome_idmodel under JSON_URL. The
 * page then loads that author's articles into a RecyclerView and hides its shimmer. A failed
 * request also hides the shimmer but shows a toast, and with no network the page starts
 * nointernetpage instead. Helpers from HomeFeedTest, ViewallListsTest and ArchiveSearchTest read
 * feed rows and wait for background loads.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import contentstub.ContentServer;

/** Author cards on the home feed and the author's page with their articles. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /** Opens home, taps the read chip of the author card at the position, starts the page it asks for. */
    private static Profileviewdetailarticle_page openAuthor(int position) throws Exception {
        // The content server must be running before home is built so the feed has author cards for
        // rows() to return.
        ContentServer.startForApp();
        MainHomepage_activity home = Robolectric.buildActivity(MainHomepage_activity.class).setup().get();
        RecyclerView cards = HomeFeedTest.rows(home, R.id.homefeed_profiles);
        // position picks the card; only the started intent is captured, and the page is built from
        // it so it gets the extras the chip put there.
        cards.getChildAt(position).findViewById(R.id.chipread).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Profileviewdetailarticle_page.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Profileviewdetailarticle_page.class, intent).setup().get();
    }

    @Test
    public void authorCardOpensProfileWithArticlesNewestFirst() throws Exception {
        Profileviewdetailarticle_page page = openAuthor(0);
        assertEquals("Meera Rao", ((TextView) page.findViewById(R.id.profilename)).getText().toString());
        assertEquals("2 articles", ((TextView) page.findViewById(R.id.profilenoofarticles)).getText().toString());
        RecyclerView list = page.findViewById(R.id.recyclerview);
        ViewallListsTest.waitForRows(list);
        // The list is not laid out on its own here, so measuring it to 480 wide and at most 1600
        // tall and laying it out creates the child views getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 1600);
        assertEquals(2, list.getAdapter().getItemCount());
        // The answer is read from its end, so the last article comes first.
        assertEquals("Role of the Speaker", ((TextView) list.getChildAt(0).findViewById(R.id.profilearticle_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.shimmer).getVisibility());
    }

    @Test
    public void unknownProfileIdLoadsNothing() throws Exception {
        // The card at position 2 leads to a profile the page does not load: it shows an "Other"
        // toast, never sets an adapter and leaves the shimmer visible.
        Profileviewdetailarticle_page page = openAuthor(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Other", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter());
        assertEquals(View.VISIBLE, page.findViewById(R.id.shimmer).getVisibility());
    }

    @Test
    public void failedArticleRequestHidesTheShimmerAndSaysSo() throws Exception {
        ContentServer.startForApp();
        // The page's requests depend on the ContentServer.SETTING system property; clearing it
        // makes the article request fail, and the finally block restores it so later tests still
        // reach the server.
        String server = System.getProperty(ContentServer.SETTING);
        System.clearProperty(ContentServer.SETTING);
        try {
            Intent intent = new Intent().putExtra(Profileviewdetailarticle_page.JSON_URL,
                    new profileblockhome_idmodel("Arjun Sen", "Writes on the economy.", "", "", "1 article", "2"));
            Profileviewdetailarticle_page page = Robolectric.buildActivity(Profileviewdetailarticle_page.class, intent).setup().get();
            // The failure arrives after setup, so the test waits for the shimmer to go before
            // checking the toast.
            ArchiveSearchTest.waitUntilGone(page.findViewById(R.id.shimmer));
            assertEquals(View.GONE, page.findViewById(R.id.shimmer).getVisibility());
            assertEquals("Unable to load items", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(ContentServer.SETTING, server);
        }
    }

    @Test
    public void offlineOpensTheNoInternetPage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With neither Wi-Fi nor mobile network info the page sees no connection and forwards to
        // nointernetpage during setup instead of loading.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        Intent intent = new Intent().putExtra(Profileviewdetailarticle_page.JSON_URL,
                new profileblockhome_idmodel("Arjun Sen", "Writes on the economy.", "", "", "1 article", "2"));
        Profileviewdetailarticle_page page = Robolectric.buildActivity(Profileviewdetailarticle_page.class, intent).setup().get();
        assertEquals(nointernetpage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
