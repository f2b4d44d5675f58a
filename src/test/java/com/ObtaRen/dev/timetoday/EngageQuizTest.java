package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngageQuizTest {
    private static Engage_FullscreenImageActivity image(String caption) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Engage_FullscreenImageActivity.class);
        intent.putExtra("imageUrl", "https://example.org/map.png");
        if (caption != null) intent.putExtra("caption", caption);
        return Robolectric.buildActivity(Engage_FullscreenImageActivity.class, intent).setup().get();
    }

    @Test
    public void fullscreenImageShowsCaptionFitsAndCloses() {
        Engage_FullscreenImageActivity page = image("River map");
        assertEquals("River map", page.captionView.getText().toString());
        page.viewWidth = 1080;
        page.viewHeight = 1920;
        page.imageWidth = 2000;
        page.imageHeight = 1000;
        Engage_FullscreenImageActivity.fitImageToView(page);
        assertEquals(0.54f, page.currentScale, 0.001f);
        page.findViewById(R.id.exit_BTN).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void missingCaptionHidesCaption() {
        assertEquals(View.GONE, image(null).captionView.getVisibility());
    }
}
