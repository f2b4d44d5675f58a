package service;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for Play Core's service connection to the Play Store's update service. No Play Store
 * is here, so no update service ever has one: {@code UpdateService.serviceConnector} stays null.
 */
public class ServiceConnector {
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
