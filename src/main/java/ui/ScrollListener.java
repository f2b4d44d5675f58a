package ui;

import android.view.ViewTreeObserver;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;
import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;

/** Live reading progress of a reader: how far the article is scrolled, picked by a case number. */
public class ScrollListener implements
        ViewTreeObserver.OnScrollChangedListener {
    public final Object owner;
    public final int type;

    public ScrollListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /** Percent of the scroll view's child scrolled past. */
    public static int percent(androidx.core.widget.NestedScrollView scroll) {
        int range = scroll.getChildCount() == 0 ? 0 : scroll.getChildAt(0).getHeight() - scroll.getHeight();
        return range <= 0 ? 100 : Math.min(100, scroll.getScrollY() * 100 / range);
    }

    @Override
    public void onScrollChanged() {
        switch (type) {
            case 0: { // Main_detailpage_comprehensivereads_ai: the progress bar follows the article
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                page.summaryProgress.setProgress(percent(page.scrollView));
                break;
            }
            case 1: { // Main_detailpage_homecareads: the progress bar follows the article
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.progressIndicator.setProgress(percent(page.contentScroll));
                break;
            }
            case 2: { // Main_detailpage_insightsreads: the progress bar follows the article
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                page.dummyBar.setProgress(percent(page.scrollView));
                break;
            }
            default:
                break;
        }
    }
}
