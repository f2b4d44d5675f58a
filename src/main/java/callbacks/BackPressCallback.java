package callbacks;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** One back-press callback for several screens, picked by a case number. */
public class BackPressCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int type;

    public BackPressCallback(Object owner, int type) {
        super(true);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void handleOnBackPressed() {
        switch (type) {
            case 8: // Main_deeplink_analysistoday: back closes the screen
            case 9: // Main_deeplink_contentoftheDay: back closes the screen
            case 10: { // Main_deeplink_prelimstoday: back closes the screen
                ((Activity) owner).finish();
                break;
            }
            case 1: { // Bottomsheet_Newsletterinput: back closes the page
                ((Activity) owner).finish();
                break;
            }
            case 12: { // Main_detail_owlfinishpage: back closes the finish page
                ((Activity) owner).finish();
                break;
            }
            case 14: // Main_practisequestion_detailpage: back closes the quiz
            case 2: // Engage_Questions_detailpage: back closes the quiz
            case 7: // Main_Wrongquestionattempts_list: back closes the list
            case 11: // Main_deeplink_wrongquestionattempts: back closes the list
            case 15: { // Main_wrongquestionattempt_detailpage: back closes the re-attempt page
                ((Activity) owner).finish();
                break;
            }
            default:
                break;
        }
    }
}
