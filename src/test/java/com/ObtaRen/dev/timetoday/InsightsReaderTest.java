/*
 * Tests the in-depth insights reader, opened the way a user reaches it: the in-depth list loads
 * from the test content server, its first row is clicked, and the intent it starts builds
 * Main_detailpage_insightsreads. Checks cover the parsed article and abstract, the listen and
 * share intents, the view counter and the premium layout switched by the purchase flag. They also
 * cover the bookmark, revision and summary sheets, which are found among the page's fragments
 * after idling.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import contentstub.ContentServer;
import ui.BookmarkFragment;
import ui.RevisionFragment;
import ui.SummaryFragment2;

@RunWith(RobolectricTestRunner.class)
public class InsightsReaderTest {
    /** Opens the insights reader the way the in-depth list's row does. */
    static Main_detailpage_insightsreads openReader() throws Exception {
        ContentServer.startForApp();
        Main_Viewall_InDepthAnalysis list = Robolectric.buildActivity(Main_Viewall_InDepthAnalysis.class).setup().get();
        ViewallListsTest.waitForRows(list.recyclerView);
        // Measuring and laying out the list at 480 by 800 creates the row views. Checking the
        // started class before building catches a row that opens some other screen.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 480, 800);
        list.recyclerView.getChildAt(0).performClick();
        Intent row = shadowOf(list).getNextStartedActivity();
        assertEquals(Main_detailpage_insightsreads.class.getName(), row.getComponent().getClassName());
        return Robolectric.buildActivity(Main_detailpage_insightsreads.class, row).setup().get();
    }

    /**
     * Idles the main looper so pending fragment transactions commit, then returns the first
     * fragment of the given type, or fails with an AssertionError naming it.
     */
    static <T extends Fragment> T shown(Main_detailpage_insightsreads page, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void rowOpensReaderWithParsedArticleAndRestrictedLayout() throws Exception {
        Main_detailpage_insightsreads page = openReader();
        // The parsed article text ends with a newline; this exact text is also compared with the
        // audio extra below.
        assertEquals("An analysis of centre-state relations. Finance commissions matter. Governors too. Courts decide.\n", page.articleView.getText().toString());
        assertEquals("Why the centre and the states disagree.", page.abstractText.getText().toString());
        // The listen card speaks the article as shown, without its ** markers.
        page.questionCard.performClick();
        assertEquals(page.articleView.getText().toString(), shadowOf(page).getNextStartedActivity().getStringExtra("Audiobody"));
        assertEquals("Read Quick 5 Points Summary  ", page.quickSummaryText.getText().toString());
        // One opening of the reader raises detailpageview_count from an empty start to exactly 1.
        assertEquals(1, page.getSharedPreferences("detailpageview_count", 0).getInt("detailpageview_count", 0));
        // No purchase and a status: the download bar (premium part) is hidden.
        assertEquals(View.GONE, page.layoutDownloadBar.getVisibility());
    }

    @Test
    public void purchaseFlagShowsPremiumPart() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        // Only the purchase flag differs from the test above, and now the download bar is visible.
        assertEquals(View.VISIBLE, openReader().layoutDownloadBar.getVisibility());
    }

    @Test
    public void bookmarkAndRevisionAndSummarySheets() throws Exception {
        Main_detailpage_insightsreads page = openReader();
        // Clicking the view with this raw id shows BookmarkFragment and adds one row to the
        // save-for-later database.
        page.findViewById(2131363191).performClick();
        shown(page, BookmarkFragment.class);
        assertEquals(1, new Main_saveforlaterread_Databaseclass(page).readAllData().getCount());

        page.findViewById(2131363185).performClick();
        RevisionFragment revision = shown(page, RevisionFragment.class);
        revision.requireView().findViewById(R.id.cabinet_sheet_add).performClick();
        // The revision sheet's add button starts an activity with the article's title in the title
        // extra.
        assertEquals("Federalism under strain", shadowOf(page).getNextStartedActivity().getStringExtra("title"));

        page.findViewById(2131363192).performClick();
        SummaryFragment2 summary = shown(page, SummaryFragment2.class);
        // For this four-sentence article, the summary body holds the first three sentences.
        assertEquals("An analysis of centre-state relations. Finance commissions matter. Governors too.",
                ((TextView) summary.requireView().findViewById(R.id.summary2_body)).getText().toString());
    }

    @Test
    public void bookmarkWithEmptyTitleIsRefused() throws Exception {
        Main_detailpage_insightsreads page = openReader();
        page.titleView.setText("");
        // With an empty title, the bookmark click shows an error toast and writes nothing.
        page.findViewById(2131363191).performClick();
        assertEquals("Cannot Bookmark. Something is wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new Main_saveforlaterread_Databaseclass(page).readAllData().getCount());
    }

    @Test
    public void shareSendsPlayLink() throws Exception {
        Main_detailpage_insightsreads page = openReader();
        page.share(null);
        // share(null) starts a chooser whose EXTRA_INTENT is the send intent; its text must
        // contain the Play details link for this package.
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ObtaRen.dev.timetoday"));
    }
}
