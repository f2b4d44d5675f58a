package ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;
import com.ObtaRen.dev.timetoday.R;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The list rows the view-all and category pages share: one getItems answer parsed into the page's
 * list, one row a title; a row opens the reader named for the page, with the item's fields as extras.
 */
public class ArticleRows extends RecyclerView.Adapter<ArticleRows.Row> {
    /** Reader of current-affairs articles. */
    public static final String CA_READER = Main_detailpage_homecareads.class.getName();
    /** Reader of in-depth (insights) articles. */
    public static final String INSIGHTS_READER = Main_detailpage_insightsreads.class.getName();

    private final List<JSONObject> items;
    private final String reader;

    public ArticleRows(List<JSONObject> items, String reader) {
        this.items = items;
        this.reader = reader;
    }

    /** Adds the answer's items to the page's list and shows them in the recycler view. */
    @SuppressWarnings("unchecked")
    public static void show(RecyclerView list, ArrayList items, JSONObject response, String reader) {
        JSONArray array = response.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(array.optJSONObject(i));
        }
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new ArticleRows(items, reader));
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewall_article_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, int position) {
        JSONObject item = items.get(position);
        holder.title.setText(item.optString("title", item.optString("Title")));
        holder.itemView.setOnClickListener(v -> open(v.getContext(), item, reader));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Starts the reader with the item as the article it reads (extra PARSE_DATA). */
    public static void open(Context context, JSONObject item, String reader) {
        Intent intent = new Intent().setClassName(context, reader);
        intent.putExtra("PARSE_DATA", new model_articlesbodypage(item));
        context.startActivity(intent);
    }

    /** One row: the item's title. */
    public static class Row extends RecyclerView.ViewHolder {
        final TextView title;

        Row(View view) {
            super(view);
            title = view.findViewById(R.id.viewall_row_title);
        }
    }
}
