package options;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** One options class for several callers, picked by a case number. */
public class ClientOptions implements
        TabLayoutMediator.TabConfigurationStrategy {
    public final int type;

    public ClientOptions(int type) {
        this.type = type;
    }

    /** Case 16: the onboarding dots carry no text. */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
