package com.ObtaRen.dev.timetoday;

/** Engage-quiz sheet with the article the question comes from. */
public class BottomSheet_Article extends Engage_InfoSheet {
    public BottomSheet_Article(PractiseQuestionModel question, String source) {
        super(question.articleTitle, question.article, null);
    }
}
