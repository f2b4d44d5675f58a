package androidx.fragment.app;

/** A fragment transaction under its short name, with the short members the screens call. */
public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    /** Adds an operation (1 = add) for the fragment in the container. */
    public void e(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.doAddOp(containerViewId, fragment, tag, op);
    }

    /** Replaces whatever the container holds with the fragment. */
    public void i(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    /** Makes the fragment the primary navigation fragment. */
    public void i(Fragment fragment) {
        transaction.setPrimaryNavigationFragment(fragment);
    }

    /** Shows the fragment. */
    public void m(Fragment fragment) {
        transaction.show(fragment);
    }

    /** Hides the fragment. */
    public void g(Fragment fragment) {
        transaction.hide(fragment);
    }

    /** Shows the fragment. */
    public void h(Fragment fragment) {
        transaction.show(fragment);
    }

    /** Shows the fragment (the category pages' second transaction). */
    public void k(Fragment fragment) {
        transaction.show(fragment);
    }

    /** Commits; true allows state loss. */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
