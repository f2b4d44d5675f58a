package ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ObtaRen.dev.timetoday.Main_Viewall_Readlaterpage;
import com.ObtaRen.dev.timetoday.R;

/** Bottom sheet a reader shows once an article is saved to read later; it can open the read-later list. */
public class BookmarkFragment extends sheet.SheetFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.sheet_bookmark, container, false);
        view.findViewById(R.id.bookmark_open_list).setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), Main_Viewall_Readlaterpage.class));
            dismiss();
        });
        return view;
    }
}
