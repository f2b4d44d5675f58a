package ui;

import android.view.View;

import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;

/** One click listener class for several screens, picked by a case number. */
public class ClickListener implements
        View.OnClickListener {
    public final Object owner;
    public final int type;

    public ClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: // Main_upgradeafterfinish: lifetime upgrade card
            case 1: { // Main_upgradeafterfinish: one-time upgrade card; both ask for the premium product
                if (owner instanceof Main_upgradeafterfinish) {
                    Main_upgradeafterfinish.queryInAppPurchases((Main_upgradeafterfinish) owner);
                }
                break;
            }
            default:
                break;
        }
    }
}
