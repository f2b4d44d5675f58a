/*
 * Builds a Material alert dialog from a DialogParams and up to two buttons. Callers fill the
 * params, add buttons with the chained setters, then call create or show.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import compat.DialogParams;

/** Builds an alert dialog from its {@link DialogParams} and buttons. */
public class AlertDialogBuilder {
    public final Context context;
    /**
     * Typed as Object, so callers cast it to DialogParams to fill it. The fields must be set
     * before create.
     */
    public final Object params = new DialogParams();
    /**
     * A null text means that button is left off the dialog.
     */
    private CharSequence positiveText, negativeText;
    private DialogInterface.OnClickListener positiveListener, negativeListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    /**
     * The params are read at this point, so changes made after create don't reach the dialog that
     * was built.
     */
    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        // Cancelable defaults to true in DialogParams, so the dialog can be dismissed unless a
        // caller turns that off.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context)
                .setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable);
        // A content view is only set when there is one; with none, the message is shown alone.
        if (p.view != null) {
            builder.setView(p.view);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }

    /**
     * Builds a new dialog on each call and returns it, so the caller can dismiss it later.
     */
    public AlertDialog show() {
        AlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
