package ui;

/** Quick-read page of constitutional bodies: a few reference items. */
public class ConstitutionalBodiesFragment extends TopicItemsFragment {
    public ConstitutionalBodiesFragment() {
        super(new String[]{
                "Election Commission: Article 324",
                "UPSC: Article 315",
                "Finance Commission: Article 280"});
    }
}
