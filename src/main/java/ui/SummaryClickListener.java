package ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_showsummarynotes;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

/** A reader's summary click: counts it and opens the article's summary notes, picked by a case number. */
public class SummaryClickListener implements
        View.OnClickListener {
    public final Object owner;
    public final SharedPreferences clicks;
    public final model_articlesbodypage article;
    public final int type;

    public SummaryClickListener(Object owner, SharedPreferences clicks, model_articlesbodypage article, int type) {
        this.owner = owner;
        this.clicks = clicks;
        this.article = article;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1: {
                if (owner instanceof Main_detailpage_homecareads) { // summary box: weekly click count, then the notes
                    Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                    page.summaryClickCount++;
                    clicks.edit().putInt("summarybuttonclick", page.summaryClickCount).apply();
                    Intent intent = new Intent(page, Main_detailpage_showsummarynotes.class);
                    intent.putExtra("Titledata", article.getTitle());
                    intent.putExtra("Summarydata", article.getSummarynotes());
                    page.startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }
}
