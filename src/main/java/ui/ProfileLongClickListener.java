package ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * The profile's trial card, long-pressed: mode 0 = hours left in the free trial, mode 1 = whole
 * days since it ended.
 */
public class ProfileLongClickListener implements View.OnLongClickListener {
    public final Activity activity;
    public final long value;
    public final int mode;

    public ProfileLongClickListener(Activity activity, long value, int mode) {
        this.activity = activity;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View v) {
        String text = mode == 0 ? "Free trial ends in " + value + " hours" : "Free trial ended " + value + " days ago";
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        return true;
    }
}
