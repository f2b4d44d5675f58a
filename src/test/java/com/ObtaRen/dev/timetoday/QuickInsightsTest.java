/*
 * Checks the quick-insights flow. The topic menu starts topic pages, and the cave page loads its
 * rows from the content server, with each row opening a detail page. A failed request hides the
 * loading shimmer and shows a toast. The topic grid opens a detail page that shows a fragment only
 * for a known title. The looper is paused, so posted work runs only when the main looper is idled;
 * the wait loops idle it and sleep until the answer arrives or ten seconds pass.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuickInsightsTest {

    /**
     * Waits until the list has an adapter, then measures and lays it out at exactly 1080 by 4000
     * so that rows exist as child views for getChildAt. If the deadline passes first, the list is
     * still laid out and the caller's getAdapter() use fails.
     */
    static RecyclerView loaded(android.app.Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        long deadline = System.currentTimeMillis() + 10000;
        while (list.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Idling runs only work already queued on the main looper; the short sleep gives the
            // request time to answer between idles.
            Thread.sleep(5);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void topicMenuOpensPageWhoseRowsOpenDetail() throws Exception {
        // The server is started before any page is built so the page's request can reach it.
        contentstub.ContentServer.startForApp();
        listfreeprelimsnotes menu = Robolectric.buildActivity(listfreeprelimsnotes.class).setup().get();
        menu.findViewById(R.id.chip4).performClick();
        // Only the title extra of the started intent is checked here, not its target class.
        assertEquals("Books in Ancient India", shadowOf(menu).getNextStartedActivity().getStringExtra("childtitle"));
        menu.findViewById(R.id.chip7).performClick();
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(quickinsigh_caveinindia.class.getName(), open.getComponent().getClassName());

        quickinsigh_caveinindia page = Robolectric.buildActivity(quickinsigh_caveinindia.class, open).setup().get();
        RecyclerView list = loaded(page);
        // Three rows are expected from the served content, and the shimmer must already be gone
        // once they are bound.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.shimmer).getVisibility());
        View first = list.getChildAt(0);
        assertEquals("Caves 3", ((TextView) first.findViewById(R.id.title)).getText().toString());

        // The first row's click must start an activity whose intent, replayed into
        // prelimcapdetail_page, shows the row's reference note.
        first.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        prelimcapdetail_page shown = Robolectric.buildActivity(prelimcapdetail_page.class, detail).setup().get();
        assertEquals("Reference note 3 on caves.", ((TextView) shown.findViewById(R.id.prelimcapdetail_article)).getText().toString());
    }

    @Test
    public void pageHidesItsShimmerWhenTheRequestFails() throws Exception {
        contentstub.ContentServer.startForApp();
        // The setting is saved and cleared so the page's request fails, then restored in finally
        // so later tests in the same JVM still reach the server.
        String server = System.getProperty(contentstub.ContentServer.SETTING);
        System.clearProperty(contentstub.ContentServer.SETTING);
        try {
            quickinsigh_caveinindia page = Robolectric.buildActivity(quickinsigh_caveinindia.class).setup().get();
            View shimmer = page.findViewById(R.id.shimmer);
            long deadline = System.currentTimeMillis() + 10000;
            // Waits on the shimmer's visibility, the signal this failure path is checked by, with
            // the same ten-second limit.
            while (shimmer.getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertEquals(View.GONE, shimmer.getVisibility());
            assertEquals("Unable to load items", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(contentstub.ContentServer.SETTING, server);
        }
    }

    @Test
    public void topicCardShowsAndOpensItsTopicPage() {
        // The intent comes from HomeTest.fromHome with the explore menu id and the quick-insights
        // item id.
        Main_Quickinighstlist grid = Robolectric.buildActivity(Main_Quickinighstlist.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_quickinsights)).setup().get();
        android.widget.LinearLayout card = grid.findViewById(R.id.cardLayout19);
        // The card's label is its second child, at index 1.
        assertEquals("Caves in India", ((TextView) card.getChildAt(1)).getText().toString());
        card.performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals("Caves in India", open.getStringExtra("childtitle"));

        Main_quickreads_detailpage page = Robolectric.buildActivity(Main_quickreads_detailpage.class, open).setup().get();
        // Idling lets a fragment transaction posted during creation run before the container is
        // queried.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.cavesPage, page.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        android.widget.LinearLayout rows = page.findViewById(R.id.topic_items);
        assertEquals("Ajanta Caves: Maharashtra, Buddhist murals", ((TextView) rows.getChildAt(0)).getText().toString());
        // With a topic page shown, the third bottom-bar item is hidden; the next test checks it
        // stays visible when no page matches.
        assertEquals(View.GONE, page.findViewById(R.id.navitem_bottombar_3).getVisibility());
    }

    @Test
    public void unknownTitleShowsNoTopicPage() {
        // "Caves" matches no topic title, so no fragment is added to the container.
        Intent open = new Intent().putExtra("childtitle", "Caves");
        Main_quickreads_detailpage page = Robolectric.buildActivity(Main_quickreads_detailpage.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, page.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(View.VISIBLE, page.findViewById(R.id.navitem_bottombar_3).getVisibility());
    }
}
