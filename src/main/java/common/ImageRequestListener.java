/*
 * Glide callbacks picked by a case number; case 1 records the loaded image's size on the
 * full-screen image page and refits it. Together with the layout listener that records the view
 * size, this gives the fit routine both sizes.
 */
package common;

import android.graphics.drawable.Drawable;

import com.ObtaRen.dev.timetoday.Engage_FullscreenImageActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Glide listeners of several screens, picked by a case number. */
public class ImageRequestListener implements
        RequestListener<Drawable> {
    public final int type;
    public final Object owner;

    public ImageRequestListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its usual failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (type) {
            case 1: { // Engage_FullscreenImageActivity: take the image size and fit it to the view
                Engage_FullscreenImageActivity page = (Engage_FullscreenImageActivity) owner;
                // Intrinsic sizes come back as -1 for a drawable that has none.
                page.imageWidth = resource.getIntrinsicWidth();
                page.imageHeight = resource.getIntrinsicHeight();
                // Called here and again after layout, so the fit uses whichever sizes are present
                // when each call happens.
                Engage_FullscreenImageActivity.fitImageToView(page);
                break;
            }
            default:
                break;
        }
        // False lets Glide still put the drawable into its target.
        return false;
    }
}
