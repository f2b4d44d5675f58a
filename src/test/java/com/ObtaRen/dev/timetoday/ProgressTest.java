/*
 * Robolectric tests for the streak page, the ranking board and the reading-time tracker sheet,
 * which build their labels, progress bars, calendar grid and level text from counters in shared
 * preferences. Each test stores those counters with commit before building the activity, because
 * the pages read them during setup. Daily counts are keyed by the date formatted as "dd MMM, EEEE"
 * in the default locale, so todayKey must match the key the readers write. The tracker sheet is
 * opened through the ranking board's toolbar menu and also reads per-day opened flags.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Streak page, ranking board and reading-time tracker sheet read the counters the readers write. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Mode 0 is MODE_PRIVATE; commit rather than apply makes the value visible to an activity
     * built right after.
     */
    private void putInt(String file, String key, int value) {
        context.getSharedPreferences(file, 0).edit().putInt(key, value).commit();
    }

    /**
     * Today's key in the daily counter file, for example "05 Mar, Tuesday" in an English locale;
     * another pattern or locale would miss the stored count.
     */
    private static String todayKey() {
        return new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    @Test
    public void streakPageShowsCountsFromPrefsAndPagesMonths() {
        putInt("detailpageview_count", "detailpageview_count", 12);
        putInt("counternumber", "counternumber", 5);
        putInt("DPV_DAILY_CountPrefs", todayKey(), 3);
        putInt("National_pref", "National_pref", 60);
        context.getSharedPreferences("namekey", 0).edit().putString("namevalue", "Asha").commit();

        Main_streak_progress_page page = Robolectric.buildActivity(Main_streak_progress_page.class).setup().get();
        assertEquals("Asha's reads", page.readerNameText.getText().toString());
        assertEquals("5", page.completedCount.getText().toString());
        assertEquals("12", page.viewedCount.getText().toString());
        // Index 0 is today and holds the 3 stored above; index 1 has no stored key and shows a
        // dash rather than 0.
        assertEquals("3", page.dayCountLabels[0].getText().toString());
        assertEquals("-", page.dayCountLabels[1].getText().toString());
        assertEquals("60 reads", page.nationalLabel.getText().toString());
        assertEquals(150, page.nationalProgress.getMax());

        Calendar now = Calendar.getInstance();
        int blanks;
        String thisMonth = page.monthTitle.getText().toString();
        assertTrue(thisMonth.endsWith(" " + now.get(Calendar.YEAR)));
        now.set(Calendar.DAY_OF_MONTH, 1);
        // The grid holds one blank cell per weekday before the 1st plus one cell per day;
        // DAY_OF_WEEK counts from 1 for Sunday, so a 30-day month starting on a Wednesday (4)
        // gives 3 + 30 = 33 items.
        blanks = now.get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(blanks + now.getActualMaximum(Calendar.DAY_OF_MONTH), page.calendarGrid.getAdapter().getItemCount());

        // Paging back changes the title and paging forward restores it, so both buttons move by
        // the same step.
        page.prevButton.performClick();
        assertNotEquals(thisMonth, page.monthTitle.getText().toString());
        page.nextButton.performClick();
        assertEquals(thisMonth, page.monthTitle.getText().toString());
    }

    @Test
    public void streakPageWithNoCountsShowsDashesAndZeroes() {
        Main_streak_progress_page page = Robolectric.buildActivity(Main_streak_progress_page.class).setup().get();
        // With no stored name the title falls back to "Your's reads", and with no daily keys every
        // day label shows a dash.
        assertEquals("Your's reads", page.readerNameText.getText().toString());
        for (TextView count : page.dayCountLabels) assertEquals("-", count.getText().toString());
        assertEquals("0 reads", page.artLabel.getText().toString());
    }

    @Test
    public void categoryBarsShowCountsPastTheFirstMaximum() {
        // 600 is past the 150 maximum seen with 60 reads; a progress bar clamps progress to its
        // maximum, so reading back 600 means both pages raise the maximum to fit the count.
        putInt("National_pref", "National_pref", 600);
        Main_streak_progress_page page = Robolectric.buildActivity(Main_streak_progress_page.class).setup().get();
        assertEquals(600, page.nationalProgress.getProgress());
        Main_Rankingboard board = Robolectric.buildActivity(Main_Rankingboard.class).setup().get();
        assertEquals(600, board.nationalProgress.getProgress());
    }

    @Test
    public void rankingLevelFollowsTotalReads() {
        // The level, hint and goal texts below depend on both counters set here, so moving any
        // level boundary changes them; the Defence bar shows its own 200 against a maximum of 500.
        putInt("detailpageview_count", "detailpageview_count", 100);
        putInt("Defence_pref", "Defence_pref", 200);
        Main_Rankingboard board = Robolectric.buildActivity(Main_Rankingboard.class).setup().get();
        assertEquals("The Scholar.", board.levelTitle.getText().toString());
        assertEquals("More 26 reads to Levelup to, The Intellectual", board.levelHint.getText().toString());
        assertEquals("1100 reads towards - The Enlightened & Goodies", board.goalText.getText().toString());
        assertEquals("200 reads", board.defenceReads.getText().toString());
        assertEquals(500, board.defenceProgress.getMax());

        board.findViewById(R.id.bottomNavigationView);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) board.findViewById(R.id.bottomNavigationView))
                .setSelectedItemId(R.id.nav_ranking_progress);
        // Selecting the progress item in the bottom navigation starts the streak page.
        Intent next = shadowOf(board).getNextStartedActivity();
        assertEquals(Main_streak_progress_page.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rankingWithNoReadsIsGettingStarted() {
        Main_Rankingboard board = Robolectric.buildActivity(Main_Rankingboard.class).setup().get();
        // With no counters stored the board shows its starting level and asks for a single read.
        assertEquals("Getting Started", board.levelTitle.getText().toString());
        assertEquals("Start with 1 read to Levelup to, The Beginner", board.levelHint.getText().toString());
    }

    @Test
    public void trackerSheetShowsLastSevenDays() {
        putInt("DPV_DAILY_CountPrefs", todayKey(), 4);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday's key uses the same pattern, so its 2 lands in the second count slot.
        putInt("DPV_DAILY_CountPrefs", new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault()).format(yesterday.getTime()), 2);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // The sheet marks days by "opened_" plus the day of the year, so this flags today only.
        context.getSharedPreferences("DayPreferences_editorials", 0).edit().putBoolean("opened_" + today, true).commit();

        Main_Rankingboard board = Robolectric.buildActivity(Main_Rankingboard.class).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = board.findViewById(R.id.toolbar_RankingBoard);
        toolbar.getMenu().performIdentifierAction(R.id.menu_ranking_tracker, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Bottomsheet_tracktimeofuser sheet = null;
        // The tracker sheet is found by type rather than by position among the board's fragments.
        for (Fragment f : board.getSupportFragmentManager().getFragments()) {
            if (f instanceof Bottomsheet_tracktimeofuser) sheet = (Bottomsheet_tracktimeofuser) f;
        }
        // The count labels run back from today: 4 today, 2 yesterday, and 0 six days ago where no
        // key exists, a zero here where the streak page shows a dash.
        assertEquals("4", sheet.countLabels[0].getText().toString());
        assertEquals("2", sheet.countLabels[1].getText().toString());
        assertEquals("0", sheet.countLabels[6].getText().toString());
        assertEquals(366, sheet.editorialsGrid.getChildCount());

        sheet.editorialsGrid.performClick();
        // Tapping the grid toasts how many days carry an opened flag, and only today's was stored.
        assertEquals("1 days opened this year", ShadowToast.getTextOfLatestToast());
        sheet.getView().findViewById(R.id.button_paste_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button closes the sheet; after idling it is either being removed or already
        // detached.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }
}
