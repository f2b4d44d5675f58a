package update;

import android.util.Log;

import tasks.PendingTask;
import tasks.TaskListener;

/**
 * Stand-in for Play Core's update-info completion listener, picked by a case number. With no
 * update service here the task fails; the screen logs it and goes on.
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
                if (!task.isSuccessful()) {
                    Log.w("MainActivity", "Update check failed: " + task.getException());
                }
                break;
            }
            default:
                break;
        }
    }
}
