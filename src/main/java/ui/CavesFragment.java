package ui;

/** Quick-read page of caves in India: a few reference items. */
public class CavesFragment extends TopicItemsFragment {
    public CavesFragment() {
        super(new String[]{
                "Ajanta Caves: Maharashtra, Buddhist murals",
                "Elephanta Caves: Mumbai harbour, Shiva sculptures",
                "Udayagiri Caves: Madhya Pradesh, Gupta period"});
    }
}
