package ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One row spacing class for several result lists, picked by a case number. */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    public final int type;
    public final Context owner;

    public ItemDecoration(int type, Context owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        switch (type) {
            case 4: // Main_Filter_in_allindepthmains: 6dp around each row
            case 5: { // Main_Filter_in_allprelimsspecific: the same
                int margin = Math.round(6 * owner.getResources().getDisplayMetrics().density);
                outRect.set(margin, margin, margin, margin);
                break;
            }
            default:
                break;
        }
    }
}
