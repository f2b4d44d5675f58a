package ui;

import android.view.View;

import com.ObtaRen.dev.timetoday.Main_streak_progress_page;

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
                break;
            }
            case 1: {
                if (owner instanceof Main_streak_progress_page) { // next month of the calendar
                    Main_streak_progress_page page = (Main_streak_progress_page) owner;
                    page.calendar.add(Calendar.MONTH, 1);
                    page.buildCalendar();
                }
                break;
            }
            default:
                break;
        }
    }
}
