package ui;

import android.os.CountDownTimer;

import android.app.Activity;
import android.widget.TextView;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

import java.util.Locale;

/**
 * A reader's reading-time clock: counts down the article's estimated reading time (200 words a
 * minute) in the reader's timer text (the same raw id in both readers), ending at "00:00".
 */
public class AutoAdvanceTimer extends CountDownTimer {
    public final TextView timerText;

    public AutoAdvanceTimer(Activity page, model_articlesbodypage article) {
        super(readingMillis(article.getArticle()), 1000);
        this.timerText = (TextView) page.findViewById(2131363926);
    }

    /** 200 words a minute, at least one minute. */
    public static long readingMillis(String text) {
        int words = text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
        return Math.max(1, (words + 199) / 200) * 60_000L;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        timerText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        timerText.setText("00:00");
    }
}
