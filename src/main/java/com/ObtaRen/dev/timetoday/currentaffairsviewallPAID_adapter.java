/*
 * Binds prelimsbodypage_model items into editorialpreviewdatabase_layout rows in the same way as
 * the free preview adapter, also capped at 15 rows. Here a tap opens prelimcapdetail_page with the
 * tapped item attached as an extra. The detail page must read that extra under the same key used
 * here.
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

public class currentaffairsviewallPAID_adapter extends RecyclerView.Adapter<currentaffairsviewallPAID_adapter.MyViewHolder> {

    /**
     * The caller's list is held by reference, so later changes to it affect what is bound and
     * counted.
     */
    private final List<prelimsbodypage_model> innews_data;
    private final Context context;



    public currentaffairsviewallPAID_adapter(Context context, List<prelimsbodypage_model> innews_data) {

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




        // Loads the model's Imageview value with Glide, resized to 500 by 500 pixels.
        Glide.with(context).load(innews_data.get(position).getImageview())
                .override(500, 500)
                .into(holder.imageView);

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorFilter filter = new ColorMatrixColorFilter(matrix);

        // The lambda captures the position from this bind, so the item attached is the one at that
        // index when the row was last bound.
        holder.itemView.setOnClickListener((v) -> {



            {
                Intent intent = new Intent(context, prelimcapdetail_page.class);
                // The model object is put as an extra, so prelimsbodypage_model must be a type an
                // Intent can carry, Serializable or Parcelable.
                intent.putExtra("...", innews_data.get(position));
                context.startActivity(intent);
            }
        });




    }



    @Override
    public int getItemCount() {
        // Caps the row count at 15: a list of 40 shows 15 rows, a list of 7 shows 7, and an empty
        // list shows none.
        return Math.min(innews_data.size(), 15);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, relevanve, article;
        ImageView imageView;


        /**
         * Looks up the title, relevance, article and image views once per holder, so rebinding
         * reuses them.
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
