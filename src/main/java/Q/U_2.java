package Q;

import java.util.WeakHashMap;

/** Short-named view state: the views the insets code has seen. */
public final class U_2 {
    private U_2() {
    }

    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
