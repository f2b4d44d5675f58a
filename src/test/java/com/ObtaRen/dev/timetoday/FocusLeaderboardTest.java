/*
 * Starts the focus leaderboard activity with an optional score extra. It checks the list size and
 * the formatted rank line for a middle score, a score above the list and no score.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FocusLeaderboardTest {
    private static Main_FocusProgram_Leaderboard_activity start(Integer score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_FocusProgram_Leaderboard_activity.class);
        // A null score leaves the extra out entirely, which is how the missing-score case is
        // produced.
        if (score != null) intent.putExtra("score", score);
        return Robolectric.buildActivity(Main_FocusProgram_Leaderboard_activity.class, intent).setup().get();
    }

    @Test
    public void showsFiveLearnersAndRanksTheScore() {
        Main_FocusProgram_Leaderboard_activity board = start(15);
        assertEquals(5, board.leaderboardList.getAdapter().getCount());
        assertEquals("1005  Your Name  15", board.scoreText.getText().toString());
    }

    @Test
    public void scoreAboveTheListRanksFirstAndMissingScoreIsZero() {
        assertEquals("1st Place  Your Name  25", start(25).scoreText.getText().toString());
        // Without the extra the score shows as 0; the rank text is compared exactly as the screen
        // formats it.
        assertEquals("2010  Your Name  0", start(null).scoreText.getText().toString());
    }
}
