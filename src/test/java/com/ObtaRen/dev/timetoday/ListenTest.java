/*
 * Drives the text-to-speech listen page with a two-line article through Robolectric's shadow
 * TextToSpeech. A buyer, marked by the purchase_notes preference, sees the title and no purchase
 * dialog, and hears each line in turn as the shadow engine reports each utterance done. The run
 * ends back at index 0 with play shown. A non-buyer gets the PurchaseDialog on open and again on
 * play, and nothing is spoken. The open helper is called only after any preferences are written,
 * and the pitch bar then shows the stored value.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import ui.PurchaseDialog;

/** The listen page speaks an article line by line for a buyer and asks others to buy. */
@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    /**
     * The Robolectric application context; the activity under test sees the same
     * SharedPreferences, so values committed here are visible to the page.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private Main_detaillisten_texttospeech open() {
        // The body holds two lines split by a newline, which the buyer test expects spoken one at
        // a time; no assertion reads the image extra.
        Intent intent = new Intent(context, Main_detaillisten_texttospeech.class)
                .putExtra("Audiobody", "First line\nSecond line")
                .putExtra("AudioTitle", "Rivers")
                .putExtra("Imagedata", "https://images.example/rivers.png");
        Main_detaillisten_texttospeech page = Robolectric.buildActivity(Main_detaillisten_texttospeech.class, intent).setup().get();
        // Idling after setup runs main-looper work posted during creation, such as a dialog
        // fragment commit, before the tests inspect the page.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Returns the first PurchaseDialog among the fragments attached to the page's support manager,
     * or null when none is attached; the tests use null to mean the dialog is not showing.
     */
    private static PurchaseDialog purchaseDialog(Main_detaillisten_texttospeech page) {
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof PurchaseDialog) return (PurchaseDialog) f;
        }
        return null;
    }

    @Test
    public void buyerHearsTheArticleLineByLine() {
        // commit writes synchronously, so the values are in place before the activity is built;
        // the pitch of 100 is checked on the seek bar below, while no assertion checks the speed
        // of 70.
        context.getSharedPreferences("purchase_notes", 0).edit().putBoolean("purchase_notes", true).commit();
        context.getSharedPreferences("pitchadjust_pref", 0).edit().putInt("pitchadjust", 100).commit();
        context.getSharedPreferences("speedadjust_pref", 0).edit().putInt("speedadjust", 70).commit();
        Main_detaillisten_texttospeech page = open();
        assertEquals("Rivers", page.tvtitle.getText().toString());
        assertNull(purchaseDialog(page));

        ShadowTextToSpeech tts = shadowOf(page.textToSpeech);
        // The shadow engine does not initialise by itself, so the test reports SUCCESS through the
        // page's own listener before pressing play.
        tts.getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS); // the engine starts
        page.playCard.performClick();
        assertEquals("First line", tts.getLastSpokenText());
        assertEquals(View.VISIBLE, page.pauseCard.getVisibility());
        assertEquals(100, page.seekBarPitch.getProgress());

        // Each onDone with the page's utterance id moves on to the next line; idling lets any work
        // the listener posts to the main looper run before the spoken text is read.
        tts.getUtteranceProgressListener().onDone("UniqueID");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Second line", tts.getLastSpokenText());
        tts.getUtteranceProgressListener().onDone("UniqueID");
        shadowOf(Looper.getMainLooper()).idle();
        // After the second and last line finishes, the index is back at 0 and play is visible
        // again, so the article can be started over.
        assertEquals(0, page.index);
        assertEquals(View.VISIBLE, page.playCard.getVisibility());
    }

    @Test
    public void nonBuyerGetsThePurchaseDialogAndNoSpeech() {
        Main_detaillisten_texttospeech page = open();
        // The dialog is shown on open; dismissing it and idling removes it, and pressing play
        // without a purchase must bring it back.
        assertTrue(purchaseDialog(page) != null);
        purchaseDialog(page).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(purchaseDialog(page));

        page.playCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(purchaseDialog(page) != null);
        // A null last spoken text shows that no speak call reached the engine.
        assertNull(shadowOf(page.textToSpeech).getLastSpokenText());
    }
}
