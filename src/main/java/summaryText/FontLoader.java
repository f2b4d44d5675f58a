package summaryText;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource. */
public final class FontLoader {
    private FontLoader() {
    }

    /** The font, or null when it cannot be loaded. */
    public static Typeface load(Context context, int fontRes) {
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
