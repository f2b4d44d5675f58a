package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;

/**
 * Bottom sheet with an article's short summary: its title ("titlenotes"), the first sentences of
 * the article ("articlenotes") and why it matters ("relevancenotes").
 */
public class SummaryFragment2 extends sheet.SheetFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.sheet_summary2, container, false);
        ((TextView) view.findViewById(R.id.summary2_title)).setText(requireArguments().getString("titlenotes", ""));
        ((TextView) view.findViewById(R.id.summary2_body)).setText(firstSentences(requireArguments().getString("articlenotes", ""), 3));
        ((TextView) view.findViewById(R.id.summary2_relevance)).setText(requireArguments().getString("relevancenotes", ""));
        return view;
    }

    /** The text up to its count-th full stop, or the whole text. */
    public static String firstSentences(String text, int count) {
        int end = -1;
        for (int i = 0; i < count; i++) {
            int next = text.indexOf(". ", end + 1);
            if (next == -1) {
                return text;
            }
            end = next;
        }
        return text.substring(0, end + 1);
    }
}
