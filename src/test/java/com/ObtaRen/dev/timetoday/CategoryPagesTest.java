/*
 * Robolectric tests for the category screens: a child page that picks its list fragment from the
 * "childtitle" extra, the current-affairs tab screen, the date archive reached from the home
 * search tab, the focus archive and the collection screen whose tiles open a child page. Most
 * tests call ContentServer.startForApp() first so the list fragments have content to load. They
 * then wait for rows with ViewallListsTest.waitForRows and open one row through ArchiveSearchTest
 * helpers to read the title the started reader shows. Screens reached from home are built from the
 * intent HomeTest.fromHome gives for a menu id and an item id.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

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
    public void unknownTitleAddsNoFragment() {
        // The title is matched with its case: "bilateral relations" in lower case adds no
        // fragment, while "Bilateral Relations" in the next test adds one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_Viewall_ChildFragment_ca.class)
                .putExtra("childtitle", "bilateral relations");
        Main_Viewall_ChildFragment_ca page = Robolectric.buildActivity(Main_Viewall_ChildFragment_ca.class, intent).setup().get();
        // No content server is started here, because an unmatched title loads no list.
        assertEquals(0, page.fm.getFragments().size());
    }

    @Test
    public void recreatedPageKeepsOneCategoryFragment() throws Exception {
        ContentServer.startForApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_Viewall_ChildFragment_ca.class)
                .putExtra("childtitle", "Bilateral Relations");
        // recreate() destroys and rebuilds the activity, so a count of exactly 1 checks that the
        // rebuilt page does not add a second category fragment beside the one the fragment manager
        // restores.
        Main_Viewall_ChildFragment_ca page = Robolectric.buildActivity(Main_Viewall_ChildFragment_ca.class, intent).setup().recreate().get();
        assertEquals(1, page.fm.getFragments().size());
    }

    @Test
    public void tabScreenListsAllCurrentAffairs() throws Exception {
        ContentServer.startForApp();
        Main_Tablayout_Currentaffairs page = Robolectric.buildActivity(Main_Tablayout_Currentaffairs.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_categories)).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewallListsTest.waitForRows(shown.list);
        // Three items are loaded, and row index 2 is the last of them.
        assertEquals(3, shown.items.size());
        assertEquals("India and Japan sign a pact", ArchiveSearchTest.titleOf(ArchiveSearchTest.clickRow(page, shown.list, 2)));
    }

    @Test
    public void homeDatePickOpensTheArchiveOfTheDate() throws Exception {
        ContentServer.startForApp();
        MainHomepage_activity home = HomeTest.tab(R.id.menu_search);
        View tab = home.currentFragment.getView();
        ((DatePicker) tab.findViewById(R.id.home_search_date)).updateDate(2026, 11, 15);
        // Each of the three date buttons starts an activity with the same picked date under its
        // own extra name, and the third intent is fed straight into the archive screen below.
        tab.findViewById(R.id.home_search_date_ca).performClick();
        assertEquals("2026-12-15", shadowOf(home).getNextStartedActivity().getStringExtra("selecteddatefromhome"));
        tab.findViewById(R.id.home_search_date_mains).performClick();
        assertEquals("2026-12-15", shadowOf(home).getNextStartedActivity().getStringExtra("selecteddatefor_mains"));
        tab.findViewById(R.id.home_search_date_prelims).performClick();
        Main_archive_calenderDateSearch page = Robolectric.buildActivity(Main_archive_calenderDateSearch.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        ViewallListsTest.waitForRows(shown.list);
        assertEquals(1, shown.items.size());
        // The archive page opened from the home date search hides its bottom navigation.
        assertEquals(View.GONE, page.bottomNavigation.getVisibility());
        assertEquals("Fundamental duties", ArchiveSearchTest.titleOf(ArchiveSearchTest.clickRow(page, shown.list, 0)));
    }

    @Test
    public void focusArchiveTypesAQuoteAndListsTheArchive() throws Exception {
        ContentServer.startForApp();
        Main_FocusProgram_Archive_Load_Activity page = Robolectric.buildActivity(Main_FocusProgram_Archive_Load_Activity.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_focusarchive)).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.getSupportFragmentManager().findFragmentById(R.id.frameLayour);
        ViewallListsTest.waitForRows(shown.list);
        assertEquals(3, shown.items.size());
        assertEquals("New tiger reserve notified", ArchiveSearchTest.titleOf(ArchiveSearchTest.clickRow(page, shown.list, 1)));
        // Ten seconds of virtual time on the main looper let delayed posts run, after which the
        // shown quote text must be one of the strings in page.quotes.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(java.util.Arrays.asList(page.quotes).contains(page.quoteText.getText().toString()));
    }

    @Test
    public void collectionShowsBannersAndTileOpensItsCategoryWithItsItems() throws Exception {
        ContentServer.startForApp();
        Main_Viewall_Collection collection = Robolectric.buildActivity(Main_Viewall_Collection.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_collection)).setup().get();
        // Once set up, the collection screen holds five fragments.
        assertEquals(5, collection.getSupportFragmentManager().getFragments().size());
        // This tile starts the child page with "Bilateral Relations" as its title.
        collection.tileLayout10.performClick();
        Intent next = shadowOf(collection).getNextStartedActivity();
        assertEquals("Bilateral Relations", next.getStringExtra("childtitle"));
        Main_Viewall_ChildFragment_ca page = Robolectric.buildActivity(Main_Viewall_ChildFragment_ca.class, next).setup().get();
        CategoryListFragment shown = (CategoryListFragment) page.fm.findFragmentById(R.id.fragmentt_container);
        // For that title the page places a BilateralFragment, a CategoryListFragment subtype, in
        // fragmentt_container.
        assertTrue(shown instanceof BilateralFragment);
        ViewallListsTest.waitForRows(shown.list);
        assertEquals("India and Japan sign a pact", ArchiveSearchTest.titleOf(ArchiveSearchTest.clickRow(page, shown.list, 0)));
    }
}
