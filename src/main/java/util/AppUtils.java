package util;

import android.content.Context;

/**
 * Whether this user has paid. A verified purchase is saved as the flag purchase_notes (one-time
 * notes pack) or 2subs2 (subscription), each in the preferences file of the same name; nothing
 * else sets them.
 */
public final class AppUtils {
    private AppUtils() {
    }

    private static boolean flag(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(name, false);
    }

    public static boolean isPurchased(Context context) {
        return flag(context, "purchase_notes") || flag(context, "2subs2");
    }

    public static boolean hasActiveSubscription(Context context) {
        return flag(context, "2subs2");
    }

    public static boolean hasPremiumAccess(Context context) {
        return isPurchased(context);
    }

    public static boolean isPremiumUser(Context context) {
        return isPurchased(context);
    }

    public static boolean isProUser(Context context) {
        return isPurchased(context);
    }
}
