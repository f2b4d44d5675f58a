package callbacks;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Snackbar "Dismiss" actions, picked by a case number; each dismisses its snackbar. */
public class SnackbarActionListener implements
        View.OnClickListener {
    public final Snackbar snackbar;
    public final int type;
    public SnackbarActionListener(Snackbar snackbar, int type) { this.snackbar = snackbar; this.type = type; }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 5:
            case 6:
            case 7:
            case 9:
            case 10: { // Main_detail_owlfinishpage tier snackbars
                snackbar.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
