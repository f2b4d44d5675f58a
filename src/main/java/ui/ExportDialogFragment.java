package ui;

import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Bottom sheet that adds an article to one of the compilations: a text file named after its title
 * ("titlenotes") in a folder under Documents/Prepbook, holding the article ("articlenotes"), its
 * relevance ("relevancenotes") and extra notes ("altinfonotes").
 */
public class ExportDialogFragment extends sheet.SheetFragment {
    /** The compilation folders the compilations pages list. */
    public static final String[] FOLDERS = {"Comprehensive Notes", "Personalise Notes", "Question Banks", "Insight Summary"};
    public File savedFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.sheet_export, container, false);
        ((TextView) view.findViewById(R.id.export_sheet_title)).setText(requireArguments().getString("titlenotes", ""));
        LinearLayout folders = view.findViewById(R.id.export_sheet_folders);
        for (String folder : FOLDERS) {
            MaterialButton button = new MaterialButton(requireContext());
            button.setText(folder);
            button.setOnClickListener(v -> save(folder));
            folders.addView(button);
        }
        return view;
    }

    /** Writes the article's text file into the folder and closes the sheet. */
    public void save(String folder) {
        String title = requireArguments().getString("titlenotes", "");
        if (title.trim().isEmpty()) {
            Toast.makeText(requireContext(), "Nothing to export", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Prepbook/" + folder);
        dir.mkdirs();
        String name = title.replaceAll("[^A-Za-z0-9 ]", "").trim();
        if (name.isEmpty()) name = Integer.toHexString(title.hashCode());
        savedFile = new File(dir, name + ".txt");
        String text = title + "\n\n" + requireArguments().getString("articlenotes", "") + "\n\n"
                + requireArguments().getString("relevancenotes", "") + "\n\n" + requireArguments().getString("altinfonotes", "");
        try (FileOutputStream out = new FileOutputStream(savedFile)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            Toast.makeText(requireContext(), "Added to " + folder, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(requireContext(), "Could not save the file", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }
}
