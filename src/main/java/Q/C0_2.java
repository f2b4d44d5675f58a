package Q;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** A window's system bar controller for a view, with the short members the screens call. */
public class C0_2 {
    public final WindowInsetsControllerCompat compat;

    public C0_2(Window window, View view) {
        compat = new WindowInsetsControllerCompat(window, view);
    }

    /** Light navigation bar (dark icons). */
    public void a(boolean light) {
        compat.setAppearanceLightNavigationBars(light);
    }

    /** Light status bar (dark icons). */
    public void b(boolean light) {
        compat.setAppearanceLightStatusBars(light);
    }
}
