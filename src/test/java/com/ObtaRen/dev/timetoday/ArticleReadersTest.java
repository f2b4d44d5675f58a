package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Note editing and the page and paragraph readers, with their journal. */
@RunWith(RobolectricTestRunner.class)
public class ArticleReadersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static File notesFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/Personalise Notes");
    }

    private Main_detailpage_articleedit openEditor(String title) {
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
        page.bodyshow.setText("Monsoon winds bring rain");
        page.saveCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File saved = new File(notesFolder(), "Monsoon.txt");
        assertEquals("Monsoon winds bring rain", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noteInAMissingSubfolderIsNotSaved() {
        Main_detailpage_articleedit page = openEditor("nowhere/Monsoon");
        page.saveCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(notesFolder(), "nowhere/Monsoon.txt").exists());
        assertEquals("Could not save the note", ShadowToast.getTextOfLatestToast());
    }
}
