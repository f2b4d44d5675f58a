package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_practisequestion_detailpage;
import com.ObtaRen.dev.timetoday.Onboarding_Main_03;
import com.ObtaRen.dev.timetoday.Onboarding_Main_06;

/** One click listener class for several screens, picked by a case number. */
public class ActivityClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ActivityClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 16: { // Onboarding_Main_06 bottom card: keep the onboarding details, on to the exam chips
                Onboarding_Main_06 activity = (Onboarding_Main_06) owner;
                String data = activity.titleText.getText()
                        + "\n\nName : " + activity.inputField1.getText()
                        + "\nApp : " + activity.inputField2.getText()
                        + "\nState : " + activity.stateInput.getText()
                        + activity.purchaseStatus + "\n\n" + activity.footerText;
                activity.getSharedPreferences("USER_ONBOARDING_DETAILS", 0).edit()
                        .putString("USER_ONBOARDING_DATA", data).apply();
                // By name: Onboarding_Main_03 joins the build together with the home screen it opens.
                activity.startActivity(new Intent(activity, Onboarding_Main_03.class));
                break;
            }
            case 5: { // Main_ReadingHistoryPage: the refresh button reloads the list
                ((Activity) owner).recreate();
                break;
            }
            case 12: { // Main_practisequestion_detailpage next card: on to the next question (the result after the last)
                Main_practisequestion_detailpage page = (Main_practisequestion_detailpage) owner;
                page.currentIndex++;
                page.titleIndex++;
                if (page.titleIndex < page.bulletedItems.length) {
                    page.titletextview.setText(page.bulletedItems[page.titleIndex]);
                }
                page.isAnswered = false;
                page.showQuestion();
                break;
            }
            default:
                break;
        }
    }
}
