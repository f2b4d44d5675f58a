/*
 * Shows notificationpage_model items as notification rows. Each row displays the title,
 * description, intent text, newsdata text and an image loaded by Glide. Unlike the preview
 * adapters, it shows every item in the list. A tap on any row opens nothing and only shows a short
 * "For Premium Users Only" toast. The list is the caller's own instance, so the caller must notify
 * the adapter after changing it.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class notificationbasicfree_adapter extends RecyclerView.Adapter<notificationbasicfree_adapter.MyViewHolder>{
private Context context;
private List<notificationpage_model> innews_data;

    public notificationbasicfree_adapter(Context context, List<notificationpage_model> innews_data) {
        this.context = context;
        this.innews_data = innews_data;
    }

    @Override
    public notificationbasicfree_adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated without attaching it, because RecyclerView attaches it once the
        // holder is returned.
        View v = LayoutInflater.from(context).inflate(R.layout.notificationrecive_layout, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull notificationbasicfree_adapter.MyViewHolder holder, int position) {


        holder.title.setText(innews_data.get(position).getTitle());
        holder.desc.setText(innews_data.get(position).getDesc());
        // The intent value is only displayed as text in the view with id intent. Nothing here
        // launches it.
        holder.url.setText(innews_data.get(position).getIntent());
        holder.newsdata.setText(innews_data.get(position).getNewsdata());

        // No override is set, so Glide sizes the image from the target ImageView.
        Glide.with(context).load(innews_data.get(position).getImageview()).into(holder.imageView);


        // Every row gets the same handler, so which row is tapped makes no difference.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(context, "For Premium Users Only", Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no cap: an empty list gives no rows, and 30 items give 30 rows.
        return innews_data.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title, desc, url, newsdata;

        ImageView check;


        ImageView imageView;

        /**
         * The views are found once per holder and then reused on each bind.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);

            imageView = itemView.findViewById(R.id.imageview);
            url = itemView.findViewById(R.id.intent);
            newsdata = itemView.findViewById(R.id.newsdata);
            check = itemView.findViewById(R.id.up);
        }
    }
}
