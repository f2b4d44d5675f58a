package ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

/** A tap on a highlighted term of a reader's text, picked by a case number. */
public class SpanClickListener extends ClickableSpan {
    public final Context context;
    public final SpannableStringBuilder text;
    public final int start;
    public final int end;
    public final int type;

    public SpanClickListener(Context context, SpannableStringBuilder text, int start, int end, int type) {
        this.context = context;
        this.text = text;
        this.start = start;
        this.end = end;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        switch (type) {
            case 0: // Main_detailpage_compilationfile
            case 1: { // Main_detailpage_comprehensivereads_ai: shows the highlighted term
                Toast.makeText(context, text.subSequence(start, end), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
