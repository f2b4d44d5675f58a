/*
 * Checks the home tab's feed sections, which load their rows from the test content server, and the
 * detail screens a tapped row opens. Helpers start the server before home, wait for a section's
 * RecyclerView to fill and force a layout so its child views exist. A row is then clicked and the
 * intent home started is fed to a freshly built detail activity, whose texts are compared. The
 * unpaid and paid tests differ in the purchase flag seeded and in the adapter class each section
 * ends up with.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contentstub.ContentServer;
import ui.TabZeroFragment;

/** The home tab's feed sections and the screens their rows open. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    private static MainHomepage_activity startHome() throws Exception {
        // The content server is started before home is built so the feed sections have a source to
        // load from. Idling the main looper afterwards runs the work posted during setup.
        ContentServer.startForApp();
        MainHomepage_activity home = Robolectric.buildActivity(MainHomepage_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Waits for the section's rows and lays them out. */
    static RecyclerView rows(MainHomepage_activity home, int id) throws InterruptedException {
        return rows(home.fragmentZero, id);
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out. So once the rows
     * arrive, the list gets a box exactly 2000 pixels wide and at most 2000 tall, and is laid out;
     * getChildAt then returns bound rows.
     */
    static RecyclerView rows(Fragment tab, int id) throws InterruptedException {
        RecyclerView list = tab.requireView().findViewById(id);
        ViewallListsTest.waitForRows(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, 2000);
        return list;
    }

    /**
     * Clicks the first laid-out row of the section and returns the intent of the next activity
     * home started, or null if none was started.
     */
    private static Intent tapFirst(MainHomepage_activity home, int id) throws InterruptedException {
        rows(home, id).getChildAt(0).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void newsStatusAndCapsuleRowsOpenTheirDetailPages() throws Exception {
        MainHomepage_activity home = startHome();

        Intent news = tapFirst(home, R.id.homefeed_innews);
        assertEquals(homeburning_detailpage.class.getName(), news.getComponent().getClassName());
        // Building the detail page from the very intent the row sent checks the row-to-page
        // hand-off end to end.
        homeburning_detailpage newsPage = Robolectric.buildActivity(homeburning_detailpage.class, news).setup().get();
        assertEquals("Monsoon session opens", text(newsPage, R.id.homeburning_title));
        assertEquals("Polity", text(newsPage, R.id.homeburning_newsdata));
        // The opened row turns grey.
        TextView title = rows(home, R.id.homefeed_innews).getChildAt(0).findViewById(R.id.title);
        assertEquals(0xFFB1B1B1, title.getCurrentTextColor());

        Intent status = tapFirst(home, R.id.homefeed_status);
        FullscreenActivity_homestatus statusPage = Robolectric.buildActivity(FullscreenActivity_homestatus.class, status).setup().get();
        assertEquals("GDP grows 7%", text(statusPage, R.id.homestatus_title));

        RecyclerView capsules = rows(home, R.id.homefeed_capsules);
        // For capsules the click goes to the row's image, not the row itself, and the second row
        // (index 1) is the one whose detail texts are checked.
        capsules.getChildAt(1).findViewById(R.id.imageview).performClick();
        Intent capsule = shadowOf(home).getNextStartedActivity();
        capusledetailpage capsulePage = Robolectric.buildActivity(capusledetailpage.class, capsule).setup().get();
        assertEquals("Schemes capsule", text(capsulePage, R.id.capusledetail_title));
        assertEquals("Ten schemes launched this month.", text(capsulePage, R.id.capusledetail_desc));
    }

    @Test
    public void unpaidUserGetsLockedPreviewsAndBasicNotices() throws Exception {
        MainHomepage_activity home = startHome();
        // With no purchase flag, the notes, editorials and notices sections get their free,
        // preview and basic adapters.
        assertTrue(rows(home, R.id.homefeed_notes).getAdapter() instanceof notesofthedaypreviewFREE_adapter);
        assertTrue(rows(home, R.id.homefeed_editorials).getAdapter() instanceof premiumeditorialpreview_adapter);
        assertTrue(rows(home, R.id.homefeed_notices).getAdapter() instanceof capuslebasic_notice_adapter);
        // For this user both the current-affairs and notes rows lead to aboutservicequotes_page
        // rather than to a content page.
        assertEquals(aboutservicequotes_page.class.getName(), tapFirst(home, R.id.homefeed_currentaffairs).getComponent().getClassName());
        assertEquals(aboutservicequotes_page.class.getName(), tapFirst(home, R.id.homefeed_notes).getComponent().getClassName());
        TextView notice = rows(home, R.id.homefeed_notices).getChildAt(0).findViewById(R.id.content);
        assertEquals("Prelims application window closes on Friday.", notice.getText().toString());
    }

    @Test
    public void paidUserPreviewRowsOpenTheNote() throws Exception {
        // Home re-checks purchases with the billing stand-in (unpaid) and clears the flag, so the
        // tab is hosted here on its own, as for a user whose purchase was verified.
        ContentServer.startForApp();
        RuntimeEnvironment.getApplication().getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabZeroFragment tab = new TabZeroFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // With the purchase flag set before the tab is created, notices use the premium adapter,
        // and note and editorial rows open prelimcapdetail_page.
        assertTrue(rows(tab, R.id.homefeed_notices).getAdapter() instanceof premiumnotice_home_adapter);
        rows(tab, R.id.homefeed_notes).getChildAt(0).performClick();
        Intent note = shadowOf(host).getNextStartedActivity();
        assertEquals(prelimcapdetail_page.class.getName(), note.getComponent().getClassName());
        prelimcapdetail_page page = Robolectric.buildActivity(prelimcapdetail_page.class, note).setup().get();
        assertEquals("Repo Rate", text(page, R.id.prelimcapdetail_title));
        rows(tab, R.id.homefeed_editorials).getChildAt(0).performClick();
        assertEquals(prelimcapdetail_page.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
