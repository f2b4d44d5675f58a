/*
 * Builds the first onboarding screen under Robolectric and checks that its pager and tab dots both
 * hold three pages. It then checks that main-looper time moves the pager on by one page, with the
 * dots following, and that tapping the action card starts the exam picker Onboarding_Main_05.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherSlidesItsPagesAndNextOpensExamPicker() {
        Onboarding_Main_01 activity = Robolectric.buildActivity(Onboarding_Main_01.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.onboarding_pager);
        TabLayout dots = activity.findViewById(R.id.dots_indicator);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, dots.getTabCount());

        int first = pager.getCurrentItem();
        // Idling the main looper for 3100 ms runs any delayed posts due in that time. The test
        // expects exactly one page step, wrapping with the modulo, so from page 2 it would expect
        // page 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals((first + 1) % 3, pager.getCurrentItem());
        assertEquals(pager.getCurrentItem(), dots.getSelectedTabPosition());

        activity.findViewById(R.id.action_card).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Onboarding_Main_05.class.getName(), next.getComponent().getClassName());
    }
}
