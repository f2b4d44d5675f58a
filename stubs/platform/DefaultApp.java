package platform;

/** Stand-in for FirebaseApp: the one default app instance. */
public final class DefaultApp {
    private static final DefaultApp INSTANCE = new DefaultApp();

    private DefaultApp() {
    }

    public static DefaultApp getInstance() {
        return INSTANCE;
    }
}
