package ui;

/** Quick-read page of international financial institutions: a few reference items. */
public class FinancialInstitutionsFragment extends TopicItemsFragment {
    public FinancialInstitutionsFragment() {
        super(new String[]{
                "IMF: headquarters Washington, D.C.",
                "World Bank: founded 1944 at Bretton Woods",
                "Asian Development Bank: headquarters Manila"});
    }
}
