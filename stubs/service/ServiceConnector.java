package service;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Stand-in for Play Core's service connection to the Play Store's update service. No Play Store
 * is here, so an update service has one only after a test's own {@code UpdateService.offerForTest};
 * else {@code UpdateService.serviceConnector} stays null.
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
