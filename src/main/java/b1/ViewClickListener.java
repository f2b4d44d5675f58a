package b1;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;

/** One click listener class for several screens, picked by a case number. */
public class ViewClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ViewClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    public ViewClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 11: { // Onboarding_Main_06 state field: pick from the autocomplete view's list
                AutoCompleteTextView states = (AutoCompleteTextView) owner;
                new AlertDialog.Builder(view.getContext())
                        .setTitle("Your state")
                        .setAdapter(states.getAdapter(), (dialog, which) ->
                                states.getOnItemClickListener().onItemClick(null, view, which, which))
                        .show();
                break;
            }
            case 0: { // Main_detailpage_homecareads: revision card adds the article to the cabinet
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.revisioncabinet(view);
                break;
            }
            case 1: { // Main_detailpage_homecareads: PDF card
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.saveaspdf(view);
                break;
            }
            case 2: { // Main_detailpage_homecareads: compilations card
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.onOptionClick(page.findViewById(2131363189));
                break;
            }
            case 3: { // Main_detailpage_homecareads: "Read more" shows the whole summary
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.typewriterText.setMaxLines(Integer.MAX_VALUE);
                page.readMoreText.setVisibility(View.GONE);
                break;
            }
            case 4: { // Main_detailpage_homecareads: "Options" shows or hides the option labels
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.optionsVisible = !page.optionsVisible;
                page.updateOptionVisibility();
                break;
            }
            case 5: { // Main_detailpage_homecareads: "Save for later" text bookmarks the article
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                page.onOptionClick(page.findViewById(2131363191));
                break;
            }
            default:
                break;
        }
    }
}
