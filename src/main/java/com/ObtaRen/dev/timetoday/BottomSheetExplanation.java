package com.ObtaRen.dev.timetoday;

/** Engage-quiz sheet with the question's explanation. */
public class BottomSheetExplanation extends Engage_InfoSheet {
    public BottomSheetExplanation(PractiseQuestionModel question, boolean engage) {
        super("Explanation", question.explanation, null);
    }
}
