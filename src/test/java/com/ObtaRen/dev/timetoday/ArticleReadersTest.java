/*
 * Covers the note editor, the page reader, the paragraph reader and the reading history. The
 * editor writes notes as text files. Both readers step through an article and add the current part
 * to the journal database, and the history lists finished reads. Each reader is built from an
 * intent carrying its article. Tests click its navigation views, then check the shown part, the
 * journal row read back by journalRow, the "counternumber" preference and the finish sheet. Note
 * files land under Prepbook in the public Documents folder, which notesFolder resolves.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.ObtaRen.dev.timetoday.modelconnections.Main_Addto_Myjournal;
import com.ObtaRen.dev.timetoday.modelconnections.Main_readinghistory_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage_ai;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** Note editing and the page and paragraph readers, with their journal. */
@RunWith(RobolectricTestRunner.class)
public class ArticleReadersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static File notesFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/Personalise Notes");
    }

    private Main_detailpage_articleedit openEditor(String title) {
        // The editor shows the date and title extras. bodydata only seeds the body field.
        Intent intent = new Intent(context, Main_detailpage_articleedit.class)
                .putExtra("datetoday", "On 3 May 2026")
                .putExtra("titledata", title)
                .putExtra("bodydata", "Monsoon winds");
        return Robolectric.buildActivity(Main_detailpage_articleedit.class, intent).setup().get();
    }

    @Test
    public void editedNoteIsSavedAsTextFile() throws Exception {
        Main_detailpage_articleedit page = openEditor("Monsoon");
        assertEquals("On 3 May 2026", page.dateshow.getText().toString());
        assertEquals("Monsoon", page.titleshow.getText().toString());
        // The body is edited after setup, so the saved file must hold the edited text rather than
        // the bodydata extra.
        page.bodyshow.setText("Monsoon winds bring rain");
        page.saveCard.performClick();
        // Idling lets the save run its queued main-thread work, including the toast.
        shadowOf(Looper.getMainLooper()).idle();
        File saved = new File(notesFolder(), "Monsoon.txt");
        assertEquals("Monsoon winds bring rain", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noteTitleWithASlashIsSavedInTheNotesFolder() {
        // A slash would name a subfolder. The editor stores it as '_', so the file is
        // nowhere_Monsoon.txt in the notes folder itself.
        Main_detailpage_articleedit page = openEditor("nowhere/Monsoon");
        page.saveCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(notesFolder(), "nowhere/Monsoon.txt").exists());
        assertTrue(new File(notesFolder(), "nowhere_Monsoon.txt").exists());
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
    }

    private Main_detailfactsowl_reads openPageReader(String article) {
        // The first argument becomes the journal title, "Rivers", and the third is the article
        // that is split into pages.
        model_articlesbodypage_ai item = new model_articlesbodypage_ai("Rivers", "GS1", article, "Short summary", "Mains",
                "https://images.example/a.png", "https://images.example/b.png", "Longest river", "", "", "");
        Intent intent = new Intent(context, Main_detailfactsowl_reads.class).putExtra("PARSE_DATA", item);
        return Robolectric.buildActivity(Main_detailfactsowl_reads.class, intent).setup().get();
    }

    private String journalRow() {
        // try-with-resources closes the cursor first and then the helper, even when an assertion
        // later fails.
        try (Main_Addto_Myjournal journal = new Main_Addto_Myjournal(context);
             Cursor c = journal.getReadableDatabase().rawQuery("SELECT notes, date, title FROM myjournal", null)) {
            // Returns null when the journal table has no rows.
            if (!c.moveToLast()) return null;
            // Packs the last row as notes|date-starts-with-"On "|title|row count, for example
            // "Yamuna|true|Rivers|1". One assertion checks all four parts without depending on the
            // actual date.
            return c.getString(0) + "|" + c.getString(1).startsWith("On ") + "|" + c.getString(2) + "|" + c.getCount();
        }
    }

    private static void finishSheetShown(androidx.fragment.app.FragmentActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // Passes if any attached fragment is the finish sheet, whatever its position.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) shown |= f instanceof Bottomsheet_Finisharticlepopup;
        assertTrue(shown);
    }

    @Test
    public void pageReaderPagesThroughAndAddsAPageToTheJournal() {
        // Pages are split on three newlines, so this gives three pages. The previous card is
        // hidden on the first page.
        Main_detailfactsowl_reads page = openPageReader("Ganga\n\n\nYamuna\n\n\nKaveri");
        assertEquals("Ganga", page.contentText.getText().toString());
        assertEquals(View.GONE, page.prevCard.getVisibility());
        page.nextCard.performClick();
        assertEquals("Yamuna", page.contentText.getText().toString());
        assertEquals(View.VISIBLE, page.prevCard.getVisibility());

        // Adds the page currently shown, "Yamuna", not the first one.
        page.addjournal(page.journalIcon);
        assertEquals("Yamuna|true|Rivers|1", journalRow());
        // The toast is checked only after the looper is advanced 850 ms.
        shadowOf(Looper.getMainLooper()).idleFor(850, TimeUnit.MILLISECONDS);
        assertEquals("Page added to your journal", ShadowToast.getTextOfLatestToast());

        page.prevCard.performClick();
        assertEquals("Ganga", page.contentText.getText().toString());
        page.nextCard.performClick();
        page.nextCard.performClick();
        assertEquals("Kaveri", page.contentText.getText().toString());
        // On the last page the next label reads "Completed".
        assertEquals("Completed", page.nextLabel.getText().toString());
        // Clicking here on the last page raises the counter to 1 and shows the finish sheet.
        page.nextButton.performClick();
        assertEquals(1, context.getSharedPreferences("counternumber", 0).getInt("counternumber", 0));
        finishSheetShown(page);
    }

    @Test
    public void finishedReadIsListedInTheReadingHistory() {
        // A one-page article finishes on its first next click, which records the read for the
        // history page.
        openPageReader("Ganga").nextCard.performClick();
        Main_ReadingHistoryPage history = Robolectric.buildActivity(Main_ReadingHistoryPage.class).setup().get();
        RecyclerView list = history.findViewById(R.id.allMagazines);
        // Raw ints are passed as specs, so the mode bits are zero (UNSPECIFIED) with those sizes.
        // This is still enough to lay out row 0, so findViewHolderForAdapterPosition does not
        // return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Rivers", ((TextView) row.findViewById(R.id.saved_title)).getText().toString());
        assertEquals(View.GONE, history.emptyMessage.getVisibility());
    }

    @Test
    public void emptyArticleIsNotAddedToTheJournal() {
        // An empty article is refused with a toast, and no journal row is written.
        Main_detailfactsowl_reads page = openPageReader("");
        page.addjournal(page.journalIcon);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(null, journalRow());
    }

    private Main_detailpage_oneparagraph openParagraphReader(String text) {
        // LongArticle is split on blank lines into paragraphs, and Title becomes the journal
        // title.
        Intent intent = new Intent(context, Main_detailpage_oneparagraph.class).putExtra("LongArticle", text).putExtra("Title", "Monsoon");
        return Robolectric.buildActivity(Main_detailpage_oneparagraph.class, intent).setup().get();
    }

    @Test
    public void paragraphReaderReadsToTheEndAndAddsAParagraphToTheJournal() {
        // Two paragraphs, so one next click reaches the last paragraph.
        Main_detailpage_oneparagraph page = openParagraphReader("Winds turn\n\nRain falls");
        assertEquals("Winds turn", page.paragraphTextView.getText().toString());
        page.buttonNext.performClick();
        assertEquals("Rain falls", page.paragraphTextView.getText().toString());
        // The last paragraph shows "Completed" and the completion image.
        assertEquals("Completed", page._TXT_NEXT.getText().toString());
        assertEquals(View.VISIBLE, page.imgcomplete.getVisibility());

        page.addjournal(page.journal);
        assertEquals("Rain falls|true|Monsoon|1", journalRow());
        shadowOf(Looper.getMainLooper()).idleFor(850, TimeUnit.MILLISECONDS);
        assertEquals("Paragraph added to your journal", ShadowToast.getTextOfLatestToast());

        page.buttonPrevious.performClick();
        assertEquals("Winds turn", page.paragraphTextView.getText().toString());
        // Back on the first paragraph, the previous button is hidden.
        assertEquals(View.GONE, page.buttonPrevious.getVisibility());
        page.buttonNext.performClick();
        // On the last paragraph the arrow finishes the read. The counter becomes 1, one history
        // row is added and the finish sheet appears.
        page.navigationArrow.performClick();
        assertEquals(1, context.getSharedPreferences("counternumber", 0).getInt("counternumber", 0));
        assertEquals(1, new Main_readinghistory_Databaseclass(context).readAllData().getCount());
        finishSheetShown(page);
    }

    @Test
    public void blankParagraphIsNotAddedToTheJournal() {
        // Whitespace-only text is refused like empty text.
        Main_detailpage_oneparagraph page = openParagraphReader("  ");
        page.addjournal(page.journal);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(null, journalRow());
    }
}
