package components;

import androidx.activity.OnBackPressedCallback;

import com.ObtaRen.dev.timetoday.Main_detailpage_articlepreview;

/** Back on the article preview: closes the page (the app-open count is kept as the caller passes it). */
public class CounterObserver extends OnBackPressedCallback {
    public final Main_detailpage_articlepreview activity;
    public final int count;

    public CounterObserver(Main_detailpage_articlepreview activity, int count) {
        super(true);
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
