/*
 * Shows a titled alert with one fixed message about earning XP and a single OK button.
 */
package ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Dialog explaining how XP is earned. */
public class XpInfoDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The null listener leaves OK with the dialog's default action, which dismisses it.
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle("XP")
                .setMessage("You earn XP each time you finish and revise what you read.")
                .setPositiveButton("OK", null)
                .create();
    }
}
