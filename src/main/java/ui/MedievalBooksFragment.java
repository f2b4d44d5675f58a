package ui;

/** Quick-read page of books in medieval India: a few reference items. */
public class MedievalBooksFragment extends TopicItemsFragment {
    public MedievalBooksFragment() {
        super(new String[]{
                "Akbarnama: Abul Fazl",
                "Tuzuk-i-Babri (Baburnama): Babur",
                "Rajatarangini: Kalhana"});
    }
}
