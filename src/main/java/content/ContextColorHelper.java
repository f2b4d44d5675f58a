/*
 * Reads a colour resource through ContextCompat.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a colour resource. */
public final class ContextColorHelper {
    /**
     * A private constructor, so the class can't be made into an instance.
     */
    private ContextColorHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
