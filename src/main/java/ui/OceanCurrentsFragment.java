package ui;

/** Quick-read page of ocean currents: a few reference items. */
public class OceanCurrentsFragment extends TopicItemsFragment {
    public OceanCurrentsFragment() {
        super(new String[]{
                "Gulf Stream: warm, North Atlantic",
                "Humboldt Current: cold, off Peru",
                "Kuroshio Current: warm, off Japan"});
    }
}
