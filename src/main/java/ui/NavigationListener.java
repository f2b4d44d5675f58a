package ui;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationBarView;

/** Bottom-bar and toolbar menu clicks of a list screen: any item leaves the screen for the hub. */
public class NavigationListener implements
        NavigationBarView.OnItemSelectedListener,
        Toolbar.OnMenuItemClickListener {
    public final Activity activity;

    public NavigationListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.finish();
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.finish();
        return true;
    }
}
