package helpers;

import android.content.Context;

/**
 * Loads the app's saved settings off the main thread while the first screen shows, so the next
 * screens read them from memory.
 */
public class BackgroundLoader extends Thread {
    public static final String[] PREFERENCE_FILES = {"USER_ONBOARDING_DETAILS", "MyPrefs_Timestamp", "namekey"};

    private final Context context;

    public BackgroundLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        for (String file : PREFERENCE_FILES) {
            context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll();
        }
    }
}
