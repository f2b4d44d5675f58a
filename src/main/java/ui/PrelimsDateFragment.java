package ui;

import android.os.Bundle;

/** Archive page of the calendar search: the prelims-specific items of the date in the selecteddatefor_prelims argument. */
public class PrelimsDateFragment extends CategoryListFragment {
    public PrelimsDateFragment() {
        super(CategoryListFragment.PRELIMS, "date", null, ArticleRows.CA_READER);
    }

    @Override
    protected String value() {
        Bundle args = getArguments();
        return args == null ? null : args.getString("selecteddatefor_prelims");
    }
}
