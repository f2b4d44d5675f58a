package appupdate;

import tasks.PendingTask;
import tasks.TaskSource;

/** Stand-in for Play Core's component holder and its failed-task helper. */
public final class RequestQueueSingleton {
    public static UpdateComponent updateComponent;

    private RequestQueueSingleton() {
    }

    public static PendingTask failedTask(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
