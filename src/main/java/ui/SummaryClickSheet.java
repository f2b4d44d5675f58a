/*
 * Shows a bottom sheet whose one message, set in code, tells how to copy words and save the
 * summary; it shares the sheet_summary_message layout with the saved and XP sheets.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Sheet with tips on using a summary insight page. */
public class SummaryClickSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the sheet's dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.sheet_summary_message, container, false);
        ((TextView) view.findViewById(R.id.summary_sheet_message)).setText("Tap any word to copy it. Save the summary as a text file from the bottom bar.");
        return view;
    }
}
