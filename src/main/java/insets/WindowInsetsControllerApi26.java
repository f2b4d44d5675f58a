package insets;

import android.view.Window;

/** System bar look on API 26 to 29. */
public class WindowInsetsControllerApi26 extends WindowInsetsControllerBase {
    public WindowInsetsControllerApi26(Window window, Object keyboard) {
        super(window, keyboard);
    }
}
