/*
 * RecyclerView adapter that shows a list of editorialpagehinduindexp_model entries, one row per
 * entry, inflated from prelimsbody_layout. Each holder records its text views' starting colours
 * when it is created, and every bind restores them, so tap colouring does not carry over when a
 * view is reused for another entry. Tapping a row vibrates briefly, opens prelimcapdetail_page
 * with the whole model passed as a Parcelable extra, and recolours the row's three text views.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class editorialpagehinduindexp_adapter extends RecyclerView.Adapter<editorialpagehinduindexp_adapter.MyViewHolder> {

    private Context context;
    private List<editorialpagehinduindexp_model> innews_data;

    public editorialpagehinduindexp_adapter(Context context, List<editorialpagehinduindexp_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, relevanve, article;
        /**
         * Read once from the freshly inflated layout, before any tap changes the colours.
         */
        ColorStateList titleColors, relevanceColors, articleColors;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            relevanve = view.findViewById(R.id.relevance);
            article = view.findViewById(R.id.article);
            titleColors = title.getTextColors();
            relevanceColors = relevanve.getTextColors();
            articleColors = article.getTextColors();

        }
    }

    @Override
    public editorialpagehinduindexp_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.prelimsbody_layout, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull editorialpagehinduindexp_adapter.MyViewHolder holder, final int position) {

        holder.title.setText(innews_data.get(position).getTitle());
        holder.article.setText(innews_data.get(position).getArticle());
        holder.relevanve.setText(innews_data.get(position).getRelevance());
        // Restoring the saved colours is needed because holders are recycled. Without it, a row
        // tapped earlier would keep the tapped colour while showing a different entry.
        holder.title.setTextColor(holder.titleColors);
        holder.relevanve.setTextColor(holder.relevanceColors);
        holder.article.setTextColor(holder.articleColors);


        // on item click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // to vibrate the phone when item is click
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);


                // passing values to other page
                Intent intent = new Intent(context, prelimcapdetail_page.class);
                // The model travels as a Parcelable, written by its writeToParcel and rebuilt by
                // its CREATOR; the detail page must read it with the same key.
                intent.putExtra("...", innews_data.get(position));


                context.startActivity(intent);

                // This colour lasts only until the holder is bound again, when the saved colours
                // are put back.
                holder.title.setTextColor(Color.parseColor("#474747"));
                holder.relevanve.setTextColor(Color.parseColor("#474747"));
                holder.article.setTextColor(Color.parseColor("#474747"));
            }
        });


    }


    @Override
    public int getItemCount() {
        return innews_data.size();
    }
}
