package ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The click on a tagged term of an article that has a link: the term (case 0) or the small icon
 * after it (case 1) opens the link's web address.
 */
public class LinkClickSpan extends ClickableSpan {
    public final Object owner;
    public final Context context;
    public final String url;
    public final int type;

    public LinkClickSpan(Object owner, Context context, String url, int type) {
        this.owner = owner;
        this.context = context;
        this.url = url;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(type == 0);
    }
}
