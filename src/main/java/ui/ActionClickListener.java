package ui;

import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detaillisten_texttospeech;
import com.ObtaRen.dev.timetoday.Main_quickreads_detailpage;
import com.ObtaRen.dev.timetoday.Main_wrongquestionattempt_detailpage;

/** One click listener class for several screens' action buttons, picked by a case number. */
public class ActionClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ActionClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    public ActionClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof Main_wrongquestionattempt_detailpage) {
            Main_wrongquestionattempt_detailpage page = (Main_wrongquestionattempt_detailpage) owner;
            if (type == 0) { // save card: show the stored answer
                page.hintLayout.setVisibility(View.VISIBLE);
            } else if (type == 1) { // chip: on to the next wrong answer
                page.showNextQuestion();
            }
            return;
        }
        switch (type) {
            case 0:
            case 2: {
                if (owner instanceof Main_quickreads_detailpage) { // its action button opens the topic picker
                    ((Main_quickreads_detailpage) owner).insight_category(view);
                } else if (owner instanceof Main_detaillisten_texttospeech) { // play card: speak and show the pause card
                    Main_detaillisten_texttospeech page = (Main_detaillisten_texttospeech) owner;
                    page.speakCurrent();
                    page.playCard.setVisibility(View.INVISIBLE);
                    page.pauseCard.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1:
            case 3: { // Main_detaillisten_texttospeech pause card
                ((Main_detaillisten_texttospeech) owner).speackingPaused(view);
                break;
            }
            case 4: { // Main_detaillisten_texttospeech play card without a purchase: purchase dialog
                Main_detaillisten_texttospeech page = (Main_detaillisten_texttospeech) owner;
                PurchaseDialog dialog = new PurchaseDialog();
                dialog.show(page.getSupportFragmentManager(), dialog.getTag());
                break;
            }
            default:
                break;
        }
    }
}
