package com.ObtaRen.dev.timetoday;

import android.graphics.drawable.Drawable;

/** Engage-quiz sheet with the right option of the question, beside the icon of the chosen one. */
public class BottomSheetAnswer extends Engage_InfoSheet {
    public BottomSheetAnswer(PractiseQuestionModel question, boolean engage, Drawable chosenIcon) {
        super("Answer", question.options.get(question.correctOption), chosenIcon);
    }
}
