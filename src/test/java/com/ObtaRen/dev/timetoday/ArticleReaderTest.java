/*
 * Exercises the current-affairs reader opened by a real row click, along with the sheets and pages
 * its buttons lead to. rowIntent starts the content stub, loads today's list, lays it out and
 * clicks its second row. Every reader test therefore runs on the article that row carries, and
 * openReader builds the reader from that intent. shown idles the main looper and returns the first
 * fragment of the requested type. Tests then check rendered text, preference counters, the
 * read-later database, files under the public Documents folder and the extras of started intents.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import contentstub.ContentServer;
import ui.BookmarkFragment;
import ui.CabinetFragment;
import ui.ExportDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ArticleReaderTest {
    /** The intent a row of today's current-affairs list starts: the row "New tiger reserve notified". */
    static Intent rowIntent() throws Exception {
        ContentServer.startForApp();
        Main_Viewall_Fortoday_currentaffairs list = Robolectric.buildActivity(Main_Viewall_Fortoday_currentaffairs.class).setup().get();
        // Rows load after setup, so this waits until the list has them.
        ViewallListsTest.waitForRows(list.recyclerView);
        // Measuring and laying out creates the child views that getChildAt reads.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 480, 800);
        // Child 1 is the second laid-out row, the tiger reserve article.
        list.recyclerView.getChildAt(1).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    static Main_detailpage_homecareads openReader() throws Exception {
        return Robolectric.buildActivity(Main_detailpage_homecareads.class, rowIntent()).setup().get();
    }

    static <T extends Fragment> T shown(Main_detailpage_homecareads page, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // This returns the first fragment of that type and throws an AssertionError if none is
        // attached after idling.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void rowOpensReaderWithParsedArticleCountsAndRestrictedLayout() throws Exception {
        Main_detailpage_homecareads page = openReader();
        String article = page.articleText.getText().toString();
        // The character after a linked term carries the link icon (an image span).
        assertEquals("A new reserve was notified.\nKey facts\nSee NTCA> and (pib).\n", article);
        android.text.Spanned shownText = (android.text.Spanned) page.articleText.getText();
        // The '>' follows the linked term, and exactly one image span must sit on that single
        // character.
        int icon = article.indexOf('>');
        assertEquals(1, shownText.getSpans(icon, icon + 1, ui.CenteredImageSpan.class).length);
        assertEquals("GS3: Environment", page.relevanceText.getText().toString());
        Context c = RuntimeEnvironment.getApplication();
        // Opening the reader once counts one detail view.
        assertEquals(1, c.getSharedPreferences("detailpageview_count", 0).getInt("detailpageview_count", 0));
        // Any award from 1 to 3 passes, so the test does not pin the exact amount.
        int xp = c.getSharedPreferences("xpcountvalue", 0).getInt("xpcountvalue", 0);
        assertTrue(xp >= 1 && xp <= 3);
        // No purchase: the article has a status, so the save layout shows instead of the premium one.
        assertEquals(View.VISIBLE, page.saveLayout.getVisibility());
        assertEquals(View.GONE, page.premiumLayout.getVisibility());
    }

    @Test
    public void purchaseFlagShowsPremiumLayout() throws Exception {
        // With the purchase flag set, the save layout becomes INVISIBLE rather than GONE, so it
        // still takes up space.
        RuntimeEnvironment.getApplication().getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        Main_detailpage_homecareads page = openReader();
        assertEquals(View.VISIBLE, page.premiumLayout.getVisibility());
        assertEquals(View.INVISIBLE, page.saveLayout.getVisibility());
    }

    @Test
    public void bookmarkSavesToReadLater() throws Exception {
        Main_detailpage_homecareads page = openReader();
        // Clicking the view with this resource id must show the bookmark sheet and store exactly
        // one read-later row.
        page.findViewById(2131363191).performClick();
        assertNotNull(shown(page, BookmarkFragment.class));
        // A new database helper reads what the click stored, and the cursor is closed after
        // counting.
        android.database.Cursor rows = new Main_saveforlaterread_Databaseclass(page).readAllData();
        assertEquals(1, rows.getCount());
        rows.close();
    }

    @Test
    public void bookmarkWithEmptyArticleIsRefused() throws Exception {
        Main_detailpage_homecareads page = openReader();
        // Clearing the shown article makes the reader refuse the bookmark, with a toast and no
        // stored row.
        page.articleText.setText("");
        page.findViewById(2131363191).performClick();
        assertEquals("Cannot Bookmark. Something is wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new Main_saveforlaterread_Databaseclass(page).readAllData().getCount());
    }

    @Test
    public void cabinetAddsArticleAndOpensViewer() throws Exception {
        Main_detailpage_homecareads page = openReader();
        page.findViewById(2131363185).performClick();
        CabinetFragment sheet = shown(page, CabinetFragment.class);
        // The sheet's add button stores the article under "items" in the cabinet preferences and
        // starts the viewer with a title extra.
        sheet.requireView().findViewById(R.id.cabinet_sheet_add).performClick();
        Intent viewer = shadowOf(page).getNextStartedActivity();
        assertEquals("New tiger reserve notified", viewer.getStringExtra("title"));
        assertTrue(page.getSharedPreferences(CabinetFragment.PREFS, 0).getString("items", "").contains("New tiger reserve notified"));
        // The viewer built from that intent shows the title, and its description ends with the
        // relevance line.
        Main_detailpage_cabinet cabinet = Robolectric.buildActivity(Main_detailpage_cabinet.class, viewer).setup().get();
        assertEquals("New tiger reserve notified", cabinet.titleView.getText().toString());
        assertTrue(cabinet.descriptionView.getText().toString().endsWith("GS3: Environment"));
    }

    @Test
    public void compilationExportWritesTextFile() throws Exception {
        Main_detailpage_homecareads page = openReader();
        page.findViewById(2131363189).performClick();
        ExportDialogFragment sheet = shown(page, ExportDialogFragment.class);
        // save is called directly with a folder name. The file goes to
        // Prepbook/<folder>/<title>.txt under public Documents and must hold a line the reader
        // view does not show.
        sheet.save("Insight Summary");
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/Insight Summary/New tiger reserve notified.txt");
        assertTrue(file.exists());
        assertTrue(new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("Tiger census due next year."));
    }

    @Test
    public void pdfOptionOpensPdfSheetWithArticle() throws Exception {
        // Robolectric has no native PDF writer, so this stops at the sheet the reader fills.
        Main_detailpage_homecareads page = openReader();
        page.findViewById(2131363187).performClick();
        // The sheet's arguments carry the reader's title and relevance under their own keys.
        ui.PdfExportFragment sheet = shown(page, ui.PdfExportFragment.class);
        assertEquals("New tiger reserve notified", sheet.requireArguments().getString("titlenotes"));
        assertEquals("GS3: Environment", sheet.requireArguments().getString("relevancenotes"));
    }

    @Test
    public void listenAndSummaryCardsHandOnShownTextAndImage() throws Exception {
        Main_detailpage_homecareads page = openReader();
        // The listen intent's body is the shown text without the icon character: "NTCA>" becomes
        // "NTCA". It carries the article's second image.
        page.summaryButtonCard.performClick();
        Intent listen = shadowOf(page).getNextStartedActivity();
        assertEquals("A new reserve was notified.\nKey facts\nSee NTCA and (pib).\n", listen.getStringExtra("Audiobody"));
        assertEquals("https://example.org/b.png", listen.getStringExtra("Imagedata"));
        // The summary card opens the notes page with the same image.
        page.summaryCard.performClick();
        Intent notes = shadowOf(page).getNextStartedActivity();
        assertEquals(Main_detailpage_showsummarynotes.class.getName(), notes.getComponent().getClassName());
        assertEquals("https://example.org/b.png", notes.getStringExtra("Imagedata"));
    }

    @Test
    public void shareSendsPlayLink() throws Exception {
        Main_detailpage_homecareads page = openReader();
        // Called directly with a null view. The recorded intent is a chooser that wraps an
        // ACTION_SEND whose text holds the store link with the app's package id.
        page.shareapp(null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday"));
    }
}
