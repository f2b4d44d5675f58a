package ui;

/** Quick-read page of books in ancient India: a few reference items. */
public class AncientBooksFragment extends TopicItemsFragment {
    public AncientBooksFragment() {
        super(new String[]{
                "Arthashastra: Kautilya",
                "Indica: Megasthenes",
                "Mudrarakshasa: Vishakhadatta"});
    }
}
