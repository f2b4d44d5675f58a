package sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The app's bottom-sheet dialog fragment (Material BottomSheetDialogFragment). */
public class SheetFragment extends BottomSheetDialogFragment {
}
