package ui;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detaillisten_texttospeech;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

/** A reader's click that needs the shown article, picked by a case number. */
public class DataClickListener implements
        View.OnClickListener {
    public final Object owner;
    public final model_articlesbodypage article;
    public final int type;

    public DataClickListener(Object owner, model_articlesbodypage article, int type) {
        this.owner = owner;
        this.article = article;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_detailpage_homecareads: bookmark card saves the article to read later
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.onOptionClick(page.findViewById(2131363191));
                break;
            }
            case 1: { // Main_detailpage_homecareads: listen to the article
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                Intent intent = new Intent(page, Main_detaillisten_texttospeech.class);
                intent.putExtra("AudioTitle", article.getTitle());
                intent.putExtra("Audiobody", article.getArticle());
                intent.putExtra("Imagedata", article.getImageview());
                page.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
