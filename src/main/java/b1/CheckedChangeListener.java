/*
 * Marks a picked option of a quiz screen right or wrong; the case number given at construction
 * says which screen owner is, and a wrong pairing fails the cast. Case 1 scores the practice
 * screen's current question, plays a sound, stores a wrong question in the question database and
 * updates the running counts in preferences; case 2 only colours the pick and shows the result on
 * the re-attempt screen. Each case takes only one pick per question through the screen's answered
 * flag.
 */
package b1;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ObtaRen.dev.timetoday.Main_practisequestion_detailpage;
import com.ObtaRen.dev.timetoday.Main_wrongquestionattempt_detailpage;

import ui.QuestionDbHelper;

/** One option-choice listener for the quiz screens, picked by a case number: marks the picked answer right or wrong. */
public class CheckedChangeListener implements
        RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Object owner;

    public CheckedChangeListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (type) {
            case 1: { // Main_practisequestion_detailpage: score a right answer, store a wrong one
                Main_practisequestion_detailpage page = (Main_practisequestion_detailpage) owner;
                RadioButton picked = group.findViewById(checkedId);
                // clearCheck() also reports the button it unchecks: only a checked button is a pick.
                if (checkedId == View.NO_ID || !picked.isChecked() || page.isAnswered || page.currentIndex >= page.questions.size()) {
                    break;
                }
                // Set before any other work, so any later change on this question is ignored while
                // the flag stays true.
                page.isAnswered = true;
                String answer = page.questions.get(page.currentIndex).answer.trim();
                SharedPreferences prefs = page.getSharedPreferences("questionPractise_pref", 0);
                int right = prefs.getInt("rightAnswerCount_pref", 0);
                // The option text must begin with the trimmed answer: answer "B" matches an option
                // reading "B) text".
                if (picked.getText().toString().startsWith(answer)) {
                    page.score++;
                    right++;
                    picked.setTextColor(Color.parseColor("#008000"));
                    if (page.correctSound != null) page.correctSound.start();
                } else {
                    picked.setTextColor(Color.parseColor("#eb1d0e"));
                    if (page.incorrectSound != null) page.incorrectSound.start();
                    // The bulleted item one past currentIndex is taken as the question; when that
                    // slot does not exist, the parsed question's text is used instead.
                    String question = page.currentIndex + 1 < page.bulletedItems.length
                            ? page.bulletedItems[page.currentIndex + 1].trim() : page.questions.get(page.currentIndex).questionText;
                    new QuestionDbHelper(page, 13).addQuestion(page.titleData, question, page.articleData, page.practisedText);
                }
                page.practiseCount++;
                // Right and total counts are totals over all sets: with 3 right of 5 stored, a
                // right pick stores 4 and 6, a wrong one 3 and 6.
                prefs.edit().putInt("rightAnswerCount_pref", right)
                        .putInt("totalQuestionCount_pref", prefs.getInt("totalQuestionCount_pref", 0) + 1).apply();
                page.getSharedPreferences("practisequestions_count", 0).edit()
                        .putInt("practisequestions_count", page.practiseCount).apply();
                break;
            }
            case 2: { // Main_wrongquestionattempt_detailpage: re-attempt, compare with the stored answer letter
                Main_wrongquestionattempt_detailpage page = (Main_wrongquestionattempt_detailpage) owner;
                if (checkedId == View.NO_ID || page.answered) {
                    break;
                }
                page.answered = true;
                RadioButton picked = group.findViewById(checkedId);
                String answer = page.answerText.getText().toString().trim();
                // Only the first letter of the stored answer is compared, so "C) text" matches any
                // option starting with C; an empty answer counts as wrong.
                boolean right = !answer.isEmpty() && picked.getText().toString().startsWith(answer.substring(0, 1));
                int color = Color.parseColor(right ? "#008000" : "#eb1d0e");
                picked.setTextColor(color);
                page.statusText.setText(right ? "Correct" : "Wrong");
                page.statusText.setTextColor(color);
                page.feedbackCard.setVisibility(View.VISIBLE);
                page.resultLayout.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
