/*
 * Fills a list in one of two modes fixed by the constructor: folder mode, where a tap hands the
 * folder to a FolderClick, and file mode, where a tap opens the compilation detail screen with the
 * file's name, content and extra text. Whether folders is null decides the mode in both
 * onBindViewHolder and getItemCount. In file mode, filter rebuilds the shown list from the full
 * list each time, so a narrow search never loses items for a later, wider one.
 */
package b1;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_detailpage_compilationfile;
import com.ObtaRen.dev.timetoday.R;

import java.io.File;
import java.util.ArrayList;

/** Rows of the app's compilation folders, or of one folder's text files; a tap opens the folder or the file. */
public class BookFolderAdapter extends RecyclerView.Adapter<BookFolderAdapter.Holder> {
    /** What a tap on a folder row does. */
    public interface FolderClick {
        void open(File folder);
    }

    /**
     * Non-null only in folder mode, where the file-mode fields are all null.
     */
    public final ArrayList<File> folders;
    public final FolderClick click;
    public final Context context;
    public final ArrayList<TextFileItem> allFiles;
    public final ArrayList<TextFileItem> files;

    public BookFolderAdapter(ArrayList<File> folders, FolderClick click) {
        this.folders = folders;
        this.click = click;
        this.context = null;
        this.allFiles = null;
        this.files = null;
    }

    /**
     * File mode; filter may be called only on an adapter built here, since the other constructor
     * leaves both file lists null.
     */
    public BookFolderAdapter(Context context, ArrayList<TextFileItem> files) {
        this.folders = null;
        this.click = null;
        this.context = context;
        this.allFiles = files;
        // A separate copy, so clearing it in filter leaves the list passed in untouched.
        this.files = new ArrayList<>(files);
    }

    /** Keeps the files whose name contains the text. */
    public void filter(String text) {
        files.clear();
        for (TextFileItem item : allFiles) {
            // Case-insensitive containment; empty text matches every name and gives back the whole
            // list.
            if (item.name.toLowerCase().contains(text.toLowerCase())) {
                files.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compilation, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (folders != null) {
            File folder = folders.get(position);
            holder.name.setText(folder.getName());
            holder.itemView.setOnClickListener(v -> click.open(folder));
        } else {
            TextFileItem item = files.get(position);
            holder.name.setText(item.name);
            // The lambda keeps this row's item, so a recycled holder gets a fresh listener on each
            // bind.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, Main_detailpage_compilationfile.class);
                intent.putExtra("file_name", item.name);
                intent.putExtra("file_content", item.content);
                intent.putExtra("file_third", item.extra);
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return folders != null ? folders.size() : files.size();
    }

    /** One row's name. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.compilation_name);
        }
    }
}
