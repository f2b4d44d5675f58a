/*
 * Bottom sheet that summarises reading activity. onCreateView fills seven date labels and seven
 * counts, from today back to six days ago, and marks which of three sections to read based on the
 * current hour. It then adds 366 cells to each of three GridLayouts, one per day-of-year number,
 * and turns a cell green when that section's preferences file has opened_<day> set to true. Counts
 * come from DPV_DAILY_CountPrefs, keyed by the formatted date. Every value here is only read,
 * never written, and clicks on the labels and grids go to TrackClickListener with indices 0 to 5.
 */
package com.ObtaRen.dev.timetoday;

import sheet.SheetFragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import common.CloseClickListener;
import common.TrackClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Bottomsheet_tracktimeofuser extends SheetFragment {

    /**
     * Daily counts keyed by the date formatted as "dd MMM, EEEE" in the default locale; a stored
     * key must match that text exactly to be found.
     */
    public SharedPreferences dailyCountPrefs;

    public GridLayout currentAffairsGrid;

    public GridLayout editorialsGrid;

    public GridLayout prelimsGrid;

    /**
     * Index 0 is today and index 6 is six days ago. countLabels uses the same order, so each count
     * sits under its date.
     */
    public final TextView[] dateLabels = new TextView[7];

    public ImageView currentAffairsIcon;

    public ImageView editorialsIcon;

    public ImageView prelimsIcon;

    public TextView currentAffairsLabel;

    public TextView editorialsLabel;

    public TextView prelimsLabel;

    public final TextView[] countLabels = new TextView[7];

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558595, viewGroup, false);
        this.dailyCountPrefs = getActivity().getSharedPreferences("DPV_DAILY_CountPrefs", 0);
        this.currentAffairsGrid = (GridLayout) inflate.findViewById(R.id.guideLine_Grid_CurrentAffairs);
        this.editorialsGrid = (GridLayout) inflate.findViewById(R.id.guideLine_Grid_editorials);
        this.prelimsGrid = (GridLayout) inflate.findViewById(R.id.guideLine_Grid_PRELIMS);
        this.dateLabels[0] = (TextView) inflate.findViewById(R.id.textView_date1);
        this.dateLabels[1] = (TextView) inflate.findViewById(R.id.textView_date2);
        this.dateLabels[2] = (TextView) inflate.findViewById(R.id.textView_date3);
        this.dateLabels[3] = (TextView) inflate.findViewById(R.id.textView_date4);
        this.dateLabels[4] = (TextView) inflate.findViewById(R.id.textView_date5);
        this.dateLabels[5] = (TextView) inflate.findViewById(R.id.textView_date6);
        this.dateLabels[6] = (TextView) inflate.findViewById(R.id.textView_date7);
        this.currentAffairsIcon = (ImageView) inflate.findViewById(R.id.small_img_touserreaded_currentaffairs_left_title);
        this.editorialsIcon = (ImageView) inflate.findViewById(R.id.small_img_touserreaded_editorialsandanalysis_left_title);
        this.prelimsIcon = (ImageView) inflate.findViewById(R.id.small_img_touserreaded_prelimsspecific_left_title);
        this.currentAffairsLabel = (TextView) inflate.findViewById(R.id.textView_progress_bar_Text_CurrentAffairs);
        this.editorialsLabel = (TextView) inflate.findViewById(R.id.textView_progress_bar_Text_EditorialsandAnalysis);
        this.prelimsLabel = (TextView) inflate.findViewById(R.id.textView_progress_bar_Text_PrelimsSpecific);
        this.countLabels[0] = (TextView) inflate.findViewById(R.id.textView_count1);
        this.countLabels[1] = (TextView) inflate.findViewById(R.id.textView_count2);
        this.countLabels[2] = (TextView) inflate.findViewById(R.id.textView_count3);
        this.countLabels[3] = (TextView) inflate.findViewById(R.id.textView_count4);
        this.countLabels[4] = (TextView) inflate.findViewById(R.id.textView_count5);
        this.countLabels[5] = (TextView) inflate.findViewById(R.id.textView_count6);
        this.countLabels[6] = (TextView) inflate.findViewById(R.id.textView_count7);
        // Labels for the last seven days, newest first
        Calendar instance = Calendar.getInstance();
        // The pattern puts the day of the month on one line and the short weekday name under it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd\nE", Locale.getDefault());
        for (int day = 0; day < 7; day++) {
            String format = simpleDateFormat.format(instance.getTime());
            dailyCountPrefs.getInt(format, 0);
            this.dateLabels[day].setText(String.valueOf(format));
            // Calendar field 6 is DAY_OF_YEAR, so each pass steps back one day and crosses month
            // and year ends correctly.
            instance.add(6, -1);
        }
        // A fresh calendar restarts at now, so the count loop walks the same seven days as the
        // labels. The keys contain locale-dependent month and weekday names, so counts stored
        // under another language's names read as 0. A day with no entry also reads as 0.
        Calendar instance2 = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault());
        for (int day = 0; day < 7; day++) {
            String format2 = simpleDateFormat2.format(instance2.getTime());
            int count = dailyCountPrefs.getInt(format2, 0);
            this.countLabels[day].setText(String.valueOf(count));
            instance2.add(6, -1);
        }
        Calendar instance3 = Calendar.getInstance();
        instance3.get(7);
        // Field 11 is HOUR_OF_DAY, from 0 to 23. Hours 10-12 mark current affairs, 15-18 mark
        // editorials and 19-22 mark all three. Any other hour, such as 14 or 23, hides all icons
        // and shows plain labels. The first two branches leave the other icons as the layout set
        // them.
        int hour = instance3.get(11);
        if (hour >= 10 && hour < 13) {
            this.currentAffairsIcon.setVisibility(0);
            this.currentAffairsLabel.setText("Current Affairs • 10+");
        } else if (hour >= 15 && hour < 19) {
            this.editorialsIcon.setVisibility(0);
            this.editorialsLabel.setText("Editorials & Analysis • 2+");
        } else if (hour >= 19 && hour < 23) {
            this.currentAffairsIcon.setVisibility(0);
            this.editorialsIcon.setVisibility(0);
            this.prelimsIcon.setVisibility(0);
            this.currentAffairsLabel.setText("Current Affairs • 10+");
            this.editorialsLabel.setText("Editorials & Analysis • 2+");
            this.prelimsLabel.setText("Prelims Specific • 4+");
        } else {
            this.currentAffairsIcon.setVisibility(8);
            this.editorialsIcon.setVisibility(8);
            this.prelimsIcon.setVisibility(8);
            this.currentAffairsLabel.setText("Current Affairs");
            this.editorialsLabel.setText("Editorials & Analysis");
            this.prelimsLabel.setText("Prelims Specific");
        }
        // Indices 0-2 go to the three labels and 3-5 to the three grids, in the same section
        // order.
        this.currentAffairsLabel.setOnClickListener(new TrackClickListener(this, 0));
        this.editorialsLabel.setOnClickListener(new TrackClickListener(this, 1));
        this.prelimsLabel.setOnClickListener(new TrackClickListener(this, 2));
        ((Button) inflate.findViewById(R.id.button_paste_email)).setOnClickListener(new CloseClickListener(0));
        this.currentAffairsGrid.setOnClickListener(new TrackClickListener(this, 3));
        this.editorialsGrid.setOnClickListener(new TrackClickListener(this, 4));
        this.prelimsGrid.setOnClickListener(new TrackClickListener(this, 5));
        // One cell per day of the year; days already opened are shown in green
        for (int dayOfYear = 1; dayOfYear <= 366; dayOfYear++) {
            View view = new View(getContext());
            view.setBackgroundColor(Color.parseColor("#F3F3F3"));
            // The id equals the day-of-year number from 1 to 366, so the same ids repeat across
            // all three grids.
            view.setId(dayOfYear);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Width 0 with column weight 1.0 and an undefined start (Integer.MIN_VALUE is
            // GridLayout.UNDEFINED) lets the grid place cells in order and share each row's width
            // equally. Height and margins are in pixels.
            layoutParams.width = 0;
            layoutParams.height = 19;
            layoutParams.setMargins(3, 3, 3, 3);
            layoutParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            this.currentAffairsGrid.addView(view, layoutParams);
            // The preferences file is fetched again for every cell. For example, opened_45 set to
            // true turns cell 45 green, and a missing key leaves it grey.
            if (getContext().getSharedPreferences("DayPreferences_currentaffairs", 0).getBoolean("opened_" + dayOfYear, false)) {
                view.setBackgroundColor(Color.parseColor("#028B3A"));
            }
        }
        // Same cell setup as above, coloured from DayPreferences_editorials.
        for (int dayOfYear = 1; dayOfYear <= 366; dayOfYear++) {
            View view2 = new View(getContext());
            view2.setBackgroundColor(Color.parseColor("#F3F3F3"));
            view2.setId(dayOfYear);
            GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams();
            layoutParams2.width = 0;
            layoutParams2.height = 19;
            layoutParams2.setMargins(3, 3, 3, 3);
            layoutParams2.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            this.editorialsGrid.addView(view2, layoutParams2);
            if (getContext().getSharedPreferences("DayPreferences_editorials", 0).getBoolean("opened_" + dayOfYear, false)) {
                view2.setBackgroundColor(Color.parseColor("#028B3A"));
            }
        }
        // Same setup again for prelims, read from DayPreferences_prelims.
        for (int dayOfYear = 1; dayOfYear <= 366; dayOfYear++) {
            View view3 = new View(getContext());
            view3.setBackgroundColor(Color.parseColor("#F3F3F3"));
            view3.setId(dayOfYear);
            GridLayout.LayoutParams layoutParams3 = new GridLayout.LayoutParams();
            layoutParams3.width = 0;
            layoutParams3.height = 19;
            layoutParams3.setMargins(3, 3, 3, 3);
            layoutParams3.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            this.prelimsGrid.addView(view3, layoutParams3);
            if (getContext().getSharedPreferences("DayPreferences_prelims", 0).getBoolean("opened_" + dayOfYear, false)) {
                view3.setBackgroundColor(Color.parseColor("#028B3A"));
            }
        }
        // The layout is freshly inflated on each call, so no grid ever receives its 366 cells
        // twice.
        return inflate;
    }
}
