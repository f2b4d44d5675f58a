package components;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.ObtaRen.dev.timetoday.Main_detailpage_articlepreview;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Told when a reader's header image loaded or failed, picked by a case number; Glide still sets
 * the image itself.
 */
public class ImageLoadListener implements
        RequestListener<Drawable> {
    public final int type;
    public final Object owner;

    public ImageLoadListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    private void done() {
        switch (type) {
            case 2: // Main_detailpage_articlepreview: the summary preview is written once the image is settled
                Main_detailpage_articlepreview.updateAbstract((Main_detailpage_articlepreview) owner);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        done();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        done();
        return false;
    }
}
