/*
 * Tests the AI comprehensive reader, which open() starts with a model_articlesbodypage_ai
 * parcelled under "PARSE_DATA", the only entry the tests use. The tests cover the shown text and
 * relevance, the subscribe banner and lock layout driven by the "purchase_notes" flag and by
 * billing purchase checks, the prompts sheet, the cards that start other readers, the saved note
 * file and bookmarks in the save-for-later database. shown() waits for fragment transactions and
 * then finds a fragment by type.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage_ai;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ui.PromptFragment;

@RunWith(RobolectricTestRunner.class)
public class ComprehensiveReaderTest {
    /** Nothing in the app opens this reader yet: it is started with the extra its code reads. */
    static Main_detailpage_comprehensivereads_ai open(String status) {
        // Only the status, the fifth argument, changes between tests; the angle brackets around
        // "monsoon" are stripped from the shown article.
        model_articlesbodypage_ai item = new model_articlesbodypage_ai("Monsoon", "GS1 geography",
                "• Origin\nThe <monsoon> brings rain.\n", "• Cause: pressure difference", status,
                "https://images.example/a.png", "https://images.example/b.png", "Kerala first",
                "Discuss the monsoon's role.", "75% of rain", "For and against");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_detailpage_comprehensivereads_ai.class)
                .putExtra("PARSE_DATA", item);
        return Robolectric.buildActivity(Main_detailpage_comprehensivereads_ai.class, intent).setup().get();
    }

    /**
     * Idling the main looper commits pending fragment transactions before the search; it returns
     * the first fragment of the given type or fails with an AssertionError naming that type.
     */
    static <T extends Fragment> T shown(Main_detailpage_comprehensivereads_ai page, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void showsArticleWithTermsAndKeepsPremiumPartLocked() {
        Main_detailpage_comprehensivereads_ai page = open("Mains");
        assertEquals("Monsoon", page.titleView.getText().toString());
        assertEquals("• Origin\nThe monsoon brings rain.\n", page.articleView.getText().toString());
        assertEquals("GS1 geography", page.relevanceView.getText().toString());
        // Unpaid, and the article has a status: the subscribe banner shows, the lock layout is gone.
        assertEquals(View.VISIBLE, page.subscribeLayout.getVisibility());
        assertEquals(View.GONE, page.lockLayout.getVisibility());
    }

    @Test
    public void purchaseFlagUnlocksPremiumPart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        Main_detailpage_comprehensivereads_ai page = open("Mains");
        // When purchased, the banner becomes INVISIBLE rather than GONE, and the lock layout
        // shows.
        assertEquals(View.INVISIBLE, page.subscribeLayout.getVisibility());
        assertEquals(View.VISIBLE, page.lockLayout.getVisibility());
    }

    @Test
    public void ownedPurchaseWithoutValidSignatureIsRefused() throws Exception {
        // Hands the billing client an owned purchase whose signature string does not verify, so
        // the page must refuse it.
        billing.BillingClient.grantForTest(new com.android.billingclient.api.Purchase(
                "{\"purchaseState\":0,\"purchaseToken\":\"tok\"}", "c2lnbmF0dXJl"));
        try {
            Main_detailpage_comprehensivereads_ai page = open("Mains");
            assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
            assertFalse(page.isPurchased());
            assertFalse(util.AppUtils.isPurchased(page)); // nor is it stored as a subscription
            assertEquals(View.VISIBLE, page.subscribeLayout.getVisibility());
        } finally {
            // Clearing in finally keeps the granted purchase from reaching later tests, even when
            // an assertion fails.
            billing.BillingClient.clearForTest();
        }
    }

    @Test
    public void promptsItemShowsMainsPrompts() {
        // An empty status is used for tests that do not depend on premium content.
        Main_detailpage_comprehensivereads_ai page = open("");
        // Tapping this layout shows a PromptFragment filled with the item's question and statistic
        // texts.
        page.findViewById(R.id.mainPageComprehensiveLayout).performClick();
        View sheet = shown(page, PromptFragment.class).requireView();
        assertEquals("Discuss the monsoon's role.", ((TextView) sheet.findViewById(R.id.prompt_questions)).getText().toString());
        assertEquals("75% of rain", ((TextView) sheet.findViewById(R.id.prompt_statistic)).getText().toString());
    }

    @Test
    public void cardsOpenPageAndParagraphReading() {
        Main_detailpage_comprehensivereads_ai page = open("");
        // The secondary card passes the whole item on to the facts reader under the same
        // "PARSE_DATA" key.
        page.secondaryCard.performClick();
        Intent pages = shadowOf(page).getNextStartedActivity();
        assertEquals(Main_detailfactsowl_reads.class.getName(), pages.getComponent().getClassName());
        assertEquals("Monsoon", ((model_articlesbodypage_ai) pages.getParcelableExtra("PARSE_DATA")).getTitle());
        // The header card sends the bracket-free article and the first image URL to paragraph
        // reading.
        page.findViewById(R.id.comprehend_Headercard).performClick();
        Intent paragraphs = shadowOf(page).getNextStartedActivity();
        assertEquals(Main_detailpage_oneparagraph.class.getName(), paragraphs.getComponent().getClassName());
        assertEquals("• Origin\nThe monsoon brings rain.\n", paragraphs.getStringExtra("LongArticle"));
        assertEquals("https://images.example/a.png", paragraphs.getStringExtra("Imagedata"));
    }

    @Test
    public void saveCardWritesComprehensiveNote() throws Exception {
        Main_detailpage_comprehensivereads_ai page = open("");
        page.saveCard.performClick();
        // The note is saved as Prepbook/Comprehensive Notes/<title>.txt, and its content ends with
        // a blank line and the relevance text.
        File note = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/Comprehensive Notes/Monsoon.txt");
        assertTrue(new String(Files.readAllBytes(note.toPath()), "UTF-8").endsWith("\n\nGS1 geography"));
    }

    @Test
    public void bookmarkSavesAndEmptyTitleIsRefused() {
        Main_detailpage_comprehensivereads_ai page = open("");
        page.findViewById(R.id.option_bookmark).performClick();
        // A fresh database helper reads the stored rows, so the count reflects what was written.
        assertEquals(1, new Main_saveforlaterread_Databaseclass(page).readAllData().getCount());
        // With the title emptied, the bookmark is refused with a toast and the row count stays at
        // 1.
        page.titleView.setText("");
        page.findViewById(R.id.option_bookmark).performClick();
        assertEquals("Cannot Bookmark. Something is wrong.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new Main_saveforlaterread_Databaseclass(page).readAllData().getCount());
    }
}
