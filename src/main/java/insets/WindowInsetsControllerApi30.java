package insets;

import android.view.WindowInsetsController;

import controllers.InsetsController;

/** System bar look on API 30 and later; the caller sets the window after construction. */
public class WindowInsetsControllerApi30 extends InsetsController {
    public final WindowInsetsController platformController;
    public final Object keyboard;

    public WindowInsetsControllerApi30(WindowInsetsController platformController, Object keyboard) {
        super(null);
        this.platformController = platformController;
        this.keyboard = keyboard;
    }
}
