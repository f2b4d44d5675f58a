/*
 * Resets the full-screen image to its fitted size on a double tap.
 */
package common;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ObtaRen.dev.timetoday.Engage_FullscreenImageActivity;

/** Double tap on the full-screen image: back to the fitted size. */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final Engage_FullscreenImageActivity owner;

    public GestureListener(Engage_FullscreenImageActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Reuses the same fit routine as the first layout, which also drops any pinch zoom.
        Engage_FullscreenImageActivity.fitImageToView(owner);
        // Returning true marks the double tap as consumed.
        return true;
    }
}
