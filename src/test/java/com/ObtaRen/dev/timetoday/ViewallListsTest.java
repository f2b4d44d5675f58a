/*
 * Loads each view-all list from the content server, checks item counts, and checks that a row
 * click starts the right reader carrying that row's article. The today page is laid out here by
 * hand. The other pages use ArchiveSearchTest.clickRow to click a row and
 * ArchiveSearchTest.titleOf to read the title from the started intent.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentstub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ViewallListsTest {
    /** Idles the main looper until the list shows rows, or 10 s pass. */
    static void waitForRows(RecyclerView list) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Both a missing adapter and an empty one keep the loop waiting, so it ends only when at
        // least one item is bound or ten seconds pass.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void todayListLoadsItemsAndRowOpensReader() throws Exception {
        ContentServer.startForApp();
        Main_Viewall_Fortoday_currentaffairs page = Robolectric.buildActivity(Main_Viewall_Fortoday_currentaffairs.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_today)).setup().get();
        waitForRows(page.recyclerView);
        assertEquals(3, page.recyclerView.getAdapter().getItemCount());
        // Exact specs of 480 by 800 give the list fixed bounds, so at least two rows become
        // children for getChildAt(1).
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 480, 800);
        page.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The second row must start Main_detailpage_homecareads with its article parceled under
        // PARSE_DATA.
        assertEquals("com.ObtaRen.dev.timetoday.Main_detailpage_homecareads", next.getComponent().getClassName());
        assertEquals("New tiger reserve notified", ((com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage) next.getParcelableExtra("PARSE_DATA")).getTitle());
    }

    @Test
    public void otherViewallPagesListTheirItemsAndRowsOpenReaders() throws Exception {
        ContentServer.startForApp();
        // Each page is opened as if from the explore menu with its own item id; the expected
        // counts, 1 and 2, are what the server serves for these pages.
        Main_Viewall_InDepthAnalysis indepth = Robolectric.buildActivity(Main_Viewall_InDepthAnalysis.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_indepth)).setup().get();
        waitForRows(indepth.recyclerView);
        assertEquals(1, indepth.items.size());
        Intent next = ArchiveSearchTest.clickRow(indepth, indepth.recyclerView, 0);
        assertEquals(Main_detailpage_insightsreads.class.getName(), next.getComponent().getClassName());
        assertEquals("Federalism under strain", ArchiveSearchTest.titleOf(next));
        Main_Viewall_PrelimsSpecific prelims = Robolectric.buildActivity(Main_Viewall_PrelimsSpecific.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_prelims)).setup().get();
        waitForRows(prelims.recyclerView);
        assertEquals(2, prelims.items.size());
        // Position 1 is the prelims page's second item.
        assertEquals("Fundamental duties", ArchiveSearchTest.titleOf(ArchiveSearchTest.clickRow(prelims, prelims.recyclerView, 1)));
        Main_Viewall_Trendinghere trending = Robolectric.buildActivity(Main_Viewall_Trendinghere.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_trending)).setup().get();
        waitForRows(trending.recyclerView);
        assertEquals("Monsoon outlook", ArchiveSearchTest.titleOf(ArchiveSearchTest.clickRow(trending, trending.recyclerView, 0)));
    }
}
