/*
 * Runs the contact and about pages under Robolectric against the ContentServer test server. The
 * contact tests fill the form, tap send, and check what the server received, which page opened and
 * which toast showed; the last test follows the about page's two entries. Sends complete
 * asynchronously, so the tests idle the main looper in a polling loop with a ten-second limit.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import contentstub.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AboutContactTest {
    /**
     * Key under which the server records forms posted to the contact endpoint; each entry is a
     * list of field maps in arrival order.
     */
    private static final String PATH = "/script.google.com/macros/s/YOUR_SCRIPT_ID/exec";

    /**
     * Creates, starts and resumes a fresh contact page through setup, then fills subject, message
     * and name in that order.
     */
    private static contactuspage fill(String subject, String message, String name) {
        contactuspage page = Robolectric.buildActivity(contactuspage.class).setup().get();
        ((EditText) page.findViewById(R.id.et_item_name)).setText(subject);
        ((EditText) page.findViewById(R.id.et_brand)).setText(message);
        ((EditText) page.findViewById(R.id.et_item_name1)).setText(name);
        return page;
    }

    @Test
    public void contactFormIsPostedAndStored() throws Exception {
        ContentServer server = ContentServer.startForApp();
        contactuspage page = fill("Slow app", "Lists load slowly", "Asha");
        page.findViewById(R.id.btn_add_item).performClick();
        // Each pass runs queued main-thread work, checks for a started activity and sleeps
        // briefly. If none starts within ten seconds, next stays null and the assertion below
        // fails with NullPointerException.
        long deadline = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(page).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertEquals("com.ObtaRen.dev.timetoday.MainHomepage_activity", next.getComponent().getClassName());
        List<Map<String, String>> forms = server.posted.get(PATH);
        // The last form is read because the server may hold posts from earlier tests.
        Map<String, String> form = forms.get(forms.size() - 1);
        assertEquals("addItem", form.get("action"));
        assertEquals("Slow app", form.get("Subject"));
        assertEquals("Lists load slowly", form.get("Message"));
        assertEquals("Asha", form.get("User"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank You."));
    }

    @Test
    public void failedSendClosesTheSendingDialog() throws Exception {
        ContentServer.startForApp();
        // The app finds the server through this property, so clearing it makes the send fail;
        // finally restores it for later tests.
        String server = System.getProperty(ContentServer.SETTING);
        System.clearProperty(ContentServer.SETTING);
        try {
            contactuspage page = fill("Slow app", "Lists load slowly", "Asha");
            page.findViewById(R.id.btn_add_item).performClick();
            // The dialog shown by the click is the sending one; the loop waits for the failure
            // path to dismiss it.
            android.app.Dialog sending = ShadowDialog.getLatestDialog();
            long deadline = System.currentTimeMillis() + 10000;
            while (sending.isShowing() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertFalse(sending.isShowing());
            assertNull(shadowOf(page).getNextStartedActivity());
        } finally {
            System.setProperty(ContentServer.SETTING, server);
        }
    }

    @Test
    public void emptyMessageIsRefused() throws Exception {
        ContentServer server = ContentServer.startForApp();
        List<Map<String, String>> before = server.posted.get(PATH);
        // Counts are compared, treating no list as zero, so posts from earlier tests do not
        // matter.
        int count = before == null ? 0 : before.size();
        contactuspage page = fill("Slow app", "", "Asha");
        page.findViewById(R.id.btn_add_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Enter your Message", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        List<Map<String, String>> after = server.posted.get(PATH);
        assertEquals(count, after == null ? 0 : after.size());
    }

    @Test
    public void aboutContactOpensContactPageAndInstaOpensWebPage() {
        aboutpage about = Robolectric.buildActivity(aboutpage.class).setup().get();
        about.findViewById(R.id.aboutpage_contact).performClick();
        assertEquals(contactuspage.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        about.findViewById(R.id.aboutpage_insta).performClick();
        // The insta entry opens the in-app web page with the url extra, and that page then loads
        // exactly that address.
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(webviewplain.class.getName(), web.getComponent().getClassName());
        assertEquals("https://about.example/home?read_current=1", web.getStringExtra("url"));
        webviewplain page = Robolectric.buildActivity(webviewplain.class, web).setup().get();
        assertEquals("https://about.example/home?read_current=1",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webviewplain_web)).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }
}
