/*
 * Inflates the cashback sheet and wires its one button to open the cashback hint screen.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ObtaRen.dev.timetoday.Bottomsheet_cashbackpopup_hint;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Sheet from the cashback page: the reward is on its way; its button opens the cashback hint. */
public class CashbackDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_cashback_dialog, container, false);
        view.findViewById(R.id.cashback_dialog_how).setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), Bottomsheet_cashbackpopup_hint.class));
            // Dismisses after starting the hint activity, so the sheet is gone when the user comes
            // back from the hint.
            dismiss();
        });
        return view;
    }
}
