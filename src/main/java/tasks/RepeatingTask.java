package tasks;

import com.ObtaRen.dev.timetoday.Onboarding_Main_01;

import java.util.List;

/** A screen's repeating runnable, picked by a case number. */
public class RepeatingTask implements Runnable {
    /** Time each onboarding page stays before the next one slides in. */
    public static final long SLIDE_DELAY_MS = 3000;

    public final int type;
    public final Object owner;
    public final List<?> items;
    public final boolean flag;

    public RepeatingTask(int type, Object owner, List<?> items, boolean flag) {
        this.type = type;
        this.owner = owner;
        this.items = items;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (type) {
            case 20: {
                // Slides the onboarding pager one page on, back to the first after the last.
                Onboarding_Main_01 activity = (Onboarding_Main_01) owner;
                if (items.isEmpty()) {
                    return;
                }
                activity.selectedPage = (activity.onboardingPager.getCurrentItem() + 1) % items.size();
                activity.onboardingPager.setCurrentItem(activity.selectedPage, true);
                activity.handler.postDelayed(this, SLIDE_DELAY_MS);
                break;
            }
            default:
                break;
        }
    }
}
