package ui;

import android.content.Intent;
import android.view.MenuItem;

import com.ObtaRen.dev.timetoday.Main_Rankingboard;
import com.ObtaRen.dev.timetoday.Main_streak_progress_page;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.navigation.NavigationBarView;

/** One item-selection listener class for several screens, picked by a case number. */
public class ItemSelectedListener implements
        NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final Object owner;
    public ItemSelectedListener(int type, Object owner) { this.type = type; this.owner = owner; }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (type) {
            case 7: { // Main_Rankingboard bottom navigation: progress page or close
                Main_Rankingboard board = (Main_Rankingboard) owner;
                if (item.getItemId() == R.id.nav_ranking_progress) {
                    board.startActivity(new Intent(board, Main_streak_progress_page.class));
                } else if (item.getItemId() == R.id.nav_ranking_close) {
                    board.finish();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
