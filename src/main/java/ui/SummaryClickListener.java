package ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;
import com.ObtaRen.dev.timetoday.Main_detaillisten_texttospeech;
import com.ObtaRen.dev.timetoday.Main_detailpage_showsummarynotes;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

/**
 * The article readers' clicks on their summary and save cards, picked by a case number: the
 * summary box counts the weekly summary clicks and opens the article's summary notes.
 */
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

    public SummaryClickListener(Object owner, model_articlesbodypage article, int type) {
        this(owner, null, article, type);
    }

    /** Counts one more summary click of this week and opens the summary notes. */
    void openSummary(android.app.Activity page, int weekClicks) {
        clicks.edit().putInt("summarybuttonclick", weekClicks).apply();
        Intent intent = new Intent(page, Main_detailpage_showsummarynotes.class);
        intent.putExtra("Titledata", article.getTitle());
        intent.putExtra("Summarydata", article.getSummarynotes());
        intent.putExtra("Imagedata", article.getImageview());
        page.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_detailpage_insightsreads: question card, listen to the article
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                Intent intent = new Intent(page, Main_detaillisten_texttospeech.class);
                intent.putExtra("AudioTitle", article.getTitle());
                intent.putExtra("Audiobody", DataClickListener.spoken(page.articleView));
                intent.putExtra("Imagedata", article.getImageview());
                page.startActivity(intent);
                break;
            }
            case 1: {
                if (owner instanceof Main_detailpage_homecareads) { // summary box
                    Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                    openSummary(page, ++page.summaryClickCount);
                } else { // Main_detailpage_insightsreads: bookmark card saves the article to read later
                    Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                    page.onOptionClick(page.findViewById(2131363191));
                }
                break;
            }
            case 2: { // Main_detailpage_insightsreads: summary box
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                openSummary(page, ++page.summaryClickCount);
                break;
            }
            default:
                break;
        }
    }
}
