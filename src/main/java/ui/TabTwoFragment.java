/*
 * Wires each entry of the explore tab to start one activity. onCreateView inflates the tab and
 * passes each entry's id with a ready-made Intent to open, which attaches a click listener that
 * starts it. No extras are put on any Intent, so every page opens in its default state.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.Main_DailyChallengeread;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allindepthmains;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allprelimsspecific;
import com.ObtaRen.dev.timetoday.Main_FocusProgram_Archive_Load_Activity;
import com.ObtaRen.dev.timetoday.Main_Quickinighstlist;
import com.ObtaRen.dev.timetoday.Main_ReadingHistoryPage;
import com.ObtaRen.dev.timetoday.Main_Tablayout_Currentaffairs;
import com.ObtaRen.dev.timetoday.Main_Viewall_Collection;
import com.ObtaRen.dev.timetoday.Main_Viewall_Fortoday_currentaffairs;
import com.ObtaRen.dev.timetoday.Main_Viewall_InDepthAnalysis;
import com.ObtaRen.dev.timetoday.Main_Viewall_PrelimsSpecific;
import com.ObtaRen.dev.timetoday.Main_Viewall_Trendinghere;
import com.ObtaRen.dev.timetoday.R;

/** Home's explore tab: one entry for each list, archive and reading page that only home starts. */
public class TabTwoFragment extends Fragment {
    /**
     * Runs on each view creation, so the listeners and Intents are rebuilt whenever the tab's view
     * is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab_two, container, false);
        // Each Intent is built once here, with the context the fragment has at view creation. The
        // listener keeps it, so every tap of an entry starts that same Intent object.
        open(view, R.id.explore_today, new Intent(getContext(), Main_Viewall_Fortoday_currentaffairs.class));
        open(view, R.id.explore_indepth, new Intent(getContext(), Main_Viewall_InDepthAnalysis.class));
        open(view, R.id.explore_prelims, new Intent(getContext(), Main_Viewall_PrelimsSpecific.class));
        open(view, R.id.explore_trending, new Intent(getContext(), Main_Viewall_Trendinghere.class));
        open(view, R.id.explore_collection, new Intent(getContext(), Main_Viewall_Collection.class));
        open(view, R.id.explore_categories, new Intent(getContext(), Main_Tablayout_Currentaffairs.class));
        open(view, R.id.explore_quickinsights, new Intent(getContext(), Main_Quickinighstlist.class));
        // Without titleData the archive lists all its items.
        open(view, R.id.explore_focusarchive, new Intent(getContext(), Main_FocusProgram_Archive_Load_Activity.class));
        open(view, R.id.explore_challenge, new Intent(getContext(), Main_DailyChallengeread.class));
        open(view, R.id.explore_history, new Intent(getContext(), Main_ReadingHistoryPage.class));
        // The filter pages list what is typed in them: a month or a category.
        open(view, R.id.explore_mains_questions, new Intent(getContext(), Main_Filter_in_allindepthmains.class));
        open(view, R.id.explore_prelims_questions, new Intent(getContext(), Main_Filter_in_allprelimsspecific.class));
        return view;
    }

    /** A tap on the entry starts the page. */
    private void open(View root, int entry, Intent page) {
        // The entry must exist in the tab's layout, otherwise setOnClickListener is called on null
        // and view creation throws NullPointerException.
        root.findViewById(entry).setOnClickListener(v -> startActivity(page));
    }
}
