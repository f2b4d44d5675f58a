package ui;

import com.ObtaRen.dev.timetoday.R;

/** The collection page's influential persons banner. */
public class InfluentialPersonResultBannerFragment extends BannerFragment {
    public InfluentialPersonResultBannerFragment() {
        super(R.string.banner_influential_person);
    }
}
