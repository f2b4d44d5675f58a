package ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.MainProfilepage;
import com.ObtaRen.dev.timetoday.R;

import java.io.File;

import b1.BookFolderAdapter;

/**
 * The records tab's menu actions, picked by a case number: 0 and 1 = a tapped book folder (up to
 * API 28 folder), 2 = the top bar's menu (Profile opens the profile page).
 */
public class OnMenuActionListener implements
        BookFolderAdapter.FolderClick,
        Toolbar.OnMenuItemClickListener {
    public final Fragment fragment;
    public final int type;

    public OnMenuActionListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void open(File folder) {
        new FolderClickListener(fragment, type).open(folder);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (type == 2 && item.getItemId() == R.id.records_menu_profile) {
            fragment.startActivity(new Intent(fragment.requireContext(), MainProfilepage.class));
            return true;
        }
        return false;
    }
}
