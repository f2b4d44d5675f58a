package ui;

import com.ObtaRen.dev.timetoday.Main_Filter_in_allprelimsspecific;

/** Answer of the prelims-specific month/category filter; handled as {@link VolleyCallback} does. */
public class VolleyCallback2 extends VolleyCallback {
    public VolleyCallback2(Main_Filter_in_allprelimsspecific owner) {
        super(owner);
    }
}
