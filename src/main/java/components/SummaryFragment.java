/*
 * Bottom sheet that shows an article's title and summary notes, taken from its arguments.
 */
package components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Summary sheet of an article: its title ("Titledata") and summary notes ("Summarydata"). */
public class SummaryFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_articlepreview_summary, container, false);
        // Throws if the sheet was shown without arguments; a missing key gives null, which the
        // TextView shows as empty.
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.articlepreview_summary_title)).setText(args.getString("Titledata"));
        ((TextView) view.findViewById(R.id.articlepreview_summary_text)).setText(args.getString("Summarydata"));
        return view;
    }
}
