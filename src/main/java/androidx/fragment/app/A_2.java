package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

/** One back-press callback for several screens, picked by a case number. */
public class A_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int type;

    public A_2(Object owner, int type) {
        super(true);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void handleOnBackPressed() {
        switch (type) {
            case 1: { // Bottomsheet_Newsletterinput: back closes the page
                ((android.app.Activity) owner).finish();
                break;
            }
            default:
                break;
        }
    }
}
