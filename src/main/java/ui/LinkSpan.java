package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import android.text.style.ClickableSpan;

/** A tappable link in a reader's text, picked by a case number. */
public class LinkSpan extends ClickableSpan {
    public final String url;
    public final int type;

    public LinkSpan(String url, int type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View widget) {
        switch (type) {
            case 1: { // Main_detailpage_articlepreview: a link in the abstract opens in the browser
                widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
            default:
                break;
        }
    }
}
