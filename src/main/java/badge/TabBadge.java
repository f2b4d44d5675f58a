package badge;

import com.google.android.material.badge.BadgeDrawable;

/** A count badge on a bottom-navigation item, over Material's BadgeDrawable. */
public class TabBadge {
    public final BadgeDrawable badge;

    public TabBadge(BadgeDrawable badge) {
        this.badge = badge;
    }

    public void setCount(int count) {
        badge.setNumber(count);
    }

    public void setBadgeVisible(boolean visible) {
        badge.setVisible(visible);
    }
}
