package ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** An inline image drawn centred on the text line, moved by the given x and y offsets (pixels). */
public class CenteredImageSpan extends ImageSpan {
    public final int offsetX;
    public final int offsetY;

    public CenteredImageSpan(Drawable drawable, int offsetX, int offsetY) {
        super(drawable);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int shift = top + (bottom - top - drawable.getBounds().height()) / 2;
        canvas.translate(x + offsetX, shift + offsetY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
