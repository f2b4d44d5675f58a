/*
 * Tests how the summary screens save notes. The note page shows the title and summary from the
 * intent extras and writes them as a text file under Documents/Prepbook/Question Banks. A title
 * that steps out of that folder writes nothing. The insights page adds XP over time and saves into
 * Prepbook/Insight Summary. The xpcountvalue and summarybuttonclick preferences are seeded before
 * a page is built, and each save is followed by idling so the confirming dialog or sheet is
 * attached.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ui.SavedNoteDialog;
import ui.SummaryClickDialog;

/** Summary pages show a note from the extras and save it as a .txt file in the app's folder. */
@RunWith(RobolectricTestRunner.class)
public class SummaryNotesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The note page's target folder; the expected file paths are built from it.
     */
    private static File folder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/Question Banks");
    }

    /**
     * Builds the note page with fixed summary and image extras, then idles once so fragments
     * posted during creation are attached.
     */
    private Main_detailpage_showsummarynotes openNotes(String title) {
        Intent intent = new Intent(context, Main_detailpage_showsummarynotes.class)
                .putExtra("Titledata", title)
                .putExtra("Summarydata", "Rivers feed the delta")
                .putExtra("Imagedata", "https://images.example/delta.png");
        Main_detailpage_showsummarynotes page = Robolectric.buildActivity(Main_detailpage_showsummarynotes.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Returns the first attached fragment of the given type, or null, so tests can tell which
     * dialog is showing.
     */
    private static <T> T shown(Main_detailpage_showsummarynotes page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void summaryNoteIsSavedAsTextFile() throws Exception {
        Main_detailpage_showsummarynotes page = openNotes("Delta");
        assertEquals("Delta", page.title.getText().toString());
        assertEquals("Rivers feed the delta", page.summary.getText().toString());

        page.findViewById(R.id.hello).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The file is named after the title with .txt added.
        File saved = new File(folder(), "Delta.txt");
        assertTrue(saved.exists());
        String text = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("You saved it On "));
        // The summary must close the file wrapped in blank lines, as "\n\n" plus the summary plus
        // "\n\n".
        assertTrue(text.endsWith("\n\nRivers feed the delta\n\n"));
        assertNotNull(shown(page, SavedNoteDialog.class));
    }

    @Test
    public void titleLeavingTheFolderIsNotWritten() {
        Main_detailpage_showsummarynotes page = openNotes("../escape");
        // Calls the save handler directly with the page's fab instead of clicking.
        page.sharechat(page.fab);
        shadowOf(Looper.getMainLooper()).idle();
        // "../escape" would resolve to escape.txt in Documents itself. The test requires that no
        // such file exists and that no saved dialog is shown.
        assertFalse(new File(folder().getParentFile(), "escape.txt").exists());
        assertNull(shown(page, SavedNoteDialog.class));
    }

    @Test
    public void insightSummaryIsSavedAndEarnsXp() throws Exception {
        // commit writes the seed at once, so the page reads 100 when it is created.
        context.getSharedPreferences("xpcountvalue", 0).edit().putInt("xpcountvalue", 100).commit();
        Intent intent = new Intent(context, Main_detailpage_summaryinsights.class)
                .putExtra("Titledata", "Monsoon")
                .putExtra("Summarydata", "Winds bring rain")
                .putExtra("Imagedata", "https://images.example/monsoon.png");
        Main_detailpage_summaryinsights page = Robolectric.buildActivity(Main_detailpage_summaryinsights.class, intent).setup().get();
        assertEquals("Winds bring rain", page.summarytext.getText().toString());
        assertEquals(" XP 100", page.xpCopuntText.getText().toString());

        // Advancing 2.6 seconds lets the timed XP gain run. A total of 115 to 121 is accepted,
        // which is a gain of 15 to 21 on the seeded 100.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2600));
        int xp = context.getSharedPreferences("xpcountvalue", 0).getInt("xpcountvalue", 0);
        assertTrue(xp >= 115 && xp <= 121);
        assertEquals(" XP " + xp, page.xpCopuntText.getText().toString());

        ((com.google.android.material.bottomnavigation.BottomNavigationView) page.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.nav_container);
        shadowOf(Looper.getMainLooper()).idle();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/Insight Summary/Monsoon.txt");
        assertTrue(saved.exists());
        String text = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("Winds bring rain"));
        boolean sheetShown = false;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) sheetShown |= f instanceof ui.SummarySavedSheet;
        assertTrue(sheetShown);
    }

    @Test
    public void firstSummaryClickShowsTheTipsDialog() {
        // With summarybuttonclick stored as 1, opening the page must show the tips dialog. The XP
        // label then reads the seeded 42 with a leading space.
        context.getSharedPreferences("summarybuttonclick", 0).edit().putInt("summarybuttonclick", 1).commit();
        context.getSharedPreferences("xpcountvalue", 0).edit().putInt("xpcountvalue", 42).commit();
        Main_detailpage_showsummarynotes page = openNotes("Delta");
        assertNotNull(shown(page, SummaryClickDialog.class));
        assertEquals(" XP 42", page.xp.getText().toString());
    }
}
