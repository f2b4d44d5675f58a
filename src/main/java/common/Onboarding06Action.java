package common;

import com.ObtaRen.dev.timetoday.Onboarding_Main_06;

/** An action of the user-data step, picked by a case number; the screen only constructs it. */
public class Onboarding06Action {
    public final Onboarding_Main_06 activity;
    public final int type;

    public Onboarding06Action(Onboarding_Main_06 activity, int type) {
        this.activity = activity;
        this.type = type;
    }
}
