/*
 * Feeds a list widget with leaderboard rows. It reuses a recycled row view when one is given, then
 * fills the rank, name and score from the Model_focusProgram_Leaderboard at that position.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;
import com.ObtaRen.dev.timetoday.modelconnections.Model_focusProgram_Leaderboard;

import java.util.ArrayList;

/** Rows of the focus-program leaderboard: rank, name, score. */
public class LeaderboardAdapter extends BaseAdapter {
    public Context context;
    /**
     * Both fields are set from outside, with no constructor. items must be non-null before the
     * widget asks for the count, and every element must be a Model_focusProgram_Leaderboard.
     */
    public ArrayList items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a row if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_focusprogram_leaderboard, parent, false);
        Model_focusProgram_Leaderboard entry = (Model_focusProgram_Leaderboard) items.get(position);
        ((TextView) row.findViewById(R.id.leaderboard_rank)).setText(String.valueOf(entry.rank));
        ((TextView) row.findViewById(R.id.leaderboard_name)).setText(entry.name);
        ((TextView) row.findViewById(R.id.leaderboard_score)).setText(String.valueOf(entry.score));
        return row;
    }
}
