package controllers;

import android.view.Window;

/** Sets how the system bars look for a window; the subclasses pick the way for the API level. */
public abstract class InsetsController extends z3.b_2 {
    protected InsetsController(Window window) {
        super(window);
    }
}
