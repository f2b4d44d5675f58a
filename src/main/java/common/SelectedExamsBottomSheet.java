/*
 * Bottom sheet that shows the exams picked so far, read from the argument "selectedExam_data", and
 * whose continue button passes the same text on to the exam confirmation step.
 */
package common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ObtaRen.dev.timetoday.Onboarding_Main_04;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Shows the picked exams (argument selectedExam_data); continue opens the next onboarding step with them. */
public class SelectedExamsBottomSheet extends BottomSheetDialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_selected_exams, container, false);
        // requireArguments throws if the sheet was made without arguments; a missing key gives an
        // empty text.
        String examData = requireArguments().getString("selectedExam_data", "");
        ((TextView) view.findViewById(R.id.selected_exams_text)).setText(examData);
        // The lambda captures this text, so the next step gets exactly what is shown.
        view.findViewById(R.id.selected_exams_continue).setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), Onboarding_Main_04.class);
            // Onboarding_Main_04 reads it under the key "selectedExam_data_2".
            intent.putExtra("selectedExam_data_2", examData);
            startActivity(intent);
            // Closed after the start, while its context is still there.
            dismiss();
        });
        return view;
    }
}
