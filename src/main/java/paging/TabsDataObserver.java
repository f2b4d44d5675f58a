/*
 * Listens to a pager adapter and, on every kind of data change, calls the tab sync's a() to
 * rebuild the tab row from the adapter's item count. The rebuild is always full, whatever range
 * changed; inserting one item at position 3 still removes and re-adds every tab.
 */
package paging;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter data observer; case 1 rebuilds a tab mediator's tabs on every change. */
public class TabsDataObserver extends RecyclerView.AdapterDataObserver {
    public final int type;
    /**
     * Its adapter field must be set, or each rebuild leaves the tab row empty.
     */
    public final TabPagerSync mediator;

    public TabsDataObserver(int type, TabPagerSync mediator) {
        this.type = type;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.a();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.a();
    }
}
