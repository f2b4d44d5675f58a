/*
 * Forwards search-box edits to the owning page by the case number fixed at construction; only
 * afterTextChanged acts, and unknown case numbers do nothing.
 */
package b1;

import android.text.Editable;
import android.text.TextWatcher;

import com.ObtaRen.dev.timetoday.Main_viewall_TextfilesData;

/** Search box watcher, picked by a case number. */
public class SearchTextWatcher implements
        TextWatcher {
    public final Object owner;
    public final int type;

    public SearchTextWatcher(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 2: { // Main_viewall_TextfilesData: keeps the files whose name matches
                Main_viewall_TextfilesData page = (Main_viewall_TextfilesData) owner;
                // The page's adapter may still be unset, in which case typing is ignored and no
                // filter runs until it exists.
                if (page.adapter != null) {
                    page.adapter.filter(s.toString());
                }
                break;
            }
            default:
                break;
        }
    }
}
