package ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_ReadingHistoryPage;
import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;

/** Swipe-to-delete for the reading history, picked by a case number. */
public class HistorySwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final int type;
    public final Object owner;

    public HistorySwipeCallback(int type, Object owner) {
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
        int position = viewHolder.getAdapterPosition();
        switch (type) {
            case 0: { // Main_ReadingHistoryPage: delete the history row
                Main_ReadingHistoryPage page = (Main_ReadingHistoryPage) owner;
                model_readinghistory_savelater item = (model_readinghistory_savelater) page.historyItems.get(position);
                page.database.deleteOneRow(item.getId());
                page.historyItems.remove(position);
                page.historyAdapter.notifyItemRemoved(position);
                break;
            }
            default:
                break;
        }
    }
}
