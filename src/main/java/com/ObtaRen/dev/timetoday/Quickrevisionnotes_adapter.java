/*
 * Shows a list of prelimsbodypage_model items as RecyclerView rows, each with title, article and
 * relevance text and a Glide-loaded image. Tapping a row opens prelimcapdetail_page with that
 * item. The adapter keeps the list it is given and reads it on every bind and count.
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

public class Quickrevisionnotes_adapter extends RecyclerView.Adapter<Quickrevisionnotes_adapter.MyViewHolder> {

    private Context context;
    private List<prelimsbodypage_model> innews_data;


    public Quickrevisionnotes_adapter(Context context, List<prelimsbodypage_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;


    }

    @NonNull
    @Override
    public Quickrevisionnotes_adapter.MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches each row itself. The parent is still
        // passed so the row's layout params are resolved.
        View v = inflater.inflate(R.layout.quickrevisionnotes_layout, parent, false);
        return new Quickrevisionnotes_adapter.MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.title.setText(innews_data.get(position).getTitle());
        holder.article.setText(innews_data.get(position).getArticle());
        holder.relevanve.setText(innews_data.get(position).getRelevance());


        // Glide loads the image asynchronously and resizes it to 900 by 500 pixels before placing
        // it in the row.
        Glide.with(context).load(innews_data.get(position).getImageview()).override(900,500).into(holder.imageView);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);


        // The click listener is set on every bind, so a recycled row's listener always points at
        // the item at its latest bound position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, prelimcapdetail_page.class);
                // The cast needs the model object to be Parcelable. The detail page must read the
                // item with the same extra key used here.
                intent.putExtra("...", (Parcelable) innews_data.get(position));
                context.startActivity(intent);



            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count follows the list's size, so an empty list shows no rows.
        return innews_data.size();
    }

    /**
     * Looks up the four child views once per inflated row, so rebinding a recycled row does not
     * search the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {


        TextView title, relevanve, article ;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            relevanve = itemView.findViewById(R.id.relevance);
            article = itemView.findViewById(R.id.article);
            imageView = itemView.findViewById(R.id.imageview);


        }
    }
}
