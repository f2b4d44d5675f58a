package tasks;

/** Stand-in for Play Core's OnCompleteListener: told when a task ends. */
public interface TaskListener {
    void onComplete(PendingTask task);
}
