package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet on the first open of home: how the app works; its button closes it. */
public class HowItWorksDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_home_howitworks, container, false);
        view.findViewById(R.id.howitworks_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
