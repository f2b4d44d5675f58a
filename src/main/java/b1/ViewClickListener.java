package b1;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;

/** One click listener class for several screens, picked by a case number. */
public class ViewClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ViewClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 11: { // Onboarding_Main_06 state field: pick from the autocomplete view's list
                AutoCompleteTextView states = (AutoCompleteTextView) owner;
                new AlertDialog.Builder(view.getContext())
                        .setTitle("Your state")
                        .setAdapter(states.getAdapter(), (dialog, which) ->
                                states.getOnItemClickListener().onItemClick(null, view, which, which))
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
