package ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

/**
 * The name prompt's Proceed button: stores the typed name ("namekey"/"namevalue") and marks the
 * first open done ("firstopen_prefs"/"firstopen"). An empty name is not stored, so the prompt
 * comes back on the next open.
 */
public class NameProceedListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final EditText nameInput;

    public NameProceedListener(Activity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.getSharedPreferences("namekey", 0).edit().putString("namevalue", name).apply();
        activity.getSharedPreferences("firstopen_prefs", 0).edit().putBoolean("firstopen", true).apply();
        Toast.makeText(activity, "Welcome, " + name, Toast.LENGTH_SHORT).show();
    }
}
