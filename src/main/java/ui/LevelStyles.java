/*
 * Holds static helpers, one per level, that each set a LinearProgressIndicator's indicator colour.
 * Callers pick the helper for the current level, and nothing else on the bar changes.
 */
package ui;

import android.graphics.Color;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Indicator colours of the ranking board's level bar for the lower and top reading levels. */
public final class LevelStyles {
    /**
     * Private, so the helper class cannot be created.
     */
    private LevelStyles() {
    }

    public static void applyBeginnerStyle(LinearProgressIndicator bar) {
        // Color.parseColor reads the #RRGGBB text as a fully opaque colour.
        bar.setIndicatorColor(Color.parseColor("#8BC34A"));
    }

    public static void applyLearnerStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#4CAF50"));
    }

    public static void applyAvidReaderStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#03A9F4"));
    }

    public static void applyScholarStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#3F51B5"));
    }

    public static void applyEnlightenedStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#FFC107"));
    }
}
