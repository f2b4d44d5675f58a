package ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

/** Clickable span over one word of a summary, picked by a case number. */
public class WordClickSpan extends ClickableSpan {
    public final Context context;
    public final String word;
    public final int type;
    public WordClickSpan(Context context, String word, int type) { this.context = context; this.word = word; this.type = type; }
    @Override
    public void onClick(View widget) {
        switch (type) {
            case 3: { // Main_detailpage_summaryinsights: copies the tapped word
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
