package touch;

import androidx.recyclerview.widget.ItemTouchHelper;

/** The list's swipe helper (ItemTouchHelper) under the name the list screens use. */
public class SwipeHelper extends ItemTouchHelper {
    public SwipeHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
