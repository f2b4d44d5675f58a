/*
 * Fills a progress bar linearly from 0 to 100 over five seconds, updating it every 50 ms.
 */
package common;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

/** Fills a progress bar from 0 to 100 over five seconds. */
public class ProgressCountdown extends CountDownTimer {
    public static final long DURATION_MS = 5000;
    public final ProgressBar progressBar;

    public ProgressCountdown(ProgressBar progressBar) {
        super(DURATION_MS, 50);
        this.progressBar = progressBar;
        // A max of 100 makes the progress value a percentage.
        progressBar.setMax(100);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed time over total, times 100; the math is done in long before the cast. For
        // example, with 3750 ms left: (5000 - 3750) * 100 / 5000 = 25.
        progressBar.setProgress((int) ((DURATION_MS - millisUntilFinished) * 100 / DURATION_MS));
    }

    @Override
    public void onFinish() {
        // The last tick can come before the end, so the bar is set to full here.
        progressBar.setProgress(100);
    }
}
