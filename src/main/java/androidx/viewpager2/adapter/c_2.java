package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

import G5.a_2;

/** Adapter data observer; case 1 rebuilds a tab mediator's tabs on every change. */
public class c_2 extends RecyclerView.AdapterDataObserver {
    public final int type;
    public final a_2 mediator;

    public c_2(int type, a_2 mediator) {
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
