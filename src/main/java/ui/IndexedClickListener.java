package ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** One listener class for several screens, picked by a case number. */
public class IndexedClickListener implements
        OnApplyWindowInsetsListener {
    public final int type;

    public IndexedClickListener(int type) {
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (type) {
            case 16: // Main_ReadingHistoryPage: pads the root by the system bars
            case 19: { // Main_Viewall_Readlaterpage: pads the root by the system bars
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                break;
            }
            default:
                break;
        }
        return insets;
    }
}
