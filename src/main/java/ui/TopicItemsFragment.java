/*
 * Builds a vertical list of text rows from the topic's item array: each string is inflated into a
 * row_topic_item TextView and appended to the topic_items layout in array order.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.R;

/** Shared page of one quick-read topic: lists the topic's reference items, one row each. */
public class TopicItemsFragment extends Fragment {
    /**
     * Held as passed, not copied; the subclasses pass fixed arrays.
     */
    public final String[] items;

    public TopicItemsFragment(String[] items) {
        this.items = items;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_items, container, false);
        LinearLayout list = view.findViewById(R.id.topic_items);
        for (String item : items) {
            // attachToRoot false returns the row itself to cast to TextView, and addView then
            // attaches it; an empty array leaves the list empty.
            TextView row = (TextView) inflater.inflate(R.layout.row_topic_item, list, false);
            row.setText(item);
            list.addView(row);
        }
        return view;
    }
}
