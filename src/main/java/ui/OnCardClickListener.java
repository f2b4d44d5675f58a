/*
 * Handles clicks on the records tab, each view getting its own instance whose int type, fixed at
 * construction, picks the action. Most cases start an activity through the fragment's context, so
 * the fragment must still be attached when the click arrives, since requireContext throws
 * otherwise. The other cases flip the fragment's controlsVisible flag and ask it to redraw, show a
 * toast, open the store listing, or show an info bottom sheet in the fragment's child fragment
 * manager.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_streak_progress_page;
import com.ObtaRen.dev.timetoday.Main_viewall_compilationsfolder;
import com.ObtaRen.dev.timetoday.aboutpage;
import com.ObtaRen.dev.timetoday.contactuspage;
import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;
import com.ObtaRen.dev.timetoday.Learnmore_Main_01;
import com.ObtaRen.dev.timetoday.MainFragmentBottomnavi_records;
import com.ObtaRen.dev.timetoday.MainProfilepage;

/** The records tab's clicks, picked by a case number (each opens what the tapped view names). */
public class OnCardClickListener implements
        View.OnClickListener {
    public final MainFragmentBottomnavi_records fragment;
    public final int type;

    public OnCardClickListener(MainFragmentBottomnavi_records fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    /**
     * Shared by the cases that only start a screen with no extras.
     */
    private void open(Class<?> screen) {
        fragment.startActivity(new Intent(fragment.requireContext(), screen));
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: // help
                open(contactuspage.class);
                break;
            case 10: // about
                open(aboutpage.class);
                break;
            case 1: // header: show or hide the four links
                // The flag is flipped before updateControlsVisibility runs, so that method reads
                // the new value; each tap alternates between shown and hidden.
                fragment.controlsVisible = !fragment.controlsVisible;
                fragment.updateControlsVisibility();
                break;
            case 2: // day grid
            // Cases 2 and 8 fall through to the same progress screen.
            case 8: // progress card
                open(Main_streak_progress_page.class);
                break;
            case 3: // book card: the compilations list of the book folders
                open(Main_viewall_compilationsfolder.class);
                break;
            case 4: // name
                fragment.startActivity(new Intent(fragment.requireContext(), MainProfilepage.class));
                break;
            case 5: // badge
                Toast.makeText(fragment.requireContext(), "Read more to earn XP and the next badge", Toast.LENGTH_SHORT).show();
                break;
            case 6: // upgrade
                fragment.startActivity(new Intent(fragment.requireContext(), Main_upgradeafterfinish.class));
                break;
            case 7: // rate
                try {
                    // A market: URI needs a store app to resolve it; the catch keeps the click
                    // from crashing when none is installed, and nothing is shown in that case.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // no app on this device can open the store link
                }
                break;
            case 9: // info card
                Learnmore_Main_01 infoSheet = new Learnmore_Main_01();
                // The child fragment manager ties the sheet to this fragment's lifecycle.
                infoSheet.show(fragment.getChildFragmentManager(), infoSheet.getTag());
                break;
            // Any other type leaves the click without effect.
            default:
                break;
        }
    }
}
