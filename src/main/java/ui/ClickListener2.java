package ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import sheet.SheetFragment;

import com.ObtaRen.dev.timetoday.Learnmore_Main_02;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allcurrentaffairs;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allindepthmains;
import com.ObtaRen.dev.timetoday.Main_Search_in_allcurrentaffairs;
import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;

/** One click listener class for several screens and sheets, picked by a case number. */
public class ClickListener2 implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ClickListener2(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 23: // Learnmore_Main_01: close icon closes the sheet
            case 25: // Learnmore_Main_03: the same
            case 26: { // Learnmore_Main_02: the same
                ((SheetFragment) owner).dismiss();
                break;
            }
            case 24: { // Learnmore_Main_02: redeem the discount on the premium purchase page
                Learnmore_Main_02 sheet = (Learnmore_Main_02) owner;
                sheet.startActivity(new Intent(sheet.requireContext(), Main_upgradeafterfinish.class));
                sheet.dismiss();
                break;
            }
            case 28: { // Main_Filter_in_allcurrentaffairs filter card: the text search of the whole archive
                Main_Filter_in_allcurrentaffairs page = (Main_Filter_in_allcurrentaffairs) owner;
                page.startActivity(new Intent(page, Main_Search_in_allcurrentaffairs.class));
                break;
            }
            case 29: { // Main_Filter_in_allindepthmains filter card: back to the search box, saying what it takes
                Main_Filter_in_allindepthmains page = (Main_Filter_in_allindepthmains) owner;
                page.searchView.requestFocus();
                Toast.makeText(page, "Search by month (Month ...) or by category", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
