/*
 * Shows up to ten items of a capusle_ca_model list as cards, each with a title, two descriptions,
 * url text and an image loaded by Glide. onCreateViewHolder inflates homesnationaltatus_layout,
 * and MyViewHolder looks up its views once. onBindViewHolder then fills those views from the item
 * at the given position. A tap gives a short vibration and opens FullscreenActivity_homestatus
 * with that item passed as a Parcelable extra.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Parcelable;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class homenationalstatus_adapter extends RecyclerView.Adapter<homenationalstatus_adapter.MyViewHolder> {
    private Context context;
    private List<capusle_ca_model> innews_data;

    public homenationalstatus_adapter(Context context, List<capusle_ca_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    @NonNull
    @Override
    public homenationalstatus_adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homesnationaltatus_layout,parent,false);
        return new homenationalstatus_adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull homenationalstatus_adapter.MyViewHolder holder, int position) {
        holder.title.setText(innews_data.get(position).getTitle());

        holder.desc.setText(innews_data.get(position).getDesc());
        holder.smalldesc.setText(innews_data.get(position).getSmalldesc());
        holder.url.setText(innews_data.get(position).getUrl());
        // Glide loads the image off the main thread and resizes it to 300 by 300 pixels before
        // setting it into the holder's ImageView.
        Glide.with(context).load(innews_data.get(position).getImageview()).override(300,300)
                .into(holder.imageView);

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 50 ms as tap feedback.
                vibrator1.vibrate(50);



                Intent intent = new Intent(context, FullscreenActivity_homestatus.class);

                // The extra's key is this long string literal, so FullscreenActivity_homestatus
                // must read the extra with the same string. The cast needs capusle_ca_model to
                // implement Parcelable, otherwise the tap throws ClassCastException.
                intent.putExtra("https://script.google.com/macros/s/YOUR_HOME_STATUS_SCRIPT_ID/exec?action=getItems",(Parcelable) innews_data.get(position));

                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the list at ten rows: a list of 25 items shows 10, a list of 4 shows 4, and an
        // empty list shows none. Items after the tenth are never bound.
        int n = 10;
        return Math.min(n, innews_data.size());
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView title, desc, url, smalldesc;
        LinearLayout linearLayout;
        ImageView imageView, check;

        /**
         * Each findViewById runs once per holder, not once per bind. The ids must exist in
         * homesnationaltatus_layout, or the fields stay null and binding fails.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            imageView = itemView.findViewById(R.id.imageview);
            url = itemView.findViewById(R.id.url);
            smalldesc = itemView.findViewById(R.id.smalldesc);
            check = itemView.findViewById(R.id.check);


        }
    }

}
