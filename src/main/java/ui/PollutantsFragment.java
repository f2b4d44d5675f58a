package ui;

/** Quick-read page of major pollutants: a few reference items. */
public class PollutantsFragment extends TopicItemsFragment {
    public PollutantsFragment() {
        super(new String[]{
                "Sulphur dioxide: acid rain",
                "Carbon monoxide: incomplete combustion",
                "PM2.5: fine particulate matter"});
    }
}
