/*
 * Inflates the premium offer layout and wires its one upgrade button to open the purchase
 * activity.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet from home's discount banner: the premium offer; its button opens the purchase page. */
public class PremiumCardDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_home_premiumcard, container, false);
        // The sheet dismisses right after the launch, so returning from the purchase page does not
        // show the offer again.
        view.findViewById(R.id.premiumcard_upgrade).setOnClickListener(v -> {
            startActivity(new Intent(requireContext(), Main_upgradeafterfinish.class));
            dismiss();
        });
        return view;
    }
}
