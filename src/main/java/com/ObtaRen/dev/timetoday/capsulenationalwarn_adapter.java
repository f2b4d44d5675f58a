/*
 * Shows national warning entries as rows with a date text, content and URL, and opens the row's
 * URL in a Custom Tab when the row is tapped. The RecyclerView inflates each row in
 * onCreateViewHolder, fills it from capsulenationawarn_model in onBindViewHolder, and sizes the
 * list from getItemCount.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class capsulenationalwarn_adapter extends RecyclerView.Adapter<capsulenationalwarn_adapter.MyViewHolder> {
    private Context context;
    private List<capsulenationawarn_model> innews_data;


    public capsulenationalwarn_adapter(Context context, List<capsulenationawarn_model> news_data) {
        this.context=context;
        this.innews_data=news_data;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context; attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.capsulesnational_warn, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.today.setText(innews_data.get(position).getToday());
        holder.content.setText(innews_data.get(position).getContent());
        holder.url.setText(innews_data.get(position).getUrl());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the list again at click time using the bound position, so
                // it reflects the item currently at that index.
                String url = innews_data.get(position).getUrl();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                // Uri.parse does not validate the string, so an empty or malformed URL reaches the
                // launch unchanged.
                customTabsIntent.launchUrl(context, Uri.parse(url));

                // The toast appears after the launch call returns, whatever the tab then does.
                Toast.makeText(context, "Loading", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return innews_data.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView today,content;
        TextView url;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            today =itemView.findViewById(R.id.today);
            content =itemView.findViewById(R.id.content);
            url=itemView.findViewById(R.id.url);
        }
    }

}
