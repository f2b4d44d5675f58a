package ui;

/** The insights reader's name for the readers' purchase and toolbar callbacks {@link ActionListener}. */
public class MenuClickListener extends ActionListener {
    public MenuClickListener(Object owner) {
        super(owner);
    }
}
