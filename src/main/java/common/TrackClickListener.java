package common;

import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Bottomsheet_tracktimeofuser;

/**
 * Clicks on the reading-time tracker sheet: cases 0-2 are the category labels (show the label),
 * cases 3-5 the year grids (show how many days of the year that category was opened).
 */
public class TrackClickListener implements
        View.OnClickListener {
    public static final String[] DAY_FILES = {"DayPreferences_currentaffairs", "DayPreferences_editorials", "DayPreferences_prelims"};
    public final int type;
    public final Object owner;
    public TrackClickListener(Object owner, int type) { this.owner = owner; this.type = type; }
    @Override
    public void onClick(View view) {
        Bottomsheet_tracktimeofuser sheet = (Bottomsheet_tracktimeofuser) owner;
        switch (type) {
            case 0:
            case 1:
            case 2: {
                Toast.makeText(sheet.getContext(), ((android.widget.TextView) view).getText(), Toast.LENGTH_SHORT).show();
                break;
            }
            case 3:
            case 4:
            case 5: {
                int opened = 0;
                for (int day = 1; day <= 366; day++) {
                    if (sheet.getContext().getSharedPreferences(DAY_FILES[type - 3], 0).getBoolean("opened_" + day, false)) opened++;
                }
                Toast.makeText(sheet.getContext(), opened + " days opened this year", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
