package com.ObtaRen.dev.timetoday.modelconnections;

/** One row of the focus-program leaderboard: rank, learner name and score. */
public class Model_focusProgram_Leaderboard {
    public final int rank;
    public final String name;
    public final int score;

    public Model_focusProgram_Leaderboard(int rank, String name, int score) {
        this.rank = rank;
        this.name = name;
        this.score = score;
    }
}
