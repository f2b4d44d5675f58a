package ui;

/** Quick-read page of tribal movements: a few reference items. */
public class TribalMovementsFragment extends TopicItemsFragment {
    public TribalMovementsFragment() {
        super(new String[]{
                "Santhal Rebellion: 1855-56",
                "Munda Ulgulan: 1899-1900, Birsa Munda",
                "Rampa Rebellion: 1922-24, Alluri Sitarama Raju"});
    }
}
