package ui;

import android.content.Context;

/** The install time and free-trial clock, kept in the "MyPrefs_Timestamp" preferences. */
public class UserPreferences {
    /** Days of free trial from the first open. */
    public static final int TRIAL_DAYS = 3;
    public final Object prefs;

    public UserPreferences(Context context) {
        this.prefs = context.getSharedPreferences("MyPrefs_Timestamp", Context.MODE_PRIVATE);
    }

    /** Whole days since the first open; 0 when no install time is stored yet. */
    public long getDaysSinceInstall() {
        long installed = ((android.content.SharedPreferences) prefs).getLong("install_timestamp", 0);
        if (installed == 0) {
            return 0;
        }
        return (System.currentTimeMillis() - installed) / (24 * 60 * 60 * 1000L);
    }

    /** True once the trial days have passed since the first open. */
    public boolean isTrialOver() {
        return getDaysSinceInstall() >= TRIAL_DAYS;
    }
}
