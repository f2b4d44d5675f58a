package ui;

import com.ObtaRen.dev.timetoday.R;

/** The collection page's environment banner. */
public class EnvironmentBannerFragment extends BannerFragment {
    public EnvironmentBannerFragment() {
        super(R.string.banner_environment);
    }
}
