package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import helpers.WindowInsetsHelper;

/** One listener class for several screens, picked by a case number. */
public class IndexedClickListener implements
        OnApplyWindowInsetsListener,
        SearchView.OnCloseListener {
    public final int type;

    public IndexedClickListener(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        switch (type) {
            case 16: // Main_ReadingHistoryPage: pads the root by the system bars
            case 19: // Main_Viewall_Readlaterpage: pads the root by the system bars
            case 18: // Main_Viewall_ChildFragment_ca: the page keeps clear of the system bars
            case 21: // Main_deeplink_analysistoday: the page keeps clear of the system bars
            case 23: // Main_deeplink_contentoftheDay: the same
            case 25: // Main_deeplink_prelimstoday: the same
            case 27: // Main_deeplink_wrongquestionattempts: the same
            case 2: // Main_Filter_in_allindepthmains: the page keeps clear of the system bars
            case 4: // Main_Filter_in_allprelimsspecific: the same
            case 29: { // Main_detaillisten_texttospeech: pads the root clear of the system bars
                WindowInsetsHelper.padByBars(v, insets);
                break;
            }
            default:
                break;
        }
        return insets;
    }

    @Override
    public boolean onClose() {
        switch (type) {
            case 22: // Main_deeplink_analysistoday: closing the search keeps the default behaviour
            case 24: // Main_deeplink_contentoftheDay: the same
            case 26: // Main_deeplink_prelimstoday: the same
            case 20: // Main_Wrongquestionattempts_list: the same
            case 28: // Main_deeplink_wrongquestionattempts: the same
            case 17: // Main_Search_in_allcurrentaffairs: the same
            case 1: // Main_Filter_in_allcurrentaffairs: the same
            case 3: // Main_Filter_in_allindepthmains: the same
            case 5: // Main_Filter_in_allprelimsspecific: the same
            default:
                return false;
        }
    }
}
