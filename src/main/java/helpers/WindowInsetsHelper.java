package helpers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a screen's content clear of the system bars: as an insets listener it pads the view by the
 * bars' insets. Built with a view, it is the keyboard handle the bar controllers keep for that view.
 */
public class WindowInsetsHelper implements OnApplyWindowInsetsListener {
    public final int type;
    public final View view;

    public WindowInsetsHelper(int type) {
        this.type = type;
        this.view = null;
    }

    public WindowInsetsHelper(View view) {
        this.type = -1;
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        padByBars(v, insets);
        return insets;
    }

    /** Pads the view by the system bars' insets; the case-numbered insets listeners share it. */
    public static void padByBars(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
    }
}
