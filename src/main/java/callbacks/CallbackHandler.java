package callbacks;

import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import billing.BillingResult;
import billing.PurchaseUpdateListener;
import tasks.PendingTask;
import tasks.TaskListener;

import helpers.WindowInsetsHelper;

/** One callback class for several screens, picked by a case number. */
public class CallbackHandler implements
        OnApplyWindowInsetsListener,
        TaskListener,
        PurchaseUpdateListener {
    public final int type;

    public CallbackHandler(int type) {
        this.type = type;
    }

    /** Case 26: MainHomepage_activity pads its coordinator by the system bars. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (type) {
            case 26: {
                WindowInsetsHelper.padByBars(v, insets);
                break;
            }
            default:
                break;
        }
        return insets;
    }

    /** Case 27: MainHomepage_activity's messaging token arrived (or failed). */
    @Override
    public void onComplete(PendingTask task) {
        switch (type) {
            case 27: {
                if (!task.isSuccessful()) {
                    Log.w("MainHomepage", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                Log.d("MainHomepage", "FCM token: " + task.getResult());
                break;
            }
            default:
                break;
        }
    }

    /** Case 28: MainHomepage_activity's subscription client; its updates need nothing. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
    }
}
