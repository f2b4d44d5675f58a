package b1;

import android.os.Handler;
import android.os.Looper;

import com.ObtaRen.dev.timetoday.Learnmore_Main_02;

import java.util.Locale;

/** A once-a-second countdown shown on a sheet, picked by a case number. */
public class CountdownTask implements
        Runnable {
    public final int type;
    public final Object owner;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CountdownTask(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /** Shows the time left now and then every second. */
    public void start() {
        handler.post(this);
    }

    @Override
    public void run() {
        switch (type) {
            case 2: { // Learnmore_Main_02: the discount's seconds left, down to 00:00
                Learnmore_Main_02 sheet = (Learnmore_Main_02) owner;
                int left = sheet.countdownSeconds;
                sheet.labelText.setText(String.format(Locale.US, "Offer ends in %02d:%02d", left / 60, left % 60));
                if (left > 0 && sheet.isAdded()) {
                    sheet.countdownSeconds = left - 1;
                    handler.postDelayed(this, 1000);
                }
                break;
            }
            default:
                break;
        }
    }
}
