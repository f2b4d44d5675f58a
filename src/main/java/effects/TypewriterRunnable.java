package effects;

import android.os.Handler;
import android.os.Vibrator;

import com.ObtaRen.dev.timetoday.Main_FocusProgram_Archive_Load_Activity;

/** Types a text one character a step, picked by a case number for the screen that shows it. */
public class TypewriterRunnable implements
        Runnable {
    public final Object owner;
    public final int[] index;
    public final String text;
    public final Vibrator vibrator;
    public final Handler handler;
    public final int type;

    public TypewriterRunnable(Object owner, int[] index, String text, Vibrator vibrator, Handler handler, int type) {
        this.owner = owner;
        this.index = index;
        this.text = text;
        this.vibrator = vibrator;
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 2: { // Main_FocusProgram_Archive_Load_Activity: the motivational quote, 50 ms a character
                if (index[0] < text.length()) {
                    index[0]++;
                    ((Main_FocusProgram_Archive_Load_Activity) owner).quoteText.setText(text.substring(0, index[0]));
                    vibrator.vibrate(1);
                    handler.postDelayed(this, 50);
                }
                break;
            }
            default:
                break;
        }
    }
}
