/*
 * Deletes a swiped row from its database and from its page's list. type picks one of four owner
 * pages, and onSwiped casts owner to that class, reads the row's model at the swiped position,
 * deletes its database row by id, removes the list entry and notifies the adapter. The owner's
 * list, adapter and database fields are read at swipe time, so they must be set before any swipe.
 */
package ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_ReadingHistoryPage;
import com.ObtaRen.dev.timetoday.Main_Wrongquestionattempts_list;
import com.ObtaRen.dev.timetoday.Main_deeplink_wrongquestionattempts;
import com.ObtaRen.dev.timetoday.Main_Viewall_Readlaterpage;
import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;

/** Swipe-to-delete for the saved lists and the reading history, picked by a case number. */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * 0 to 3, matching owner's class, otherwise the cast in onSwiped throws ClassCastException;
     * other values delete nothing.
     */
    public final int type;
    public final Object owner;

    public SwipeCallback(int type, Object owner) {
        // No drag directions, so rows cannot be reordered; swipes either way delete.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Must still index the page's list: the same number serves the lookup, the removal and the
        // notify call.
        int position = viewHolder.getAdapterPosition();
        switch (type) {
            case 0: { // Main_ReadingHistoryPage: delete the history row
                Main_ReadingHistoryPage page = (Main_ReadingHistoryPage) owner;
                model_readinghistory_savelater item = (model_readinghistory_savelater) page.historyItems.get(position);
                page.database.deleteOneRow(item.getId());
                // Removal comes after the item is read, since afterwards position would hold the
                // next row.
                page.historyItems.remove(position);
                page.historyAdapter.notifyItemRemoved(position);
                break;
            }
            case 1: { // Main_Viewall_Readlaterpage: delete the saved row
                Main_Viewall_Readlaterpage page = (Main_Viewall_Readlaterpage) owner;
                model_readinghistory_savelater item = (model_readinghistory_savelater) page.items.get(position);
                new Main_saveforlaterread_Databaseclass(page).deleteOneRow(item.getId());
                page.items.remove(position);
                page.adapter.notifyItemRemoved(position);
                break;
            }
            case 2: { // Main_Wrongquestionattempts_list: delete the wrong-answer row
                Main_Wrongquestionattempts_list page = (Main_Wrongquestionattempts_list) owner;
                model_readinghistory_savelater item = (model_readinghistory_savelater) page.items.get(position);
                // Unlike case 0, a helper is made per swipe with the page as context.
                new QuestionDbHelper(page, 13).deleteOneRow(item.getId());
                page.items.remove(position);
                page.adapter.notifyItemRemoved(position);
                break;
            }
            case 3: { // Main_deeplink_wrongquestionattempts: the same
                Main_deeplink_wrongquestionattempts page = (Main_deeplink_wrongquestionattempts) owner;
                model_readinghistory_savelater item = (model_readinghistory_savelater) page.items.get(position);
                new QuestionDbHelper(page, 13).deleteOneRow(item.getId());
                page.items.remove(position);
                page.adapter.notifyItemRemoved(position);
                break;
            }
            default:
                break;
        }
    }
}
