package ui;

import android.content.SharedPreferences;

import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

/** The insights reader's name for the summary click {@link SummaryClickListener}; same case numbers. */
public class SavedClickListener extends SummaryClickListener {
    public SavedClickListener(Object owner, SharedPreferences clicks, model_articlesbodypage article, int type) {
        super(owner, clicks, article, type);
    }
}
