package ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

/** One clickable-span class for the words of several pages, picked by a case number. */
public class ClickSpan extends ClickableSpan {
    public final Context context;
    public final String word;
    public final int type;
    public ClickSpan(Context context, String word, int type) { this.context = context; this.word = word; this.type = type; }
    @Override
    public void onClick(View widget) {
        switch (type) {
            case 2: // Main_detailpage_showsummarynotes: copies the tapped word
            case 3: { // Main_detailpage_summaryinsights (through WordClickSpan): the same
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("word", word));
                Toast.makeText(context, "Copied: " + word, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
