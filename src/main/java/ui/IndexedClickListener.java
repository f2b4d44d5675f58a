package ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** One listener class for several screens, picked by a case number. */
public class IndexedClickListener implements
        OnApplyWindowInsetsListener {
    public final int type;
    public IndexedClickListener(int type) { this.type = type; }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (type) {
            case 29: { // Main_detaillisten_texttospeech: pads the root clear of the system bars
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            default:
                return insets;
        }
    }
}
