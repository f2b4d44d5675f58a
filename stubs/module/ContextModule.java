package module;

import android.content.Context;

/** Stand-in for Play Core's dagger context module: holds the context the update manager uses. */
public class ContextModule {
    public final Context context;

    public ContextModule(Context context, int kind, boolean unused) {
        this.context = context;
    }
}
