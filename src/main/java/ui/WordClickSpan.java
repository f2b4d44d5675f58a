package ui;

import android.content.Context;

/** Clickable span over one word of a summary: the same span as {@link ClickSpan}. */
public class WordClickSpan extends ClickSpan {
    public WordClickSpan(Context context, String word, int type) { super(context, word, type); }
}
