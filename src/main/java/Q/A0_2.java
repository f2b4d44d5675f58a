package Q;

import android.view.Window;

/** The system bar controller on API 26 to 29, under its short name. */
public class A0_2 extends insets.WindowInsetsControllerApi26 {
    public A0_2(Window window, Object keyboard) {
        super(window, keyboard);
    }
}
