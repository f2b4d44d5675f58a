/*
 * Handles the clicks of the newsletter page, picked by a case number: case 0 closes the page,
 * cases 1, 2 and 4 send the same join mail, and case 3 goes home.
 */
package common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ObtaRen.dev.timetoday.Bottomsheet_Newsletterinput;

/**
 * The newsletter page's clicks, picked by a case number: 0 = back, 1/2/4 = join (a mail to the
 * team with the stored name), 3 = skip to home.
 */
public class NewsletterClickListener implements View.OnClickListener {
    public final Bottomsheet_Newsletterinput activity;
    public final int type;

    public NewsletterClickListener(Bottomsheet_Newsletterinput activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 2:
            case 4: {
                // Mode 0 is the private mode; when no name was saved the default is empty, and the
                // mail body ends right after "newsletter. ".
                String name = activity.getSharedPreferences("namekey", 0).getString("namevalue", "");
                // ACTION_SENDTO with a mailto URI lets only mail apps answer.
                Intent join = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
                join.putExtra(Intent.EXTRA_SUBJECT, "Join the community");
                join.putExtra(Intent.EXTRA_TEXT, "Please add me to the newsletter. " + name);
                activity.startActivity(join);
                break;
            }
            case 3:
                // The clicked view is passed on as the home method's argument.
                activity.homego(v);
                break;
            default:
                break;
        }
    }
}
