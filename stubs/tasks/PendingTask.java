package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for Play Core's / Firebase's Task: a result or an exception, once it ends. */
public class PendingTask {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null before completion or after failure, where the library's Task throws.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public PendingTask addListener(Executor executor, TaskListener listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                listeners.add(new Object[] {executor, listener});
            }
        }
        if (now) {
            executor.execute(() -> listener.onComplete(this));
        }
        return this;
    }

    void finish(Object value, Exception error) {
        List<Object[]> waiting;
        synchronized (this) {
            // A second finish is ignored; the library's TaskCompletionSource throws instead.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : waiting) {
            TaskListener listener = (TaskListener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onComplete(this));
        }
    }
}
