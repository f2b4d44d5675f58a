package com.ObtaRen.dev.timetoday;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Bottom sheet of the engage quiz showing one heading and one text; the answer, hint, explanation, article and possibility sheets are its kinds. */
public class Engage_InfoSheet {
    public int width;
    public int gravity;
    public final String heading;
    public final String text;
    public final Drawable icon;
    public BottomSheetDialog dialog;

    public Engage_InfoSheet(String heading, String text, Drawable icon) {
        this.heading = heading;
        this.text = text;
        this.icon = icon;
    }

    /** Shows the sheet over the activity. */
    public void start(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sheet_engage_info, null);
        ((TextView) view.findViewById(R.id.engage_sheet_heading)).setText(heading);
        ((TextView) view.findViewById(R.id.engage_sheet_text)).setText(text);
        ImageView iconView = view.findViewById(R.id.engage_sheet_icon);
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }
}
