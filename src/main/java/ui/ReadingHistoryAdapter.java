package ui;

import android.content.Context;

import java.util.ArrayList;

/** List of finished reads: the saved-rows list under the name the history screens use. */
public class ReadingHistoryAdapter extends ItemAdapter {
    public ReadingHistoryAdapter(Context context, ArrayList items, int type) {
        super(context, items, type);
    }
}
