package ui;

/** Quick-read page of rivers and their tributaries: a few reference items. */
public class RiversTributariesFragment extends TopicItemsFragment {
    public RiversTributariesFragment() {
        super(new String[]{
                "Ganga: Yamuna, Gomti, Ghaghara",
                "Indus: Jhelum, Chenab, Ravi, Beas, Sutlej",
                "Godavari: Pranhita, Indravati"});
    }
}
