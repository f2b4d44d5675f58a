package compat;

import android.view.View;

import com.ObtaRen.dev.timetoday.Engage_Questions_detailpage;
import com.ObtaRen.dev.timetoday.Main_Scoredetailpage;
import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;
import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;

/** One task posted to a view, for several screens, picked by a case number. */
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
            case 21: { // Main_detailpage_comprehensivereads_ai: "Read more" only when the summary fills its five lines
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                boolean clipped = page.typeWriterView.getLineCount() > page.typeWriterView.getMaxLines();
                page.footerView.setVisibility(clipped ? View.VISIBLE : View.GONE);
                break;
            }
            case 22: { // Main_detailpage_homecareads: "Read more" only when the summary fills its five lines
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                boolean clipped = page.typewriterText.getLineCount() > page.typewriterText.getMaxLines();
                page.readMoreText.setVisibility(clipped ? View.VISIBLE : View.GONE);
                break;
            }
            case 23: { // Main_detailpage_insightsreads: "Read more" only when the summary fills its five lines
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                boolean clipped = page.typeWriterText2.getLineCount() > page.typeWriterText2.getMaxLines();
                page.footerView.setVisibility(clipped ? View.VISIBLE : View.GONE);
                break;
            }
            case 20: { // Main_Scoredetailpage: once laid out, the accuracy ring fades in
                Main_Scoredetailpage sheet = (Main_Scoredetailpage) owner;
                sheet.gaugeImage.setAlpha(0f);
                sheet.gaugeImage.animate().alpha(1f).setDuration(400).start();
                break;
            }
            case 15: { // Engage_Questions_detailpage: once laid out, the progress strip shows
                ((Engage_Questions_detailpage) owner).progressContainer.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
