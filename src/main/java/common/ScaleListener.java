/*
 * Pinch-zooms the full-screen image around the pinch point, keeping the scale between the fitted
 * scale and five times it, then keeps the image inside the view.
 */
package common;

import android.view.ScaleGestureDetector;

import com.ObtaRen.dev.timetoday.Engage_FullscreenImageActivity;

/** Pinch zoom of the full-screen image, kept between the fitted size and five times it. */
public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final Engage_FullscreenImageActivity owner;

    public ScaleListener(Engage_FullscreenImageActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The fitted scale is the smaller of the width and height ratios, so the whole image fits
        // the view.
        float fit = Math.min(owner.viewWidth / owner.imageWidth, owner.viewHeight / owner.imageHeight);
        // Clamps the requested scale. For example, with fit 0.5, current 2.0 and a pinch factor of
        // 1.5, the request of 3.0 is capped at 2.5.
        float target = Math.max(fit, Math.min(owner.currentScale * detector.getScaleFactor(), fit * 5f));
        // Only the step from the current scale is applied to the matrix; in the example above,
        // that step is 2.5 / 2.0 = 1.25.
        float factor = target / owner.currentScale;
        owner.currentScale = target;
        owner.imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        // The scale around the focus point can push the image off its bounds, so it is clamped
        // after each step.
        owner.clampImageToBounds();
        return true;
    }
}
