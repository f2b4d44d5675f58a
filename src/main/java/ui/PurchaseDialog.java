package ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Dialog telling a reader without a purchase that this part of the app needs premium. */
public class PurchaseDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Premium")
                .setMessage("Listening to articles is part of premium. Upgrade to unlock it.")
                .setPositiveButton("OK", null)
                .create();
    }
}
