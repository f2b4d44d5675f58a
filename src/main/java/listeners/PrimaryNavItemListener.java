package listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;

/** One primary bottom-bar item listener class for several screens, picked by a case number. */
public class PrimaryNavItemListener implements
        NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final Object owner;

    public PrimaryNavItemListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (type) {
            case 26: // Main_Quickinighstlist bar: its items only get selected
                return true;
            default:
                return false;
        }
    }
}
