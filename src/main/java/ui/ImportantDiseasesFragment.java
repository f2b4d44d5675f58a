package ui;

/** Quick-read page of important diseases: a few reference items. */
public class ImportantDiseasesFragment extends TopicItemsFragment {
    public ImportantDiseasesFragment() {
        super(new String[]{
                "Tuberculosis: bacterium",
                "Malaria: Plasmodium protozoan",
                "Measles: virus"});
    }
}
