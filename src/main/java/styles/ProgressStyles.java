/*
 * Static colour setters for LinearProgressIndicator bars; each call parses its fixed hex string
 * again with Color.parseColor.
 */
package styles;

import android.graphics.Color;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Indicator colours of the ranking board's bars: the goal bar and the upper reading levels. */
public final class ProgressStyles {
    private ProgressStyles() {
    }

    /**
     * Sets both indicator and track, while the other three styles set only the indicator and keep
     * whatever track colour the bar already has.
     */
    public static void applyDefaultStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#2F862C"));
        bar.setTrackColor(Color.parseColor("#E0E0E0"));
    }

    public static void applyIntellectualStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#673AB7"));
    }

    public static void applyStudiousStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#9C27B0"));
    }

    public static void applyProfessorStyle(LinearProgressIndicator bar) {
        bar.setIndicatorColor(Color.parseColor("#E91E63"));
    }
}
