/*
 * Binds each prelimsbodypage_model to a row with its title, article and relevance. A tap vibrates
 * briefly, opens prelimcapdetail_page with the model as an extra and greys out that row.
 * MyViewHolder captures each row's original text colours once, and every bind restores them,
 * because a recycled holder would otherwise carry the grey look into an unrelated row. The grey
 * state lives only in the views, so a row that scrolls away and is bound again loses it.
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

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class prelimsbodypage_adapter extends RecyclerView.Adapter<prelimsbodypage_adapter.MyViewHolder> {

    private Context context;
    private List<prelimsbodypage_model> innews_data;


    public prelimsbodypage_adapter(Context context, List<prelimsbodypage_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.prelimsbody_layout,parent,false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder( final MyViewHolder holder, final int position) {

        holder.title.setText(innews_data.get(position).getTitle());
        holder.article.setText(innews_data.get(position).getArticle());
        holder.relevanve.setText(innews_data.get(position).getRelevance());
        // Clearing the filter, colours and background undoes any greying this recycled holder got
        // from an earlier click.
        holder.imageView.clearColorFilter();
        holder.title.setTextColor(holder.titleColors);
        holder.relevanve.setTextColor(holder.relevanceColors);
        holder.article.setTextColor(holder.articleColors);
        holder.relevanve.setBackground(null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(10);
                Intent intent = new Intent(context,prelimcapdetail_page.class);
                // The model is Parcelable, so the whole object travels in the intent under this
                // key, and a reader needs the same key.
                intent.putExtra("...",innews_data.get(position));
                context.startActivity(intent);

                // grey out the item to mark it as read
                ColorMatrix matrix = new ColorMatrix();
                // Saturation 0 maps every pixel to its grey level.
                matrix.setSaturation(0);

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                holder.imageView.setColorFilter(filter);
                holder.title.setTextColor(Color.parseColor("#bfbfbf"));
                holder.relevanve.setTextColor(Color.parseColor("#bfbfbf"));
                holder.article.setTextColor(Color.parseColor("#bfbfbf"));
                holder.relevanve.setBackgroundColor(Color.parseColor("#f6f5f4"));



            }
        });


    }



    @Override
    public int getItemCount() {
        // Caps the row count at 250; with 300 models, positions 250 to 299 are never bound.
        return  Math.min(innews_data.size(),250);
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView relevanve;
        TextView article;

        ImageView imageView;

        ColorStateList titleColors;
        ColorStateList relevanceColors;
        ColorStateList articleColors;


        public MyViewHolder(View itemView) {
            super(itemView);
            title= itemView.findViewById(R.id.title);
            relevanve= itemView.findViewById(R.id.relevance);
            article= itemView.findViewById(R.id.article);

            imageView= itemView.findViewById(R.id.imageview);

            // These are the colours of the freshly inflated layout, captured before any click
            // changes them.
            titleColors= title.getTextColors();
            relevanceColors= relevanve.getTextColors();
            articleColors= article.getTextColors();





        }
    }
}
