package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.Main_Search_in_allcurrentaffairs;
import com.ObtaRen.dev.timetoday.Main_archive_calenderDateSearch;
import com.ObtaRen.dev.timetoday.R;

import java.util.Locale;

/** Home's search tab: a text search of the current-affairs archive, and the archive of a picked date. */
public class TabThreeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab_three, container, false);
        SearchView field = view.findViewById(R.id.home_search_field);
        // The search page takes the text as its first query. Like the page's own field, this one
        // submits no empty text.
        field.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                startActivity(new Intent(getContext(), Main_Search_in_allcurrentaffairs.class).putExtra("selecteddatefromhome", query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        DatePicker date = view.findViewById(R.id.home_search_date);
        archive(view, R.id.home_search_date_ca, date, "selecteddatefromhome");
        archive(view, R.id.home_search_date_prelims, date, "selecteddatefor_prelims");
        archive(view, R.id.home_search_date_mains, date, "selecteddatefor_mains");
        return view;
    }

    /** A tap on the entry opens the archive of the picked date under key, as yyyy-MM-dd, the form of the items' date. */
    private void archive(View root, int entry, DatePicker date, String key) {
        root.findViewById(entry).setOnClickListener(v -> startActivity(new Intent(getContext(), Main_archive_calenderDateSearch.class)
                .putExtra(key, String.format(Locale.ROOT, "%04d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth()))));
    }
}
