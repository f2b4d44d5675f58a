/*
 * Colours a month grid: each cell's day number joins the calendar's year and month into a
 * "yyyy-MM-dd" key looked up in the app-open preferences, and a true value paints the cell green
 * with white text. The calendar is read on every bind, so it must stay on the month that days
 * describes.
 */
package b1;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month grid of the streak page: one cell per day (0 = blank cell before the 1st); a day whose
 * "yyyy-MM-dd" key is true in the app-open preferences is marked green.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayHolder> {
    public final Context context;
    /**
     * Raw list of Integer day numbers; any other element type fails the cast in onBindViewHolder.
     */
    public final ArrayList days;
    public final Calendar calendar;
    public final SharedPreferences appOpenPrefs;

    public CalendarAdapter(Context context, ArrayList days, Calendar calendar, SharedPreferences appOpenPrefs) {
        this.context = context;
        this.days = days;
        this.calendar = calendar;
        this.appOpenPrefs = appOpenPrefs;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(context).inflate(R.layout.item_streak_calendar_day, parent, false));
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        int day = (Integer) days.get(position);
        holder.dayText.setText(day == 0 ? "" : String.valueOf(day));
        // Calendar.MONTH counts from 0, hence the +1; month index 2 and day 5 give "-03-05" after
        // the four-digit year.
        String key = String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, day);
        boolean opened = day != 0 && appOpenPrefs.getBoolean(key, false);
        // Both colours are set on every bind, since a recycled cell would otherwise stay green.
        holder.dayText.setBackgroundColor(opened ? Color.parseColor("#2F862C") : Color.TRANSPARENT);
        holder.dayText.setTextColor(opened ? Color.WHITE : Color.BLACK);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /** One day cell. */
    public static class DayHolder extends RecyclerView.ViewHolder {
        public final TextView dayText;

        public DayHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.calendar_day_text);
        }
    }
}
