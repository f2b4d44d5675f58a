package ui;

import android.app.Activity;
import android.view.View;

/** One click listener class for several screens, picked by a case number. */
public class ActivityClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ActivityClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 5: { // Main_ReadingHistoryPage: the refresh button reloads the list
                ((Activity) owner).recreate();
                break;
            }
            default:
                break;
        }
    }
}
