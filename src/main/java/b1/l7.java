package b1;

import android.view.View;

/** Keyboard (IME) helper handed to the insets controllers: the view the keyboard is shown for. */
public class l7 {
    public final View view;

    public l7(View view) {
        this.view = view;
    }
}
