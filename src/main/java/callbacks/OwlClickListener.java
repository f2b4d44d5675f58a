package callbacks;

import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_detail_owlfinishpage;

/** Clicks on the finish page's score chip and beginner card, picked by a case number. */
public class OwlClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;
    public final int count;
    public OwlClickListener(Object owner, int count, int type) { this.owner = owner; this.count = count; this.type = type; }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_detail_owlfinishpage score chip: lessons finished so far
                Main_detail_owlfinishpage page = (Main_detail_owlfinishpage) owner;
                Toast.makeText(page, "You finished " + count + " lessons", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: { // Main_detail_owlfinishpage beginner card
                ((Main_detail_owlfinishpage) owner).babytoast(view);
                break;
            }
            default:
                break;
        }
    }
}
