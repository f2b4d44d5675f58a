/*
 * Reacts to an image load's outcome on one of two reader pages, chosen by the case number. On
 * failure the image view is hidden along with the loading views; on success only the loading views
 * go and the image stays. Both callbacks return false, so Glide still does its own handling
 * afterwards: it sets the loaded image, or its error drawable, on the target.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** What a reader does once an image has loaded or failed, picked by a case number. */
public class GlideListener implements
        RequestListener<Drawable> {
    public final int type;
    public final Object owner;

    public GlideListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Any case other than 3 or 4 leaves the page untouched.
        switch (type) {
            case 3: { // Main_detailpage_homecareads: no thumbnail; the spinners stop
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                // GONE, not INVISIBLE, so the failed image takes no room in the layout.
                page.thumbnailView.setVisibility(View.GONE);
                page.loadingBar.setVisibility(View.GONE);
                page.circularProgress.setVisibility(View.GONE);
                break;
            }
            case 4: { // Main_detailpage_insightsreads: no background image; the spinners stop
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                page.backgroundImage.setVisibility(View.GONE);
                page.progressBar.setVisibility(View.GONE);
                page.loadingIndicator.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
        // false lets Glide carry on with its default failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (type) {
            case 3: { // Main_detailpage_homecareads: the thumbnail is in; the spinners stop
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                // The thumbnail itself is left visible; Glide puts the image into it after this
                // returns false.
                page.loadingBar.setVisibility(View.GONE);
                page.circularProgress.setVisibility(View.GONE);
                break;
            }
            case 4: { // Main_detailpage_insightsreads: the background image is in; the spinners stop
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                page.progressBar.setVisibility(View.GONE);
                page.loadingIndicator.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
        return false;
    }
}
