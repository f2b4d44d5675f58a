package ui;

/** Quick-read page of governor generals and viceroys: a few reference items. */
public class GovernorGeneralsFragment extends TopicItemsFragment {
    public GovernorGeneralsFragment() {
        super(new String[]{
                "Warren Hastings: first Governor-General of Bengal",
                "Lord Canning: first Viceroy",
                "C. Rajagopalachari: last Governor-General"});
    }
}
