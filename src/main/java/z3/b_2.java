package z3;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Window insets controller under its short name: sets how the system bars look for a window; the
 * subclasses pick the way for the API level.
 */
public abstract class b_2 {
    public Window window;
    /** The window, as the API 30 callers set it after construction. */
    public Window c;

    protected b_2(Window window) {
        this.window = window;
    }

    private WindowInsetsControllerCompat compat() {
        Window target = window != null ? window : c;
        return WindowCompat.getInsetsController(target, target.getDecorView());
    }

    /** Dark icons on both bars when light is true. */
    public void setLightBars(boolean light) {
        setAppearanceLightStatusBars(light);
        setAppearanceLightNavigationBars(light);
    }

    public void setAppearanceLight(boolean light) {
        setLightBars(light);
    }

    public void setAppearanceLightStatusBars(boolean light) {
        compat().setAppearanceLightStatusBars(light);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        compat().setAppearanceLightNavigationBars(light);
    }

    /** Light navigation bar. */
    public void u(boolean light) {
        setAppearanceLightNavigationBars(light);
    }

    /** Light status bar. */
    public void a(boolean light) {
        setAppearanceLightStatusBars(light);
    }

    /** Light navigation bar. */
    public void b(boolean light) {
        setAppearanceLightNavigationBars(light);
    }
}
