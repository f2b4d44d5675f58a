package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose data observers can be registered through its observable field. */
public abstract class ObservableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observers observable = new Observers();

    /** Registers observers of this adapter's data. */
    public class Observers {
        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }
    }
}
