/*
 * Tests the read-later and reading-history lists against their SQLite helpers. Rows are written
 * through the helpers before the page is built, so the page finds them when it is created. Each
 * list is measured and laid out by hand so view holders exist for the asserted positions. Both
 * lists show the newest row first, a swipe removes the row from the adapter and from the table,
 * and an empty table shows the empty-state views.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ObtaRen.dev.timetoday.modelconnections.Main_readinghistory_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {
    /**
     * Needs a laid-out list, because findViewHolderForAdapterPosition gives null for a position
     * with no bound view.
     */
    private static String titleAt(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.saved_title)).getText().toString();
    }

    @Test
    public void readLaterShowsNewestFirstAndSwipeDeletes() {
        Main_saveforlaterread_Databaseclass db = new Main_saveforlaterread_Databaseclass(RuntimeEnvironment.getApplication());
        // Budget is added after Monsoon, so newest-first order puts Budget at position 0 and
        // Monsoon at 1.
        db.addNotes("Monsoon", "You saved it On 1 May", "Rain text", "GS1");
        db.addNotes("Budget", "You saved it On 2 May", "Money text", "GS3");
        Main_Viewall_Readlaterpage page = Robolectric.buildActivity(Main_Viewall_Readlaterpage.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview2);
        // Plain ints act as MeasureSpecs whose mode bits are zero, so 1080 and 1920 mean
        // UNSPECIFIED with those sizes; the layout call then fixes the bounds.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Budget", titleAt(list, 0));
        assertEquals("Monsoon", titleAt(list, 1));
        // A row opens the saved article for paragraph reading.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is replayed into the paragraph reader, whose text, title and
        // relevance must match the Budget row.
        Main_detailpage_oneparagraph reader = Robolectric.buildActivity(Main_detailpage_oneparagraph.class,
                org.robolectric.Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("Money text", reader.paragraphTextView.getText().toString());
        assertEquals("Budget", reader.title);
        assertEquals("GS3", reader.relevance);

        // Calls the page's swipe callback directly rather than dragging. A LEFT swipe at position
        // 0 removes Budget, leaving one row in the adapter and one in the table.
        page.swipeCallback.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, db.readAllData().getCount());
    }

    @Test
    public void readLaterEmptyShowsEmptyTexts() {
        Main_Viewall_Readlaterpage page = Robolectric.buildActivity(Main_Viewall_Readlaterpage.class).setup().get();
        assertEquals(View.VISIBLE, page.emptyText1.getVisibility());
        assertEquals(View.GONE, page.topText.getVisibility());
        assertEquals("You haven't saved anything for later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyShowsNewestFirstAndSwipeDeletes() {
        Main_readinghistory_Databaseclass db = new Main_readinghistory_Databaseclass(RuntimeEnvironment.getApplication());
        // Rows go straight into the table through ContentValues, so these column names must match
        // the helper's table.
        for (String title : new String[]{"Polity", "Economy"}) {
            ContentValues row = new ContentValues();
            row.put("title", title);
            row.put("datesave", "Read on 3 May");
            row.put("article", "text");
            row.put("relevance", "GS2");
            db.getWritableDatabase().insert(Main_readinghistory_Databaseclass.TABLE_NAME, null, row);
        }
        Main_ReadingHistoryPage page = Robolectric.buildActivity(Main_ReadingHistoryPage.class,
                HomeTest.fromHome(R.id.menu_explore, R.id.explore_history)).setup().get();
        RecyclerView list = page.findViewById(R.id.allMagazines);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Economy was inserted second, so newest-first puts it at position 0.
        assertEquals("Economy", titleAt(list, 0));
        assertEquals(View.GONE, page.emptyMessage.getVisibility());

        // Swiping RIGHT at position 1 deletes the older Polity row, and Economy stays at position
        // 0.
        page.swipeCallback.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.RIGHT);
        assertEquals(1, db.readAllData().getCount());
        assertEquals("Economy", titleAt(list, 0));
    }

    @Test
    public void historyEmptyShowsMessage() {
        Main_ReadingHistoryPage page = Robolectric.buildActivity(Main_ReadingHistoryPage.class).setup().get();
        assertEquals(View.VISIBLE, page.emptyMessage.getVisibility());
    }
}
