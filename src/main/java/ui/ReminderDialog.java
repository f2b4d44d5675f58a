/*
 * Inflates the reminder sheet, writes the trial status into its text, and wires the close button
 * to dismiss the sheet.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet on some opens of home for non-buyers: the free-trial days left. */
public class ReminderDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_home_reminder, container, false);
        UserPreferences preferences = new UserPreferences(requireContext());
        // max clamps the difference at 0 once days since install exceed TRIAL_DAYS, so no negative
        // count can appear.
        long left = Math.max(0, UserPreferences.TRIAL_DAYS - preferences.getDaysSinceInstall());
        TextView text = view.findViewById(R.id.reminder_text);
        // isTrialOver takes precedence. When it is true, the remaining-days figure is not shown at
        // all.
        text.setText(preferences.isTrialOver() ? "Your free trial is over." : "Your free trial ends in " + left + " day(s).");
        view.findViewById(R.id.reminder_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
