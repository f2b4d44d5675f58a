package ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

/** Item listener of a detail page's bottom bars, picked by a case number. */
public class DetailNavItemListener implements
        NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final int type;

    public DetailNavItemListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (type) {
            case 0: // Main_quickreads_detailpage top bar: its items only get selected
            case 1: // Main_quickreads_detailpage lower bar: its items only get selected
                return true;
            default:
                return false;
        }
    }
}
