package b1;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.ObtaRen.dev.timetoday.Main_viewall_TextfilesData;
import com.google.android.material.navigation.NavigationBarView;

import java.io.File;

/** Bottom-bar and folder-tap handler of the compilation screens, picked by a case number. */
public class MenuItemClickHandler implements
        NavigationBarView.OnItemSelectedListener,
        BookFolderAdapter.FolderClick {
    public final int type;
    public final Activity owner;

    public MenuItemClickHandler(int type, Activity owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (type) {
            case 13: // Main_viewall_TextfilesData: any bar item leaves the list
                owner.finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void open(File folder) {
        switch (type) {
            case 14: // Main_viewall_compilationsfolder: open the folder's text files
                owner.startActivity(new Intent(owner, Main_viewall_TextfilesData.class).putExtra("foldername", folder.getName()));
                break;
            default:
                break;
        }
    }
}
