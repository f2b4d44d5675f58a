/*
 * Builds a one-button alert that shows the user's stored read count above the fixed list of level
 * thresholds.
 */
package ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Dialog of the ranking board listing the reading levels and the reads each one needs. */
public class RankingDialog extends DialogFragment {
    public final String tag = "RankingDialog";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Mode 0 is MODE_PRIVATE. The file and key share one name, and a user who has never read
        // gets 0.
        int reads = requireContext().getSharedPreferences("detailpageview_count", 0).getInt("detailpageview_count", 0);
        // The thresholds are fixed text, and this code does not match the count to a level.
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Levels")
                .setMessage("Your reads: " + reads + "\n\n"
                        + "The Beginner: 1+\nThe Learner: 16+\nThe Avid Reader: 46+\nThe Scholar: 76+\n"
                        + "The Intellectual: 126+\nThe Studious: 201+\nThe Professor: 501+\nThe Enlightened: 1201+")
                .setPositiveButton("OK", null)
                .create();
    }
}
