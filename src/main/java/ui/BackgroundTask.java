package ui;

/** The insights reader's name for the one-off delay {@link DelayTimer}; same case numbers. */
public class BackgroundTask extends DelayTimer {
    public BackgroundTask(Object owner, int type) {
        super(owner, type);
    }
}
