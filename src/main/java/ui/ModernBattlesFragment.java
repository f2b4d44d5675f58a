package ui;

/** Quick-read page of battles in modern India: a few reference items. */
public class ModernBattlesFragment extends TopicItemsFragment {
    public ModernBattlesFragment() {
        super(new String[]{
                "Battle of Plassey: 1757",
                "Battle of Buxar: 1764",
                "Third Battle of Panipat: 1761"});
    }
}
