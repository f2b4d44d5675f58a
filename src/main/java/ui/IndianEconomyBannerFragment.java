package ui;

import com.ObtaRen.dev.timetoday.R;

/** The collection page's Indian economy banner. */
public class IndianEconomyBannerFragment extends BannerFragment {
    public IndianEconomyBannerFragment() {
        super(R.string.banner_indian_economy);
    }
}
