package ui;

import android.os.Bundle;

/** Archive page of the calendar search: the in-depth (mains) items of the date in the selecteddatefor_mains argument. */
public class MainsDateFragment extends CategoryListFragment {
    public MainsDateFragment() {
        super(CategoryListFragment.INDEPTH, "date", null, ArticleRows.INSIGHTS_READER);
    }

    @Override
    protected String value() {
        Bundle args = getArguments();
        return args == null ? null : args.getString("selecteddatefor_mains");
    }
}
