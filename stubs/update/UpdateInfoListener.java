package update;

import android.util.Log;

import com.ObtaRen.dev.timetoday.MainHomepage_activity;

import tasks.PendingTask;
import tasks.TaskListener;

/**
 * Stand-in for Play Core's update-info completion listener, picked by a case number. With no
 * update service here the task fails; the screen logs it and goes on. An available update starts
 * its immediate update flow, whose result Home's onActivityResult takes as request 107.
 */
public class UpdateInfoListener implements
        TaskListener {
    public final int type;
    public final Object owner;

    public UpdateInfoListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onComplete(PendingTask task) {
        switch (type) {
            case 23: { // MainHomepage_activity: in-app update check
                if (task.isSuccessful()) {
                    MainHomepage_activity home = (MainHomepage_activity) owner;
                    home.playCoreManager.startUpdateFlowForResult(task.getResult(), 1, home, 107);
                } else {
                    Log.w("MainActivity", "Update check failed: " + task.getException());
                }
                break;
            }
            default:
                break;
        }
    }
}
