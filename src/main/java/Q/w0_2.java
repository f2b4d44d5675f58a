package Q;

import android.view.Window;
import android.view.WindowInsetsController;

/** Short-named window helpers. */
public final class w0_2 {
    private w0_2() {
    }

    /** The platform's insets controller of the window (API 30 and later). */
    public static WindowInsetsController f(Window window) {
        return insets.WindowInsetsHelperCompat.getInsetsController(window);
    }
}
