/*
 * Tests the daily challenge page for a purchaser and for an unpaid user. A purchaser long-presses
 * the challenge card to finish it, which checks the box, stores "checkfinish" and a finish count
 * of 1. The items list opens the reader and the toolbar's leaderboard item passes that count as
 * the score. Without the purchase flag a ChallengeDialog shows, the checkbox will not stay checked
 * and a long press stores nothing.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contentstub.ContentServer;
import ui.ChallengeDialog;

@RunWith(RobolectricTestRunner.class)
public class DailyChallengeTest {
    @Test
    public void purchaserFinishesByLongPressAndItemsOpenTheReader() throws Exception {
        ContentServer.startForApp();
        // Set after home has started: home clears the flag when the billing stand-in owns nothing.
        Intent open = HomeTest.fromHome(R.id.menu_explore, R.id.explore_challenge);
        RuntimeEnvironment.getApplication().getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        Main_DailyChallengeread page = Robolectric.buildActivity(Main_DailyChallengeread.class, open).setup().get();
        assertEquals("Long Press to Finish", page.instructionText.getText().toString());
        // The long press sets the checkbox, the "checkfinish" flag, a finish count of 1 and the
        // status text "this is 1".
        page.challengeCard.performLongClick();
        assertTrue(page.finishCheckBox.isChecked());
        assertTrue(page.getSharedPreferences("checkfinish_pref", 0).getBoolean("checkfinish", false));
        assertEquals(1, page.getSharedPreferences("finish_pref", 0).getInt("finish_pref", 0));
        assertEquals("this is 1", page.statusText.getText().toString());

        // Polls for up to ten seconds of wall time until an adapter is set; unlike the other list
        // waits it does not require items, and row 1 is clicked right after.
        long deadline = System.currentTimeMillis() + 10000;
        while (page.itemsRecyclerView.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("Harappan Cities", ArchiveSearchTest.titleOf(ArchiveSearchTest.clickRow(page, page.itemsRecyclerView, 1)));

        // The toolbar's leaderboard item carries the finish count as the score.
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // performIdentifierAction runs the leaderboard item's handler as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.challenge_menu_leaderboard, 0);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(Main_FocusProgram_Leaderboard_activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("score", 0));
    }

    @Test
    public void withoutPurchaseFinishStaysLocked() {
        // Built with the default intent, no content server and no purchase flag.
        Main_DailyChallengeread page = Robolectric.buildActivity(Main_DailyChallengeread.class).setup().get();
        // Idling commits the ChallengeDialog, which is then the first fragment on the page.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof ChallengeDialog);
        // Checking the box by code is undone at once while unpaid.
        page.finishCheckBox.setChecked(true);
        assertFalse(page.finishCheckBox.isChecked());
        // The long press stores neither the finish flag nor a count.
        page.challengeCard.performLongClick();
        assertFalse(page.getSharedPreferences("checkfinish_pref", 0).getBoolean("checkfinish", false));
        assertEquals(0, page.getSharedPreferences("finish_pref", 0).getInt("finish_pref", 0));
    }
}
