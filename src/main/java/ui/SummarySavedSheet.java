/*
 * Shows a bottom sheet with one fixed message confirming the text-file save, reusing the
 * sheet_summary_message layout and its text view as the tip and XP sheets do.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Sheet confirming that a summary insight was saved as a text file. */
public class SummarySavedSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The message is set in code, so any text the layout itself holds is replaced.
        View view = inflater.inflate(R.layout.sheet_summary_message, container, false);
        ((TextView) view.findViewById(R.id.summary_sheet_message)).setText("Your summary is saved as a text file in the app's folder under Documents.");
        return view;
    }
}
