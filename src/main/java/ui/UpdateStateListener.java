package ui;

/** Home's listener for in-app update install states, registered with the update manager. */
public class UpdateStateListener {
    public final Object owner;

    public UpdateStateListener(Object owner) {
        this.owner = owner;
    }
}
