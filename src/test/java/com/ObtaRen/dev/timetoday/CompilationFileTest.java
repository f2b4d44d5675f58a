/*
 * Writes a note to Documents/Prepbook/April and opens it through the folder's file list, as
 * openFromList does for every test. The viewer is then checked for heading and highlight spans,
 * hand-off to paragraph reading, PDF export through the PdfDocument shadow and the reader's theme
 * and ruler settings. @After deletes the folder so each test starts with only its own note.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;

import ui.PdfExportFragment;

/** A saved note opens from its folder's list in the note viewer, which hands it on to paragraph reading. */
@RunWith(RobolectricTestRunner.class)
public class CompilationFileTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the folder the file list shows when given the folder name "April".
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/April");

    @After
    public void removeFolder() throws Exception {
        if (folder.exists()) {
            // Reverse order deletes children before their parents, because File.delete fails on a
            // directory that still has entries.
            Files.walk(folder.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    /**
     * The note is always named Rivers.txt, so the viewer's short title is "Rivers", the file name
     * without its extension.
     */
    private Main_detailpage_compilationfile openFromList(String content) throws Exception {
        folder.mkdirs();
        try (FileWriter w = new FileWriter(new File(folder, "Rivers.txt"))) {
            w.write(content);
        }
        Main_viewall_TextfilesData list = Robolectric.buildActivity(Main_viewall_TextfilesData.class,
                new Intent(context, Main_viewall_TextfilesData.class).putExtra("foldername", "April")).setup().get();
        RecyclerView files = list.recyclerView;
        // Measuring and laying out at phone size makes the RecyclerView create its row holders;
        // without it findViewHolderForAdapterPosition returns null.
        files.measure(1080, 1920);
        files.layout(0, 0, 1080, 1920);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(Main_detailpage_compilationfile.class, open).setup().get();
    }

    @Test
    public void savedNoteOpensAndReadsByParagraph() throws Exception {
        // The content has a bulleted first line, a blank line between two paragraphs and angle
        // brackets around one term.
        Main_detailpage_compilationfile viewer = openFromList("• Ganga\nLongest river\n\nYamuna joins at <Prayagraj>\n");
        assertEquals("Rivers", viewer.shorttitle.getText().toString());
        CharSequence text = viewer.longarticle.getText();
        // The angle brackets are dropped from the shown text.
        assertEquals("• Ganga\nLongest river\n\nYamuna joins at Prayagraj\n", text.toString());
        Spanned spans = (Spanned) text;
        // The first 7 characters, "• Ganga", carry a StyleSpan.
        assertTrue(spans.getSpans(0, 7, StyleSpan.class).length > 0);
        int at = text.toString().indexOf("Prayagraj");
        // Exactly one highlight span covers the 9 characters of "Prayagraj", the term that was in
        // angle brackets.
        assertEquals(1, spans.getSpans(at, at + 9, BackgroundColorSpan.class).length);

        viewer.pararead(viewer.longarticle);
        Intent read = shadowOf(viewer).getNextStartedActivity();
        Main_detailpage_oneparagraph reader = Robolectric.buildActivity(Main_detailpage_oneparagraph.class, read).setup().get();
        // The blank line splits the note into paragraphs: the first loses its trailing newline,
        // while the second keeps the final one.
        assertEquals("• Ganga\nLongest river", reader.paragraphTextView.getText().toString());
        reader.buttonNext.performClick();
        assertEquals("Yamuna joins at Prayagraj\n", reader.paragraphTextView.getText().toString());
    }

    /** Robolectric has no PDF writer: each page gets a drawing canvas, and the pages of the written document are kept. */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        /**
         * Static so the test can read the pages after the export, since the shadow instance is not
         * reachable from it.
         */
        static List<PdfDocument.PageInfo> written;
        @RealObject PdfDocument real;

        @Implementation protected long nativeCreateDocument() {
            return 1;
        }

        @Implementation protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            // Gives each started page a raster canvas from Canvas's native initialiser with a zero
            // bitmap handle, so the export code has something to draw on.
            return ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster", ReflectionHelpers.ClassParameter.from(long.class, 0L));
        }

        @Implementation protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) {
            // Records the finished pages when the document is written, which is the point the test
            // checks.
            written = real.getPages();
        }
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void downloadExportsTheNoteOnAsManyPagesAsItNeeds() throws Exception {
        StringBuilder note = new StringBuilder();
        for (int line = 1; line <= 90; line++) note.append("Line ").append(line).append('\n');
        Main_detailpage_compilationfile viewer = openFromList(note.toString());
        viewer.download(viewer.longarticle);
        // Idling the main looper commits the export sheet fragment the download call shows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PdfExportFragment sheet = null;
        // Keeps the last PdfExportFragment found; if none is shown, sheet stays null and the next
        // line fails.
        for (Fragment f : viewer.getSupportFragmentManager().getFragments()) if (f instanceof PdfExportFragment) sheet = (PdfExportFragment) f;
        assertEquals("Rivers", sheet.requireArguments().getString("titlenotes"));
        sheet.requireView().findViewById(R.id.pdf_export_save).performClick();
        assertTrue(sheet.savedFile.exists());
        // Robolectric's fonts give 35-point lines: 21 lines of the 93 (title, blank, 90, end) fit a page.
        assertEquals(5, ShadowPdfDocument.written.size());
        // Index 4 is the fifth and last page, 93 − 4 × 21 = 9 lines full, yet it is still 842
        // points high.
        assertEquals(842, ShadowPdfDocument.written.get(4).getPageHeight());
    }

    @Test
    public void darkThemeAndRulerFollowTheReaderSettings() throws Exception {
        // Theme setting 3 and the ruler flag are stored before the viewer opens, after which it
        // shows white text and a visible ruler.
        context.getSharedPreferences("Themecolor_pref_NONE", 0).edit().putInt("Themecolor_NONE", 3).commit();
        context.getSharedPreferences("rulertool_pref", 0).edit().putBoolean("rulertool", true).commit();
        Main_detailpage_compilationfile viewer = openFromList("Night note\n");
        assertEquals(0xffffffff, viewer.longarticle.getCurrentTextColor());
        assertEquals(android.view.View.VISIBLE, viewer.rulerlayout.getVisibility());
    }
}
