package ui;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_Quickinighstlist;
import com.ObtaRen.dev.timetoday.Main_deeplink_analysistoday;
import com.ObtaRen.dev.timetoday.Main_quickreads_detailpage;

/** One card click listener class for several screens, picked by a case number. */
public class CardClickListener implements
        View.OnClickListener {
    public final Object owner;
    public final int type;

    public CardClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Main_deeplink_analysistoday) {
            Main_deeplink_analysistoday screen = (Main_deeplink_analysistoday) owner;
            new DayFeed.Click(screen, screen.recyclerView, type).onClick(view); // the day feed's clicks
            return;
        }
        switch (type) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12:
            case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: {
                if (owner instanceof Main_Quickinighstlist) { // topic card N
                    Main_Quickinighstlist screen = (Main_Quickinighstlist) owner;
                    screen.startActivity(new Intent(screen, Main_quickreads_detailpage.class)
                            .putExtra("childtitle", topic(type)));
                }
                break;
            }
            default:
                break;
        }
    }

    /** The topic of Main_Quickinighstlist's card number card: cards 17-24 are the first eight topics, 0-16 the rest. */
    public static String topic(int card) {
        return InsightDialogFragment.TOPICS[(card + 8) % 25];
    }
}
