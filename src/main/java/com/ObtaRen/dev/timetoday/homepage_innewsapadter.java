/*
 * Lists homepage_innewsmodel items as cards and greys a card out once it is tapped. MyViewHolder
 * stores its layout's original text colours when it is created. onBindViewHolder restores those
 * colours, clears the image filter and resets the check icon, because RecyclerView reuses holders
 * and a greyed holder would otherwise carry its grey look onto another item. A tap vibrates, opens
 * homeburning_detailpage with the item as an extra, then applies the grey look to that holder's
 * views.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class homepage_innewsapadter extends  RecyclerView.Adapter<homepage_innewsapadter.MyViewHolder> {

    private Context context;
    private List<homepage_innewsmodel> innews_data;

    public homepage_innewsapadter(Context context, List<homepage_innewsmodel> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.homepage_innews_layout,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(innews_data.get(position).getTitle());

        holder.desc.setText(innews_data.get(position).getDesc());

        holder.url.setText(innews_data.get(position).getUrl());
        holder.newsdata.setText(innews_data.get(position).getNewsdata());
        // The image is loaded at 500 by 500 pixels.
        Glide.with(context).load(innews_data.get(position).getImageview()).override(500,500)
                .into(holder.imageView);

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

        // These four resets undo what the click handler sets on a reused holder, so every bind
        // starts from the layout's own look.
        holder.imageView.clearColorFilter();
        holder.title.setTextColor(holder.titleColors);
        holder.desc.setTextColor(holder.descColors);
        holder.newsdata.setTextColor(holder.newsdataColors);
        holder.check.setImageResource(R.drawable.baseline_check_circle_outline_24);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Vibrator vibrator1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 10 ms as tap feedback.
                vibrator1.vibrate(10);

                Intent intent = new Intent(context, homeburning_detailpage.class);

                // homepage_innewsmodel implements Parcelable, so this call resolves to the
                // Parcelable overload of putExtra. homeburning_detailpage must read the extra with
                // the same key string.
                intent.putExtra("https://script.google.com/macros/s/YOUR_BURNING_NEWS_SCRIPT_ID/exec?action=getItems",innews_data.get(position));


                // startActivity returns at once, so the lines below still run and the card is
                // already grey when the user comes back.
                context.startActivity(intent);


                // Grey out the item once it has been opened
                ColorMatrix colorMatrix = new ColorMatrix ();
                colorMatrix.setSaturation(0);

                ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter (colorMatrix);

                // Nothing records which items were opened. The grey state exists only on these
                // holder views until onBindViewHolder resets them.
                holder.imageView.setColorFilter(colorFilter);
                // #B1B1B1 is a light grey used for every greyed text view.
                holder.title.setTextColor(Color.parseColor("#B1B1B1"));
                holder.desc.setTextColor(Color.parseColor("#B1B1B1"));
                holder.desc.setTextColor(Color.parseColor("#B1B1B1"));
                holder.newsdata.setTextColor(Color.parseColor("#B1B1B1"));
                holder.check.setImageResource(R.drawable.ic_baseline_check_circle_outline_24);

            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no cap here, so every item in the list is shown.
        return innews_data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        CardView colorcode;
        TextView title,desc,url,newsdata;
        ImageView imageView,check;
        /**
         * Snapshots of the layout's default text colours, taken before any click can change them;
         * onBindViewHolder uses them to restore each row.
         */
        ColorStateList titleColors, descColors, newsdataColors;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);



            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            imageView = itemView.findViewById(R.id.imageview);
            url = itemView.findViewById(R.id.url);
            newsdata = itemView.findViewById(R.id.newsdata);
            // check is bound to R.id.up. The layout must contain an ImageView with that id, or
            // onBindViewHolder and the click handler fail on setImageResource.
            check = itemView.findViewById(R.id.up);
            // These are read in the constructor, while the views still hold the colours from the
            // layout XML.
            titleColors = title.getTextColors();
            descColors = desc.getTextColors();
            newsdataColors = newsdata.getTextColors();

        }
    }
}
