/*
 * Fills the same preview card layout as the free preview from prelimsbodypage_model items and also
 * shows at most eight cards. Here a tap opens prelimcapdetail_page and sends the tapped item in
 * the Intent as a Parcelable extra. Title, article, relevance and a Glide image are bound for each
 * visible position. The adapter keeps the caller's list itself, so the caller must notify the
 * adapter of any later change.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class notesofthedaypreviewPAID_adapter extends RecyclerView.Adapter<notesofthedaypreviewPAID_adapter.MyViewHolder>{

    private Context context;
    private List<prelimsbodypage_model> innews_data;

    public notesofthedaypreviewPAID_adapter(Context context, List<prelimsbodypage_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    //This method is called when the new View Holder must be created


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot false lets RecyclerView add the inflated card itself, while the card still
        // gets the parent's layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.notesoftheday_previewcurrentaffviewall_layout, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            // getItemCount is capped at eight, so position is always below eight and below the
            // list size.
            holder.title.setText(innews_data.get(position).getTitle());
            holder.article.setText(innews_data.get(position).getArticle());
            holder.relevanve.setText(innews_data.get(position).getRelevance());


            // Glide decodes at a fixed 500 by 500 pixels, whatever size the ImageView has.
            Glide.with(context).load(innews_data.get(position).getImageview()).override(500,500).into(holder.imageView);
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

            // The listener captures the position from bind time. It stays correct only while the
            // item is not moved without a rebind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, prelimcapdetail_page.class);
                    // The cast compiles for any interface, but at tap time it throws
                    // ClassCastException unless prelimsbodypage_model implements Parcelable.
                    intent.putExtra("...", (Parcelable) innews_data.get(position));
                    context.startActivity(intent);

                }
            });
    }

    @Override
    public int getItemCount() {

        // Examples: 12 items show 8, 5 items show 5, 0 items show nothing.
        return Math.min(innews_data.size(), 8);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, relevanve, article;

        ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            relevanve = itemView.findViewById(R.id.relevance);
            article = itemView.findViewById(R.id.article);

            imageView = itemView.findViewById(R.id.imageview);

        }
    }
}
