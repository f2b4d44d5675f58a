/*
 * Robolectric tests drive the premium pages end to end. Each test writes shared preferences or
 * grants a purchase through BillingClient's static test hooks, then builds the activity or shows
 * the sheet. It idles the main looper so posted work runs, and then checks the latest toast,
 * dialog, view text or next started intent. Purchase state is read back from the boolean
 * "purchase_notes" preference, and registration posts are read from the ContentServer record under
 * FORM_PATH. Granted purchases outlive a single test unless cleared, so the @After method clears
 * them.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import billing.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import contentstub.ContentServer;
import ui.CashbackDialog;
import ui.EnrollDialog;

/** Premium purchase, registration, trial, offer and cashback pages. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPagesTest {
    /**
     * Key under which ContentServer.posted keeps the forms sent by the registration page; each
     * value is a list of field maps, and the tests take the last one as the newest.
     */
    private static final String FORM_PATH = "/script.google.com/macros/s/YOUR_PREMIUM_FORM_SCRIPT_ID/exec";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test so a purchase granted in one test cannot make a later page see an
     * owned item.
     */
    @After
    public void forgetPurchases() {
        BillingClient.clearForTest();
    }

    /**
     * Reads the flag the pages keep in the "purchase_notes" file under the same key; an absent key
     * gives false, which the refusal tests read as nothing granted.
     */
    private boolean purchased() {
        return app.getSharedPreferences("purchase_notes", 0).getBoolean("purchase_notes", false);
    }

    @Test
    public void homeDiscountOpensPurchasePageWhichAnswersUnavailable() {
        MainHomepage_activity home = Robolectric.buildActivity(MainHomepage_activity.class).setup().get();
        // discount is called directly with a null view, so only the intent it starts is checked
        // here, not the button wiring.
        home.discount(null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Main_upgradeafterfinish.class.getName(), started.getComponent().getClassName());

        // Building the purchase page from the captured intent gives it the same extras home put
        // there.
        Main_upgradeafterfinish page = Robolectric.buildActivity(Main_upgradeafterfinish.class, started).setup().get();
        assertEquals(View.VISIBLE, page.oneTimeUpgradeCard.getVisibility());
        page.lifetimeUpgradeCard.performClick();
        // Idling runs the work the card click posted to the main looper, so the toast and dialog
        // exist before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error Item unavailable", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(purchased());
        // A refused purchase writes no flag and starts no registration page, so the page stays
        // where it is.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void purchaseNotSignedWithTheAppKeyIsRefused() throws Exception {
        // The JSON is signed with a key pair made here, so the signature is well formed but cannot
        // match the key the page verifies with; the page must reject it without acknowledging.
        String data = "{\"orderId\":\"GPA.7\",\"purchaseState\":0,\"purchaseToken\":\"tok7\"}";
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes());
        Purchase purchase = new Purchase(data, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
        // grantForTest makes the client report this purchase as owned when the page queries during
        // setup.
        BillingClient.grantForTest(purchase);

        Main_upgradeafterfinish page = Robolectric.buildActivity(Main_upgradeafterfinish.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(purchase.isAcknowledged());
        assertFalse(purchased());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void pendingPurchaseIsNotGranted() throws Exception {
        // The JSON carries purchaseState 4 and a dummy signature; no looper idle is needed because
        // the pending toast is already shown when setup returns, and no flag is stored.
        BillingClient.grantForTest(new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"tok8\"}", "sig"));
        Main_upgradeafterfinish page = Robolectric.buildActivity(Main_upgradeafterfinish.class).setup().get();
        assertEquals("Purchase is Pending. Please complete Transaction", ShadowToast.getTextOfLatestToast());
        assertFalse(purchased());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void purchasedUserGoesToRegistration() {
        // commit writes synchronously, so the flag is in place before the page reads it during
        // setup; the page then hides the one-time card and forwards to registration.
        app.getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        Main_upgradeafterfinish page = Robolectric.buildActivity(Main_upgradeafterfinish.class).setup().get();
        assertEquals(View.GONE, page.oneTimeUpgradeCard.getVisibility());
        assertEquals(Main_passpremiumuserpage.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private Main_passpremiumuserpage fillForm(String email) {
        // The app-open counter must be stored before the page is built: the page shows it and the
        // posted subject carries it, so 7 here becomes "7" on screen and "App Open - 7" in the
        // form.
        app.getSharedPreferences("counterappopen", 0).edit().putInt("counterappopen", 7).commit();
        Main_passpremiumuserpage page = Robolectric.buildActivity(Main_passpremiumuserpage.class).setup().get();
        ((EditText) page.findViewById(R.id.firstinput)).setText(email);
        ((EditText) page.findViewById(R.id.secondinput)).setText("9876543210");
        ((EditText) page.findViewById(R.id.thirdinput)).setText("Asha");
        ((EditText) page.findViewById(R.id.fourthinput)).setText("Civil services");
        return page;
    }

    @Test
    public void registrationFormIsPosted() throws Exception {
        ContentServer server = ContentServer.startForApp();
        Main_passpremiumuserpage page = fillForm("asha@mail.example");
        assertEquals("7", page.appOpenCountView.getText().toString());
        page.submit(null);
        // The home page is not started synchronously by submit, so the test polls for up to 10
        // seconds, idling the looper and checking for a started activity every 5 ms.
        long deadline = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(page).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertEquals(MainHomepage_activity.class.getName(), next.getComponent().getClassName());
        List<Map<String, String>> forms = server.posted.get(FORM_PATH);
        // Taking the last entry keeps the check valid when the record already holds forms from
        // earlier submissions.
        Map<String, String> form = forms.get(forms.size() - 1);
        assertEquals("asha@mail.example", form.get("email"));
        // The posted mobile field is the typed number followed by extra lines the page appends,
        // while the last check shows the input box still holds only the digits.
        assertEquals("9876543210\n\n- SN702 V7.25.9.1\n\nONBARDING -NO DATA", form.get("mobile"));
        assertTrue(form.get("subject").contains("App Open - 7"));
        assertEquals("9876543210", ((EditText) page.findViewById(R.id.secondinput)).getText().toString());
    }

    @Test
    public void registrationWithEmptyFieldSendsNothing() throws Exception {
        ContentServer server = ContentServer.startForApp();
        List<Map<String, String>> before = server.posted.get(FORM_PATH);
        // The path has no list until something is posted there, so a missing list counts as zero;
        // the count must stay the same after an empty email fails validation.
        int count = before == null ? 0 : before.size();
        Main_passpremiumuserpage page = fillForm("");
        page.submit(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Enter all Details", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> after = server.posted.get(FORM_PATH);
        assertEquals(count, after == null ? 0 : after.size());
    }

    @Test
    public void trialPageShowsPriceAndStartsHome() {
        Main_purchase_Startfreetrial page = Robolectric.buildActivity(Main_purchase_Startfreetrial.class).setup().get();
        // The leading and trailing spaces belong to the expected text, so trimming the shown price
        // breaks this check.
        assertEquals(" ₹2499/Lifetime Membership ", ((TextView) page.findViewById(R.id.price)).getText().toString());
        page.startfree(null);
        assertEquals(MainHomepage_activity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Starting home leaves the trial page running rather than finishing it.
        assertFalse(page.isFinishing());
    }

    @Test
    public void enrollSheetOpensPurchasePage() {
        Main_Enrollform_sales page = Robolectric.buildActivity(Main_Enrollform_sales.class).setup().get();
        page.enrollnow(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The enroll sheet is the first fragment once the looper has run the show transaction,
        // hence index 0.
        EnrollDialog sheet = (EnrollDialog) page.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.enroll_dialog_buy).performClick();
        assertEquals(Main_upgradeafterfinish.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discountSheetCountsDownAndRedeems() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Learnmore_Main_02 sheet = new Learnmore_Main_02();
        sheet.show(host.getSupportFragmentManager(), "discount");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Offer ends in 01:00", sheet.labelText.getText().toString());
        // The countdown starts at one minute and ticks on the main looper, so advancing the looper
        // clock by 3 seconds moves the label from 01:00 to 00:57.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Offer ends in 00:57", sheet.labelText.getText().toString());
        sheet.requireView().findViewById(R.id.donationCardLayout).performClick();
        assertEquals(Main_upgradeafterfinish.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discountSheetClosesFromItsIcon() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new Learnmore_Main_02().show(host.getSupportFragmentManager(), "discount");
        shadowOf(Looper.getMainLooper()).idle();
        // The close icon dismisses the sheet; once the dismiss transaction runs, the manager holds
        // no fragments.
        host.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.closeicon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void infoSheetsLogAndClose() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Learnmore_Main_03 sheet = new Learnmore_Main_03();
        sheet.show(host.getSupportFragmentManager(), "signinfo");
        shadowOf(Looper.getMainLooper()).idle();
        // The last entry in FirebaseAnalytics.logged is taken as the event the sheet sent when
        // shown, and its screen name identifies the sheet.
        FirebaseAnalytics.Event last = FirebaseAnalytics.logged.get(FirebaseAnalytics.logged.size() - 1);
        assertEquals("bottomsheet_signinfo_article", last.params.getString(FirebaseAnalytics.Param.SCREEN_NAME));
        sheet.requireView().findViewById(R.id.closeicon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void cashbackPageGreetsAndOpensHint() {
        app.getSharedPreferences("namekey", 0).edit().putString("namevalue", "Ravi").commit();
        Main_Cashbackinfopage page = Robolectric.buildActivity(Main_Cashbackinfopage.class).setup().get();
        // The greeting is the name stored in the "namekey" file, a newline, then the fixed
        // celebration line.
        assertEquals("Ravi\nIts Celebration time.", page.celebrationText.getText().toString());
        page.proceedcashback(null);
        shadowOf(Looper.getMainLooper()).idle();
        CashbackDialog sheet = (CashbackDialog) page.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.cashback_dialog_how).performClick();
        Intent hint = shadowOf(page).getNextStartedActivity();
        assertEquals(Bottomsheet_cashbackpopup_hint.class.getName(), hint.getComponent().getClassName());

        // The hint page is built from the intent the cashback sheet started, and its close image
        // finishes it.
        Bottomsheet_cashbackpopup_hint hintPage = Robolectric.buildActivity(Bottomsheet_cashbackpopup_hint.class, hint).setup().get();
        hintPage.findViewById(R.id.closeimage).performClick();
        assertTrue(hintPage.isFinishing());
    }
}
