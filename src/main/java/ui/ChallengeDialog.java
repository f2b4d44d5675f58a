package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.ObtaRen.dev.timetoday.R;

/** Dialog telling a user without a purchase that finishing the daily challenge is a premium feature. */
public class ChallengeDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_daily_challenge_locked, container, false);
        view.findViewById(R.id.challenge_dialog_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
