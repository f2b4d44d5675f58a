package ui;

import android.view.View;

import com.ObtaRen.dev.timetoday.Main_quickreads_detailpage;

/** One click listener class for several screens' action buttons, picked by a case number. */
public class ActionClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ActionClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    public ActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                if (owner instanceof Main_quickreads_detailpage) { // its action button opens the topic picker
                    ((Main_quickreads_detailpage) owner).insight_category(view);
                }
                break;
            }
            default:
                break;
        }
    }
}
