package windows;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether a window's content fits inside the system bars. */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    public static void setEdgeToEdge(Window window, boolean fits) {
        setDecorFitsSystemWindows(window, fits);
    }

    public static void setFitsSystemWindows(Window window, boolean fits) {
        setDecorFitsSystemWindows(window, fits);
    }

    /** Dark (true) or light (false) status-bar icons. */
    public static void setLightStatusBars(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
