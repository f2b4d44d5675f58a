/*
 * Builds a leaderboard from randomly drawn names that all share one score, shows five of them in a
 * ListView, and prints the user's score from the intent next to a rank text. All of the work
 * happens in onCreate, which sets the bar colors, fills playerNames and playerScores, shuffles,
 * copies five entries into the adapter's list, and then derives the rank string.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import ui.LeaderboardAdapter;

import com.ObtaRen.dev.timetoday.modelconnections.Model_focusProgram_Leaderboard;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class Main_FocusProgram_Leaderboard_activity extends BaseActivity{
        public ListView leaderboardList;
        /**
         * Replaced by a new list in onCreate before any entry is added.
         */
        public ArrayList entries = new ArrayList<>();
        public TextView scoreText;

        public ArrayList playerNames;
        public HashMap playerScores;


        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main_focus_program_leaderboard_activity);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            Window window = getWindow();
            // Colors set through setStatusBarColor and setNavigationBarColor take effect only
            // while this flag is on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


// finally change the color
            window.setNavigationBarColor(getResources().getColor(R.color.one_navnew));
            window.setStatusBarColor(getResources().getColor(R.color.status_orange));


            leaderboardList = findViewById(R.id.leaderboardList);
            scoreText = findViewById(R.id.scoreText);

// Random learner names, each with a score of 20
            playerNames = new ArrayList<>();
            playerScores = new HashMap<>();
            Random random = new Random();
            String[] name = new String[]{"Aarav", "Vivaan", "Aditya", "Ishaan", "Tanya", "Arjun", "Sai", "Krishna", "Kabir", "Atharv",
                    "Kunal", "Rohan", "Harsh", "Yash", "Siddharth", "Ananya", "Diya", "Ishita", "Priya", "Meera",
                    "Samiksha", "Rohit", "Komal", "Prathamesh", "Priyanka", "Ishita", "Manoj", "Neha", "Isha", "Sakshi",
                    "Neeraj", "Pavithra", "Raghav", "Tanu", "Prince"};


// Pick 20 random learners, then show the first 5 after shuffling
            for (int i = 1; i <= 20; i++) {
                // 35 matches the name array's length, so indexes run from 0 to 34. Draws can
                // repeat, and one name also appears twice in the array, so playerNames may hold
                // duplicates; a repeated put just stores 20 again.
                String playerName = name[random.nextInt(35)];
                playerNames.add(playerName);
                playerScores.put(playerName, 20);
            }

            // Shuffling changes only the order. Every score is 20, so whichever five names land
            // first, they tie.
            Collections.shuffle(playerNames);

            entries = new ArrayList<>();
            // Ranks are i + 1, giving 1 to 5, and playerNames always holds 20 names, so get(0) to
            // get(4) are in range. The adapter is rebuilt and set on every pass, and the one left
            // after the fifth pass holds all five entries.
            for (int i = 0; i < 5; i++) {
                String playerName = (String) playerNames.get(i);
                entries.add(new Model_focusProgram_Leaderboard(i + 1, playerName, (Integer) playerScores.get(playerName)));
                ArrayList entries = this.entries;
                LeaderboardAdapter adapter = new LeaderboardAdapter();
                adapter.context = this;
                adapter.items = entries;
                leaderboardList.setAdapter(adapter);
            }

            // A missing extra reads as 0.
            int score = getIntent().getIntExtra("score", 0);
            String rank;
            // A score of 20 ties the listed scores, and above 20 ranks first. Below 20, the rank is a number: 10 to
            // 19 give 1020 - score (15 gives 1005), and under 10 give 2010 - score (0 gives 2010,
            // 9 gives 2001).
            if (score > 20) {
                rank = "1st Place";
            } else if (score == 20) {
                rank = "5th Place";
            } else {
                int scoreRank;
                if (score >= 10) {
                    scoreRank = 1020 - score;
                    rank = String.valueOf(scoreRank);
                } else {
                    scoreRank = 2010 - score;
                    rank = String.valueOf(scoreRank);
                }
            }
            // The parts are joined with two spaces; for example, a score of 25 shows "1st Place
            // Your Name  25".
            scoreText.setText(rank + "  Your Name" + "  " + score);
        }
    }
