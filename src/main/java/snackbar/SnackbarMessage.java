/*
 * Wraps a Material Snackbar so callers build it with make, adjust its action and colours through
 * pass-through setters, then call show; every setter forwards to the same wrapped snackbar, so
 * settings accumulate on one instance.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A Material snackbar with its colours set by plain calls. */
public class SnackbarMessage {
    public final Snackbar snackbar;

    /**
     * Private, so make is the only way to get an instance.
     */
    private SnackbarMessage(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static SnackbarMessage make(View view, CharSequence text, int duration) {
        return new SnackbarMessage(Snackbar.make(view, text, duration));
    }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
    }

    public void setBackgroundColor(int color) {
        snackbar.setBackgroundTint(color);
    }

    public void setTextColor(int color) {
        snackbar.setTextColor(color);
    }

    public void setActionTextColor(int color) {
        snackbar.setActionTextColor(color);
    }

    public void show() {
        snackbar.show();
    }
}
