/*
 * Shows the article passed in the arguments and, when the add button is tapped, appends it as a
 * JSON object to the "items" array in private preferences. It then opens the cabinet viewer with
 * the title, description and generated id, and closes the sheet. The static add does the storing
 * and works without the sheet.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_detailpage_cabinet;
import com.ObtaRen.dev.timetoday.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.DateFormat;
import java.util.Date;

/**
 * Bottom sheet of the revision cabinet: adds the article in its arguments ("title", "desc") to
 * the cabinet (preferences "revisioncabinet_pref") and opens it in the cabinet viewer.
 */
public class CabinetFragment extends sheet.SheetFragment {
    public static final String PREFS = "revisioncabinet_pref";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.sheet_cabinet, container, false);
        // Missing arguments fall back to empty strings, so the blank-title check below also covers
        // a sheet opened without a title.
        String title = requireArguments().getString("title", "");
        String description = requireArguments().getString("desc", "");
        ((TextView) view.findViewById(R.id.cabinet_sheet_title)).setText(title);
        view.findViewById(R.id.cabinet_sheet_add).setOnClickListener(v -> {
            // Because of trim, a title of only spaces counts as empty and nothing is stored.
            if (title.trim().isEmpty()) {
                Toast.makeText(requireContext(), "Nothing to add to the cabinet", Toast.LENGTH_SHORT).show();
                return;
            }
            String id = add(requireContext(), title, description);
            Intent intent = new Intent(requireContext(), Main_detailpage_cabinet.class);
            intent.putExtra("title", title);
            intent.putExtra("description", description);
            intent.putExtra("id", id);
            startActivity(intent);
            dismiss();
        });
        return view;
    }

    /** Stores one cabinet item; its id is the date it was added. */
    public static String add(Context context, String title, String description) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The id is only the current date in the default locale's format, so two items added on
        // the same day get the same id.
        String id = "Added on " + DateFormat.getDateInstance().format(new Date());
        try {
            // Reads, appends to and writes back the whole array; when nothing is stored yet, it
            // starts from an empty array.
            JSONArray items = new JSONArray(prefs.getString("items", "[]"));
            items.put(new JSONObject().put("title", title).put("description", description).put("id", id));
            prefs.edit().putString("items", items.toString()).apply();
        } catch (JSONException e) {
            // A JSON failure, such as a stored value that is not an array, becomes an unchecked
            // exception for the caller.
            throw new IllegalStateException(e);
        }
        return id;
    }
}
