package ui;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;

import java.util.Locale;

/** A background counter of a screen, picked by a case number; it stops when the screen finishes. */
public class CounterThread extends Thread {
    public final Object owner;
    public final int type;

    public CounterThread(Object owner, int type) {
        this.owner = owner;
        this.type = type;
        setDaemon(true);
    }

    @Override
    public void run() {
        switch (type) {
            case 0: { // Main_detailpage_comprehensivereads_ai: the reading clock counts the seconds spent reading
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                while (!page.isFinishing() && pause(1000)) {
                    page.readCount++;
                    int seconds = page.readCount;
                    page.runOnUiThread(() -> page.timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)));
                }
                break;
            }
            case 1: { // Main_detailpage_comprehensivereads_ai: the header icon turns once around
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                for (int step = 1; step <= 36 && !page.isFinishing() && pause(30); step++) {
                    float angle = step * 10f;
                    page.runOnUiThread(() -> page.thumbImageView.setRotation(angle));
                }
                break;
            }
            default:
                break;
        }
    }

    /** Sleeps; false when interrupted. */
    private static boolean pause(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }
}
