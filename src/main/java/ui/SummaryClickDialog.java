/*
 * Builds a fixed alert of usage tips for the summary note page. Its OK button has no listener, so
 * tapping it only closes the dialog.
 */
package ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Dialog with tips on using a summary note page. */
public class SummaryClickDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Summary notes")
                .setMessage("Tap any word to copy it. Save the note as a text file from the bottom bar.")
                .setPositiveButton("OK", null)
                .create();
    }
}
