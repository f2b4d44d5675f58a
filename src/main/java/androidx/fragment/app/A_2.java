package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.ObtaRen.dev.timetoday.Main_detail_owlfinishpage;

/** One back-press callback class for several screens, picked by a case number. */
public class A_2 extends OnBackPressedCallback {
    public final int type;
    public final Object owner;
    public A_2(Object owner, int type) { super(true); this.owner = owner; this.type = type; }
    @Override
    public void handleOnBackPressed() {
        switch (type) {
            case 12: { // Main_detail_owlfinishpage: back closes the finish page
                ((Main_detail_owlfinishpage) owner).finish();
                break;
            }
            default:
                break;
        }
    }
}
