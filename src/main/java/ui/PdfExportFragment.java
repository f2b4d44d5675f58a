/*
 * Bottom sheet that exports the note passed in its arguments as a paginated PDF. The view shows
 * the title and wires the save button to save. save lays the whole text out once with
 * StaticLayout, then slices that layout into A4 pages by translating and clipping the canvas for
 * each page. The document goes to a file named after the title, whose path is kept in savedFile,
 * and the sheet dismisses itself whether or not the write succeeded.
 */
package ui;

import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Bottom sheet that saves the arguments' notes ("titlenotes", "articlenotes") as a PDF under Documents/Prepbook. */
public class PdfExportFragment extends sheet.SheetFragment {
    /**
     * Null until the first save, and set to the target file even when the write then fails.
     */
    public File savedFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_pdf_export, container, false);
        String title = requireArguments().getString("titlenotes", "");
        ((TextView) view.findViewById(R.id.pdf_export_title)).setText(title);
        // The article argument is read at click time, not when the view is built.
        view.findViewById(R.id.pdf_export_save).setOnClickListener(v -> save(title, requireArguments().getString("articlenotes", "")));
        return view;
    }

    /** Writes the title and article onto as many A4 pages as the text needs. */
    public void save(String title, String article) {
        PdfDocument document = new PdfDocument();
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12);
        // The end index equals the joined string's length, since the separator adds 2 characters.
        // The width 515 is the A4 width 595 minus two 40-point margins.
        StaticLayout layout = StaticLayout.Builder.obtain(title + "\n\n" + article, 0, title.length() + 2 + article.length(), paint, 515).build();
        // Each page takes the whole lines that fit in its 762 points between the 40-point margins.
        for (int first = 0, number = 1; first < layout.getLineCount(); number++) {
            int top = layout.getLineTop(first);
            int next = first + 1;
            while (next < layout.getLineCount() && layout.getLineBottom(next) - top <= 762) next++;
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842, number).create());
            // Shifting by 40 - top puts this page's first line at the top margin.
            page.getCanvas().translate(40, 40 - top);
            // The clip keeps lines that belong to the previous or next page out of this page's
            // margins.
            page.getCanvas().clipRect(0, top, 515, layout.getLineTop(next));
            layout.draw(page.getCanvas());
            document.finishPage(page);
            first = next;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook");
        folder.mkdirs();
        // Every character except ASCII letters, digits and spaces is dropped, so "GST: Q&A" gives
        // "GST QA.pdf" and a title of only symbols gives ".pdf"; equal names overwrite each other.
        savedFile = new File(folder, title.replaceAll("[^A-Za-z0-9 ]", "") + ".pdf");
        try (FileOutputStream out = new FileOutputStream(savedFile)) {
            document.writeTo(out);
            Toast.makeText(getContext(), "Saved to " + savedFile.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(getContext(), "Could not save the PDF", Toast.LENGTH_SHORT).show();
        }
        // Runs after both the success and the failure branch, releasing the document's pages.
        document.close();
        dismiss();
    }
}
