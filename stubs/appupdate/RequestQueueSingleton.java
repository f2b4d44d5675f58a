package appupdate;

import android.content.Context;

import com.android.volley.RequestQueue;

import tasks.PendingTask;
import tasks.TaskSource;

/**
 * Stand-in for Play Core's component holder and its failed-task helper; the home screen also
 * reaches the app's request queue under this name.
 */
public final class RequestQueueSingleton {
    public static UpdateComponent updateComponent;

    private RequestQueueSingleton() {
    }

    public static PendingTask failedTask(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }

    public static RequestQueue getRequestQueue(Context context) {
        return queue.RequestQueueSingleton.getRequestQueue(context);
    }
}
