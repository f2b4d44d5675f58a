package ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A clickable link in article text that opens its web address, styled by a case number (1: Main_detailpage_articlepreview, the default look). */
public class LinkSpan extends ClickableSpan {
    public final String url;
    public final int type;

    public LinkSpan(String url, int type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        switch (type) {
            case 2: // Main_detailpage_homecareads: "(site)" label after a source, blue, not underlined
            case 3: { // Main_detailpage_insightsreads: the same
                paint.setColor(0xff00b0ff);
                paint.setUnderlineText(false);
                break;
            }
            default:
                super.updateDrawState(paint);
                break;
        }
    }
}
