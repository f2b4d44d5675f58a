/*
 * Handles taps on the profile page's rows, each view getting its own instance with a fixed int
 * type. Several rows share a destination: progress and view count open the streak page; about,
 * terms and privacy open the about page; FAQ, support and help open the contact page. The
 * remaining rows share the app's store link through a chooser, open the store listing, start the
 * upgrade page, compose a mail with a subject, or open the system details screen for this app.
 */
package ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_streak_progress_page;
import com.ObtaRen.dev.timetoday.aboutpage;
import com.ObtaRen.dev.timetoday.contactuspage;
import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;

/** The profile page's rows, picked by a case number (0-13); each opens what its row names. */
public class ProfileClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public ProfileClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Helper for the rows that open an in-app screen with no extras.
     */
    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
    }

    private void mail(String subject) {
        // ACTION_SENDTO with a mailto URI limits the handlers to mail apps; the subject is what
        // tells report (case 9) apart from feedback (case 12).
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: // profile: reading progress
            case 8: // detail-page view count
                open(Main_streak_progress_page.class);
                break;
            case 1: // about
            case 5: // terms
            case 11: // privacy
                open(aboutpage.class);
                break;
            case 2: // FAQ
            case 6: // support
            case 10: // help
                open(contactuspage.class);
                break;
            case 3: { // share the app
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link is built from the running package name, so it follows the build's
                // application ID.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // Wrapping the intent in a chooser shows the app picker each time, even if a
                // default share target is set.
                activity.startActivity(Intent.createChooser(share, "Share"));
                break;
            }
            case 4: // rate
                try {
                    // If no app resolves market: links, the exception is caught and the tap does
                    // nothing.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // no app on this device can open the store link
                }
                break;
            case 7: // subscription action
                activity.startActivity(new Intent(activity, Main_upgradeafterfinish.class));
                break;
            case 9: // report a problem
                mail("Report");
                break;
            case 12: // feedback
                mail("Feedback");
                break;
            case 13: // settings
                // The package: URI opens the settings screen on this app's own details page.
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
                break;
            // Types outside 0 to 13 ignore the click.
            default:
                break;
        }
    }
}
