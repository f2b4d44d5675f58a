package material;

import android.content.Context;
import android.content.DialogInterface;

import dialog.AlertDialogBuilder;

/** Material alert dialog builder; the confirm button is the positive one. */
public class MaterialDialogBuilder extends AlertDialogBuilder {
    public MaterialDialogBuilder(Context context) {
        super(context);
    }

    public MaterialDialogBuilder setConfirmButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }
}
