/*
 * Starts the content stub server, builds the MCQ page and waits through
 * NotesListTest.waitForListRows until its ListView has rows. It checks that there are two
 * questions and that the first row binds the question, option two and the answer. A second test
 * marks only Wi-Fi as connected, with no mobile network, and checks that the page starts no other
 * activity and still loads both rows.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import contentstub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class McqListTest {
    @Test
    public void mcqPageListsQuestionsWithOptionsAndAnswer() throws Exception {
        ContentServer.startForApp();
        showmcqpage activity = Robolectric.buildActivity(showmcqpage.class).setup().get();
        ListAdapter questions = NotesListTest.waitForListRows(activity);
        assertEquals(2, questions.getCount());
        // getView with a null convertView inflates a fresh row, using the ListView as parent, so
        // the bound text can be read without laying out the list.
        View row = questions.getView(0, null, activity.findViewById(R.id.lv_items));
        assertEquals("Which Harappan site had a dockyard?", ((TextView) row.findViewById(R.id.question)).getText().toString());
        assertEquals("Kalibangan", ((TextView) row.findViewById(R.id.mcqtwo)).getText().toString());
        assertEquals("Lothal", ((TextView) row.findViewById(R.id.answer)).getText().toString());
    }

    @Test
    public void wifiOnlyDeviceStaysOnTheMcqPage() throws Exception {
        ContentServer.startForApp();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is set connected and the mobile entry removed. A null next started activity then
        // shows the page does not redirect when only Wi-Fi is up.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        showmcqpage activity = Robolectric.buildActivity(showmcqpage.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, NotesListTest.waitForListRows(activity).getCount());
    }
}
