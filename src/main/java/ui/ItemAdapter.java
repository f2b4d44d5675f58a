/*
 * Shows model_readinghistory_savelater rows with title, save date and relevance, and sets each
 * row's click by the type given at construction. Type 1 opens Main_wrongquestionattempt_detailpage
 * with the row index and the whole list; any other type opens Main_detailpage_oneparagraph with
 * the row's title, article and relevance. The static filter builds a new, smaller list, which
 * callers wrap in a fresh adapter.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_detailpage_oneparagraph;
import com.ObtaRen.dev.timetoday.Main_wrongquestionattempt_detailpage;
import com.ObtaRen.dev.timetoday.R;
import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;

import java.util.ArrayList;

/** List of saved rows (title, date, relevance); the case number says which screen it serves. */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Context context;
    /**
     * Raw list. Every element must be a model_readinghistory_savelater, because binding and filter
     * cast each one.
     */
    public final ArrayList items;
    public final int type;

    public ItemAdapter(Context context, ArrayList items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_saved_read, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        model_readinghistory_savelater item = (model_readinghistory_savelater) items.get(position);
        holder.title.setText(item.getTitle());
        holder.date.setText(item.getDatesave());
        holder.relevance.setText(item.getRelevance());
        if (type == 1) { // wrong answers: a row opens the re-attempt page at its position
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, Main_wrongquestionattempt_detailpage.class);
                // Reads the holder's position at tap time rather than the bound position, so it
                // stays right if rows shift after binding.
                intent.putExtra("position", holder.getAdapterPosition());
                // The list goes whole as a parcelable extra, so its elements must be Parcelable
                // for the intent to carry them.
                intent.putParcelableArrayListExtra("dataList", items);
                context.startActivity(intent);
            });
        } else { // read later: a row opens the saved article paragraph by paragraph
            holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, Main_detailpage_oneparagraph.class)
                    .putExtra("Title", item.getTitle()).putExtra("LongArticle", item.getArticle())
                    .putExtra("relevancenotes", item.getRelevance())));
        }
    }

    /** The rows whose title or text holds the query, ignoring case. */
    public static ArrayList filter(ArrayList items, String query) {
        ArrayList result = new ArrayList();
        // Lower-casing both sides makes the match ignore case. A null query throws here, and an
        // empty one matches every row, since every string contains the empty string.
        String q = query.toLowerCase();
        for (Object o : items) {
            model_readinghistory_savelater item = (model_readinghistory_savelater) o;
            // Matches on the title or the save-date field. String.valueOf reads a null field as
            // the text null instead of throwing.
            if (String.valueOf(item.getTitle()).toLowerCase().contains(q) || String.valueOf(item.getDatesave()).toLowerCase().contains(q)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row's views. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;
        public final TextView relevance;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.saved_title);
            date = view.findViewById(R.id.saved_date);
            relevance = view.findViewById(R.id.saved_relevance);
        }
    }
}
