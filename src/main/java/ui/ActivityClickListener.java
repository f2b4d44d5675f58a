package ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_Filter_in_allcurrentaffairs;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allprelimsspecific;
import com.ObtaRen.dev.timetoday.Main_detailpage_articleedit;
import com.ObtaRen.dev.timetoday.Main_practisequestion_detailpage;
import com.ObtaRen.dev.timetoday.Onboarding_Main_03;
import com.ObtaRen.dev.timetoday.Onboarding_Main_06;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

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
            case 8: { // Main_detailpage_articleedit save card: the edited note as <title>.txt in Personalise Notes
                Main_detailpage_articleedit activity = (Main_detailpage_articleedit) owner;
                // API 28 and below keep the notes under the storage root, newer ones under Documents.
                File root = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                        ? Environment.getExternalStorageDirectory()
                        : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                File folder = new File(root, "Prepbook/Personalise Notes");
                folder.mkdirs();
                try {
                    File file = new File(folder, activity.titleshow.getText().toString().replaceAll("/", "_") + activity.fileExtension);
                    OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file));
                    writer.write(activity.bodyshow.getText().toString());
                    writer.close();
                    Toast.makeText(activity, "Note saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(activity, "Could not save the note", Toast.LENGTH_SHORT).show();
                }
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
            case 6: { // Main_Search_in_allcurrentaffairs filter card: the title/date/category filter page
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(activity, Main_Filter_in_allcurrentaffairs.class));
                break;
            }
            case 0: { // Main_Filter_in_allprelimsspecific filter card: back to the search box, saying what it takes
                Main_Filter_in_allprelimsspecific page = (Main_Filter_in_allprelimsspecific) owner;
                page.searchView.requestFocus();
                Toast.makeText(page, "Search by month (Month ...) or by category", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
