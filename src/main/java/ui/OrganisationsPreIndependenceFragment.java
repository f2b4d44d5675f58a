package ui;

/** Quick-read page of organisations pre-independence: a few reference items. */
public class OrganisationsPreIndependenceFragment extends TopicItemsFragment {
    public OrganisationsPreIndependenceFragment() {
        super(new String[]{
                "Indian National Congress: 1885, A. O. Hume",
                "Muslim League: 1906, Dhaka",
                "Servants of India Society: 1905, G. K. Gokhale"});
    }
}
