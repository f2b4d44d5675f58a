package ui;

import android.app.Activity;

import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

/** The insights reader's name for the reading-time clock {@link AutoAdvanceTimer}. */
public class CountdownStarter extends AutoAdvanceTimer {
    public CountdownStarter(Activity page, model_articlesbodypage article) {
        super(page, article);
    }
}
