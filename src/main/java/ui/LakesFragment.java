package ui;

/** Quick-read page of lakes in India: a few reference items. */
public class LakesFragment extends TopicItemsFragment {
    public LakesFragment() {
        super(new String[]{
                "Chilika Lake: Odisha, brackish lagoon",
                "Wular Lake: Jammu and Kashmir",
                "Loktak Lake: Manipur, floating phumdis"});
    }
}
