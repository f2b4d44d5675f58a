package ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

import queue.RequestQueueSingleton;

/**
 * The one way the category and date pages list their items: a getItems request to the script of
 * their kind, narrowed by one parameter, shown as rows that open the reader of that kind.
 */
public class CategoryListFragment extends Fragment {
    /** Today's current affairs, with their reader. */
    public static final String CURRENT_AFFAIRS = "https://script.google.com/macros/s/YOUR_CURRENT_AFFAIRS_SCRIPT_ID/exec?action=getItems";
    public static final String PRELIMS = "https://script.google.com/macros/s/YOUR_PRELIMS_SCRIPT_ID/exec?action=getItems";
    public static final String INDEPTH = "https://script.google.com/macros/s/YOUR_INDEPTH_ANALYSIS_SCRIPT_ID/exec?action=getItems";

    private final String endpoint;
    private final String param;
    private final String value;
    private final String reader;
    public final ArrayList items = new ArrayList();
    public RecyclerView list;

    /** Lists the endpoint's items whose field param holds value (all items when value is null). */
    public CategoryListFragment(String endpoint, String param, String value, String reader) {
        this.endpoint = endpoint;
        this.param = param;
        this.value = value;
        this.reader = reader;
    }

    /** The value to narrow by; the date pages take it from their arguments. */
    protected String value() {
        return value;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_list_fragment, container, false);
        list = view.findViewById(R.id.category_list);
        String url = value() == null ? endpoint : endpoint + "&" + param + "=" + Uri.encode(value());
        JsonObjectRequest request = new JsonObjectRequest(0, url, null,
                response -> ArticleRows.show(list, items, response, reader), error -> { });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        RequestQueueSingleton.getInstance(requireContext()).add(request);
        return view;
    }
}
