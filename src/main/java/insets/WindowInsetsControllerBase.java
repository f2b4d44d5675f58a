package insets;

import android.view.Window;

import controllers.InsetsController;

/** System bar look before API 26. */
public class WindowInsetsControllerBase extends InsetsController {
    public final Object keyboard;

    public WindowInsetsControllerBase(Window window, Object keyboard) {
        super(window);
        this.keyboard = keyboard;
    }
}
