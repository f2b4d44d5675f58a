/*
 * Checks the article preview activity. It covers how the preview renders a parceled article, how
 * it counts preview opens and summary clicks in shared preferences, and when it sends the user to
 * the purchase page instead. Tests seed the preference counters they need before open builds the
 * activity, so the activity sees them at startup or on click. open wraps a fixed JSON item in the
 * article model and idles the main looper once. shownSheet idles again and returns the first
 * fragment the manager holds.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import components.SummaryFragment;
import ui.PremiumFragment;

/** The article preview: abstract, counted previews and summaries, upsell by purchase state. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePreviewTest {
    /**
     * Robolectric gives each test a fresh application, so every preference counter starts at 0.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void putInt(String file, String key, int value) {
        // commit writes synchronously, so the value is stored before the activity reads it.
        app.getSharedPreferences(file, 0).edit().putInt(key, value).commit();
    }

    private Main_detailpage_articlepreview open(String abstractText) throws Exception {
        // The angle brackets in the title let tests check that the shown title drops them while
        // the passed article keeps them.
        JSONObject item = new JSONObject()
                .put("title", "Monsoon <outlook> for 2026")
                .put("abstractview", abstractText)
                .put("summarynotes", "• Rainfall: above normal")
                .put("status", "Prelims")
                .put("imageview", "");
        Intent intent = new Intent(app, Main_detailpage_articlepreview.class);
        intent.putExtra("PARSE_DATA", new model_articlesbodypage(item));
        Main_detailpage_articlepreview page = Robolectric.buildActivity(Main_detailpage_articlepreview.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private Fragment shownSheet(Main_detailpage_articlepreview page) {
        shadowOf(Looper.getMainLooper()).idle();
        // This takes index 0, so it assumes the sheet is the first fragment. It throws if no
        // fragment was added.
        return page.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void freePreviewShowsAbstractCountsItAndStartsReader() throws Exception {
        Main_detailpage_articlepreview page = open("• Polity: rains matter");
        // A single open raises the preview count from 0 to 1.
        assertEquals(1, app.getSharedPreferences("previewopen_count_pref", 0).getInt("previewopen_count", 0));
        assertEquals("Monsoon outlook for 2026", page.titleText.getText().toString());
        assertEquals("• Polity: rains matter", page.abstractText.getText().toString());
        assertEquals("Start Learning  ", page.actionText.getText().toString());
        // The summary is written out over time. The loop idles until the typewriter view has any
        // text or 5 s pass, and the whole summary is then expected.
        long deadline = System.currentTimeMillis() + 5000;
        while (page.typeWriterView.getText().length() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("• Rainfall: above normal", page.typeWriterView.getText().toString());
        page.startCard.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.ObtaRen.dev.timetoday.Main_detailpage_homecareads", next.getComponent().getClassName());
        model_articlesbodypage passed = next.getParcelableExtra("PARSE_DATA");
        // The reader receives the raw title, brackets included.
        assertEquals("Monsoon <outlook> for 2026", passed.getTitle());
    }

    @Test
    public void summaryClickIsCountedAndShowsSummarySheet() throws Exception {
        Main_detailpage_articlepreview page = open("• Polity: rains matter");
        page.summaryCard.performClick();
        assertEquals(1, app.getSharedPreferences("summarybuttonclick", 0).getInt("summarybuttonclick", 0));
        SummaryFragment sheet = (SummaryFragment) shownSheet(page);
        assertEquals("• Rainfall: above normal",
                ((TextView) sheet.requireView().findViewById(R.id.articlepreview_summary_text)).getText().toString());
    }

    @Test
    public void seventhSummaryOpensPurchasePageInstead() throws Exception {
        // Six clicks are stored already. Calling summaryreads directly makes the seventh, which
        // starts the purchase page and shows the premium sheet instead of the summary.
        putInt("summarybuttonclick", "summarybuttonclick", 6);
        Main_detailpage_articlepreview page = open("• Polity: rains matter");
        page.summaryreads(page.summaryCard);
        assertEquals(Main_upgradeafterfinish.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shownSheet(page) instanceof PremiumFragment);
    }

    @Test
    public void previewsUsedUpStartCardOpensPurchasePage() throws Exception {
        // With five previews already recorded, the start card goes to the purchase page rather
        // than the reader.
        putInt("previewopen_count_pref", "previewopen_count", 5);
        Main_detailpage_articlepreview page = open("• Polity: rains matter");
        page.startCard.performClick();
        assertEquals(Main_upgradeafterfinish.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchasedUserGetsDismissAndUnlimitedSummaries() throws Exception {
        // With the purchase flag set, a stored count of 10 summary clicks still shows the summary.
        // The action text reads "Dismiss" and the start card finishes the page.
        app.getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        putInt("summarybuttonclick", "summarybuttonclick", 10);
        Main_detailpage_articlepreview page = open("• Polity: rains matter");
        assertEquals("Dismiss", page.actionText.getText().toString());
        assertEquals(View.GONE, page.lockIcon.getVisibility());
        page.summaryreads(page.summaryCard);
        assertTrue(shownSheet(page) instanceof SummaryFragment);
        page.startCard.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void linkBeforeBulletKeepsBoldOnTheBulletItem() throws Exception {
        // The bracketed link is cut from the shown text, leaving two spaces. The bold span must
        // cover exactly the 7 characters of "Economy" at their shown offsets, not their offsets in
        // the raw abstract.
        Main_detailpage_articlepreview page = open("See <https://example.org/monsoon-report> • Economy: growth");
        Spanned shown = (Spanned) page.abstractText.getText();
        assertEquals("See  • Economy: growth", shown.toString());
        int at = shown.toString().indexOf("Economy");
        StyleSpan[] bold = shown.getSpans(at, at + 7, StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(at, shown.getSpanStart(bold[0]));
        assertEquals(at + 7, shown.getSpanEnd(bold[0]));
    }

    @Test
    public void emptyAbstractShowsFallback() throws Exception {
        // An empty abstract is replaced by a fixed fallback sentence.
        Main_detailpage_articlepreview page = open("");
        assertEquals("No Abstract can be generated. Read Full Article to learn more.", page.abstractText.getText().toString());
    }
}
