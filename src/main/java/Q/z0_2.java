package Q;

import android.view.Window;

/** The system bar controller before API 26, under its short name. */
public class z0_2 extends insets.WindowInsetsControllerBase {
    public z0_2(Window window, Object keyboard) {
        super(window, keyboard);
    }
}
