package ui;

import androidx.activity.OnBackPressedCallback;

/** Home's back handling: back on the hub does not return to the onboarding screens. */
public class BackPressHandler extends OnBackPressedCallback {
    public BackPressHandler(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
