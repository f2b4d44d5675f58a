package callbacks;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detail_owlfinishpage;

/** Clicks on the finish page's bottom cards, picked by a case number. */
public class CardClickListener2 implements
        View.OnClickListener {
    public final int type;
    public final Object owner;
    public CardClickListener2(Object owner, int type) { this.owner = owner; this.type = type; }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_detail_owlfinishpage right card: shares the XP score
                Main_detail_owlfinishpage page = (Main_detail_owlfinishpage) owner;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "My IQ score: " + page.xpScore);
                page.startActivity(Intent.createChooser(share, "Share score"));
                break;
            }
            case 1: { // Main_detail_owlfinishpage left card: closes the page
                ((Main_detail_owlfinishpage) owner).finish();
                break;
            }
            default:
                break;
        }
    }
}
