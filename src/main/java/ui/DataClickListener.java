package ui;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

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

    /** The article as the reader shows it (its markers already turned into styles), less the link icons in it. */
    public static String spoken(TextView shown) {
        SpannableStringBuilder text = new SpannableStringBuilder(shown.getText());
        for (ImageSpan icon : text.getSpans(0, text.length(), ImageSpan.class)) {
            text.delete(text.getSpanStart(icon), text.getSpanEnd(icon));
        }
        return text.toString();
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
                intent.putExtra("Audiobody", spoken(page.articleText));
                intent.putExtra("Imagedata", article.getImageview());
                page.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
