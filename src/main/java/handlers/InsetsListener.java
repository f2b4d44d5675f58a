package handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import helpers.WindowInsetsHelper;

/** Error listener of a list request, picked by a case number: a failed load leaves the list as it is. */
public class InsetsListener implements
        Response.ErrorListener,
        OnApplyWindowInsetsListener {
    public final int type;

    public InsetsListener(int type) {
        this.type = type;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (type) {
            default:
                break;
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        switch (type) {
            case 6: { // Engage_Questions_detailpage: pads the root clear of the system bars
                WindowInsetsHelper.padByBars(v, insets);
                break;
            }
            default:
                break;
        }
        return insets;
    }
}
