/*
 * Shows the score from its arguments and offers two ways out: the details button opens the score
 * sheet with the set's title, score and question count, and close ends the host screen.
 */
package b1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ObtaRen.dev.timetoday.Main_Scoredetailpage;
import com.ObtaRen.dev.timetoday.Main_practisequestion_detailpage;
import com.ObtaRen.dev.timetoday.R;

/** Result dialog after a practice set: the score out of the questions, then the detailed score sheet or close. */
public class ResultDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_practise_result, container, false);
        // requireArguments throws when the dialog has no arguments; a missing key reads as 0.
        int score = requireArguments().getInt("score");
        int questionsno = requireArguments().getInt("questionsno");
        ((TextView) view.findViewById(R.id.result_score_text)).setText(score + " / " + questionsno);
        view.findViewById(R.id.result_details_button).setOnClickListener(v -> {
            Bundle args = new Bundle();
            // The host activity must be the practice screen, or this cast fails.
            args.putString("titledata", ((Main_practisequestion_detailpage) requireActivity()).titleData);
            args.putInt("score", score);
            // The count stored as "questionsno" is passed on under "maxquestion".
            args.putInt("maxquestion", questionsno);
            Main_Scoredetailpage sheet = new Main_Scoredetailpage();
            sheet.setArguments(args);
            sheet.show(requireActivity().getSupportFragmentManager(), "score");
            dismiss();
        });
        // Finishes the host activity, which also closes this dialog.
        view.findViewById(R.id.result_close_button).setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
