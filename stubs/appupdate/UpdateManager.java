package appupdate;

import android.content.Context;

/** Stand-in for Play Core's AppUpdateManager: its context, update service and listeners. */
public class UpdateManager {
    public final Context context;
    public final UpdateService updateService;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateManager(Context context, UpdateService updateService) {
        this.context = context;
        this.updateService = updateService;
    }
}
