/*
 * Acts on the article shown by the comprehensive reader, with the int type picking the action.
 * Both cases cast owner to that reader activity, so owner must be one. Case 0 hands the Parcelable
 * article on to the page-by-page reader. Case 1 writes the reader's on-screen article and
 * relevance text to a UTF-8 file and reports the outcome with a toast.
 */
package ui;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_detailfactsowl_reads;
import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** A click that hands on the shown (AI) article, picked by a case number. */
public class ParcelClickListener implements
        View.OnClickListener {
    public final Object owner;
    public final android.os.Parcelable article;
    public final int type;

    public ParcelClickListener(Object owner, android.os.Parcelable article, int type) {
        this.owner = owner;
        this.article = article;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_detailpage_comprehensivereads_ai: the typewriter card reads the article page by page
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                Intent intent = new Intent(page, Main_detailfactsowl_reads.class);
                // The receiving activity has to read the extra under the same key, PARSE_DATA.
                intent.putExtra("PARSE_DATA", article);
                page.startActivity(intent);
                break;
            }
            case 1: { // Main_detailpage_comprehensivereads_ai: the save card writes the article into "Comprehensive Notes"
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                // Up to API 28 the folder sits under the external storage root; later versions use
                // the public Documents directory.
                File root = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? Environment.getExternalStorageDirectory()
                        : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                File folder = new File(root, "Prepbook/Comprehensive Notes");
                // The return value of mkdirs is not checked; if the folder is missing, opening the
                // stream throws an IOException and the failure toast shows.
                folder.mkdirs();
                // Slashes become underscores so the title cannot add path segments: "GST/Tax"
                // becomes "GST_Tax" plus the page's fileExtension.
                File file = new File(folder, page.titleView.getText().toString().replaceAll("/", "_") + page.fileExtension);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // A blank line separates the article from the relevance text; an existing file
                    // of the same name is overwritten.
                    out.write((page.articleView.getText() + "\n\n" + page.relevanceView.getText()).getBytes(StandardCharsets.UTF_8));
                    Toast.makeText(page, "Saved to Comprehensive Notes", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(page, "Could not save the article", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
