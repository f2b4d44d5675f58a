package ui;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;
import com.ObtaRen.dev.timetoday.Main_detailpage_oneparagraph;
import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;
import com.ObtaRen.dev.timetoday.R;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage_ai;

/** One click listener class for several screens, picked by a case number. */
public class ClickListener implements
        View.OnClickListener {
    public final Object owner;
    public final int type;

    public ClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_upgradeafterfinish: lifetime upgrade card (premium product); Main_detailpage_comprehensivereads_ai: the AI summary card shows the whole summary
                if (owner instanceof Main_upgradeafterfinish) {
                    Main_upgradeafterfinish.queryInAppPurchases((Main_upgradeafterfinish) owner);
                    break;
                }
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                page.summaryVisible = true;
                Main_detailpage_comprehensivereads_ai.showFullSummary(page);
                break;
            }
            case 1: { // Main_upgradeafterfinish: one-time upgrade card (premium product); Main_detailpage_comprehensivereads_ai: the notes card opens the notes (PDF) sheet
                if (owner instanceof Main_upgradeafterfinish) {
                    Main_upgradeafterfinish.queryInAppPurchases((Main_upgradeafterfinish) owner);
                    break;
                }
                ((Main_detailpage_comprehensivereads_ai) owner).saveaspdf(view);
                break;
            }
            case 2: { // Main_detailpage_comprehensivereads_ai: the share card shares the app
                ((Main_detailpage_comprehensivereads_ai) owner).shareapp(view);
                break;
            }
            case 3: { // Main_detailpage_comprehensivereads_ai: the revision card adds the article to the cabinet
                ((Main_detailpage_comprehensivereads_ai) owner).revisioncabinet(view);
                break;
            }
            case 4: { // Main_detailpage_comprehensivereads_ai: the header card reads the article paragraph by paragraph
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                Intent intent = new Intent(page, Main_detailpage_oneparagraph.class);
                intent.putExtra("LongArticle", page.articleView.getText().toString());
                intent.putExtra("Title", page.titleView.getText().toString());
                intent.putExtra("relevancenotes", page.relevanceView.getText().toString());
                intent.putExtra("Imagedata", page.getIntent().<model_articlesbodypage_ai>getParcelableExtra("PARSE_DATA").getImageview());
                page.startActivity(intent);
                break;
            }
            case 5: { // Main_detailpage_comprehensivereads_ai: the bookmark button saves the article to read later
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                page.onOptionClick(page.findViewById(R.id.option_bookmark));
                break;
            }
            case 6: { // Main_detailpage_comprehensivereads_ai: the share button shares the app
                ((Main_detailpage_comprehensivereads_ai) owner).share(view);
                break;
            }
            default:
                break;
        }
    }
}
