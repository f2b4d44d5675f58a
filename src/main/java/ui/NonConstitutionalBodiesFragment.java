package ui;

/** Quick-read page of non-constitutional bodies: a few reference items. */
public class NonConstitutionalBodiesFragment extends TopicItemsFragment {
    public NonConstitutionalBodiesFragment() {
        super(new String[]{
                "NITI Aayog: 2015",
                "National Human Rights Commission: 1993",
                "Central Vigilance Commission"});
    }
}
