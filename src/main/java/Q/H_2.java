package Q;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** Short-named view helpers. */
public final class H_2 {
    private H_2() {
    }

    /** Sets the view's window insets listener. */
    public static void u(View view, OnApplyWindowInsetsListener listener) {
        insets.ViewInsetsCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
