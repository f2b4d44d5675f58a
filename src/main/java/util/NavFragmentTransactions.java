package util;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Fragment-transaction helpers of the screens that swap pages under a bottom bar. */
public final class NavFragmentTransactions {
    private NavFragmentTransactions() {
    }

    /** Sets the bar's visibility and begins a transaction on the manager. */
    public static FragmentTransaction setVisibilityAndBegin(View bar, int visibility, FragmentManager manager, FragmentManager owner) {
        bar.setVisibility(visibility);
        return manager.beginTransaction();
    }
}
