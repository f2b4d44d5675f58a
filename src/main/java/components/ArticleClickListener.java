package components;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_articlepreview;
import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

import ui.EnrollDialog;

/**
 * The article preview's clicks, picked by a case number: 0 = start card once the free previews
 * are used (purchase page), 1 = start card within them (full reader), 2 = "read full article"
 * (enroll sheet), 3 = summary card (counted summary), 4 = hint (summary sheet), 5 = share,
 * 6 = "Dismiss" for premium users.
 */
public class ArticleClickListener implements
        View.OnClickListener {
    public final Main_detailpage_articlepreview activity;
    public final int type;

    public ArticleClickListener(Main_detailpage_articlepreview activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        model_articlesbodypage model = activity.getIntent().getParcelableExtra("PARSE_DATA");
        switch (type) {
            case 0: {
                Intent intent = new Intent(activity, Main_upgradeafterfinish.class);
                intent.putExtra("Imagedata", model.getImageview());
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, Main_detailpage_homecareads.class);
                intent.putExtra("PARSE_DATA", model);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                EnrollDialog enrollDialog = new EnrollDialog();
                enrollDialog.show(activity.getSupportFragmentManager(), enrollDialog.getTag());
                break;
            }
            case 3:
                activity.summaryreads(view);
                break;
            case 4:
                activity.parsesummary(view);
                break;
            case 5:
                activity.share(view);
                break;
            case 6:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
