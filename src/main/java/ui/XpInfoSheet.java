/*
 * Shows the XP explanation in a bottom sheet, reusing the summary sheets' message layout; its text
 * matches XpInfoDialog's message word for word.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Sheet explaining how XP is earned. */
public class XpInfoSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the text view's text changes, so edits to the shared layout affect every sheet
        // using it.
        View view = inflater.inflate(R.layout.sheet_summary_message, container, false);
        ((TextView) view.findViewById(R.id.summary_sheet_message)).setText("You earn XP each time you finish and revise what you read.");
        return view;
    }
}
