package common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ObtaRen.dev.timetoday.Onboarding_Main_06;

/** Item picks from a screen's list adapter, picked by a case number. */
public class ActivityItemClickListener implements AdapterView.OnItemClickListener {
    public final Object owner;
    public final int type;
    public final ArrayAdapter<String> adapter;

    public ActivityItemClickListener(Object owner, int type, ArrayAdapter<String> adapter) {
        this.owner = owner;
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (type) {
            case 1: { // Onboarding_Main_06: the picked state goes into the state field
                ((Onboarding_Main_06) owner).stateInput.setText(adapter.getItem(position));
                break;
            }
            default:
                break;
        }
    }
}
