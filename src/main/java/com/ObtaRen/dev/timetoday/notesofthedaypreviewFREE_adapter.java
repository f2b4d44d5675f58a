/*
 * Shows a list of prelimsbodypage_model items in a RecyclerView as preview cards. Each card holds
 * a title, article text, relevance text and an image that Glide loads. At most eight cards appear,
 * whatever the list size. A tap on any card opens aboutservicequotes_page without passing item
 * data, so every card leads to the same page. The adapter keeps the caller's list itself, not a
 * copy, so the caller must notify the adapter after changing that list.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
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

public class notesofthedaypreviewFREE_adapter extends RecyclerView.Adapter<notesofthedaypreviewFREE_adapter.MyViewHolder>{

    private Context context;
    private List<prelimsbodypage_model> innews_data;

    public notesofthedaypreviewFREE_adapter(Context context, List<prelimsbodypage_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    //This method is called when the new View Holder must be created


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the card the RecyclerView's
        // layout params while leaving the attaching to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.notesoftheday_previewcurrentaffviewall_layout, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // RecyclerView passes only positions below getItemCount, so position is always under both
        // eight and the list size, and get cannot go out of range.
        holder.title.setText(innews_data.get(position).getTitle());
        holder.article.setText(innews_data.get(position).getArticle());
        holder.relevanve.setText(innews_data.get(position).getRelevance());

        // override(500,500) makes Glide decode each image at 500 by 500 pixels instead of the
        // ImageView's size, which bounds the memory each card uses.
        Glide.with(context).load(innews_data.get(position).getImageview()).override(500,500).into(holder.imageView);
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        // Each bind replaces the previous listener, so a recycled holder never keeps an old card's
        // handler.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, aboutservicequotes_page.class);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count caps the preview. A list of 20 shows 8 cards, a list of 3 shows 3, and an
        // empty list shows none.
        return Math.min(innews_data.size(), 8);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, relevanve, article;

        ImageView imageView;

        /**
         * The views are looked up once per holder, so later binds reuse these references instead
         * of searching the layout again.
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
