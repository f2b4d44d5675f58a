/*
 * Drives the reading-complete screens under Robolectric: the finish page activity, the finish
 * bottom sheet hosted in a bare AppCompatActivity, and the finish animation activity. Each test
 * seeds SharedPreferences files, whose key is mostly the same string as the file name, before
 * building the screen. It then checks texts, progress bars, saved XP and which activity starts or
 * finishes. The unseeded tests rely on each test starting with empty preferences, so they see the
 * defaults.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The reading-complete pages: XP is added and saved, the finished count is celebrated. */
@RunWith(RobolectricTestRunner.class)
public class FinishPagesTest {
    /**
     * The Robolectric application, used only to seed and read the preference files the screens
     * under test read and write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void finishPageAddsXpAndSavesIt() {
        context.getSharedPreferences("xpcountvalue", 0).edit().putInt("xpcountvalue", 300).commit();
        context.getSharedPreferences("counternumber", 0).edit().putInt("counternumber", 4).commit();
        context.getSharedPreferences("namekey", 0).edit().putString("namevalue", "Ravi").commit();

        Main_detail_owlfinishpage page = Robolectric.buildActivity(Main_detail_owlfinishpage.class).setup().get();
        int xp = context.getSharedPreferences("xpcountvalue", 0).getInt("xpcountvalue", 0);
        // Seeded at 300, the saved XP must land between 306 and 318, so the page adds some gain
        // from 6 to 18 rather than one fixed amount. The exact saved value is then used for the
        // display check.
        assertTrue(xp >= 306 && xp <= 318);
        assertEquals(String.valueOf(xp), page.iqScoreText.getText().toString());
        assertEquals("Ravi,\nYou finished total 4 lessons with us.", page.messageText.getText().toString());
        // With these seeds the silver bar shows 10; the next test, with nothing seeded, checks the
        // bronze bar instead.
        assertEquals(10, page.silverProgress.getProgress());
    }

    @Test
    public void finishPageForNewReaderStartsFromZero() {
        Main_detail_owlfinishpage page = Robolectric.buildActivity(Main_detail_owlfinishpage.class).setup().get();
        // Nothing is seeded, so XP starts from 0 and xpScore alone holds the 6 to 18 gain. The
        // name falls back to Buddy and the lesson count to 0.
        assertTrue(page.xpScore >= 6 && page.xpScore <= 18);
        assertEquals("Buddy,\nYou finished total 0 lessons with us.", page.messageText.getText().toString());
        assertEquals(10, page.bronzeProgress.getProgress());
    }

    @Test
    public void finishSheetShowsCountsAndContinueOpensFinishPage() {
        context.getSharedPreferences("counternumber", 0).edit().putInt("counternumber", 3).commit();
        context.getSharedPreferences("xpcountvalue", 0).edit().putInt("xpcountvalue", 40).commit();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bottomsheet_Finisharticlepopup sheet = new Bottomsheet_Finisharticlepopup();
        sheet.show(host.getSupportFragmentManager(), "finish");
        // show() commits the fragment transaction asynchronously, so the main looper is idled
        // before the sheet's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", sheet.countText.getText().toString());
        assertEquals("You finished 3 articles with XP 40.\nWe have added this article in your Finished reads", sheet.articleText.getText().toString());

        sheet.continueCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue starts the finish page but leaves the host running, unlike the close card in
        // the next test.
        assertEquals(Main_detail_owlfinishpage.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(host.isFinishing());
    }

    @Test
    public void finishSheetCloseAlsoClosesTheReader() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bottomsheet_Finisharticlepopup sheet = new Bottomsheet_Finisharticlepopup();
        sheet.show(host.getSupportFragmentManager(), "finish");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", sheet.countText.getText().toString());
        sheet.closeCard.performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void finishAnimationShowsCountThenCloses() {
        context.getSharedPreferences("counternumber", 0).edit().putInt("counternumber", 7).commit();
        Motionlayout_Finsihreading_anim anim = Robolectric.buildActivity(Motionlayout_Finsihreading_anim.class).setup().get();
        assertEquals("7", ((TextView) anim.findViewById(R.id.jumbotron_randomcounter_tv)).getText().toString());
        assertFalse(anim.isFinishing());
        // 2900 ms of simulated time is enough for the animation screen to finish itself; the check
        // just before shows it does not finish at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(anim.isFinishing());
    }
}
