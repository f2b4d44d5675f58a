package ui;

/** Quick-read page of dams of India: a few reference items. */
public class DamsFragment extends TopicItemsFragment {
    public DamsFragment() {
        super(new String[]{
                "Tehri Dam: Bhagirathi river, Uttarakhand",
                "Bhakra Nangal Dam: Sutlej river",
                "Hirakud Dam: Mahanadi river, Odisha"});
    }
}
