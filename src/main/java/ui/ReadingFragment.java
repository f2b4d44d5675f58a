/*
 * Inflates the records reading card and fills it with the stored lessons-read count.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.R;

/** The records tab's reading card: the lessons read so far ("counternumber"). */
public class ReadingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_records_reading, container, false);
        // The file and key are both "counternumber" in private mode. An unset count shows as "0
        // lessons read".
        int lessons = requireContext().getSharedPreferences("counternumber", 0).getInt("counternumber", 0);
        ((TextView) view.findViewById(R.id.reading_count)).setText(lessons + " lessons read");
        return view;
    }
}
