package common;

import android.content.Context;

import ui.QuestionDbHelper;

/** The wrong-answers database under the name the deep-link list uses. */
public class DatabaseHelper extends QuestionDbHelper {
    public DatabaseHelper(Context context, int type) {
        super(context, type);
    }
}
