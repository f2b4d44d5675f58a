/*
 * Exercises the note and editorial list pages against the content stub server, which is started
 * before each test. Two static helpers, waitForRows and waitForListRows, are shared with other
 * test classes; both poll with short sleeps so results from other threads get a chance to reach
 * the main looper. Tests cover row counts for each subject page, a row opening its detail page,
 * navigation from the archive and the history cover, a failed request when the server setting is
 * cleared, and the redirect to the no-internet page when no network is connected.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import contentstub.ContentServer;

/**
 * The unchecked suppression covers the casts from Class<?> to Class<Activity> in the loops over
 * page classes.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class NotesListTest {
    @Before
    public void startServer() throws Exception {
        // Runs before every test, so each test starts with the stub server; the failing-request
        // test restores the server setting itself.
        ContentServer.startForApp();
    }

    /** Idles the main looper until the list shows rows or ten seconds pass. */
    static RecyclerView waitForRows(Activity activity, int id) throws InterruptedException {
        // Each pass idles the main looper and sleeps 5 ms, stopping once the adapter reports items
        // or the deadline passes. On timeout it returns the list anyway, so the caller's count
        // assertion reports the failure.
        RecyclerView list = activity.findViewById(id);
        long deadline = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0)
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Robolectric does not lay out these views on its own. Measuring with unspecified specs
        // and laying out at 1080 by 1920 creates the child views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void polityNotesListItemsAndRowOpensDetail() throws Exception {
        politynotes activity = Robolectric.buildActivity(politynotes.class).setup().get();
        RecyclerView list = waitForRows(activity, R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        // The page lists the data file's items last first.
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("Emergency Provisions", firstTitle.getText().toString());

        // Tapping the first row should start prelimcapdetail_page; that intent is then used to
        // build the page, so its extras drive the relevance and article text checked below.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(prelimcapdetail_page.class.getName(), detail.getComponent().getClassName());
        prelimcapdetail_page page = Robolectric.buildActivity(prelimcapdetail_page.class, detail).setup().get();
        assertEquals("Part XVIII", ((TextView) page.findViewById(R.id.prelimcapdetail_relevance)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.prelimcapdetail_article)).getText().toString().startsWith("Articles 352"));
    }

    @Test
    public void everySubjectListPageShowsItsItems() throws Exception {
        // Each class in the first array is expected to show two items in a RecyclerView with id
        // recyclerview. Each class in the second array is expected to show two rows in the
        // ListView with id lv_items. The simple class name is the assertion message, so a failure
        // names the page.
        Class<?>[] recyclerPages = {conceptgeo_paidpage.class, constitutn_paidpage.class, economynotes.class,
                historynotes.class, indgeog_paidpage.class, medivalhist_paidpage.class, modernhistory_paidpage.class,
                polity_paidpage.class, prelimsbodypage.class, hindueditorialpage_body.class, impnotespage_body.class};
        for (Class<?> page : recyclerPages) {
            Activity activity = (Activity) Robolectric.buildActivity((Class<Activity>) page).setup().get();
            assertEquals(page.getSimpleName(), 2, waitForRows(activity, R.id.recyclerview).getAdapter().getItemCount());
        }
        Class<?>[] listPages = {editorialarchivepage.class, importantnotesoftheday.class, mainsnotes.class,
                nationalcaarchive_page.class, prelimsnotes.class};
        for (Class<?> page : listPages) {
            Activity activity = (Activity) Robolectric.buildActivity((Class<Activity>) page).setup().get();
            assertEquals(page.getSimpleName(), 2, waitForListRows(activity).getCount());
        }
    }

    @Test
    public void editorialArchiveOpensIndianExpressEditorials() throws Exception {
        editorialarchivepage archive = Robolectric.buildActivity(editorialarchivepage.class).setup().get();
        // The click handler is called directly with a null View, and the started intent is reused
        // to build the editorial body page, whose list has its own id.
        archive.indianexp(null);
        Intent next = shadowOf(archive).getNextStartedActivity();
        indianexpresspage_body page = Robolectric.buildActivity(indianexpresspage_body.class, next).setup().get();
        RecyclerView list = waitForRows(page, R.id.indianexpress_list);
        assertEquals("Federal finance", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void historyCoverOpensHistoryNotes() {
        historyone cover = Robolectric.buildActivity(historyone.class).setup().get();
        // home is called directly with a null View, and only the class of the started activity is
        // checked.
        cover.home(null);
        assertEquals(historynotes.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestHidesTheLoadingViewsAndSaysSo() throws Exception {
        // The current value is saved and the property cleared, and the finally block puts it back,
        // because system properties outlive the test within the same JVM.
        String server = System.getProperty(ContentServer.SETTING);
        System.clearProperty(ContentServer.SETTING);
        try {
            politynotes activity = Robolectric.buildActivity(politynotes.class).setup().get();
            // waitUntilGone is given the shimmer view to wait on. The test then expects both the
            // shimmer and the load view to be hidden and an "Unable to load items" toast.
            ArchiveSearchTest.waitUntilGone(activity.findViewById(R.id.shimmer));
            assertEquals(View.GONE, activity.findViewById(R.id.shimmer).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.load).getVisibility());
            assertEquals("Unable to load items", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty(ContentServer.SETTING, server);
        }
    }

    /** Idles the main looper until the ListView's adapter has rows or ten seconds pass. */
    static ListAdapter waitForListRows(Activity activity) throws InterruptedException {
        // Uses the same polling as waitForRows, but for the ListView with id lv_items. It returns
        // the adapter as it stands at the deadline, which may be null or empty.
        ListView list = activity.findViewById(R.id.lv_items);
        long deadline = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return list.getAdapter();
    }

    @Test
    public void withoutNetworkPolityNotesOpensNoInternetPage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing both the Wi-Fi and mobile network info leaves no connected network, and the
        // page is expected to start nointernetpage instead of loading.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        politynotes activity = Robolectric.buildActivity(politynotes.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(nointernetpage.class.getName(), next.getComponent().getClassName());

        nointernetpage page = Robolectric.buildActivity(nointernetpage.class, next).setup().get();
        // The home button on the no-internet page is expected to start MainHomepage_activity,
        // compared by its class name string.
        page.findViewById(R.id.nointernet_home).performClick();
        assertEquals("com.ObtaRen.dev.timetoday.MainHomepage_activity",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
