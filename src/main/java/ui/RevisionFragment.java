package ui;

/** The revision-cabinet sheet as the insights reader names it: the same sheet as {@link CabinetFragment}. */
public class RevisionFragment extends CabinetFragment {
}
