/*
 * Inflates the first home tab and has HomeFeed fill that view using the hosting activity.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.R;

/** Home's first tab (the day's reads), shown on start. */
public class TabZeroFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab_zero, container, false);
        // requireActivity throws IllegalStateException when detached; onCreateView runs while
        // attached.
        HomeFeed.show(requireActivity(), view);
        return view;
    }
}
