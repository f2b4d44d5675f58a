package ui;

/** Quick-read page of tiger reserves: a few reference items. */
public class TigerReservesFragment extends TopicItemsFragment {
    public TigerReservesFragment() {
        super(new String[]{
                "Jim Corbett: Uttarakhand, first tiger reserve (1973)",
                "Sundarbans: West Bengal",
                "Nagarjunsagar-Srisailam: largest tiger reserve"});
    }
}
