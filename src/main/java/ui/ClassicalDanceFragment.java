package ui;

/** Quick-read page of classical dance in India: a few reference items. */
public class ClassicalDanceFragment extends TopicItemsFragment {
    public ClassicalDanceFragment() {
        super(new String[]{
                "Bharatanatyam: Tamil Nadu",
                "Kathakali: Kerala",
                "Kuchipudi: Andhra Pradesh"});
    }
}
