/*
 * Glide BitmapTransformation that rotates a bitmap by degrees; the disk cache key, equals and
 * hashCode all use both degrees and version, so Glide treats two instances as the same only when
 * both fields match.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation that turns an image by a number of degrees (the version keys its cache entry). */
public class RotateTransformation extends BitmapTransformation {
    public final float degrees;
    public final int version;

    public RotateTransformation(float degrees, int version) {
        this.degrees = degrees;
        this.version = version;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used: the result is the whole source rotated with
        // filtering on, so at 90 degrees a 200x100 bitmap comes back 100x200.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text joins the class name, degrees and version, e.g. degrees 90 and version 2
        // give transform.RotateTransformation.90.0.2.
        messageDigest.update(("transform.RotateTransformation." + degrees + "." + version).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).degrees == degrees && ((RotateTransformation) o).version == version;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(degrees) * 31 + version;
    }
}
