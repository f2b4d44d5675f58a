package b1;

/** One multiple-choice question of a practice set: its text, options and answer letter. */
public class QuestionItem {
    public String questionText;
    public String[] options;
    public String answer;
}
