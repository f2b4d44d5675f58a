package tasks;

/**
 * A step posted to run later, picked by a case number. Case 1 (the focus-program loader, once its
 * quote is typed) is handed nothing to act on, so it ends the wait without a further effect.
 */
public class DelayedRunnable implements
        Runnable {
    public final int type;

    public DelayedRunnable(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            default:
                break;
        }
    }
}
