package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_streak_progress_page;

/** The home snackbar's "View Progress" action: opens the reading streak and progress page. */
public class ProgressActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public ProgressActionListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Main_streak_progress_page.class));
    }
}
