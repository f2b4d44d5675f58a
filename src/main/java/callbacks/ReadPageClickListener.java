package callbacks;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ObtaRen.dev.timetoday.Bottomsheet_Finisharticlepopup;
import com.ObtaRen.dev.timetoday.Main_detailfactsowl_reads;
import com.ObtaRen.dev.timetoday.Main_detailpage_oneparagraph;
import com.ObtaRen.dev.timetoday.modelconnections.Main_readinghistory_Databaseclass;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Page-by-page reader controls: next and previous cards, the arrow, and the finish, picked by a case number. */
public class ReadPageClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;
    public ReadPageClickListener(Object owner, int type) { this.owner = owner; this.type = type; }
    @Override
    public void onClick(View view) {
        Main_detailfactsowl_reads page = (Main_detailfactsowl_reads) owner;
        switch (type) {
            case 0: // next card
            case 2: { // arrow while pages are left
                if (page.pageIndex < page.pages.length - 1) {
                    page.pageIndex++;
                    showPage(page);
                } else {
                    finishRead(page);
                }
                break;
            }
            case 1: { // previous card
                if (page.pageIndex > 0) {
                    page.pageIndex--;
                    showPage(page);
                }
                break;
            }
            case 3: { // arrow on the last page: the read is finished
                finishRead(page);
                break;
            }
            default:
                break;
        }
    }

    private static void showPage(Main_detailfactsowl_reads page) {
        page.contentText.setText(page.pages[page.pageIndex]);
        page.progress = page.pageIndex;
        page.progressBar.setProgress(page.progress);
        page.prevCard.setVisibility(page.pageIndex == 0 ? View.GONE : View.VISIBLE);
        if (page.mediaPlayer != null && page.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            page.mediaPlayer.start();
        }
        Main_detailfactsowl_reads.updateNavigationState(page);
    }

    /**
     * Counts one finished read (the lessons total and today's count, keyed as the finish page reads
     * them), adds it to the reading history (title, shown date, text, relevance of the page or the
     * paragraph reader) and shows the finish sheet.
     */
    public static void finishRead(FragmentActivity activity) {
        SharedPreferences lessons = activity.getSharedPreferences("counternumber", 0);
        lessons.edit().putInt("counternumber", lessons.getInt("counternumber", 0) + 1).apply();
        SharedPreferences daily = activity.getSharedPreferences("DPV_DAILY_CountPrefs", 0);
        String today = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault()).format(Calendar.getInstance().getTime());
        daily.edit().putInt(today, daily.getInt(today, 0) + 1).apply();
        Main_readinghistory_Databaseclass history = new Main_readinghistory_Databaseclass(activity);
        if (activity instanceof Main_detailfactsowl_reads) {
            Main_detailfactsowl_reads page = (Main_detailfactsowl_reads) activity;
            history.addNotes(page.titleText.getText().toString(), page.dateText.getText().toString(), page.articleText.getText().toString(), page.relevanceText.getText().toString());
        } else {
            Main_detailpage_oneparagraph reader = (Main_detailpage_oneparagraph) activity;
            history.addNotes(reader.title, reader.txtdateview.getText().toString(), reader.longarticle, reader.relevance);
        }
        Bottomsheet_Finisharticlepopup sheet = new Bottomsheet_Finisharticlepopup();
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
    }
}
