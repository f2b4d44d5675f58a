package compat;

import android.view.View;

/** What an alert dialog shows: title, message, an optional content view, and if it may be cancelled. */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public boolean cancelable = true;
}
