package common;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Close buttons of sheets, picked by a case number. */
public class CloseClickListener implements
        View.OnClickListener {
    public final int type;
    public CloseClickListener(int type) { this.type = type; }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Bottomsheet_tracktimeofuser close button: dismisses the sheet holding it
                Fragment sheet = FragmentManager.findFragment(view);
                if (sheet instanceof DialogFragment) ((DialogFragment) sheet).dismiss();
                break;
            }
            default:
                break;
        }
    }
}
