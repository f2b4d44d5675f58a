package ui;

import com.ObtaRen.dev.timetoday.R;

/** The collection page's world affairs banner. */
public class WorldAffairAnalyticsBannerFragment extends BannerFragment {
    public WorldAffairAnalyticsBannerFragment() {
        super(R.string.banner_world_affairs);
    }
}
