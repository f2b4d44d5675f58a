package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Enroll sheet of the sales page and the article preview: its button opens the premium purchase page. */
public class EnrollDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_enroll_dialog, container, false);
        view.findViewById(R.id.enroll_dialog_buy).setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), Main_upgradeafterfinish.class));
            dismiss();
        });
        return view;
    }
}
