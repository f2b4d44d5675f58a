/*
 * Exam chips decide the two exam subject fields that the next button posts as a form to the stub
 * server, and the test checks that fields and that home opens afterwards. sendAndWait takes a
 * count of the forms already recorded for the exam script path and clicks next. It then idles and
 * sleeps until a new form appears or ten seconds pass, and returns the latest form. Toggling one
 * chip on and off leaves both fields holding only the header.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import contentstub.ContentServer;

/**
 * The exam step: chips fill the exam slots, next posts them to the exam script and opens home.
 * Joins src/test/java together with MainHomepage_activity (Onboarding_Main_03 needs it to compile).
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingExamTest {
    /**
     * The baseline count taken before the click means only a form posted by this click ends the
     * wait.
     */
    private Map<String, String> sendAndWait(Onboarding_Main_03 activity) throws Exception {
        ContentServer server = ContentServer.startForApp();
        int before = posts(server).size();
        activity.findViewById(R.id.onboarding03_next).performClick();
        long deadline = System.currentTimeMillis() + 10000;
        while (posts(server).size() == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        List<Map<String, String>> forms = posts(server);
        // The last form is returned even if the wait timed out, in which case it may be an earlier
        // form, or get fails on an empty list.
        return forms.get(forms.size() - 1);
    }

    private static List<Map<String, String>> posts(ContentServer server) {
        // getOrDefault returns an empty list when the path has had no post, so the first count is
        // 0; the read is made while holding the lock on posted.
        synchronized (server.posted) {
            return server.posted.getOrDefault("/script.google.com/macros/s/YOUR_EXAM_SCRIPT_ID/exec", List.of());
        }
    }

    @Test
    public void pickedExamsArePostedAndHomeOpens() throws Exception {
        ContentServer.startForApp();
        Onboarding_Main_03 exams = Robolectric.buildActivity(Onboarding_Main_03.class).setup().get();
        // Chips 1 and 4 are picked. The form shows they fill examSubject_1 and examSubject_2 in
        // that order, each as the exam name, its subjects and a reading line under the Exam -
        // header.
        exams.examChip1.performClick();
        exams.examChip4.performClick();

        Map<String, String> form = sendAndWait(exams);
        assertEquals("Onboarding - from SN702 V7.25.9.1", form.get("examtitle"));
        assertEquals("Exam -\nUPSC CSE\nPolity, History, Geography, Economy\nDaily reading", form.get("examSubject_1"));
        assertEquals("Exam -\nBanking\nReasoning, Quantitative Aptitude, Banking Awareness\nDaily reading", form.get("examSubject_2"));
        Intent home = shadowOf(exams).getNextStartedActivity();
        assertEquals(MainHomepage_activity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void nextWithNoExamPostsEmptySlots() throws Exception {
        ContentServer.startForApp();
        Onboarding_Main_03 exams = Robolectric.buildActivity(Onboarding_Main_03.class).setup().get();
        // Clicking chip 2 twice selects it and then clears it, so both slots hold only the header
        // text.
        exams.examChip2.performClick();
        exams.examChip2.performClick();

        Map<String, String> form = sendAndWait(exams);
        assertEquals("Exam -", form.get("examSubject_1"));
        assertEquals("Exam -", form.get("examSubject_2"));
    }
}
