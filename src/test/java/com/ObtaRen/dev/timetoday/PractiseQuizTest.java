/*
 * Tests a practice quiz built from a questions extra in which each bullet line holds a question,
 * four lettered options and an answer. A right pick raises the score, and a wrong pick is stored
 * with the title in the wrongquestions table through QuestionDbHelper version 13. After the last
 * question, next shows ResultDialogFragment with the score and the question count. The result
 * dialog leads to the Main_Scoredetailpage sheet, whose detail card opens
 * Main_Wrongquestionattempts_list. That list and Main_deeplink_wrongquestionattempts read the
 * stored rows, show an empty text when there are none, filter by search and open a page for
 * another try.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import ui.QuestionDbHelper;

@RunWith(RobolectricTestRunner.class)
public class PractiseQuizTest {
    /**
     * The first line is a header and each later line starts with a bullet. The answers are A)
     * Ganga and B) Both Houses, which the score checks below rely on.
     */
    private static final String QUESTIONS = "Practice questions\n"
            + "• Which river is the longest in India? A) Ganga B) Yamuna C) Godavari D) Kaveri Answer: A) Ganga\n"
            + "• Which body elects the Vice-President? A) Lok Sabha B) Both Houses of Parliament C) States D) Cabinet Answer: B) Both Houses";

    /**
     * Builds the quiz with the two-question text, a title that is stored with wrong answers, and
     * article text.
     */
    private static Main_practisequestion_detailpage startQuiz() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_practisequestion_detailpage.class);
        intent.putExtra("questions", QUESTIONS);
        intent.putExtra("titledata", "Rivers and Parliament");
        intent.putExtra("articledata", "article text");
        return Robolectric.buildActivity(Main_practisequestion_detailpage.class, intent).setup().get();
    }

    @Test
    public void rightAnswerScoresAndWrongAnswerIsStored() {
        Main_practisequestion_detailpage quiz = startQuiz();
        // The progress text counts from 1 over the number of questions parsed, and option A shows
        // its letter with the text.
        assertEquals("Question No. 1 of 2", quiz.progresstextvew.getText().toString());
        assertEquals("A) Ganga", quiz.optionARadioButton.getText().toString());
        // Picking C on question 1 leaves the score at 0 and adds one row to wrongquestions.
        quiz.optionCRadioButton.performClick(); // wrong
        assertEquals(0, quiz.score);
        // "Next" clears the pick; the unchecked C is no answer to question 2.
        quiz.nextCard.performClick();
        assertEquals("Question No. 2 of 2", quiz.progresstextvew.getText().toString());
        // B matches question 2's answer, so the score rises from 0 to 1 and no second wrong row is
        // stored.
        quiz.optionBRadioButton.performClick(); // right
        assertEquals(1, quiz.score);

        // Opening the helper with version 13 reads the table the quiz wrote; column 1 holds the
        // title and column 2 the full question line, bullet included.
        Cursor rows = new QuestionDbHelper(quiz, 13).getReadableDatabase().rawQuery("SELECT * FROM wrongquestions", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Rivers and Parliament", rows.getString(1));
        assertTrue(rows.getString(2).startsWith("• Which river"));
        // After both questions, totalQuestionCount_pref reads 2, the number of questions in the
        // text.
        assertEquals(2, quiz.getSharedPreferences("questionPractise_pref", 0).getInt("totalQuestionCount_pref", 0));

        // After the last question the result dialog gets the score out of the questions.
        quiz.nextCard.performClick();
        // Idling runs the fragment transaction so ResultDialogFragment is attached; it is taken as
        // the first fragment, with arguments score 1 and questionsno 2.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        b1.ResultDialogFragment result = (b1.ResultDialogFragment) quiz.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, result.getArguments().getInt("score"));
        assertEquals(2, result.getArguments().getInt("questionsno"));
    }

    @Test
    public void questionWithThreeOptionsIsSkippedWithItsTitle() {
        // The first question lists only three options, so the quiz drops it. One question remains,
        // the title view shows the second question, and a wrong pick stores that question.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_practisequestion_detailpage.class);
        intent.putExtra("questions", "Practice questions\n"
                + "• Which river is the longest in India? A) Ganga B) Yamuna C) Godavari Answer: A) Ganga\n"
                + "• Which body elects the Vice-President? A) Lok Sabha B) Both Houses of Parliament C) States D) Cabinet Answer: B) Both Houses");
        intent.putExtra("titledata", "Parliament");
        Main_practisequestion_detailpage quiz = Robolectric.buildActivity(Main_practisequestion_detailpage.class, intent).setup().get();
        assertEquals("Question No. 1 of 1", quiz.progresstextvew.getText().toString());
        assertTrue(quiz.titletextview.getText().toString().startsWith("• Which body"));
        quiz.optionARadioButton.performClick(); // wrong
        // Only the first row is read, and it holds the second question, which shows the skipped
        // question was never asked.
        Cursor rows = new QuestionDbHelper(quiz, 13).getReadableDatabase().rawQuery("SELECT * FROM wrongquestions", null);
        rows.moveToFirst();
        assertTrue(rows.getString(2).startsWith("• Which body"));
    }

    @Test
    public void scoreSheetAppliesNegativeMarking() {
        Main_practisequestion_detailpage quiz = startQuiz();
        // score and maxquestion arrive as arguments; with 8 right out of 10, the wrong count shown
        // is 10 minus 8, or 2, and the summary repeats both numbers.
        Bundle args = new Bundle();
        args.putString("titledata", "Rivers");
        args.putInt("score", 8);
        args.putInt("maxquestion", 10);
        Main_Scoredetailpage sheet = new Main_Scoredetailpage();
        sheet.setArguments(args);
        // executePendingTransactions makes the show take effect at once, so the sheet's views
        // exist for the checks.
        sheet.show(quiz.getSupportFragmentManager(), "score");
        quiz.getSupportFragmentManager().executePendingTransactions();
        assertEquals("15~/20", sheet.negativeScoreCount.getText().toString());
        assertEquals("8 correct answers out of 10", sheet.summaryTxtview.getText().toString());
        assertEquals("2", sheet.wrongscorecount.getText().toString());
        // The detail card opens the wrong answers for another try.
        sheet.DetailCard.performClick();
        assertEquals(Main_Wrongquestionattempts_list.class.getName(),
                shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongAnswerCanBeReattempted() {
        // The row is written straight through the helper with a title and a full question line, so
        // the list has one item without running a quiz.
        QuestionDbHelper db = new QuestionDbHelper(RuntimeEnvironment.getApplication(), 13);
        db.addQuestion("Rivers", "• Which river is the longest in India? A) Ganga B) Yamuna C) Godavari D) Kaveri Answer: A) Ganga", "text", "Practised on today");
        Main_Wrongquestionattempts_list list = Robolectric.buildActivity(Main_Wrongquestionattempts_list.class).setup().get();
        RecyclerView recycler = list.recyclerView;
        // Measuring and laying out creates the item view, so findViewHolderForAdapterPosition(0)
        // returns a holder whose click starts the detail page.
        recycler.measure(1080, 1920);
        recycler.layout(0, 0, 1080, 1920);
        assertEquals(1, recycler.getAdapter().getItemCount());
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Main_wrongquestionattempt_detailpage.class.getName(), open.getComponent().getClassName());

        Main_wrongquestionattempt_detailpage page = Robolectric.buildActivity(Main_wrongquestionattempt_detailpage.class, open).setup().get();
        // The detail page shows the question without its bullet and options. B is judged wrong,
        // resetOptions is called between picks, and A, the stored answer, is judged correct.
        assertEquals("Which river is the longest in India?", page.questionText.getText().toString());
        page.optionB.performClick();
        assertEquals("Wrong", page.statusText.getText().toString());
        page.resetOptions();
        page.optionA.performClick();
        assertEquals("Correct", page.statusText.getText().toString());
    }

    @Test
    public void emptyWrongAnswerListShowsEmptyText() {
        // With no stored rows, both the list and the deep-link list show their empty text.
        Main_Wrongquestionattempts_list list = Robolectric.buildActivity(Main_Wrongquestionattempts_list.class).setup().get();
        assertEquals(View.VISIBLE, list.emptyText.getVisibility());
        Main_deeplink_wrongquestionattempts deep = Robolectric.buildActivity(Main_deeplink_wrongquestionattempts.class).setup().get();
        assertEquals(View.VISIBLE, deep.emptyText.getVisibility());
    }

    @Test
    public void resultDialogOpensScoreSheetAndSearchFiltersWrongAnswers() {
        Main_practisequestion_detailpage quiz = startQuiz();
        Bundle args = new Bundle();
        args.putInt("score", 1);
        args.putInt("questionsno", 2);
        // ResultDialogFragment reads score and questionsno and shows them as 1 / 2. Its details
        // button adds Main_Scoredetailpage with the tag score, which is found by that tag after
        // the pending transactions run.
        b1.ResultDialogFragment result = new b1.ResultDialogFragment();
        result.setArguments(args);
        result.show(quiz.getSupportFragmentManager(), "result");
        quiz.getSupportFragmentManager().executePendingTransactions();
        assertEquals("1 / 2", ((TextView) result.getView().findViewById(R.id.result_score_text)).getText().toString());
        result.getView().findViewById(R.id.result_details_button).performClick();
        quiz.getSupportFragmentManager().executePendingTransactions();
        Main_Scoredetailpage sheet = (Main_Scoredetailpage) quiz.getSupportFragmentManager().findFragmentByTag("score");
        // The title matches the quiz's titledata extra even though the dialog arguments carry no
        // title, and the wrong count is 2 minus 1.
        assertEquals("Rivers and Parliament", sheet.titleTv.getText().toString());
        assertEquals("1", sheet.wrongscorecount.getText().toString());

        QuestionDbHelper db = new QuestionDbHelper(quiz, 13);
        // Two rows are added and the deep-link list shows both. Searching for polity leaves one
        // row, so the filter matches the title Polity regardless of case, since neither question
        // line contains the word.
        db.addQuestion("Rivers", "• Which river? A) a B) b C) c D) d Answer: A", "", "Practised");
        db.addQuestion("Polity", "• Which house? A) a B) b C) c D) d Answer: B", "", "Practised");
        Main_deeplink_wrongquestionattempts deep = Robolectric.buildActivity(Main_deeplink_wrongquestionattempts.class).setup().get();
        assertEquals(2, deep.recyclerView.getAdapter().getItemCount());
        ((androidx.appcompat.widget.SearchView) deep.findViewById(R.id.search_view)).setQuery("polity", false);
        assertEquals(1, deep.recyclerView.getAdapter().getItemCount());
    }
}
