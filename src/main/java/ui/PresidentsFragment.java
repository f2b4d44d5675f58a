package ui;

/** Quick-read page of presidents of India: a few reference items. */
public class PresidentsFragment extends TopicItemsFragment {
    public PresidentsFragment() {
        super(new String[]{
                "Rajendra Prasad: first President",
                "Zakir Husain: third President",
                "Droupadi Murmu: fifteenth President"});
    }
}
