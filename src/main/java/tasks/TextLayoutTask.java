package tasks;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

/** Runs once a text view is laid out: a long description is cut to four lines, and a tap shows it whole. */
public class TextLayoutTask implements
        Runnable {
    public final Activity owner;
    public final TextView view;

    public TextLayoutTask(Activity owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getLineCount() > 4) {
            view.setMaxLines(4);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setOnClickListener(v -> view.setMaxLines(Integer.MAX_VALUE));
        }
    }
}
