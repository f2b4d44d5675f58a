/*
 * Advances the listen page's line index as each utterance finishes, speaking the next line until
 * the list runs out.
 */
package ui;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detaillisten_texttospeech;

/** Moves the listen page to the next line when one is spoken; back to the start after the last. */
public class SpeechProgressListener extends UtteranceProgressListener {
    public final Main_detaillisten_texttospeech page;

    public SpeechProgressListener(Main_detaillisten_texttospeech page) {
        this.page = page;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        // Text-to-speech callbacks arrive off the main thread, so the index and views are changed
        // on the UI thread.
        page.runOnUiThread(() -> {
            page.index++;
            // With three lines, finishing the third makes index 3, which is not below size 3. The
            // index then resets and the play button reappears.
            if (page.index < page.list.size()) {
                page.speakCurrent();
            } else {
                page.index = Main_detaillisten_texttospeech.INITIAL_INDEX;
                page.playCard.setVisibility(View.VISIBLE);
                page.pauseCard.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onError(String utteranceId) {
    }
}
