package ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

/** One bottom-bar item listener class for several screens, picked by a case number. */
public class NavItemSelectedListener implements
        NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final Object owner;

    public NavItemSelectedListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (type) {
            case 18: // Main_quickreads_detailpage page bar: its items only get selected
                return true;
            default:
                return false;
        }
    }
}
