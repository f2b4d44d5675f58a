/*
 * Binds article models to title rows and starts a reader activity when a row is tapped. The reader
 * is picked at tap time from the class of the context the adapter was built with. The tapped model
 * travels as the "PARSE_DATA" extra.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_Filter_in_allindepthmains;
import com.ObtaRen.dev.timetoday.R;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

import java.util.List;

/**
 * Rows of the archive filter pages: one found article a title; a row opens the reader of the
 * page's section (in-depth mains: the insights reader, else the current-affairs reader) with the
 * article as PARSE_DATA.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ArticleRows.Row> {
    private final Context context;
    private final List<model_articlesbodypage> items;

    @SuppressWarnings("unchecked")
    public ResultsAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public ResultsAdapter(Context context, List items, int flag) {
        // The extra int is accepted and has no effect on the rows.
        this(context, items);
    }

    @NonNull
    @Override
    public ArticleRows.Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleRows.Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewall_article_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleRows.Row holder, int position) {
        model_articlesbodypage item = items.get(position);
        holder.title.setText(item.getTitle());
        // The listener is set again on every bind because RecyclerView reuses holders. Without
        // this, a recycled row would open the article it showed before.
        holder.itemView.setOnClickListener(v -> {
            String reader = context instanceof Main_Filter_in_allindepthmains ? ArticleRows.INSIGHTS_READER : ArticleRows.CA_READER;
            context.startActivity(new Intent().setClassName(context, reader).putExtra("PARSE_DATA", item));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
