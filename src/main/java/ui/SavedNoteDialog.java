/*
 * Builds a fixed alert saying the summary note was saved. Its OK button has no listener, so
 * tapping it only closes the dialog.
 */
package ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Dialog confirming that a summary note was saved as a text file. */
public class SavedNoteDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Note saved")
                .setMessage("Your summary is saved as a text file in the app's folder under Documents.")
                .setPositiveButton("OK", null)
                .create();
    }
}
