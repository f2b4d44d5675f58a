package common;

import android.app.Activity;
import android.view.View;

/** Close buttons of several screens, picked by a case number. */
public class ExitClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ExitClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 2: { // Engage_FullscreenImageActivity: the exit button closes the image
                ((Activity) owner).finish();
                break;
            }
            default:
                break;
        }
    }
}
