package ui;

/** Quick-read page of national parks in India: a few reference items. */
public class NationalParksFragment extends TopicItemsFragment {
    public NationalParksFragment() {
        super(new String[]{
                "Kaziranga: Assam, one-horned rhinoceros",
                "Gir: Gujarat, Asiatic lion",
                "Keibul Lamjao: Manipur, floating park"});
    }
}
