package common;

import android.view.ViewTreeObserver;

import com.ObtaRen.dev.timetoday.Engage_FullscreenImageActivity;

/** Layout listeners that fit an image once its view has a size, picked by a case number. */
public class FitImageLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Object owner;

    public FitImageLayoutListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        switch (type) {
            case 0: { // Engage_FullscreenImageActivity: take the view size and fit the image
                Engage_FullscreenImageActivity page = (Engage_FullscreenImageActivity) owner;
                page.viewWidth = page.imageView.getWidth();
                page.viewHeight = page.imageView.getHeight();
                Engage_FullscreenImageActivity.fitImageToView(page);
                break;
            }
            default:
                break;
        }
    }
}
