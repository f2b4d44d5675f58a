package ui;

/** Quick-read page of parliamentary committees: a few reference items. */
public class ParliamentaryCommitteesFragment extends TopicItemsFragment {
    public ParliamentaryCommitteesFragment() {
        super(new String[]{
                "Public Accounts Committee: examines CAG reports",
                "Estimates Committee: largest committee",
                "Committee on Public Undertakings"});
    }
}
