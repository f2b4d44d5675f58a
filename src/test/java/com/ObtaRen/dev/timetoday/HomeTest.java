/*
 * Exercises the home activity and nearby screens under Robolectric: first-open bookkeeping, tab
 * switching, the update listener across lifecycle steps, the sheets shown on successive opens, the
 * name prompt and the streak calendar. It also covers the in-app update request, trial and
 * purchase status, and the newsletter skip. Most tests seed SharedPreferences, build
 * MainHomepage_activity and idle the main looper so posted fragment transactions, dialogs and
 * snackbars run before the checks. Preference counters persist across activities within one test,
 * which several tests use by starting home repeatedly. Two tests inject update or billing data
 * through static test hooks and reset them in finally blocks.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import appupdate.UpdateService;
import contentstub.ContentServer;
import ui.HowItWorksDialog;
import ui.ReminderDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to set the install timestamp
     * back in time.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes value under a key equal to the file name, the layout the int preferences in these
     * tests use.
     */
    private void putInt(String file, int value) {
        app.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(file, value).commit();
    }

    private MainHomepage_activity startHome() {
        MainHomepage_activity home = Robolectric.buildActivity(MainHomepage_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * True when any fragment in home's manager is an instance of the given class; used to tell
     * which sheet a start produced.
     */
    private static boolean shows(MainHomepage_activity home, Class<?> sheet) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (sheet.isInstance(f)) return true;
        }
        return false;
    }

    /** Starts home and switches to the tab of the bottom bar's menuItem. */
    static MainHomepage_activity tab(int menuItem) {
        MainHomepage_activity home = Robolectric.buildActivity(MainHomepage_activity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomnavigation)).setSelectedItemId(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps entry in home's tab of menuItem and returns the screen it started. */
    static Intent fromHome(int menuItem, int entry) {
        MainHomepage_activity home = tab(menuItem);
        // currentFragment is the tab the switch made current, so the entry id is looked up in that
        // tab's view.
        home.currentFragment.getView().findViewById(entry).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void firstOpenStoresInstallTimeAndShowsFirstTab() {
        MainHomepage_activity home = startHome();

        long installed = app.getSharedPreferences("MyPrefs_Timestamp", 0).getLong("install_timestamp", 0);
        // A first start with empty preferences must record a non-zero install time and clear the
        // first-open flag.
        assertNotEquals(0, installed);
        assertFalse(app.getSharedPreferences("MyPrefs_Timestamp", 0).getBoolean("first_open_user", true));
        assertTrue(home.fragmentZero.isVisible());
        assertTrue(home.fragmentFour.isHidden());
        assertEquals(5, ((BottomNavigationView) home.findViewById(R.id.bottomnavigation)).getMenu().size());
        // The billing stand-in owns nothing: no purchase flag is set.
        assertFalse(app.getSharedPreferences("purchase_notes", 0).getBoolean("purchase_notes", false));
        // Stopping unregisters the update listener and ends the billing connections.
        Robolectric.buildActivity(MainHomepage_activity.class).setup().pause().stop().destroy();
    }

    @Test
    public void returningToHomeRegistersTheUpdateListenerAgain() {
        MainHomepage_activity home = Robolectric.buildActivity(MainHomepage_activity.class).setup().pause().stop().restart().resume().get();
        // After a stop and restart, the same listener object must be back in the update manager's
        // registry, so the resume path registers it again.
        assertTrue(home.playCoreManager.listenerRegistry.listeners.contains(home.playCoreListener));
    }

    @Test
    public void recreatedHomeHoldsEachTabOnce() {
        MainHomepage_activity home = Robolectric.buildActivity(MainHomepage_activity.class).setup().recreate().get();
        int tabs = 0;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.home_news_fragment) tabs++;
        }
        // After recreate, the restored tab fragments must not be added a second time: exactly four
        // sit in the tab container.
        assertEquals(4, tabs);
    }

    @Test
    public void eachStartOfHomeCountsAnOpen() {
        MainHomepage_activity first = startHome();
        // Opens counted in counterappopen decide the sheet: open 1 shows the how-it-works sheet,
        // open 2 the reminder, and opens 3 and 4 neither; the counter ends at 4.
        assertTrue(shows(first, HowItWorksDialog.class));
        assertFalse(shows(first, ReminderDialog.class));
        MainHomepage_activity second = startHome();
        assertTrue(shows(second, ReminderDialog.class));
        assertFalse(shows(second, HowItWorksDialog.class));
        startHome();
        assertFalse(shows(startHome(), ReminderDialog.class));
        assertEquals(4, app.getSharedPreferences("counterappopen", 0).getInt("counterappopen", 0));
    }

    @Test
    public void startOfHomeMarksTodayOnTheStreakCalendar() {
        // A snackbar that an earlier test left current keeps home's one waiting, held only weakly,
        // so a garbage collection could drop it; showing and dismissing one here clears the queue.
        Snackbar earlier = Snackbar.make(Robolectric.buildActivity(FragmentActivity.class).setup().get().findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
        earlier.show();
        shadowOf(Looper.getMainLooper()).idle();
        earlier.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        MainHomepage_activity home = startHome();
        // Home's snackbar action opens the streak page, and its intent builds that page.
        home.findViewById(R.id.snackbar_action).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Main_streak_progress_page page = Robolectric.buildActivity(Main_streak_progress_page.class, next).setup().get();
        // The grid is measured and laid out so view holders exist;
        // findViewHolderForAdapterPosition returns null for positions that are not bound.
        page.calendarGrid.measure(1080, 1920);
        page.calendarGrid.layout(0, 0, 1080, 1920);
        Calendar today = Calendar.getInstance();
        // The cell index is the page calendar's DAY_OF_WEEK minus 2 plus today's day of month. For
        // example, DAY_OF_WEEK 4 (Wednesday) and the 10th give position 12.
        int cell = page.calendar.get(Calendar.DAY_OF_WEEK) - 2 + today.get(Calendar.DAY_OF_MONTH);
        TextView day = page.calendarGrid.findViewHolderForAdapterPosition(cell).itemView.findViewById(R.id.calendar_day_text);
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), day.getText().toString());
        // Today's cell must be filled with the green #2F862C once home has been started.
        assertEquals(Color.parseColor("#2F862C"), ((ColorDrawable) day.getBackground()).getColor());
    }

    @Test
    public void updateHandedInStartsTheImmediateFlowAnsweredAsRequest107() {
        Intent flow = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()));
        // offerForTest hands the update service an intent to return as the update flow; the
        // finally block resets it to null for later tests.
        UpdateService.offerForTest(flow);
        try {
            MainHomepage_activity home = startHome();
            // The update service's connector has its own handler looper, so that looper is idled
            // first, and then the main one, which starts the flow.
            shadowOf(home.playCoreManager.updateService.serviceConnector.getHandler().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(107, started.requestCode);
            assertEquals(flow.getData(), started.intent.getData());
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            // RESULT_CANCELED is 0, hence "Result Code :0" in the first log line under the
            // MainActivity tag.
            assertEquals("Update Flow Failed! Result Code :0", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
        } finally {
            UpdateService.offerForTest(null);
        }
    }

    /**
     * Depth-first search of the view tree that returns the first EditText met in child order, or
     * null when there is none.
     */
    private static EditText findInput(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findInput(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The name prompt of the latest start; the sheets Home shows on some opens may come after it. */
    private static AlertDialog latestPrompt() {
        // Walks back from the most recently shown dialog to the last AlertDialog, skipping sheets
        // shown after the prompt.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        int i = shown.size() - 1;
        while (!(shown.get(i) instanceof AlertDialog)) i--;
        return (AlertDialog) shown.get(i);
    }

    @Test
    public void namePromptStoresTheNameButNotAnEmptyOne() {
        startHome();
        AlertDialog prompt = latestPrompt();
        // Confirming with the input left empty must leave the firstopen flag false.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getSharedPreferences("firstopen_prefs", 0).getBoolean("firstopen", false));

        // The prompt comes back on the next open.
        startHome();
        AlertDialog again = latestPrompt();
        // A new dialog object, not the first prompt, appears on this second start.
        assertNotEquals(prompt, again);
        findInput(again.getWindow().getDecorView()).setText("Asha");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asha", app.getSharedPreferences("namekey", 0).getString("namevalue", ""));
        assertTrue(app.getSharedPreferences("firstopen_prefs", 0).getBoolean("firstopen", false));
    }

    @Test
    public void recordsTabShowsStoredCountsAndAboutOpensAboutPage() {
        putInt("counternumber", 20);
        app.getSharedPreferences("namekey", 0).edit().putString("namevalue", "Asha").commit();
        // The raw item id switches to fragmentFour, as the visibility checks show. With 20
        // finished and a name seeded, the records tab shows that name and the title The Learner.
        MainHomepage_activity home = tab(2131362182);

        assertTrue(home.fragmentFour.isVisible());
        assertTrue(home.fragmentZero.isHidden());
        assertEquals("Asha", ((TextView) home.fragmentFour.getView().findViewById(R.id.name_text)).getText().toString());
        assertEquals("The Learner", home.fragmentFour.levelTitle.getText().toString());
        home.fragmentFour.aboutText.performClick();
        assertEquals(aboutpage.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trialOverUserIsReportedAndSeesPurchaseBanner() throws Exception {
        // counterappopen 3 and an install five days back, with first open already done, put the
        // user past the trial; home then posts a report form to the content server.
        ContentServer server = ContentServer.startForApp();
        putInt("counterappopen", 3);
        app.getSharedPreferences("MyPrefs_Timestamp", 0).edit()
                .putBoolean("first_open_user", false)
                .putLong("install_timestamp", System.currentTimeMillis() - 5 * DAY).commit();
        MainHomepage_activity home = startHome();

        // The post arrives asynchronously, so the test polls for up to 5 seconds. Each pass idles
        // the main looper and reads server.posted under its lock; forms ends as the last list
        // found.
        long deadline = System.currentTimeMillis() + 5000;
        List<Map<String, String>> forms = null;
        while (forms == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (server.posted) {
                for (List<Map<String, String>> list : server.posted.values()) {
                    forms = list;
                }
            }
            Thread.sleep(5);
        }
        assertNotNull(forms);
        assertTrue(forms.get(0).get("title").startsWith("TRIAL OVER"));
        // 0 is View.VISIBLE, so the purchase banner is shown.
        assertEquals(0, home.purchaseBanner.getVisibility());
    }

    @Test
    public void profileShowsTrialCountdownAndStatus() {
        app.getSharedPreferences("MyPrefs_Timestamp", 0).edit()
                .putLong("install_timestamp", System.currentTimeMillis() - DAY).commit();
        MainProfilepage profile = Robolectric.buildActivity(MainProfilepage.class).setup().get();
        assertEquals("Inactive", profile.statusText.getText().toString());
        profile.trialCard.performLongClick();
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Free trial ends in 4[78] hours"));

        app.getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        MainProfilepage buyer = Robolectric.buildActivity(MainProfilepage.class).setup().get();
        assertEquals("Active", buyer.statusText.getText().toString());
    }

    @Test
    public void ownedPurchaseWithoutValidSignatureIsRefused() throws Exception {
        // grantForTest makes the billing client report this owned purchase (purchaseState 0). Its
        // signature fails verification, so home shows the invalid-purchase toast and leaves
        // purchase_notes false.
        billing.BillingClient.grantForTest(new com.android.billingclient.api.Purchase(
                "{\"purchaseState\":0,\"purchaseToken\":\"tok\"}", "c2lnbmF0dXJl"));
        try {
            startHome();
            assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
            assertFalse(app.getSharedPreferences("purchase_notes", 0).getBoolean("purchase_notes", false));
        } finally {
            // Clears the granted purchase so later tests see none.
            billing.BillingClient.clearForTest();
        }
    }

    @Test
    public void newsletterSkipGoesHome() {
        Bottomsheet_Newsletterinput page = Robolectric.buildActivity(Bottomsheet_Newsletterinput.class).setup().get();
        // Skipping the newsletter input must start the home activity.
        page.findViewById(R.id.skip_img).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MainHomepage_activity.class.getName(), next.getComponent().getClassName());
    }
}
