package v5;

import android.view.Window;

/** Short-named window helpers. */
public final class j_2 {
    private j_2() {
    }

    /** Whether the window's content fits inside the system bars. */
    public static void p(Window window, boolean fits) {
        windows.WindowCompatHelper.setDecorFitsSystemWindows(window, fits);
    }
}
