package ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;

import b1.BookFolderAdapter;

/** A tapped book folder of the records tab (API 29+ folder): says how many files it holds. */
public class FolderClickListener implements
        BookFolderAdapter.FolderClick {
    public final Fragment fragment;
    public final int type;

    public FolderClickListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void open(File folder) {
        File[] files = folder.listFiles();
        int count = files == null ? 0 : files.length;
        Toast.makeText(fragment.requireContext(), folder.getName() + ": " + count + " file(s)", Toast.LENGTH_SHORT).show();
    }
}
