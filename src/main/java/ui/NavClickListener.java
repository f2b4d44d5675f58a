package ui;

import android.media.AudioManager;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_oneparagraph;
import com.ObtaRen.dev.timetoday.Main_streak_progress_page;

import callbacks.ReadPageClickListener;

import java.util.Calendar;

/** One click listener class for several screens' navigation controls, picked by a case number. */
public class NavClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;
    public NavClickListener(Object owner, int type) { this.owner = owner; this.type = type; }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                if (owner instanceof Main_streak_progress_page) { // previous month of the calendar
                    Main_streak_progress_page page = (Main_streak_progress_page) owner;
                    page.calendar.add(Calendar.MONTH, -1);
                    page.buildCalendar();
                }
                if (owner instanceof Main_detailpage_oneparagraph) { // next paragraph, or the finish on the last
                    Main_detailpage_oneparagraph reader = (Main_detailpage_oneparagraph) owner;
                    if (reader.currentParagraphIndex < reader.paragraphs.length - 1) {
                        reader.currentParagraphIndex++;
                        showParagraph(reader);
                    } else {
                        ReadPageClickListener.finishRead(reader);
                    }
                }
                break;
            }
            case 1: {
                if (owner instanceof Main_streak_progress_page) { // next month of the calendar
                    Main_streak_progress_page page = (Main_streak_progress_page) owner;
                    page.calendar.add(Calendar.MONTH, 1);
                    page.buildCalendar();
                }
                if (owner instanceof Main_detailpage_oneparagraph) { // previous paragraph
                    Main_detailpage_oneparagraph reader = (Main_detailpage_oneparagraph) owner;
                    if (reader.currentParagraphIndex > 0) {
                        reader.currentParagraphIndex--;
                        showParagraph(reader);
                    }
                }
                break;
            }
            case 2: { // Main_detailpage_oneparagraph arrow while paragraphs are left
                Main_detailpage_oneparagraph reader = (Main_detailpage_oneparagraph) owner;
                reader.currentParagraphIndex++;
                showParagraph(reader);
                break;
            }
            case 3: { // Main_detailpage_oneparagraph arrow on the last paragraph: the read is finished
                ReadPageClickListener.finishRead((Main_detailpage_oneparagraph) owner);
                break;
            }
            default:
                break;
        }
    }

    private static void showParagraph(Main_detailpage_oneparagraph reader) {
        reader.paragraphTextView.setText(reader.paragraphs[reader.currentParagraphIndex]);
        reader.progress = reader.currentParagraphIndex;
        reader._PROGRESSBAR.setProgress(reader.progress);
        reader.buttonPrevious.setVisibility(reader.currentParagraphIndex == 0 ? View.GONE : View.VISIBLE);
        if (reader.beep != null && reader.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            reader.beep.start();
        }
        Main_detailpage_oneparagraph.updateNavButtons(reader);
    }
}
