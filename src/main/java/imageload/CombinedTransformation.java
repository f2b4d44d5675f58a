package imageload;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/** Glide transformations applied one after the other. */
public class CombinedTransformation extends MultiTransformation<Bitmap> {
    @SafeVarargs
    public CombinedTransformation(Transformation<Bitmap>... transformations) {
        super(transformations);
    }
}
