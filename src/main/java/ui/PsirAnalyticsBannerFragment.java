package ui;

import com.ObtaRen.dev.timetoday.R;

/** The collection page's PSIR analytics banner. */
public class PsirAnalyticsBannerFragment extends BannerFragment {
    public PsirAnalyticsBannerFragment() {
        super(R.string.banner_psir_analytics);
    }
}
