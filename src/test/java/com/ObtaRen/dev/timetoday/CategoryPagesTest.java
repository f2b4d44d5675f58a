package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import b1.BilateralFragment;
import contentstub.ContentServer;
import ui.CategoryListFragment;

@RunWith(RobolectricTestRunner.class)
public class CategoryPagesTest {
    @Test
    public void categoryTitleShowsItsFragmentWithItsItems() throws Exception {
        ContentServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_Viewall_ChildFragment_ca.class)
                .putExtra("childtitle", "Bilateral Relations");
        Main_Viewall_ChildFragment_ca page = Robolectric.buildActivity(Main_Viewall_ChildFragment_ca.class, intent).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.fm.findFragmentById(R.id.fragmentt_container);
        assertTrue(shown instanceof BilateralFragment);
        assertTrue(shown.isVisible());
        ViewallListsTest.waitForRows(shown.list);
        assertEquals(1, shown.items.size());
    }

    @Test
    public void unknownTitleAddsNoFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_Viewall_ChildFragment_ca.class)
                .putExtra("childtitle", "bilateral relations");
        Main_Viewall_ChildFragment_ca page = Robolectric.buildActivity(Main_Viewall_ChildFragment_ca.class, intent).setup().get();
        assertEquals(0, page.fm.getFragments().size());
    }

    @Test
    public void tabScreenListsAllCurrentAffairs() throws Exception {
        ContentServer.startForApp();
        Main_Tablayout_Currentaffairs page = Robolectric.buildActivity(Main_Tablayout_Currentaffairs.class).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.v().findFragmentById(R.id.fragment_container);
        ViewallListsTest.waitForRows(shown.list);
        assertEquals(3, shown.items.size());
    }

    @Test
    public void calendarArchiveListsItemsOfTheDate() throws Exception {
        ContentServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_archive_calenderDateSearch.class)
                .putExtra("selecteddatefor_prelims", "2026-12-15");
        Main_archive_calenderDateSearch page = Robolectric.buildActivity(Main_archive_calenderDateSearch.class, intent).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.v().findFragmentById(R.id.frame_layout);
        ViewallListsTest.waitForRows(shown.list);
        assertEquals(1, shown.items.size());
        assertEquals(android.view.View.GONE, page.bottomNavigation.getVisibility());
    }

    @Test
    public void focusArchiveTypesAQuoteAndListsItsTitle() throws Exception {
        ContentServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_FocusProgram_Archive_Load_Activity.class)
                .putExtra("titleData", "Japan");
        Main_FocusProgram_Archive_Load_Activity page = Robolectric.buildActivity(Main_FocusProgram_Archive_Load_Activity.class, intent).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.getSupportFragmentManager().findFragmentById(R.id.frameLayour);
        ViewallListsTest.waitForRows(shown.list);
        assertEquals(1, shown.items.size());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(java.util.Arrays.asList(page.quotes).contains(page.quoteText.getText().toString()));
    }

    @Test
    public void collectionShowsBannersAndTileOpensItsCategory() {
        Main_Viewall_Collection page = Robolectric.buildActivity(Main_Viewall_Collection.class).setup().get();
        assertEquals(5, page.getSupportFragmentManager().getFragments().size());
        page.tileLayout10.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(Main_Viewall_ChildFragment_ca.class.getName(), next.getComponent().getClassName());
        assertEquals("Bilateral Relations", next.getStringExtra("childtitle"));
    }
}
