/*
 * Handles the compilations screen's bottom bar and its folder taps for the activity it is given.
 */
package b1;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.ObtaRen.dev.timetoday.Main_viewall_TextfilesData;
import com.google.android.material.navigation.NavigationBarView;

import java.io.File;

/** The compilations screen's bottom bar (leaves for the hub) and folder taps (open the folder's files). */
public class ItemSelectedHandler implements
        NavigationBarView.OnItemSelectedListener,
        BookFolderAdapter.FolderClick {
    public final Activity activity;

    public ItemSelectedHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any bar item ends the activity; returning true marks the item as selected.
        activity.finish();
        return true;
    }

    @Override
    public void open(File folder) {
        // Only the folder's name, not its path, is passed on as the "foldername" extra.
        activity.startActivity(new Intent(activity, Main_viewall_TextfilesData.class).putExtra("foldername", folder.getName()));
    }
}
