package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentstub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class McqListTest {
    @Test
    public void mcqPageListsQuestionsWithOptionsAndAnswer() throws Exception {
        ContentServer.startForApp();
        showmcqpage activity = Robolectric.buildActivity(showmcqpage.class).setup().get();
        ListAdapter questions = NotesListTest.waitForListRows(activity);
        assertEquals(2, questions.getCount());
        View row = questions.getView(0, null, activity.findViewById(R.id.lv_items));
        assertEquals("Which Harappan site had a dockyard?", ((TextView) row.findViewById(R.id.question)).getText().toString());
        assertEquals("Kalibangan", ((TextView) row.findViewById(R.id.mcqtwo)).getText().toString());
        assertEquals("Lothal", ((TextView) row.findViewById(R.id.answer)).getText().toString());
    }
}
