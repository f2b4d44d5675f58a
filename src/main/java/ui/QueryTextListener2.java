package ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ObtaRen.dev.timetoday.Bottomsheet_tracktimeofuser;
import com.ObtaRen.dev.timetoday.Main_Rankingboard;
import com.ObtaRen.dev.timetoday.R;

/** One listener class for several screens' search fields and menus, picked by a case number. */
public class QueryTextListener2 implements
        Toolbar.OnMenuItemClickListener {
    public final int type;
    public final Object owner;
    public QueryTextListener2(int type, Object owner) { this.type = type; this.owner = owner; }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (type) {
            case 15: { // Main_Rankingboard toolbar: reading-time tracker sheet
                Main_Rankingboard board = (Main_Rankingboard) owner;
                if (item.getItemId() == R.id.menu_ranking_tracker) {
                    Bottomsheet_tracktimeofuser sheet = new Bottomsheet_tracktimeofuser();
                    sheet.show(board.getSupportFragmentManager(), sheet.getTag());
                }
                return true;
            }
            default:
                return false;
        }
    }
}
