/*
 * Applies one fixed pixel margin, computed at construction, to every side of each row.
 */
package b1;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Keeps a margin, given in dp, around each row of a result list. */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginItemDecoration(int marginDp, Context context) {
        // Converts once from dp: 8 dp at density 2.75 rounds to 22 px.
        margin = Math.round(marginDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With all four sides set, adjacent rows end up two margins apart.
        outRect.set(margin, margin, margin, margin);
    }
}
