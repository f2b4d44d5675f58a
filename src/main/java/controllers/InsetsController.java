package controllers;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Sets how the system bars look for a window; the subclasses pick the way for the API level. */
public abstract class InsetsController {
    public Window window;

    protected InsetsController(Window window) {
        this.window = window;
    }

    private WindowInsetsControllerCompat compat() {
        return WindowCompat.getInsetsController(window, window.getDecorView());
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
