package b1;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_Rankingboard;
import com.ObtaRen.dev.timetoday.Main_streak_progress_page;

/** Clicks on the streak page's cards, picked by a case number. */
public class CardClickListener3 implements
        View.OnClickListener {
    public final int type;
    public final Object owner;
    public CardClickListener3(Object owner, int type) { this.owner = owner; this.type = type; }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_streak_progress_page share card: shares the progress summary
                Main_streak_progress_page page = (Main_streak_progress_page) owner;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, page.summaryText.getText().toString());
                page.startActivity(Intent.createChooser(share, "Share progress"));
                break;
            }
            case 1: { // Main_streak_progress_page reader name: shows the summary
                Main_streak_progress_page page = (Main_streak_progress_page) owner;
                Toast.makeText(page, page.summaryText.getText(), Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: { // Main_streak_progress_page report card: opens the ranking board
                Main_streak_progress_page page = (Main_streak_progress_page) owner;
                page.startActivity(new Intent(page, Main_Rankingboard.class));
                break;
            }
            default:
                break;
        }
    }
}
