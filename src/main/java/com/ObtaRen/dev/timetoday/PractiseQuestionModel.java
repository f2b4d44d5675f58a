package com.ObtaRen.dev.timetoday;

import java.util.List;

/** One engage-quiz question as the "engagedata" JSON array carries it (parsed by Gson by field name). */
public class PractiseQuestionModel {
    public String question = "";
    public List<String> options;
    public int correctOption;
    public String explanation = "";
    public String hint = "";
    public String articleTitle = "";
    public String article = "";
    public String category = "";
    public String relevance = "";
    public String percentage;
    public String possibility = "";
    public boolean isPYQ;
}
