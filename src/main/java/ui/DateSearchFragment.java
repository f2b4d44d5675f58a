package ui;

import android.os.Bundle;

/** Archive page of the calendar search: the current-affairs items of the date in the selecteddatefromhome argument. */
public class DateSearchFragment extends CategoryListFragment {
    public DateSearchFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "date", null, ArticleRows.CA_READER);
    }

    @Override
    protected String value() {
        Bundle args = getArguments();
        return args == null ? null : args.getString("selecteddatefromhome");
    }
}
