/*
 * Drives the QR notes screen through three paths: typed text becomes a code image that is saved as
 * a PNG, empty text gives no image, and a scan result handed back to the page starts the notes
 * screen showing the scanned text. Each test builds a fresh activity with setup(), so the page is
 * created, started and resumed before any click.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class QRNotesTest {

    @Test
    public void typedTextBecomesQrThatIsSavedAsPng() {
        QRnotespage page = Robolectric.buildActivity(QRnotespage.class).setup().get();
        ((EditText) page.findViewById(R.id.edittext)).setText("Article 324: Election Commission");
        page.findViewById(R.id.generate).performClick();
        ImageView code = page.findViewById(R.id.barcode);
        assertNotNull(code.getDrawable());
        // The generated drawable must be 1800 pixels wide, so changing the page's bitmap size
        // breaks this check.
        assertEquals(1800, code.getDrawable().getIntrinsicWidth());

        page.findViewById(R.id.save).performClick();
        // Only names ending in .png directly under external storage count, and the test expects
        // exactly one, so the save must write a single such file there.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void emptyTextMakesNoCode() {
        QRnotespage page = Robolectric.buildActivity(QRnotespage.class).setup().get();
        page.findViewById(R.id.generate).performClick();
        assertNull(((ImageView) page.findViewById(R.id.barcode)).getDrawable());
    }

    @Test
    public void scanResultOpensNotes() {
        QRnotespage page = Robolectric.buildActivity(QRnotespage.class).setup().get();
        page.findViewById(R.id.camera).performClick();
        // The camera button must use startActivityForResult; a plain startActivity would leave
        // this null.
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(scan);
        // The result is delivered against the captured request intent, so it reaches the page's
        // onActivityResult as the answer to that request.
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "Gir: Asiatic lion").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        Intent notes = shadowOf(page).getNextStartedActivity();
        // The intent the page started is replayed into a new QRnotes activity to check what it
        // shows.
        QRnotes shown = Robolectric.buildActivity(QRnotes.class, notes).setup().get();
        assertEquals("Gir: Asiatic lion", ((TextView) shown.findViewById(R.id.scanned_notes)).getText().toString());
    }
}
