package ui;

/** Quick-read page of mountain peaks in India: a few reference items. */
public class MountainPeaksFragment extends TopicItemsFragment {
    public MountainPeaksFragment() {
        super(new String[]{
                "Kangchenjunga: Sikkim",
                "Nanda Devi: Uttarakhand",
                "Anamudi: highest peak of South India"});
    }
}
