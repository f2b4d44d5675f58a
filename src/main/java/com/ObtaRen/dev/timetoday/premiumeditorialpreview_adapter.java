/*
 * Binds prelimsbodypage_model items to preview rows with a title, article, relevance and a
 * Glide-loaded image that is always shown in greyscale. Tapping any row vibrates for 60 ms and
 * opens aboutservicequotes_page with no extras, so the tapped item does not reach that page.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class premiumeditorialpreview_adapter extends RecyclerView.Adapter<premiumeditorialpreview_adapter.MyViewHolder> {

    private Context context;
    private List<prelimsbodypage_model> innews_data;


    public premiumeditorialpreview_adapter(Context context, List<prelimsbodypage_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.editorialpreviewdatabase_layout,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {

        holder.title.setText(innews_data.get(position).getTitle());
        holder.article.setText(innews_data.get(position).getArticle());
        holder.relevanve.setText(innews_data.get(position).getRelevance());
        // override(300,300) makes Glide decode the image at 300 by 300 pixels instead of at the
        // view's size.
        Glide.with(context).load(innews_data.get(position).getImageview()).override(300,300)
                .into(holder.imageView);
        // show the preview image in greyscale
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        // The filter is applied on every bind, so each recycled holder looks the same whatever its
        // position.
        holder.imageView.setColorFilter(filter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(60);
                Intent intent = new Intent(context, aboutservicequotes_page.class);

                context.startActivity(intent);



            }
        });


    }

    @Override
    public int getItemCount() {
        // Fewer than 250 models all show; past 250, the extra items are never bound.
        return  Math.min(innews_data.size(),250);
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView relevanve;
        TextView article;

        ImageView imageView;


        public MyViewHolder(View itemView) {
            super(itemView);
            title= itemView.findViewById(R.id.title);
            relevanve= itemView.findViewById(R.id.relevance);
            article= itemView.findViewById(R.id.article);

            imageView= itemView.findViewById(R.id.imageview);





        }
    }
}
