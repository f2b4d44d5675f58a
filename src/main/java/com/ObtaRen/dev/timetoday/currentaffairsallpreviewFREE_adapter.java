/*
 * Binds prelimsbodypage_model items into rows of editorialpreviewdatabase_layout for a
 * RecyclerView, showing title, article, relevance and an image loaded with Glide. At most the
 * first 15 items are shown. Tapping any row opens aboutservicequotes_page without passing the
 * item.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorFilter;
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

public class currentaffairsallpreviewFREE_adapter extends RecyclerView.Adapter<currentaffairsallpreviewFREE_adapter.MyViewHolder> {

    /**
     * The caller's list itself is kept, not a copy, so later changes to it affect what the adapter
     * reads.
     */
    private final List<prelimsbodypage_model> innews_data;
    private final Context context;



    public currentaffairsallpreviewFREE_adapter(Context context, List<prelimsbodypage_model> innews_data) {

        this.context = context;
        this.innews_data = innews_data;


    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.editorialpreviewdatabase_layout,parent,false);


        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(innews_data.get(position).getTitle());


            holder.article.setText(innews_data.get(position).getArticle());
            holder.relevanve.setText(innews_data.get(position).getRelevance());




        // The image is loaded from the model's Imageview value and resized to 500 by 500 pixels
        // before it is placed in the row.
        Glide.with(context).load(innews_data.get(position).getImageview())
                .override(500, 500)
                .into(holder.imageView);

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorFilter filter = new ColorMatrixColorFilter(matrix);

        // Every row opens the same page, and no data from the tapped item is passed.
        holder.itemView.setOnClickListener((v) -> {



            {
                Intent intent = new Intent(context, aboutservicequotes_page.class);

                context.startActivity(intent);
            }
        });




    }



    @Override
    public int getItemCount() {
        // Caps the row count at 15: a list of 20 shows 15 rows, a list of 3 shows 3, and an empty
        // list shows none.
        return Math.min(innews_data.size(), 15);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, relevanve, article;
        ImageView imageView;


        /**
         * Looks up the four views once per holder, so binding does not search the layout again.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            relevanve = itemView.findViewById(R.id.relevance);
            article = itemView.findViewById(R.id.article);
            imageView = itemView.findViewById(R.id.imageview);


        }



    }





}
