package options;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** One options class for several callers, picked by a case number. */
public class ClientOptions implements
        TabLayoutMediator.TabConfigurationStrategy,
        Response.ErrorListener {
    public final int type;

    public ClientOptions(int type) {
        this.type = type;
    }

    /** Case 16: the onboarding dots carry no text. */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }

    /** Case 13: a failed list load leaves the list as it is. */
    @Override
    public void onErrorResponse(VolleyError error) {
        switch (type) {
            case 12: { // MainHomepage_activity: trial-over report not delivered; nothing to show
                Log.w("MainHomepage", "Report failed: " + error);
                break;
            }
            default:
                break;
        }
    }
}
