package ui;

/** Quick-read page of peasant movements: a few reference items. */
public class PeasantMovementsFragment extends TopicItemsFragment {
    public PeasantMovementsFragment() {
        super(new String[]{
                "Indigo Revolt: Bengal, 1859-60",
                "Champaran Satyagraha: Bihar, 1917",
                "Tebhaga Movement: Bengal, 1946"});
    }
}
