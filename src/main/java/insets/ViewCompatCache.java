package insets;

import java.util.WeakHashMap;

/** The per-view cache that the insets helpers keep (read, not used, by the home screen). */
public final class ViewCompatCache {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatCache() {
    }
}
