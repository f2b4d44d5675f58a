/*
 * Full-screen image viewer. onCreate reads the image URL and an optional caption from the intent,
 * loads the image with Glide, and sets up the scale and gesture detectors and an exit button. The
 * image is drawn through imageMatrix. fitImageToView sets that matrix to a centred fit, and
 * clampImageToBounds keeps it within the view. onTouchEvent feeds both detectors, handles
 * one-finger horizontal panning measured from lastTouchX, and snaps the image into bounds when the
 * touch ends.
 */
package com.ObtaRen.dev.timetoday;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.TextView;

import common.ExitClickListener;
import common.FitImageLayoutListener;
import common.GestureListener;
import common.ImageRequestListener;
import common.ScaleListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.appcompat.app.AppCompatActivity;

import windows.WindowCompatHelper;

public class Engage_FullscreenImageActivity extends AppCompatActivity {

    public ImageView imageView;

    public TextView captionView;

    /**
     * While any of the four sizes is 0 or less, fitImageToView leaves the matrix untouched.
     */
    public float viewWidth;

    public float viewHeight;

    public float imageWidth;

    public float imageHeight;

    /**
     * Starts at 1.0 and is replaced by the fit scale. clampImageToBounds and panning size the
     * image with this value, not the matrix's own scale.
     */
    public float currentScale = 1.0f;

    public final Matrix imageMatrix = new Matrix();

    public ScaleGestureDetector scaleDetector;

    public float lastTouchX;

    public GestureDetector gestureDetector;

    public static final int initialMode = 0;

    /**
     * Scratch array reused by clampImageToBounds and onTouchEvent for the matrix's nine values;
     * index 2 is the x translation and index 5 the y translation.
     */
    public final float[] matrixValues = new float[9];

    public Engage_FullscreenImageActivity() {
        this.lastTouchX = 0.0f;
    }

    // Scales the image to fit inside the view and centres it
    public static void fitImageToView(Engage_FullscreenImageActivity context) {
        if (context.imageWidth <= 0.0f || context.imageHeight <= 0.0f || context.viewWidth <= 0.0f || context.viewHeight <= 0.0f) {
            return;
        }
        // The smaller ratio makes the whole image fit. For example, a 1080x1920 view and a
        // 2160x1080 image give ratios 0.5 and about 1.78, so the scale is 0.5. The image becomes
        // 1080x540 and is shifted down by (1920 - 540) / 2 = 690.
        float scale = Math.min(context.viewWidth / context.imageWidth, context.viewHeight / context.imageHeight);
        context.currentScale = scale;
        Matrix matrix = context.imageMatrix;
        matrix.setScale(scale, scale);
        matrix.postTranslate((context.viewWidth - context.imageWidth * scale) / 2.0f,
                (context.viewHeight - context.imageHeight * scale) / 2.0f);
        context.imageView.setImageMatrix(matrix);
    }

    // Keeps the translation inside the view, or centres the image on an axis where it is smaller than the view
    public final void clampImageToBounds() {
        float translateX;
        Matrix matrix = this.imageMatrix;
        float[] values = this.matrixValues;
        matrix.getValues(values);
        float currentX = values[2];
        float currentY = values[5];
        float scale = this.currentScale;
        float scaledHeight = scale * this.imageHeight;
        float width = this.viewWidth;
        // If the scaled image is wider than the view, x is clamped to [view width - scaled width,
        // 0]. With a view 1000 wide and an image 1500 wide, x of 100 becomes 0 and x of -700
        // becomes -500. Otherwise the image is centred: an image 800 wide gets x of 100. The y
        // axis follows the same rule.
        if (this.imageWidth * scale > width) {
            translateX = Math.min(0.0f, Math.max(width - (this.imageWidth * scale), currentX));
        } else {
            translateX = (width - (this.imageWidth * scale)) / 2.0f;
        }
        float height = this.viewHeight;
        float freeHeight = height - scaledHeight;
        float translateY = scaledHeight > height ? Math.min(0.0f, Math.max(freeHeight, currentY)) : freeHeight / 2.0f;
        values[2] = translateX;
        values[5] = translateY;
        matrix.setValues(values);
        this.imageView.setImageMatrix(matrix);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompatHelper.setLightStatusBars(getWindow(), false);
        getWindow().getDecorView().setSystemUiVisibility(5638);
        setContentView(2131558432);
        this.imageView = (ImageView) findViewById(R.id.image_view_fullscreen);
        TextView textView = (TextView) findViewById(R.id.text_view_caption);
        this.captionView = textView;
        this.imageView = (ImageView) findViewById(R.id.image_view_fullscreen);
        this.captionView = (TextView) findViewById(R.id.text_view_caption);
        this.imageView.getViewTreeObserver().addOnGlobalLayoutListener(new FitImageLayoutListener(0, this));
        String stringExtra = getIntent().getStringExtra("imageUrl");
        String stringExtra2 = getIntent().getStringExtra("caption");
        RequestBuilder requestBuilder = Glide.with(this).load(stringExtra);
        requestBuilder.listener(new ImageRequestListener(1, this));
        requestBuilder.into(this.imageView);
        if (stringExtra2 == null || stringExtra2.isEmpty()) {
            this.captionView.setVisibility(8);
        } else {
            this.captionView.setText(stringExtra2);
        }
        this.scaleDetector = new ScaleGestureDetector(this, new ScaleListener(this));
        this.gestureDetector = new GestureDetector(this, new GestureListener(this));
        findViewById(R.id.exit_BTN).setOnClickListener(new ExitClickListener(2, this));
    }

    @Override // android.app.Activity
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.scaleDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        // Only the low byte is the action code; the higher bits carry the pointer index on
        // multi-touch events.
        int action = motionEvent.getAction() & 255;
        // Action 0, the first touch, skips to the end, where lastTouchX records where the drag
        // starts.
        if (action != 0) {
            if (action == 1) {
                clampImageToBounds();
                return true;
            }
            // Any action other than a one-finger move returns here without reaching the final
            // update of lastTouchX.
            if (action != 2 || motionEvent.getPointerCount() != 1) {
                // When one of two fingers lifts, the next delta is measured from the finger that stays.
                if (action == 6 && motionEvent.getPointerCount() == 2) {
                    this.lastTouchX = motionEvent.getX(motionEvent.getActionIndex() == 0 ? 1 : 0);
                }
                return true;
            }
            // Horizontal only: the delta is measured from the last recorded x, and no vertical
            // move is applied.
            float deltaX = motionEvent.getX() - this.lastTouchX;
            Matrix matrix = this.imageMatrix;
            float[] values = this.matrixValues;
            matrix.getValues(values);
            float translateX = values[2];
            float scaledWidth = this.imageWidth * this.currentScale;
            // Pan horizontally unless the image edge is already at the view edge in that direction
            if (!((translateX >= 0.0f && deltaX > 0.0f) || (translateX <= this.viewWidth - scaledWidth && deltaX < 0.0f))) {
                matrix.postTranslate(deltaX, 0.0f);
                clampImageToBounds();
                this.imageView.setImageMatrix(matrix);
            }
        }
        // Reached on the first touch and on each one-finger move, so the next delta starts from
        // here.
        this.lastTouchX = motionEvent.getX();
        motionEvent.getY();
        return true;
    }
}
