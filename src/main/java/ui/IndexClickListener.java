package ui;

/** The insights reader's name for the readers' callback class {@link CallbackListener}; same case numbers. */
public class IndexClickListener extends CallbackListener {
    public IndexClickListener(Object owner, int type) {
        super(owner, type);
    }
}
