/*
 * Builds a bottom sheet that lists the fixed TOPICS strings inside the fragment_topic_items
 * layout, one tappable row each, in array order. Tapping a row starts Main_quickreads_detailpage
 * with the topic text as its childtitle extra and then closes the sheet.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ObtaRen.dev.timetoday.Main_quickreads_detailpage;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet of the quick-read topics; a tap opens that topic's page. */
public class InsightDialogFragment extends BottomSheetDialogFragment {
    public final String F_3 = "InsightDialogFragment";
    /**
     * Row order follows this array. Each string is both the row's label and the value sent to the
     * detail page, so renaming an entry changes what that page receives.
     */
    public static final String[] TOPICS = {"Women Freedom Fighters", "Books in Medieval India", "Caves in India",
            "Books in Ancient India", "Battles in Modern India", "International Financial Institutions", "Dams of India",
            "Tiger Reserves", "Classical dance in India", "Peasants Movements", "Major Pollutants",
            "Organisations Pre-Independence", "Tribal Movements", "Parliamentary Committees", "Important Diseases",
            "Presidents of India", "Mountain Peaks in India", "Lakes in India", "Non Constitutional Bodies",
            "Constitutional Bodies", "Rivers & Its Tributaries", "Governor Generals & Viceroys", "National Parks in India",
            "Ocean Currents", "Mountain Passes in India"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_items, container, false);
        LinearLayout list = view.findViewById(R.id.topic_items);
        for (String topic : TOPICS) {
            // Inflated against the list with attachToRoot false, so the row gets the list's layout
            // params; the addView below attaches it.
            TextView row = (TextView) inflater.inflate(R.layout.row_topic_item, list, false);
            row.setText(topic);
            row.setOnClickListener(v -> {
                startActivity(new Intent(requireContext(), Main_quickreads_detailpage.class).putExtra("childtitle", topic));
                // Dismissed after the start call, so the sheet closes instead of staying behind
                // the new page.
                dismiss();
            });
            list.addView(row);
        }
        return view;
    }
}
