package util;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

/** Fragment-transaction helpers of the screens that swap pages under a bottom bar. */
public final class NavFragmentTransactions {
    private NavFragmentTransactions() {
    }

    /** Sets the bar's visibility and begins a transaction on the manager. */
    public static a_2 setVisibilityAndBegin(View bar, int visibility, FragmentManager manager, FragmentManager owner) {
        bar.setVisibility(visibility);
        return new a_2(manager);
    }
}
