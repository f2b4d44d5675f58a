package E;

import com.ObtaRen.dev.timetoday.Engage_Questions_detailpage;
import com.ObtaRen.dev.timetoday.Main_Scoredetailpage;

/** One task posted to a view's queue for several screens, picked by a case number. */
public class ViewPostTask implements
        Runnable {
    public final int type;
    public final Object owner;

    public ViewPostTask(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (type) {
            case 20: { // Main_Scoredetailpage: once laid out, the accuracy ring fades in
                Main_Scoredetailpage sheet = (Main_Scoredetailpage) owner;
                sheet.gaugeImage.setAlpha(0f);
                sheet.gaugeImage.animate().alpha(1f).setDuration(400).start();
                break;
            }
            case 15: { // Engage_Questions_detailpage: once laid out, the progress strip shows
                ((Engage_Questions_detailpage) owner).progressContainer.setVisibility(android.view.View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
