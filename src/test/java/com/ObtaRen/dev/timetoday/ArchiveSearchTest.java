/*
 * Drives the archive search and filter activities under Robolectric. It checks what they list,
 * which reader a tapped row starts, and what they show when nothing matches. Most tests start the
 * content stub first and build the page from an intent that carries one extra. They then use
 * waitUntilGone to idle the main looper until the page hides its progress view, because results
 * arrive after setup returns. clickRow lays the list out at a fixed size so rows exist as
 * children, clicks one, and returns the intent the shadow activity recorded. Assertions read
 * titles or bodies from the parceled article in that intent.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import contentstub.ContentServer;

/** Archive search and filter pages, started from home's search and explore tabs, or with the extras other pages give them. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveSearchTest {
    /** Idles the main looper until the progress bar is hidden again, or 10 s pass. */
    static void waitUntilGone(View progress) throws InterruptedException {
        // The deadline uses wall-clock time, not looper time. After 10000 ms the loop returns
        // quietly even if the bar is still visible, so a stuck load fails in the assertion that
        // follows rather than in this helper.
        long deadline = System.currentTimeMillis() + 10000;
        while (progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            // Each pass runs queued main-thread work, such as a callback that hides the bar. It
            // then sleeps 5 ms so work on other threads can post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Lays the list out and clicks its row at position, returning the screen it started. */
    static Intent clickRow(android.app.Activity page, RecyclerView list, int position) {
        // A RecyclerView has no child views until it is measured and laid out. Exact 480 by 800
        // specs give it room, so position indexes laid-out children, and only rows that fit in 800
        // px can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).performClick();
        // This consumes the recorded intent and returns null if the click started nothing, so
        // callers then fail on getComponent.
        return shadowOf(page).getNextStartedActivity();
    }

    /** The title of the article the started reader shows. */
    static String titleOf(Intent reader) {
        return ((model_articlesbodypage) reader.getParcelableExtra("PARSE_DATA")).getTitle();
    }

    @Test
    public void homeSearchTabListsMatchesRowOpensReaderAndNoMatchSaysSo() throws Exception {
        // The search results depend on the stub's fixed articles, for example exactly one match
        // for "repo rate".
        ContentServer.startForApp();
        MainHomepage_activity home = HomeTest.tab(R.id.menu_search);
        SearchView field = home.currentFragment.getView().findViewById(R.id.home_search_field);
        // Submitting an empty query on home's search tab must not open the search page, so nothing
        // is recorded.
        field.setQuery("", true);
        assertNull(shadowOf(home).getNextStartedActivity());
        field.setQuery("repo rate", true);
        // The page is built from the intent home recorded, so it gets whatever extras home
        // attached to the submitted query.
        Main_Search_in_allcurrentaffairs page = Robolectric.buildActivity(Main_Search_in_allcurrentaffairs.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntilGone(page.progressIndicator);
        assertEquals(1, page.resultAdapter.getItemCount());
        // Row 0 is the only result and must open the current-affairs reader with the full parceled
        // article.
        Intent next = clickRow(page, page.resultsRecyclerView, 0);
        assertEquals(Main_detailpage_homecareads.class.getName(), next.getComponent().getClassName());
        assertEquals("RBI keeps the repo rate unchanged", ((model_articlesbodypage) next.getParcelableExtra("PARSE_DATA")).getTitle());
        // A second search reuses the same page and adapter. With no match the adapter empties and
        // a toast reports it.
        page.searchView.setQuery("cricket", true);
        waitUntilGone(page.progressIndicator);
        assertEquals(0, page.resultAdapter.getItemCount());
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyQueryLeavesTheListEmpty() {
        // The extra is present but empty, so the page starts with no query.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Main_Search_in_allcurrentaffairs.class)
                .putExtra("selecteddatefromhome", "");
        Main_Search_in_allcurrentaffairs page = Robolectric.buildActivity(Main_Search_in_allcurrentaffairs.class, intent).setup().get();
        // An empty submit must not start a load. The progress view stays GONE and no toast
        // appears, which is why this test needs no content stub and one idle is enough.
        page.searchView.setQuery("", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.progressIndicator.getVisibility());
        assertEquals(0, page.resultAdapter.getItemCount());
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * The tests choose which filter the page applies by the extra key they pass here.
     */
    static Intent start(Class<?> page, String key, String value) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), page).putExtra(key, value);
    }

    @Test
    public void titleFilterOpensTheMatchingArticle() throws Exception {
        ContentServer.startForApp();
        // Given a title extra, the filter page opens the matching article itself and finishes. The
        // next started activity is therefore the reader, not a list.
        Main_Filter_in_allcurrentaffairs page = Robolectric.buildActivity(Main_Filter_in_allcurrentaffairs.class,
                start(Main_Filter_in_allcurrentaffairs.class, "find_engage_titleData", "RBI keeps the repo rate unchanged")).setup().get();
        waitUntilGone(page.loadingProgress);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Main_detailpage_homecareads.class.getName(), next.getComponent().getClassName());
        assertEquals("The monetary policy committee held the repo rate at 5.5 per cent.", ((model_articlesbodypage) next.getParcelableExtra("PARSE_DATA")).getArticle());
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void dateAndCategoryFiltersListTheirArticles() throws Exception {
        ContentServer.startForApp();
        // "Month August 2025" selects a month with two stub articles. They are counted through the
        // page's results list rather than its adapter.
        Main_Filter_in_allcurrentaffairs byMonth = Robolectric.buildActivity(Main_Filter_in_allcurrentaffairs.class,
                start(Main_Filter_in_allcurrentaffairs.class, "selecteddatefromhome", "Month August 2025")).setup().get();
        waitUntilGone(byMonth.loadingProgress);
        assertEquals(2, byMonth.results.size());
        // A category extra fills the list instead. Its first laid-out row must carry the
        // Environment article.
        Main_Filter_in_allcurrentaffairs byCategory = Robolectric.buildActivity(Main_Filter_in_allcurrentaffairs.class,
                start(Main_Filter_in_allcurrentaffairs.class, "cacategoryname", "Environment")).setup().get();
        waitUntilGone(byCategory.loadingProgress);
        Intent next = clickRow(byCategory, byCategory.resultsRecyclerView, 0);
        assertEquals("New tiger reserve notified in Madhya Pradesh", ((model_articlesbodypage) next.getParcelableExtra("PARSE_DATA")).getTitle());
    }

    @Test
    public void unknownTitleOpensNothingAndSaysSo() throws Exception {
        ContentServer.startForApp();
        // An unknown title starts no activity and only raises the toast.
        Main_Filter_in_allcurrentaffairs page = Robolectric.buildActivity(Main_Filter_in_allcurrentaffairs.class,
                start(Main_Filter_in_allcurrentaffairs.class, "find_engage_titleData", "No such article")).setup().get();
        waitUntilGone(page.loadingProgress);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFilterCardOpensTheFilterPage() {
        // Built without an intent, so the page has no extras, and the filter card must still open
        // the filter page.
        Main_Search_in_allcurrentaffairs page = Robolectric.buildActivity(Main_Search_in_allcurrentaffairs.class).setup().get();
        page.filterCard.performClick();
        assertEquals(Main_Filter_in_allcurrentaffairs.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainsCategoryListsQuestionsAndRowOpensInsightsReader() throws Exception {
        ContentServer.startForApp();
        // The intent comes from tapping the mains-questions entry on home's explore tab, so the
        // page receives home's extras.
        Main_Filter_in_allindepthmains page = Robolectric.buildActivity(Main_Filter_in_allindepthmains.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_mains_questions)).setup().get();
        // The same field takes a category name ("Polity" gives two questions) or a month phrase
        // ("Month July 2025" gives one).
        page.searchView.setQuery("Polity", true);
        waitUntilGone(page.progressBar);
        assertEquals(2, page.results.size());
        // Row 1 here must open the insights reader, not the current-affairs one.
        Intent next = clickRow(page, page.resultsList, 1);
        assertEquals(Main_detailpage_insightsreads.class.getName(), next.getComponent().getClassName());
        assertEquals("Judicial appointments and the collegium", ((model_articlesbodypage) next.getParcelableExtra("PARSE_DATA")).getTitle());
        page.searchView.setQuery("Month July 2025", true);
        waitUntilGone(page.progressBar);
        assertEquals(1, page.resultsAdapter.getItemCount());
    }

    @Test
    public void prelimsMonthFilterListsItsItemsAndUnknownMonthSaysSo() throws Exception {
        ContentServer.startForApp();
        Main_Filter_in_allprelimsspecific page = Robolectric.buildActivity(Main_Filter_in_allprelimsspecific.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_prelims_questions)).setup().get();
        // The prelims page searches by month phrase, and its first row opens the current-affairs
        // reader.
        page.searchView.setQuery("Month June 2025", true);
        waitUntilGone(page.progressBar);
        Intent next = clickRow(page, page.resultsList, 0);
        assertEquals(Main_detailpage_homecareads.class.getName(), next.getComponent().getClassName());
        assertEquals("Ramsar sites added in 2025", ((model_articlesbodypage) next.getParcelableExtra("PARSE_DATA")).getTitle());
        // A month with no items empties the adapter and raises the toast.
        page.searchView.setQuery("Month May 1990", true);
        waitUntilGone(page.progressBar);
        assertEquals(0, page.resultsAdapter.getItemCount());
        assertEquals("No results found", ShadowToast.getTextOfLatestToast());
    }
}
