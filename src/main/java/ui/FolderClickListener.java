package ui;

import androidx.fragment.app.Fragment;

import java.io.File;

import b1.BookFolderAdapter;
import b1.ItemSelectedHandler;

/** A tapped book folder of the records tab (API 29+ folder): opens its files, as the compilations list does. */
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
        new ItemSelectedHandler(fragment.requireActivity()).open(folder);
    }
}
