/*
 * Follows a note from the records tab to the folder list, the file list and the viewer, and checks
 * the folder list's empty state. The folder is reached through two roots: the fixed path the
 * folder screen reads and the public Documents directory the file list reads, so the test creates
 * "March" under both. Rows are found only after laidOut gives each list a layout, and @After
 * deletes only "March".
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Comparator;

@RunWith(RobolectricTestRunner.class)
public class CompilationsTest {
    // The folder screen reads this fixed path, as its code says.
    private final File appFolder = new File("/storage/emulated/0/Documents/Prepbook");

    @After
    public void removeFolders() throws Exception {
        // Only "March" is removed, since it is the one folder these tests create.
        File march = new File(appFolder, "March");
        if (march.exists()) {
            Files.walk(march.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
        }
    }

    /**
     * Measures and lays out the list so its row holders exist, and returns the same list so calls
     * can chain.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void recordsBookCardThenFolderThenFileThenViewer() throws Exception {
        // The folder is created under both roots so each screen finds it.
        new File(appFolder, "March").mkdirs();
        File files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/March");
        files.mkdirs();
        try (FileWriter w = new FileWriter(new File(files, "Budget notes.txt"))) {
            w.write("• Fiscal deficit\nTarget 5.1%\n");
        }

        // The records tab's folder row opens the folder's files as the compilations list does.
        MainHomepage_activity home = HomeTest.tab(2131362182);
        // The first row of the records tab's book list is the March folder, and clicking it starts
        // the file list for that folder.
        laidOut(home.fragmentFour.bookList).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("March", shadowOf(home).getNextStartedActivity().getStringExtra("foldername"));
        home.fragmentFour.bookCard.performClick();
        Main_viewall_compilationsfolder folders = Robolectric.buildActivity(Main_viewall_compilationsfolder.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView folderList = laidOut(folders.recyclerView);
        // The empty text is hidden because at least one folder exists.
        assertEquals(View.GONE, folders.emptyTextFirst.getVisibility());
        folderList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(folders).getNextStartedActivity();
        assertEquals(Main_viewall_TextfilesData.class.getName(), open.getComponent().getClassName());
        assertEquals("March", open.getStringExtra("foldername"));

        Main_viewall_TextfilesData list = Robolectric.buildActivity(Main_viewall_TextfilesData.class, open).setup().get();
        RecyclerView fileList = laidOut(list.recyclerView);
        // Each file row is itself a TextView that shows the file name without ".txt".
        TextView row = (TextView) fileList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Budget notes", row.getText().toString());
        row.performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals("com.ObtaRen.dev.timetoday.Main_detailpage_compilationfile", viewer.getComponent().getClassName());
        // The whole file content travels to the viewer in the "file_content" extra.
        assertEquals("• Fiscal deficit\nTarget 5.1%\n", viewer.getStringExtra("file_content"));

        ((EditText) list.findViewById(R.id.searchBox)).setText("polity");
        assertEquals(0, fileList.getAdapter().getItemCount());
    }

    @Test
    public void noFoldersShowsEmptyTexts() {
        // This test creates no folder, so the folder screen shows its empty text and hides the
        // list.
        Main_viewall_compilationsfolder folders = Robolectric.buildActivity(Main_viewall_compilationsfolder.class).setup().get();
        assertEquals(View.VISIBLE, folders.emptyTextFirst.getVisibility());
        assertEquals(View.GONE, folders.recyclerView.getVisibility());
    }
}
