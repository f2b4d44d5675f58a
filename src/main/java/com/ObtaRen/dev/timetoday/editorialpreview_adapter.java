/*
 * RecyclerView adapter that shows prelimsbodypage_model entries in rows inflated from
 * editorialpreviewdatabase_layout. Each row has title, article and relevance text plus an image
 * that Glide loads and that is drawn in grayscale. Each holder saves its text views' starting
 * colours on creation, and each bind restores them and clears the relevance background, undoing
 * any tap styling left on a recycled view. Tapping a row opens prelimcapdetail_page with the model
 * as an extra and restyles the row's text and relevance background.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class editorialpreview_adapter extends RecyclerView.Adapter<editorialpreview_adapter.MyViewHolder> {

    private Context context;
    private List<prelimsbodypage_model> innews_data;

    public editorialpreview_adapter(Context context, List<prelimsbodypage_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, relevanve, article;
        ImageView imageView;
        /**
         * Captured from the inflated layout before any tap styling, so each bind can reset the
         * text views to them.
         */
        ColorStateList titleColors, relevanceColors, articleColors;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            relevanve = view.findViewById(R.id.relevance);
            article = view.findViewById(R.id.article);
            imageView = view.findViewById(R.id.imageview);
            titleColors = title.getTextColors();
            relevanceColors = relevanve.getTextColors();
            articleColors = article.getTextColors();

        }
    }

    @Override
    public editorialpreview_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.editorialpreviewdatabase_layout, parent, false);

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull editorialpreview_adapter.MyViewHolder holder, final int position) {

        holder.title.setText(innews_data.get(position).getTitle());
        holder.article.setText(innews_data.get(position).getArticle());
        holder.relevanve.setText(innews_data.get(position).getRelevance());
        holder.title.setTextColor(holder.titleColors);
        holder.relevanve.setTextColor(holder.relevanceColors);
        holder.article.setTextColor(holder.articleColors);
        // Clears the background that a tap may have set on this reused view.
        holder.relevanve.setBackground(null);

        // Glide loads the image in the background and sets it when ready. override asks for a 300
        // by 300 pixel decode instead of the view's measured size.
        Glide.with(context)
                .load(innews_data.get(position).getImageview()).override(300, 300)
                .into(holder.imageView);


        //gray scale
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 leaves only brightness, so the image is shown in grayscale. The filter
        // stays on the ImageView for every image later loaded into it.
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        holder.imageView.setColorFilter(filter);

        // on item click listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // passing values to other page
                Intent intent = new Intent(context, prelimcapdetail_page.class);
                // The detail page must read the model back with this same key.
                intent.putExtra("...", innews_data.get(position));


                context.startActivity(intent);
                // These styles last until the holder is next bound, when the saved colours and a
                // null background are restored.
                holder.title.setTextColor(Color.parseColor("#000000"));
                holder.relevanve.setTextColor(Color.parseColor("#000000"));
                holder.article.setTextColor(Color.parseColor("#000000"));
                holder.relevanve.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });


    }


    @Override
    public int getItemCount() {
        return innews_data.size();
    }
}
