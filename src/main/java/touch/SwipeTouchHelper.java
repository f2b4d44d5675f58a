package touch;

import androidx.recyclerview.widget.ItemTouchHelper;

/** The list's swipe helper (ItemTouchHelper) under the name the list screens use. */
public class SwipeTouchHelper extends ItemTouchHelper {
    public SwipeTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
