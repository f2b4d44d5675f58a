package ui;

/** Quick-read page of mountain passes in India: a few reference items. */
public class MountainPassesFragment extends TopicItemsFragment {
    public MountainPassesFragment() {
        super(new String[]{
                "Khardung La: Ladakh",
                "Nathu La: Sikkim",
                "Shipki La: Himachal Pradesh"});
    }
}
