package spans;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** Makes a span drawing text in a given typeface (API 28+). */
public final class TypefaceSpanFactory {
    private TypefaceSpanFactory() {
    }

    public static TypefaceSpan create(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
