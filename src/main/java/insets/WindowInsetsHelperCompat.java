package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/** The platform's insets controller of a window (API 30 and later). */
public final class WindowInsetsHelperCompat {
    private WindowInsetsHelperCompat() {
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }
}
