package Q;

import android.view.WindowInsetsController;

/** The system bar controller on API 30 and later, under its short name. */
public class B0_2 extends insets.WindowInsetsControllerApi30 {
    public B0_2(WindowInsetsController platformController, Object keyboard) {
        super(platformController, keyboard);
    }
}
