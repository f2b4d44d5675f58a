package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Stand-in for Play Core's AppUpdateManager: its context, update service and listeners. */
public class UpdateManager {
    public final Context context;
    public final UpdateService updateService;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateManager(Context context, UpdateService updateService) {
        this.context = context;
        this.updateService = updateService;
    }

    /** Starts the update's flow (type 1, immediate); its result comes back under requestCode. */
    public boolean startUpdateFlowForResult(Object updateInfo, int appUpdateType, Activity activity, int requestCode) {
        activity.startActivityForResult((Intent) updateInfo, requestCode);
        return true;
    }
}
