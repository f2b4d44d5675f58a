/*
 * Walks the onboarding screens through their own click handlers and checks the text each one
 * passes on. The exam picker Onboarding_Main_05 shows its summary once an exam is checked and
 * opens a bottom sheet whose continue button starts Onboarding_Main_04. That screen passes the
 * summary plus a chosen option to Onboarding_Main_02 in the Onboarding_data_2 extra.
 * Onboarding_Main_02 adds the slider time and passes Onboarding_data to Onboarding_Main_06, after
 * a notification permission is granted or refused. Onboarding_Main_06 saves the whole text in
 * preferences before starting Onboarding_Main_03.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import common.SelectedExamsBottomSheet;

/** The onboarding chain from the exam picker to the user-data step, through the screens' own clicks. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void pickedExamsGoThroughTheSheetToTheConfirmationStep() {
        Onboarding_Main_05 picker = Robolectric.buildActivity(Onboarding_Main_05.class).setup().get();
        // Two check boxes are clicked, and the sheet text shows their labels joined by a comma and
        // a space.
        picker.findViewById(R.id.cse2026CheckBox).performClick();
        picker.findViewById(R.id.bankingCheckBox).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.exam_summary).getVisibility());
        picker.findViewById(R.id.blinkCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Index 0 is taken, so the sheet is expected to be the only fragment; idling first lets
        // its transaction run and its view be created.
        SelectedExamsBottomSheet sheet = (SelectedExamsBottomSheet) picker.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Selected Exams: UPSC CSE 2026, Banking",
                ((TextView) sheet.getView().findViewById(R.id.selected_exams_text)).getText().toString());
        sheet.getView().findViewById(R.id.selected_exams_continue).performClick();
        Intent toConfirm = shadowOf(picker).getNextStartedActivity();
        assertEquals(Onboarding_Main_04.class.getName(), toConfirm.getComponent().getClassName());

        Onboarding_Main_04 confirm = Robolectric.buildActivity(Onboarding_Main_04.class, toConfirm).setup().get();
        assertEquals("Selected Exams: UPSC CSE 2026, Banking", confirm.summaryText.getText().toString());
        // The summary panel starts hidden and the first option check box shows it. The extra
        // passed on is the summary with that option's line, Daily current affairs, on a new line.
        assertEquals(View.GONE, confirm.summaryPanel.getVisibility());
        confirm.optionCheckBox1.performClick();
        assertEquals(View.VISIBLE, confirm.summaryPanel.getVisibility());
        confirm.bottomCard.performClick();
        Intent toReminder = shadowOf(confirm).getNextStartedActivity();
        assertEquals(Onboarding_Main_02.class.getName(), toReminder.getComponent().getClassName());
        assertEquals("Selected Exams: UPSC CSE 2026, Banking\nDaily current affairs",
                toReminder.getStringExtra("Onboarding_data_2"));
    }

    @Test
    public void nothingCheckedKeepsTheNextCardHidden() {
        Onboarding_Main_05 picker = Robolectric.buildActivity(Onboarding_Main_05.class).setup().get();
        assertEquals(View.GONE, picker.findViewById(R.id.exam_summary).getVisibility());
    }

    @Test
    public void reminderTimeGoesOnWhenNotificationsAreAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting POST_NOTIFICATIONS up front lets continue move straight on without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent in = new Intent(app, Onboarding_Main_02.class).putExtra("Onboarding_data_2", "Selected Exams: SSC CGL");
        Onboarding_Main_02 reminder = Robolectric.buildActivity(Onboarding_Main_02.class, in).setup().get();
        assertEquals("Selected Exams: SSC CGL", reminder.messageText.getText().toString());

        ((Slider) reminder.findViewById(R.id.time_slider)).setValue(5f);
        // The slider value 5 replaces the exam text from the extra in the message. Continue then
        // passes that message, a blank line and the time.
        assertEquals("You're busy starting at us for 5 seconds", reminder.messageText.getText().toString());
        reminder.continueCard.performClick();
        Intent next = shadowOf(reminder).getNextStartedActivity();
        assertEquals(Onboarding_Main_06.class.getName(), next.getComponent().getClassName());
        assertEquals("You're busy starting at us for 5 seconds\n\nNotification Time : 5", next.getStringExtra("Onboarding_data"));
    }

    @Test
    public void refusedNotificationsStillGoOn() {
        // Without a grant, continue requests the permission with code 112. Robolectric records the
        // request and also a started activity with the request-permissions action, which is
        // drained here so the next check sees no further start.
        Onboarding_Main_02 reminder = Robolectric.buildActivity(Onboarding_Main_02.class).setup().get();
        reminder.continueCard.performClick();
        assertEquals(112, shadowOf(reminder).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(reminder).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(reminder).getNextStartedActivity());

        // A denied result for code 112 still moves on. The message is empty because no extra was
        // given, and the time is 0 because the slider was never moved.
        reminder.onRequestPermissionsResult(112, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(reminder).getNextStartedActivity();
        assertEquals(Onboarding_Main_06.class.getName(), next.getComponent().getClassName());
        assertEquals("\n\nNotification Time : 0", next.getStringExtra("Onboarding_data"));
    }

    @Test
    public void userDetailsAreKeptAndTheExamStepOpens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent in = new Intent(app, Onboarding_Main_06.class).putExtra("Onboarding_data", "Notification Time : 3");
        Onboarding_Main_06 details = Robolectric.buildActivity(Onboarding_Main_06.class, in).setup().get();
        assertEquals("Notification Time : 3", details.titleText.getText().toString());
        details.inputField1.setText("Asha");
        details.inputField2.setText("Friends");

        // Tapping the state field opens an AlertDialog list; item 11 is clicked by position and
        // its label fills the field.
        details.stateInput.performClick();
        AlertDialog states = (AlertDialog) ShadowDialog.getLatestDialog();
        states.getListView().performItemClick(null, 11, 11);
        assertEquals("Kerala", details.stateInput.getText().toString());

        details.bottomCard.performClick();
        // The saved text begins with the incoming title, then the Name, App and State lines and
        // the FREE USER mark; startsWith allows more text after that. The next screen is checked
        // by its class name string.
        String saved = app.getSharedPreferences("USER_ONBOARDING_DETAILS", 0).getString("USER_ONBOARDING_DATA", "");
        assertTrue(saved, saved.startsWith("Notification Time : 3\n\nName : Asha\nApp : Friends\nState : Kerala\n\nFREE USER"));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals("com.ObtaRen.dev.timetoday.Onboarding_Main_03", next.getComponent().getClassName());
    }
}
