package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.R;

import java.io.File;
import java.util.List;

/** The records tab's list of book folders (subfolders of the app's folder); a tap tells the listener. */
public class BookFolderAdapter extends RecyclerView.Adapter<BookFolderAdapter.Holder> {
    /** Told which folder was tapped. */
    public interface FolderListener {
        void onFolderSelected(File folder);
    }

    public final List folders;
    public final FolderListener listener;

    public BookFolderAdapter(List folders, FolderListener listener) {
        this.folders = folders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_records_bookfolder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        File folder = (File) folders.get(position);
        holder.name.setText(folder.getName());
        holder.itemView.setOnClickListener(v -> listener.onFolderSelected(folder));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /** One folder row. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.folder_name);
        }
    }
}
