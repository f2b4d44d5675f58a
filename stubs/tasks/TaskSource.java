package tasks;

/** Stand-in for Play Core's TaskCompletionSource: ends its {@link #task} with a result or error. */
public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
