/*
 * Handles clicks for three kinds of page: the streak calendar, the insights reader and the
 * one-paragraph reader. It chooses an action by the case number and, in cases 0 and 1, by the
 * owner's runtime class. In the one-paragraph reader, cases 0 to 3 move currentParagraphIndex or
 * finish the read, and showParagraph redraws the text, progress bar, Previous button and nav
 * buttons from that index. The calendar cases shift its month by one and rebuild it; the insights
 * cases forward to that page's own actions.
 */
package ui;

import android.media.AudioManager;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;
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
            // The same case does a different job for each owner class. An owner of none of these
            // classes makes it a no-op.
            case 0: {
                if (owner instanceof Main_streak_progress_page) { // previous month of the calendar
                    Main_streak_progress_page page = (Main_streak_progress_page) owner;
                    page.calendar.add(Calendar.MONTH, -1);
                    page.buildCalendar();
                } else if (owner instanceof Main_detailpage_insightsreads) { // revision card adds the article to the cabinet
                    ((Main_detailpage_insightsreads) owner).revisioncabinet(view);
                }
                // A separate if rather than part of the chain above. An owner has only one class,
                // so only one of the two blocks runs.
                if (owner instanceof Main_detailpage_oneparagraph) { // next paragraph, or the finish on the last
                    Main_detailpage_oneparagraph reader = (Main_detailpage_oneparagraph) owner;
                    // Advances while a later paragraph exists: with 5 paragraphs, indexes 0 to 3
                    // step forward and index 4 finishes the read.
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
                } else if (owner instanceof Main_detailpage_insightsreads) { // PDF card
                    ((Main_detailpage_insightsreads) owner).saveaspdf(view);
                }
                if (owner instanceof Main_detailpage_oneparagraph) { // previous paragraph
                    Main_detailpage_oneparagraph reader = (Main_detailpage_oneparagraph) owner;
                    // Stops at the first paragraph, so a tap at index 0 changes nothing.
                    if (reader.currentParagraphIndex > 0) {
                        reader.currentParagraphIndex--;
                        showParagraph(reader);
                    }
                }
                break;
            }
            case 2: {
                if (owner instanceof Main_detailpage_oneparagraph) { // arrow while paragraphs are left
                    Main_detailpage_oneparagraph reader = (Main_detailpage_oneparagraph) owner;
                    // There is no bound check here. The index must be below the last one when
                    // tapped, or showParagraph reads past the array.
                    reader.currentParagraphIndex++;
                    showParagraph(reader);
                } else { // Main_detailpage_insightsreads: compilations card
                    Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                    // Forwards a view of this page to onOptionClick as if that view had been
                    // tapped.
                    page.onOptionClick(page.findViewById(2131363189));
                }
                break;
            }
            case 3: {
                if (owner instanceof Main_detailpage_oneparagraph) { // arrow on the last paragraph: the read is finished
                    ReadPageClickListener.finishRead((Main_detailpage_oneparagraph) owner);
                } else { // Main_detailpage_insightsreads: help icon shows the article's abstract
                    Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                    // The page is passed in both parameters, along with the abstract's current
                    // text.
                    Main_detailpage_insightsreads.showExclusiveDialog(page, page, page.abstractText.getText().toString());
                }
                break;
            }
            case 4: { // Main_detailpage_insightsreads: "Read more" shows the whole summary
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                // Integer.MAX_VALUE removes the line cap, so the full summary shows.
                page.typeWriterText2.setMaxLines(Integer.MAX_VALUE);
                page.footerView.setVisibility(View.GONE);
                break;
            }
            case 5: { // Main_detailpage_insightsreads: "Save for later" text bookmarks the article
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                page.onOptionClick(page.findViewById(2131363191));
                break;
            }
            case 6: { // Main_detailpage_insightsreads: "Options" shows or hides the option labels
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                // Toggles the flag, then updateActionVisibility applies it, so each tap flips the
                // labels.
                page.showActions = !page.showActions;
                page.updateActionVisibility();
                break;
            }
            default:
                break;
        }
    }

    private static void showParagraph(Main_detailpage_oneparagraph reader) {
        reader.paragraphTextView.setText(reader.paragraphs[reader.currentParagraphIndex]);
        reader.progress = reader.currentParagraphIndex;
        // The progress equals the paragraph index: on the third of five paragraphs the bar is set
        // to 2.
        reader._PROGRESSBAR.setProgress(reader.progress);
        reader.buttonPrevious.setVisibility(reader.currentParagraphIndex == 0 ? View.GONE : View.VISIBLE);
        // The beep plays only if one was loaded and the ringer is in normal mode, so silent and
        // vibrate modes stay quiet.
        if (reader.beep != null && reader.audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            reader.beep.start();
        }
        // Runs last, so the nav buttons see the index already updated.
        Main_detailpage_oneparagraph.updateNavButtons(reader);
    }
}
